/*
 * Checks that the first item under the "From Dailymotion" home header starts DailymotionPlayer
 * instead of the embedded player. It then launches that activity from the captured intent and
 * checks its web view and its six-row list.
 */
package frametest.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.Dailymotion.DailymotionPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DailymotionTest extends AppRun {

    // A DM item opens DailymotionPlayer with its list; a list tap loads that video.
    @Test
    public void dmItemOpensPlayerWithList() {
        MainActivity main = start(new Intent());
        // The assert expects the favourite star on these items to be GONE.
        View first = item(main, "From Dailymotion", 0);
        assertEquals(View.GONE, first.findViewById(R.id.favIcon).getVisibility());
        first.findViewById(R.id.clickParent).performClick();
        Intent[] sent = new Intent[1];
        // The start is only recorded on the shadow application, so the intent is polled until it
        // shows up. The playerLayout in main stays GONE.
        waitFor(() -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(View.GONE, main.findViewById(R.id.playerLayout).getVisibility());
        assertEquals(DailymotionPlayer.class.getName(), sent[0].getComponent().getClassName());

        // Robolectric records the start but does not launch the activity, so the test launches it
        // from the captured intent.
        DailymotionPlayer player = launch(DailymotionPlayer.class, sent[0]);
        WebView web = player.findViewById(R.id.dmWebView);
        assertEquals("https://www.dailymotion.com/embed/video/x7stub06", shadowOf(web).getLastLoadedUrl());
        RecyclerView list = player.findViewById(R.id.dmRecyclerView);
        assertEquals(6, list.getAdapter().getItemCount());
        // A list tap reloads the same web view with that row's video; no new activity is started.
        row(list, 2).findViewById(R.id.parentClick).performClick();
        assertEquals("https://www.dailymotion.com/embed/video/x7stub04", shadowOf(web).getLastLoadedUrl());
    }
}
