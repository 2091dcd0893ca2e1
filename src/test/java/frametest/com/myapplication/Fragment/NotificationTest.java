/*
 * Starts the app with the extras a push message carries. It checks that the video plays at once
 * and is stored as a notification row with its image. It then checks that the video appears on the
 * notifications screen that the bell icon on home opens.
 */
package frametest.com.myapplication.Fragment;

import static frametest.com.myapplication.Fragment.PlayTest.playing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.AppRun;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.R;

import org.junit.Test;

import java.util.List;

public class NotificationTest extends AppRun {

    // A push start stores and plays the video; the notifications screen lists it.
    @Test
    public void pushStartStoresPlaysAndLists() {
        MainActivity main = start(new Intent().putExtra("DATA_ID", "ramKth_0009")
                .putExtra("DATA_TITLE", "Meeting Shabari").putExtra("DATA_IMAGE", "http://127.0.0.1:18081/shabari.jpg"));
        // The player opens from the launch extras alone, with no tap.
        waitFor(() -> main.findViewById(R.id.playerLayout).getVisibility() == View.VISIBLE);
        assertEquals("ramKth_0009", playing(main));
        RecyclerView below = main.findViewById(R.id.playerBottomContainer).findViewById(R.id.recyclerView);
        // The list under the player has two rows, and the pushed title is in row 1.
        assertEquals(2, below.getAdapter().getItemCount());
        assertTrue(texts(row(below, 1)).contains("Meeting Shabari"));
        List<VideoDb>[] stored = new List[1];
        // The row is written after launch, so the DAO is polled until exactly one notification row
        // exists.
        waitFor(() -> (stored[0] = DatabaseClient.getInstance(main).getAppDatabase().taskDao().getNotificationData()).size() == 1);
        assertEquals("ramKth_0009", stored[0].get(0).getVideoid());
        assertEquals("http://127.0.0.1:18081/shabari.jpg", stored[0].get(0).getThumbnail());

        // Back closes the player so the home icon strip is reachable again.
        main.onBackPressed();
        // The bell in row 1 opens FavNorificationFragment, the same class the favourites test
        // reaches through favAction.
        row(home(main), 1).findViewById(R.id.notificationIcon).performClick();
        waitFor(() -> screen(main) instanceof FavNorificationFragment);
        RecyclerView list = list(screen(main));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("Meeting Shabari"));
    }
}
