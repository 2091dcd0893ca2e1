package frametest.com.myapplication;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import frametest.com.myapplication.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): runs the app from its launcher against the stand-in servers,
 * prints what the home screen shows and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = AppRun.start(new Intent());
        View root = AppRun.root(main);
        AppRun.waitFor(() -> AppRun.texts(root).size() > 10);
        for (int i = 0; i < 50; i++) {
            AppRun.waitFor(() -> true);
            Thread.sleep(20);
        }
        System.out.println("== Home screen ==");
        for (String text : AppRun.texts(root)) {
            System.out.println(text);
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to target/home.png");
        } catch (Throwable e) {
            System.out.println("No screen image: " + e);
        }
    }
}
