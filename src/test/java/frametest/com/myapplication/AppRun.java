package frametest.com.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import servers.StubServers;

/**
 * Does the Android host's part for the start command and the tests: starts the stand-in servers,
 * launches SplashActivity and then the MainActivity it asks for, waits on the main looper, and
 * after each test destroys the activities and drops the process-wide singletons, as a new process
 * would.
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
}
