/*
 * Adds Google Mobile Ads helpers to an AppCompatActivity: a banner placed into a caller's
 * LinearLayout, an interstitial and a rewarded video, each built and loaded when a caller invokes
 * its setter. The interstitial and the rewarded video share the playback context stored by
 * setPlayEventbus. When either one closes, it reloads itself and resumes playback, either through
 * activity.loadPlayer or through the AppController radio manager. setPlayEventbus must therefore
 * run before an ad closes, and setUtilityClass before the rewarded video's reload gate finds a
 * stored date.
 */
package frametest.com.myapplication.Activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import frametest.com.myapplication.ControllView.AppController;
import frametest.com.myapplication.EventBusListenerModel.MusicEpisodeListener;
import frametest.com.myapplication.EventBusListenerModel.PlayEventbus;
import frametest.com.myapplication.Utility.SharedPreferenceHelper;
import frametest.com.myapplication.Utility.UtilityClass;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BaseActivity extends AppCompatActivity {

    /**
     * Player host that receives the stored PlayEventbus when an ad closes; set only through
     * setPlayEventbus.
     */
    private MainActivity activity;
    /**
     * Created by setRewardVideo; while null, isLoadRewardVideo reports false.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * When non-null, both ad-close handlers pass it to activity.loadPlayer; when null they fall
     * back to musicEpisodeListener.
     */
    private PlayEventbus playEventbus;
    private MusicEpisodeListener musicEpisodeListener;
    /**
     * Created by setFullScreenAds and reloaded on each close, so a later show can find an ad
     * ready.
     */
    private PublisherInterstitialAd mInterstitialAd;
    /**
     * Injected by setUtilityClass; read only by loadRewardedVideoAd for the day difference.
     */
    private UtilityClass utilityClass;


    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

    }

    /**
     * The banner joins linearLayout only after an ad has loaded, so a failed request leaves the
     * layout GONE instead of showing an empty slot.
     */
    public void setBottomAds(final Context context, String adsId, final LinearLayout linearLayout) {
        final PublisherAdView adView = new PublisherAdView(context);
        adView.setAdSizes(AdSize.SMART_BANNER);
        // Blocks focus from reaching the ad's internal views.
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        adView.setAdUnitId(adsId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing first matters when onAdLoaded fires again for the same adView: adding a
                // view that already has a parent throws IllegalStateException.
                linearLayout.removeAllViews();
                linearLayout.addView(adView);
                linearLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                linearLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {

            }
        });
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    public void setUtilityClass(UtilityClass utilityClass) {
        this.utilityClass = utilityClass;
    }

    /**
     * Replaces any earlier interstitial with a new one for adsId and starts loading it; callers
     * show it through getmInterstitialAd after isLoadFullBanner returns true.
     */
    public void setFullScreenAds(String adsId) {
        mInterstitialAd = new PublisherInterstitialAd(this);
        mInterstitialAd.setAdUnitId(adsId);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // The reload happens before playback resumes, so the next show does not wait on a
                // fresh request.
                mInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());

                // A stored PlayEventbus goes to the MainActivity player; otherwise the radio
                // manager toggles the stored episode by feed URL, position and list.
                if (playEventbus != null) {
                    activity.loadPlayer(playEventbus);
                } else {
                    AppController.getRadioManagere().playOrPause(musicEpisodeListener.getFeedUrl(), musicEpisodeListener.getPosition(), musicEpisodeListener.getItemsList());
                }


                // Code to be executed when when the interstitial ad is closed.
            }
        });
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }


    /**
     * Any argument may be null, but on close a non-null playEventbus dereferences activity, and a
     * null one dereferences musicEpisodeListener.
     */
    public void setPlayEventbus(PlayEventbus playEventbus, MainActivity activity, MusicEpisodeListener musicEpisodeListener) {
        this.playEventbus = playEventbus;
        this.activity = activity;
        this.musicEpisodeListener = musicEpisodeListener;

    }

   /**
    * True only after setRewardVideo has run and the SDK reports an ad ready.
    */
   public boolean isLoadRewardVideo() {
        if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            return true;
        }else {
            return false;
        }
   }

    /**
     * Same readiness check for the interstitial created by setFullScreenAds.
     */
    public boolean isLoadFullBanner() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            return true;
        }else {
            return false;
        }

    }


    public PublisherInterstitialAd getmInterstitialAd() {
        return mInterstitialAd;
    }

    public RewardedVideoAd getmRewardedVideoAd() {
        return mRewardedVideoAd;
    }

    /**
     * Gets the SDK's rewarded video instance, attaches this listener, then requests an ad through
     * the date gate in loadRewardedVideoAd.
     */
    public void setRewardVideo(final String adsUnite) {
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

                    // Pauses only when the radio is playing; playback comes back through
                    // onRewardedVideoAdClosed.
                    if (AppController.getRadioManagere().isPlaying()){
                        AppController.getRadioManagere().pause();
                    }}



            @Override
            public void onRewardedVideoAdClosed() {
                // The new request goes through the same date gate, so a closed video does not
                // always lead to a new load.
                loadRewardedVideoAd(adsUnite);

                // Same resume rule as the interstitial's onAdClosed.
                if (playEventbus != null) {
                    activity.loadPlayer(playEventbus);
                } else {
                    AppController.getRadioManagere().playOrPause(musicEpisodeListener.getFeedUrl(), musicEpisodeListener.getPosition(), musicEpisodeListener.getItemsList());
                }




            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });

        loadRewardedVideoAd(adsUnite);
    }

    /**
     * Loads only when a "DATE" is already stored and daysBetween(stored, today) is above 0.
     * Otherwise it just stores today's date, so the first call never loads. A load does not
     * rewrite "DATE", so once the gate opens it stays open.
     */
    private void loadRewardedVideoAd(final String adUnite) {

        try {
            Date c = Calendar.getInstance().getTime();

            // Day, unpadded month and year only; parsing both strings back yields dates at
            // midnight, so the difference counts calendar days, not elapsed hours.
            SimpleDateFormat df = new SimpleDateFormat("dd-M-yyyy");
            String formattedDate = df.format(c);

            // The empty check short-circuits, so daysBetween runs only once a date is stored; if
            // utilityClass is still null at that point, the call throws into the catch and nothing
            // loads.
            if (!SharedPreferenceHelper.getSharedPreferenceString(this, "DATE", "").isEmpty()
                    && utilityClass.daysBetween(df.parse(SharedPreferenceHelper.getSharedPreferenceString(this, "DATE", "")), df.parse(formattedDate)) > 0) {
                mRewardedVideoAd.loadAd(adUnite, new AdRequest.Builder().build());
                // Sets "ADS" to true on each gated load; this method never clears it.
                SharedPreferenceHelper.setSharedPreferenceBoolean(this, "ADS", true);
            } else {
                SharedPreferenceHelper.setSharedPreferenceString(this, "DATE", formattedDate);
            }
        } catch (Exception e) {
            // Any exception, including a stored "DATE" that fails to parse, ends the method with
            // no load and no date written.
            e.getMessage();
        }

    }


}
