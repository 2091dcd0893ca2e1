/*
 * Application subclass holding process-wide state. onCreate stores the static instance and builds
 * the RadioManager, so both static getters return null until it has run. attachBaseContext
 * installs MultiDex and initializes Firebase first, before onCreate. Ad unit strings and the Item
 * list start null and are set by other code through setters, then read through the getters. The
 * static helpers read device-size booleans from resources and convert dp to pixels.
 */
package frametest.com.myapplication.ControllView;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;

import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.R;
import frametest.com.myapplication.player.RadioManager;

import java.util.List;

public class AppController extends Application {
    private Context context;
    /**
     * Shared list of Item, null until setItemList is called.
     */
    private List<Item> itemList;

    //Ads
    private String bottomBannerAds;
    private String adsAppId;
    private String adsFullScreen;
    private String adsRewardVideos;

    public List<Item> getItemList() {
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    public void setBottomBannerAds(String bottomBannerAds) {
        this.bottomBannerAds = bottomBannerAds;
    }

    public void setAdsAppId(String adsAppId) {
        this.adsAppId = adsAppId;
    }

    public void setAdsFullScreen(String adsFullScreen) {
        this.adsFullScreen = adsFullScreen;
    }

    public void setAdsRewardVideos(String adsRewardVideos) {
        this.adsRewardVideos = adsRewardVideos;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here so classes from secondary dex files can load before onCreate
        // runs.
        MultiDex.install(this);
        FirebaseApp.initializeApp(this);
    }

    private static AppController mInstance;
    private static RadioManager radioManager;
    public static AppController getInstance() {
        return mInstance;
    }

    public static RadioManager getRadioManagere() {
        return radioManager;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is kept for getContext; it lives as long as the process.
        context = this.getApplicationContext();

        mInstance = this;

        // Built once per process from this Application and handed out through the static getter.
        radioManager = RadioManager.with(this);
    }

    public static boolean isTablet(Context context) {
        // Resource qualifiers select the boolean value for the device, so the answer depends on
        // screen configuration.
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    public static boolean isTab10Inch(Context context) {
        return context.getResources().getBoolean(R.bool.tenInch);
    }

    /**
     * convert density pixels to pixels
     */
    public static int convertDPToPixel(int dp, Context c) {
        float scale = c.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, cast to 26.
        int dpAsPixels = (int) (dp * scale + 0.5f);
        return dpAsPixels;
    }

    public Context getContext() {
        return context;
    }


    public String getBottomAdsUnit() {
        return bottomBannerAds;
    }

    public String getFullScreenAdsUnit() {
        return adsFullScreen;
    }

    public String getAdsRewardVideos() {
        return adsRewardVideos;
    }

    public String getAdsSetUp() {
        return adsAppId;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }


}
