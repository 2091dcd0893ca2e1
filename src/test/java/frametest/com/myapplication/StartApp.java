package frametest.com.myapplication;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import frametest.com.myapplication.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (see README): runs the app from its launcher against the stand-in servers,
 * prints what the home screen shows and writes target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp extends AppRun {

    @Test
    public void start() throws Exception {
        MainActivity main = start(new Intent());
        View root = root(main);
        // The home list is shown once its texts stop changing for a second.
        List<List<String>> seen = new ArrayList<>();
        seen.add(texts(root));
        waitFor(() -> {
            seen.add(texts(root));
            return seen.size() > 50 && seen.get(seen.size() - 1).equals(seen.get(seen.size() - 50));
        });
        System.out.println("== Home screen ==");
        for (String text : texts(root)) {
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
