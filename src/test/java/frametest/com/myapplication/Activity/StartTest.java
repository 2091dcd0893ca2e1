/*
 * Robolectric tests of the app's start-up path, written with helpers inherited from AppRun. One
 * test follows the splash screen through to MainActivity and checks the config it hands over, the
 * ad unit, the messaging topic and the stored radio stations. Another checks the offline Retry
 * dialog. A third checks that HomeModel survives a Parcel round trip.
 */
package frametest.com.myapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import frametest.com.myapplication.AppRun;
import frametest.com.myapplication.ControllView.AppController;
import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.MusicDb;
import frametest.com.myapplication.app.AppConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import servers.StubServers;

public class StartTest extends AppRun {

    /**
     * Supplies the connectivity service and the database context used by the tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test // The splash loads config and radio, fills the music table, subscribes the topic, opens MainActivity with the config.
    public void splashOpensMainWithConfig() throws Exception {
        // Clears FirebaseMessaging's static sInstance field by reflection, so getInstance builds a
        // new instance. The topic assertion then sees only the subscription made during this run.
        Field topics = FirebaseMessaging.class.getDeclaredField("sInstance");
        topics.setAccessible(true);
        topics.set(null, null);
        // The returned intent is the one the splash started, so its component names the next
        // screen.
        Intent next = splash(new Intent());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The config travels as a parcelable ArrayList, and the test reads its first element.
        HomeModel config = next.<HomeModel>getParcelableArrayListExtra(AppConstants.FATCH_DATA).get(0);
        assertEquals("stub-key", config.getYtKey());
        assertEquals(6, config.getHomeVideosList().size());
        assertEquals("Bal Kand", config.getExtraHomeVideosList().get(0).getTitle());
        assertEquals("stub-interstitial", AppController.getInstance().getFullScreenAdsUnit());
        assertEquals(Collections.singletonList("Ramayana_new2"), FirebaseMessaging.getInstance().getTopics());
        List<String> stations = new ArrayList<>();
        for (MusicDb m : DatabaseClient.getInstance(app).getAppDatabase().musicDao().getAllMusic()) {
            stations.add(m.getTitle() + "|" + m.getFeedUrl());
        }
        // The station table must hold exactly seven rows. One known title and feed pair is then
        // checked by its joined string.
        assertEquals(7, stations.size());
        assertEquals(true, stations.contains("Filmi Hits FM|http://127.0.0.1:18081/radio/filmi_hits.mp3"));
    }

    @Test // Error: offline, "Network Error!" shows (again on Retry while offline); Retry once online opens MainActivity.
    public void offlineStartShowsRetry() {
        StubServers.start();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The current network info is saved so it can be restored before the second Retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        launch(SplashActivity.class, new Intent());
        assertEquals("Network Error!", alert().get(0));
        tapInAlert("Retry");
        // A Retry tap while offline must bring the same alert back, and the null check that
        // follows confirms that no activity was started.
        waitFor(() -> !alert().isEmpty());
        assertEquals("Network Error!", alert().get(0));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(cm).setActiveNetworkInfo(online);
        tapInAlert("Retry");
        Intent[] next = new Intent[1];
        // A one-element array holds the intent because the lambda can capture only effectively
        // final locals. The condition assigns the intent and tests it in a single step.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test // Rule: the config crosses the Parcel into MainActivity unchanged, absent parts staying absent.
    public void homeModelParcelRoundTrip() throws Exception {
        Gson gson = new Gson();
        // The path is relative to the working directory of the test run.
        String served = new String(Files.readAllBytes(Paths.get("stubs/data/app_config_new.json")), StandardCharsets.UTF_8);
        // The "{}" case produces a model with every field absent, which exercises the null paths
        // of writeToParcel and CREATOR.
        for (String json : new String[]{served, "{}"}) {
            HomeModel before = gson.fromJson(json, HomeModel.class);
            Parcel parcel = Parcel.obtain();
            before.writeToParcel(parcel, 0);
            // The parcel is rewound so that reading starts at the first written byte.
            parcel.setDataPosition(0);
            // Comparing Gson output checks field values without HomeModel needing equals. Gson
            // leaves out null fields by default, so an absent field that came back filled would
            // show as a difference.
            assertEquals(gson.toJson(before), gson.toJson(HomeModel.CREATOR.createFromParcel(parcel)));
            parcel.recycle();
        }
    }
}
