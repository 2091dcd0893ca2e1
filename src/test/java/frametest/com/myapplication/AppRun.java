package frametest.com.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.Activity.SplashActivity;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.player.RadioManager;

import org.junit.After;
import org.junit.runner.RunWith;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import servers.StubServers;

/**
 * Does the Android host's part for the start command and the tests: starts the stand-in servers,
 * launches SplashActivity and then the MainActivity it asks for, waits on the main looper, and
 * after each test destroys the activities and drops the process-wide singletons, as a new process
 * would. Its static helpers find the views and rows the tests use, scrolling lists as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void endProcess() throws Exception {
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        controllers.clear();
        DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase().close();
        for (Class<?> type : new Class<?>[]{DatabaseClient.class, RadioManager.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** Sets up an activity and keeps it for the teardown. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Recreates the activity, as a rotation does, and returns the new one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                return (T) controller.recreate().get();
            }
        }
        throw new AssertionError("not launched");
    }

    /** Idles the main looper until the condition holds; fails after 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the launcher activity until it starts the next activity, and returns that intent. */
    public static Intent splash(Intent launch) {
        StubServers.start();
        launch(SplashActivity.class, launch);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the app from its launcher and returns the MainActivity it opens. */
    public static MainActivity start(Intent launch) {
        Intent main = splash(launch);
        return launch(MainActivity.class, main);
    }

    /** The texts of all shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The texts of the dialog shown last, or none. */
    public static List<String> alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? Collections.emptyList() : texts(dialog.getWindow().getDecorView());
    }

    /** Clicks the shown text in the dialog shown last. */
    public static void tapInAlert(String text) {
        findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class,
                view -> text.equals(view.getText().toString())).performClick();
    }

    /** The first shown view under root of this type that passes the test, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, Class<T> type, Predicate<T> test) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root) && test.test((T) root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findView(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list position by position (waiting for it to fill) until a matching view shows. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findInList(RecyclerView list, Class<T> type, Predicate<T> test) {
        Object[] found = new Object[1];
        int[] position = {0};
        waitFor(() -> {
            found[0] = findView(list, type, test);
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (found[0] == null && count > 0) {
                list.scrollToPosition(position[0]++ % count);
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** Keeps the list scrolled to its end for a second, then returns its item count. */
    public static int countAtEnd(RecyclerView list) {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return System.currentTimeMillis() > end;
        });
        return list.getAdapter().getItemCount();
    }

    /** Scrolls the list to the position and returns that row once it is laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen shown in fragmentContainer. */
    public static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The list of the screen. */
    public static RecyclerView list(Fragment screen) {
        return screen.getView().findViewById(R.id.mRecyclerView);
    }

    /** The home list once all its sections are in (11 without recents). */
    public static RecyclerView home(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 11);
        return list;
    }

    /** The home header row with this title. */
    public static View header(MainActivity main, String title) {
        RecyclerView list = home(main);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(title)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no header " + title);
    }

    /** Item k of the horizontal list in the row at this position. */
    public static View item(RecyclerView list, int position, int k) {
        return row(row(list, position).findViewById(R.id.mRecyclerView), k);
    }

    /** Item k of the horizontal row under the home header with this title. */
    public static View item(MainActivity main, String title, int k) {
        RecyclerView list = home(main);
        return item(list, list.getChildAdapterPosition(header(main, title)) + 1, k);
    }
}
