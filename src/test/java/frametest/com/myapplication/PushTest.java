/*
 * Sets the PUSH_SEND preference before the activity starts, opens the first Ram Katha episode,
 * opens an episode's overflow menu in the player's list and clicks its Send push entry, then
 * checks the toast and what StubServers recorded as sent.
 */
package frametest.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.Utility.SharedPreferenceHelper;
import frametest.com.myapplication.app.AppConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import servers.StubServers;

public class PushTest extends AppRun {

    // With PUSH_SEND set, the episode menu's push sends title and video id.
    @Test
    public void episodeMenuSendsPush() {
        // Written before start so the activity finds the flag already set when it builds its
        // screens.
        SharedPreferenceHelper.setSharedPreferenceBoolean(RuntimeEnvironment.getApplication(), AppConstants.PUSH_SEND, true);
        MainActivity main = start(new Intent());
        item(main, "Ram Katha", 0).performClick();
        RecyclerView episodes = main.findViewById(R.id.playerBottomContainer).findViewById(R.id.recyclerView);
        findInList(episodes, View.class, v -> v.getId() == R.id.menu_option).performClick();
        ListView menu = findView(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                ListView.class, v -> true);
        int push = 0;
        // The scan has no bound of its own, so the menu must contain a Send push entry.
        while (!"Send push".equals(((MenuItem) menu.getAdapter().getItem(push)).getTitle().toString())) {
            push++;
        }
        // Clearing first means the assertion sees only pushes sent by this click.
        StubServers.pushes.clear();
        menu.performItemClick(menu.getAdapter().getView(push, null, menu), push, push);
        waitFor(() -> "send push successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // Each recorded push is title and video id joined by '|'; joining the list with commas
        // makes the assertion also prove that exactly one push was sent.
        assertEquals("Ram Katha Episode 1: The Royal Wedding at Mithila|ramKth_0001", String.join(",", StubServers.pushes));
    }
}
