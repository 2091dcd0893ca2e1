package frametest.com.myapplication;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Predicate;

/** Finds shown views, scrolling a list until one appears. */
public final class Find {

    private Find() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T view(View root, Class<T> type, Predicate<T> test) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root) && test.test((T) root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = view(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list position by position (waiting for it to fill) until a matching view shows. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T inList(RecyclerView list, Class<T> type, Predicate<T> test) {
        Object[] out = new Object[1];
        int[] pos = {0};
        AppRun.waitFor(() -> {
            out[0] = view(list, type, test);
            int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (out[0] == null && n > 0) {
                list.scrollToPosition(pos[0]++ % n);
            }
            return out[0] != null;
        });
        return (T) out[0];
    }

    /** Keeps the list scrolled to its end for a second, then returns its item count. */
    public static int countAtEnd(RecyclerView list) {
        long end = System.currentTimeMillis() + 1000;
        AppRun.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return System.currentTimeMillis() > end;
        });
        return list.getAdapter().getItemCount();
    }

    public static RecyclerView list(androidx.fragment.app.Fragment screen) {
        return screen.getView().findViewById(R.id.mRecyclerView);
    }
}
