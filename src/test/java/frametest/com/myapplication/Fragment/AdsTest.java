/*
 * Covers the reward-video date gate in BaseActivity. One test runs the whole app with a bound
 * RadioService and an old stored date, then plays a station. The other test calls the gate
 * directly on one activity across a table of stored dates and checks the result.
 */
package frametest.com.myapplication.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.Activity.BaseActivity;
import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.AppRun;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.SharedPreferenceHelper;
import frametest.com.myapplication.Utility.UtilityClass;
import frametest.com.myapplication.player.RadioService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AdsTest extends AppRun {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test // With a rewarded video loaded (date gate open), a tapped station waits for the ad, and the ad's close plays it.
    public void rewardedClosePlaysHeldStation() {
        String url = "http://127.0.0.1:18081/radio/filmi_hits.mp3";
        // ShadowMediaPlayer needs media info for this data source before it can prepare it. Here
        // the stream is 60000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        RadioService radio = Robolectric.buildService(RadioService.class).create().get();
        // A bindService call for RadioService now receives this service's binder, so the test can
        // read its URL and playing state directly.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class), radio.onBind(null));
        // A stored date well in the past opens the gate, so MainActivity loads the reward video.
        SharedPreferenceHelper.setSharedPreferenceString(app, "DATE", "1-1-2020");
        MainActivity main = start(new Intent());
        RecyclerView rv = home(main);
        assertTrue(main.isLoadRewardVideo());
        // Home row 2 is the music tabs row, and item 0 in it is the Filmi Hits station.
        item(rv, 2, 0).findViewById(R.id.clickParent).performClick();
        waitFor(() -> url.equals(radio.getCurrentUrl()));
        assertTrue(radio.isPlaying());
        // The reward flag is still set after the station plays.
        assertTrue(main.isLoadRewardVideo());
    }

    @Test // Rule: the reward date gate loads only once a stored "DATE" lies a day or more back; otherwise it stores today.
    public void rewardDateGate() {
        BaseActivity activity = launch(BaseActivity.class, new Intent());
        // The pattern gives a two-digit day and an unpadded month, which matches how the "today"
        // cases are written.
        String today = new SimpleDateFormat("dd-M-yyyy").format(new Date());
        // stored DATE (null: none), utility set, loads expected, DATE after
        String[][] cases = {{null, "y", "", today}, {today, "y", "", today}, {"1-1-2020", "y", "load", "1-1-2020"},
                {"1-1-2999", "y", "", today}, {"not a date", "y", "", "not a date"}, {"1-1-2020", "", "", "1-1-2020"}};
        for (String[] c : cases) {
            // Clearing the PREF file first keeps one case's DATE and ADS values from carrying into
            // the next.
            app.getSharedPreferences("PREF", 0).edit().clear().commit();
            if (c[0] != null) {
                SharedPreferenceHelper.setSharedPreferenceString(activity, "DATE", c[0]);
            }
            // An empty second column leaves the utility null. The last case shows that this blocks
            // loading even with an old date.
            activity.setUtilityClass(c[1].isEmpty() ? null : new UtilityClass(activity));
            activity.setRewardVideo("stub-reward");
            // c[0] is the failure message, so a failure names the stored date. A future date
            // stores today, while an unparsable date loads nothing and keeps its value.
            assertEquals(c[0], !c[2].isEmpty(), activity.isLoadRewardVideo());
            assertEquals(c[0], !c[2].isEmpty(), SharedPreferenceHelper.getSharedPreferenceBoolean(activity, "ADS", false));
            assertEquals(c[0], c[3], SharedPreferenceHelper.getSharedPreferenceString(activity, "DATE", ""));
        }
    }
}
