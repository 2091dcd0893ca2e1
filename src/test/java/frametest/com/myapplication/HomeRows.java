package frametest.com.myapplication;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.Activity.MainActivity;

/** Rows of the home list and of the screens over it, found by scrolling as a user would. */
public final class HomeRows {

    private HomeRows() {
    }

    /** Scrolls the list to the position and returns that row once it is laid out. */
    public static View at(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        View[] row = new View[1];
        AppRun.waitFor(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
            return (row[0] = holder == null ? null : holder.itemView) != null;
        });
        return row[0];
    }

    /** The home list once all its sections are in (11 without recents). */
    public static RecyclerView home(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.mRecyclerView);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 11);
        return list;
    }

    /** The home header row with this title. */
    public static View header(MainActivity main, String title) {
        RecyclerView list = home(main);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (AppRun.texts(at(list, i)).contains(title)) {
                return at(list, i);
            }
        }
        throw new AssertionError("no header " + title);
    }

    /** Item k of the horizontal row under the header with this title. */
    public static View item(MainActivity main, String title, int k) {
        RecyclerView list = home(main);
        int pos = list.getChildAdapterPosition(header(main, title));
        RecyclerView row = at(list, pos + 1).findViewById(R.id.mRecyclerView);
        return at(row, k);
    }

    /** The screen shown in fragmentContainer. */
    public static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
