/*
 * Runs the splash screen. When utility reports a connection, it fetches an app config and a radio
 * station list together, loads the stations into the local database and copies ad unit ids into
 * AppController. It then opens MainActivity with the config and any launch extras. Whether the app
 * name contains "Ramayana" picks both the config endpoint and the messaging topic. Offline or on a
 * request error it shows an alert, and alertinterface repeats the check and fetch. The database
 * work runs in the Loding AsyncTask, whose onPostExecute hands off and finishes the splash.
 */
package frametest.com.myapplication.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import frametest.com.myapplication.ApiNetworking.ApiClient;
import frametest.com.myapplication.ApiNetworking.ApiInterface;
import frametest.com.myapplication.ControllView.AlertInterface;
import frametest.com.myapplication.ControllView.AppController;
import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.ControllView.MusicModel.MusicRadioList;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.MusicDb;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.UtilityClass;
import frametest.com.myapplication.app.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity implements AlertInterface {

    /**
     * Created in onCreate before any request; both the error path and the retry use it.
     */
    private UtilityClass utility;
    /**
     * Set from the zip result on the main thread, then read by Loding in both its background and
     * post-execute steps.
     */
    private HomeModel homeModel;
    private MusicRadioList musicRadioList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must follow requestWindowFeature, because Android rejects window feature requests after
        // the content is set.
        setContentView(R.layout.splash_activity);

        utility = new UtilityClass(this);

        if (utility.checkInternetConnection()) {
            setUpData();
        } else {
            utility.sweetAlert(this, "");
        }

        // The topic subscription runs even when offline and the fetch was not started.
        registerTopic();
    }

    public void registerTopic() {

        // The same app-name test selects the config endpoint in setUpData, so the topic and the
        // config match.
        if (getString(R.string.app_name).contains("Ramayana")) {
            FirebaseMessaging.getInstance().subscribeToTopic("Ramayana_new2");
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("bhojpurimix");
        }
    }

    @SuppressLint("CheckResult")
    private void setUpData() {

        ApiInterface apiInterface = ApiClient.getClientGithub().create(ApiInterface.class);
        // Untyped observables make zip emit an Object array, which the subscriber sorts by type.
        List<Observable<?>> data = new ArrayList<>();
        if (getString(R.string.app_name).contains("Ramayana")) {
            Observable<HomeModel> homeModelObservable = apiInterface.getAppConfig();
            data.add(homeModelObservable);
        } else {
            Observable<HomeModel> homeModelObservable = apiInterface.getAppConfigBhojpuri();
            data.add(homeModelObservable);
        }
        Observable<MusicRadioList> musicRadioListObservable = apiInterface.getRadio("hindi_radio.json");
        data.add(musicRadioListObservable);

        // Wait for the app config and the radio list, then fill the database
        Observable.zip(data, objects -> objects)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    try {
                        // Any element that is not a HomeModel is cast to MusicRadioList. With
                        // these two sources that is the radio list; a failed cast lands in the
                        // catch, Loding never starts and the splash stays up.
                        for (int i = 0; i < results.length; i++) {
                            if (results[i] instanceof HomeModel) {
                                homeModel = (HomeModel) results[i];
                            } else {
                                musicRadioList = (MusicRadioList) results[i];
                            }
                        }
                        // Starts only after both fields are assigned, because Loding reads both.
                        new Loding().execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    // Either request failing fails the whole zip; the activity is passed as the
                    // AlertInterface whose alertinterface retries.
                    utility.sweetAlert(this, "");
                });
    }


    /**
     * Retry entry point: repeats the connectivity check and fetch from onCreate, but not
     * registerTopic.
     */
    @Override
    public void alertinterface() {
        if (utility.checkInternetConnection()) {
            setUpData();
        } else {
            utility.sweetAlert(this, "");
        }
    }

    /**
     * Inner class that holds the activity so it can read homeModel and musicRadioList and start
     * MainActivity.
     */
    @SuppressLint("StaticFieldLeak")
    private class Loding extends AsyncTask<String, Void, List<String>> {

        @Override
        protected List<String> doInBackground(String... params) {


            // deleted() runs on every launch before the category check; rows are inserted only if
            // getCategories then returns an empty list.
            DatabaseClient.getInstance(getBaseContext()).getAppDatabase().musicDao().deleted();
            if (musicRadioList != null) {

                List<String> categories = DatabaseClient.getInstance(getBaseContext()).getAppDatabase().musicDao().getCategories();

                if (categories.size() == 0) {
                    for (int i = 0; i < musicRadioList.getRadioList().size(); i++) {
                        MusicDb musicDb = new MusicDb();
                        // Every row gets the same constant bit rate, whatever the station.
                        musicDb.setBitRate(656);
                        musicDb.setTitle(musicRadioList.getRadioList().get(i).getName());
                        musicDb.setCat(musicRadioList.getRadioList().get(i).getCat());
                        musicDb.setFeedUrl(musicRadioList.getRadioList().get(i).getUrl());
                        musicDb.setThumbnail(musicRadioList.getRadioList().get(i).getImage());
                        musicDb.setTitleHindi(musicRadioList.getRadioList().get(i).getName_h());
                        DatabaseClient.getInstance(getBaseContext()).getAppDatabase().musicDao().insert(musicDb);
                    }

                }
            }

            // The result is unused; onPostExecute reads the activity fields instead.
            return null;
        }

        @Override
        protected void onPostExecute(List<String> strings) {
            // Wrapped in a list so it can travel as a parcelable ArrayList extra.
            ArrayList<HomeModel> homeModelList = new ArrayList<>();
            homeModelList.add(homeModel);
            // The ad unit ids are stored in the AppController singleton before MainActivity
            // starts; homeModel and its getAds() must be non-null here.
            AppController.getInstance().setAdsAppId(homeModel.getAds().getAdsAppId());
            AppController.getInstance().setAdsFullScreen(homeModel.getAds().getFullAdsUnite());
            AppController.getInstance().setAdsRewardVideos(homeModel.getAds().getRewardVideosAdsUnite());
            AppController.getInstance().setBottomBannerAds(homeModel.getAds().getBannerAdsUnite());

            String Title = "";
            String IMAGE_URL = "";
            String ID = "";
            // On a plain launch getExtras() returns null and the call throws into the catch, so
            // MainActivity still receives all three keys, with empty strings.
            try {
                Title = getIntent().getExtras().getString("DATA_TITLE");
                IMAGE_URL = getIntent().getExtras().getString("DATA_IMAGE");
                ID = getIntent().getExtras().getString("DATA_ID");
            } catch (Exception e) {
                e.getMessage();
            }

            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra("DATA_TITLE", Title);
            intent.putExtra("DATA_IMAGE", IMAGE_URL);
            intent.putExtra("DATA_ID", ID);
            intent.putParcelableArrayListExtra(AppConstants.FATCH_DATA, homeModelList);
            startActivity(intent);
            // Removes the splash from the back stack so Back does not return to it.
            finish();


        }

    }
}
