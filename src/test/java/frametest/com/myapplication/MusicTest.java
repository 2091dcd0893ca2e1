/*
 * Plays a radio station end to end: a RadioService is built by Robolectric and bound in place of
 * the app's own, ShadowMediaPlayer is given a 60-second stream for the station URL, then the test
 * opens the music screen from the home row, picks the Devotional tab, taps its first station, and
 * checks that opening a video stops playback.
 */
package frametest.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.Fragment.MusicFragment;
import frametest.com.myapplication.player.RadioService;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class MusicTest extends AppRun {

    // Music screen tabs list a category's stations; a tap plays it; a video then pauses it.
    @Test
    public void stationsByTabPlayAndPauseForVideo() {
        Application app = RuntimeEnvironment.getApplication();
        RadioService service = Robolectric.buildService(RadioService.class).create().get();
        // Any bind to RadioService gets this instance's binder, so the app and the test share one
        // service and isPlaying can be read here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class), service.onBind(null));
        String url = "http://127.0.0.1:18081/radio/bhajan_dhara.mp3";
        // MediaInfo(60000, 0) gives the shadow player a 60-second duration and no preparation
        // delay for this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));

        MainActivity main = start(new Intent());
        // The home row keeps its tabs when scrolled away and bound again.
        int rows = countAtEnd(home(main));
        // Visits rows 0 to rows-1 and then back down: for i at or above rows the index is
        // 2*rows-1-i, so with rows 5, i from 5 to 9 gives 4 down to 0 and each row is bound again
        // after being scrolled away.
        for (int i = 0; i < 2 * rows; i++) {
            row(home(main), i < rows ? i : 2 * rows - 1 - i);
        }
        assertEquals(4, findInList(home(main), TabLayout.class, t -> true).getTabCount());
        findInList(home(main), View.class, v -> v.getId() == R.id.musicNext).performClick();
        waitFor(() -> screen(main) instanceof MusicFragment);
        TabLayout tabs = screen(main).getView().findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("Devotional", tabs.getTabAt(3).getText());
        tabs.getTabAt(3).view.performClick();
        RecyclerView stations = list(screen(main));
        // The wait compares the whole ordered list of texts, so a missing, extra or reordered
        // station keeps it waiting.
        waitFor(() -> texts(stations).equals(Arrays.asList("Bhajan Dhara", "Aarti Sangrah", "Ram Dhun 24x7")));
        stations.getChildAt(0).performClick();
        waitFor(() -> service.isPlaying());
        assertEquals(url, service.getCurrentUrl());

        // Back returns to home, where tapping the first Ram Katha item starts a video; the wait
        // for the player layout comes before checking that the radio has stopped.
        main.onBackPressed();
        item(main, "Ram Katha", 0).performClick();
        waitFor(() -> main.findViewById(R.id.playerLayout).getVisibility() == View.VISIBLE);
        assertFalse(service.isPlaying());
    }
}
