/*
 * Exercises the embedded YouTube player in MainActivity. It plays from a home row and from the
 * More screen, and steps with the player's previous and next controls. It also covers taps in the
 * list under the player, the recents row those plays update, and the order in which Back unwinds
 * full screen, the player and the screen. playing() reads the current video id from the player
 * fragment and is shared with NotificationTest.
 */
package frametest.com.myapplication.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.AppRun;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.TaskDao;
import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.R;
import frametest.com.myapplication.app.AppConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PlayTest extends AppRun {

    private static final String EP3 = "Ram Katha Episode 3: Departure to the Forest";
    private static final String EP7 = "Ram Katha Episode 7: The Abduction of Sita";

    static String playing(MainActivity main) {
        // The fragment in playerContainer holds the YouTube player, and its holder reports the id
        // it was last given.
        YouTubePlayer player = (YouTubePlayer) main.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
        return player.initializedYouTubePlayerholder.getCurrentVideoId();
    }

    static View control(MainActivity main, int index) {
        // These are children of the first child of the player view. The tests use index 0 as
        // previous and index 2 as next.
        return ((ViewGroup) ((ViewGroup) main.findViewById(R.id.youtube_player_view)).getChildAt(0)).getChildAt(index);
    }

    // A row tap plays with its list and both controls; next/previous and list taps move; recents gain the video.
    @Test
    public void playsFromRowAndMovesThroughList() {
        TaskDao dao = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase().taskDao();
        // Three recents are seeded so the recents header exists. After episodes 3 and 7 play, it
        // reaches 3 + 2 = 5 entries.
        for (int i = 1; i <= 3; i++) {
            VideoDb seen = new VideoDb();
            seen.setType(AppConstants.RECENT_VIDEOS);
            seen.setTitle("Seen " + i);
            seen.setVideoid("seen" + i);
            dao.insert(seen);
        }
        MainActivity main = start(new Intent());
        // With the interstitial loaded, the video plays when the ad closes.
        assertTrue(main.isLoadFullBanner());
        // Item 2 of the Ram Katha row is episode 3.
        item(main, "Ram Katha", 2).findViewById(R.id.clickParent).performClick();
        waitFor(() -> main.findViewById(R.id.playerLayout).getVisibility() == View.VISIBLE);
        assertEquals("ramKth_0003", playing(main));
        assertEquals(View.VISIBLE, control(main, 0).getVisibility());
        assertEquals(View.VISIBLE, control(main, 2).getVisibility());
        RecyclerView list = main.findViewById(R.id.playerBottomContainer).findViewById(R.id.recyclerView);
        // Row 0 shows the playing video and rows 1 to 10 list the episodes in order, so EP3 is
        // also in row 3 and row n plays episode n.
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains(EP3));
        assertTrue(texts(row(list, 3)).contains(EP3));
        // The recent entry is written later, so the test polls until ramKth_0003 is the newest.
        waitFor(() -> !dao.getRecentData().isEmpty() && dao.getRecentData().get(0).getVideoid().equals("ramKth_0003"));

        // Next moves from 3 to 4. The three previous taps then go 3, 2, 1.
        control(main, 2).performClick();
        assertEquals("ramKth_0004", playing(main));
        for (int i = 0; i < 3; i++) {
            control(main, 0).performClick();
        }
        assertEquals("ramKth_0001", playing(main));
        // At episode 1, previous only shows a toast and keeps the current video.
        control(main, 0).performClick();
        assertEquals("Previous video is empty", ShadowToast.getTextOfLatestToast());
        assertEquals("ramKth_0001", playing(main));
        // A list tap jumps straight to episode 7, which then becomes the newest recent.
        row(list, 7).findViewById(R.id.parentClick).performClick();
        waitFor(() -> "ramKth_0007".equals(playing(main)) && dao.getRecentData().get(0).getVideoid().equals("ramKth_0007"));

        main.onBackPressed();
        // The recents list is the row just after its header. Newest comes first, so EP7 is in row
        // 0 and EP3 in row 1.
        RecyclerView recents = row(home(main), home(main).getChildAdapterPosition(header(main, AppConstants.RECENT_VIDEOS)) + 1)
                .findViewById(R.id.mRecyclerView);
        waitFor(() -> recents.getAdapter().getItemCount() >= 5);
        assertTrue(texts(row(recents, 0)).contains(EP7));
        assertTrue(texts(row(recents, 1)).contains(EP3));
    }

    // Rule: Back leaves full screen first, then closes the player, then pops the screen.
    @Test
    public void backLeavesFullScreenThenPlayerThenScreen() {
        MainActivity main = start(new Intent());
        // Tapping the section header opens MoreVideoFragment with that section's full list.
        header(main, "Ram Katha").findViewById(R.id.header).performClick();
        waitFor(() -> screen(main) instanceof MoreVideoFragment);
        RecyclerView grid = list(screen(main));
        // A tap in the grid opens the same 11-row list under the player as a tap on home.
        row(grid, 5).performClick();
        waitFor(() -> main.findViewById(R.id.playerLayout).getVisibility() == View.VISIBLE);
        assertEquals("ramKth_0005", playing(main));
        assertEquals(11, ((RecyclerView) main.findViewById(R.id.playerBottomContainer).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ((YouTubePlayerView) main.findViewById(R.id.youtube_player_view)).toggleFullScreen();
        assertEquals(View.GONE, main.findViewById(R.id.searchLayout).getVisibility());

        // The first Back only leaves full screen: the search bar returns and the player stays
        // open.
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.searchLayout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.playerLayout).getVisibility());
        // The second Back closes the player but keeps the More screen.
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.playerLayout).getVisibility());
        assertTrue(screen(main) instanceof MoreVideoFragment);
        // The third Back pops MoreVideoFragment. HomeFragment returns once the pop runs, so the
        // test waits for it.
        main.onBackPressed();
        waitFor(() -> screen(main) instanceof HomeFragment);
    }
}
