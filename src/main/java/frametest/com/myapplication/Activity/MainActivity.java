/*
 * Runs the home screen and answers the EventBus events that the lists post. Play events reach
 * loadPlayer, which builds a list of one header row plus the playable videos and hands it to the
 * YouTubePlayer and PlayerBottomView fragments. Screen events replace fragmentContainer with a
 * back-stacked fragment, and music events go to RadioManager. BaseActivity's ads may take a play
 * or music event first and run it later through setPlayEventbus. isFullScreen and adsVisibility
 * hold the full-screen state, so that leaving full screen restores what entering it hid.
 */
package frametest.com.myapplication.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import frametest.com.myapplication.BuildConfig;
import frametest.com.myapplication.ControllView.AlertInterface;
import frametest.com.myapplication.ControllView.AppController;
import frametest.com.myapplication.ControllView.FavModel;
import frametest.com.myapplication.ControllView.FullScreenListener;
import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.ControllView.PlayListModel.Default;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.ControllView.PlayListModel.Medium;
import frametest.com.myapplication.ControllView.PlayListModel.ResourceId;
import frametest.com.myapplication.ControllView.PlayListModel.Snippet;
import frametest.com.myapplication.ControllView.PlayListModel.Thumbnails;
import frametest.com.myapplication.ControllView.SerialModel.EpisodeVideos;
import frametest.com.myapplication.Dailymotion.DailymotionPlayer;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.TaskDao;
import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.EventBusListenerModel.FragmentAddEventbus;
import frametest.com.myapplication.EventBusListenerModel.FragmentWithDataAddEventbus;
import frametest.com.myapplication.EventBusListenerModel.MoreVideosEventListener;
import frametest.com.myapplication.EventBusListenerModel.MusicEpisodeListener;
import frametest.com.myapplication.EventBusListenerModel.PlayEventbus;
import frametest.com.myapplication.Fragment.FavNorificationFragment;
import frametest.com.myapplication.Fragment.HomeFragment;
import frametest.com.myapplication.Fragment.MoreVideoFragment;
import frametest.com.myapplication.Fragment.MusicFragment;
import frametest.com.myapplication.Fragment.PlayerBottomView;
import frametest.com.myapplication.Fragment.SearchVideoFragment;
import frametest.com.myapplication.Fragment.SerialDetailsFragment;
import frametest.com.myapplication.Fragment.SerialFragment;
import frametest.com.myapplication.Fragment.YouTubePlayer;
import frametest.com.myapplication.LiveData.PostViewModel;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.SharedPreferenceHelper;
import frametest.com.myapplication.Utility.UtilityClass;
import frametest.com.myapplication.app.AppConstants;
import frametest.com.myapplication.databinding.ActivityMainBinding;
import frametest.com.myapplication.player.RadioManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen. Every list posts its taps over EventBus and this activity answers them: it
 * opens screens in fragmentContainer over the home list, and plays videos in the player area
 * (YouTubePlayer above the PlayerBottomView list) that covers it.
 */
public class MainActivity extends BaseActivity implements FullScreenListener, AlertInterface {

    /**
     * Set in onCreate and used for every view access; isPlayerOpen checks it for null because it
     * can run before setContentView has returned a binding.
     */
    private ActivityMainBinding binding;
    private PostViewModel postViewModel;
    /**
     * Taken from the FATCH_DATA extra and passed unchanged to the home, search and serial details
     * screens; it is null when the launching intent has no such extra.
     */
    private ArrayList<HomeModel> homeModels;
    private YouTubePlayer youTubePlayer;
    private PlayerBottomView playerBottomView;
    /**
     * The list shown under the player: a "load" header row, then the playable items. Its indexes
     * are the ones stored under "POS".
     */
    private List<Item> playList = new ArrayList<>();
    /**
     * Set and cleared only by the two full-screen callbacks, whose early returns make a repeated
     * enter or exit do nothing.
     */
    private boolean isFullScreen = false;
    /**
     * Holds the bottom ad's visibility from just before full screen, so that exit restores GONE or
     * VISIBLE as it was instead of always showing the ad.
     */
    private int adsVisibility = View.GONE;

    /**
     * The screens take their data through their constructors and are built anew below, so none
     * is restored from a saved state: the fragment manager could not rebuild them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(null);
        homeModels = getIntent().getParcelableArrayListExtra(AppConstants.FATCH_DATA);
        // The binding must exist before setAds, setPlayer and setSearch, which all reach views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        postViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        // Bound here and unbound in onDestroy, so the radio connection lasts as long as this
        // activity.
        RadioManager.with(this).bind();

        setAds();
        setPlayer();
        showHome();
        setSearch();
        // Registered only after the player and home fragments are set up, so a handler that opens
        // or plays something finds them in place; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // Runs after setPlayer because loadPlayer needs youTubePlayer and playerBottomView to be
        // assigned.
        playFromPush();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no event handler runs while the radio and the activity are
        // being torn down.
        EventBus.getDefault().unregister(this);
        RadioManager.with(this).unbind();
        super.onDestroy();
    }

    /**
     * setUtilityClass must come before setRewardVideo, whose date gate uses it.
     */
    private void setAds() {
        setUtilityClass(new UtilityClass(this));
        AppController appController = AppController.getInstance();
        setBottomAds(this, appController.getBottomAdsUnit(), binding.bottomAdsLayout);
        setFullScreenAds(appController.getFullScreenAdsUnit());
        setRewardVideo(appController.getAdsRewardVideos());
    }

    /**
     * Both player fragments are added at once, so the player is ready by the first tap. The area
     * stays hidden until loadPlayer.
     */
    private void setPlayer() {
        youTubePlayer = new YouTubePlayer(this);
        playerBottomView = new PlayerBottomView();
        // commit is asynchronous, so the fragments' views may not exist right after this call;
        // loadPlayer forces pending transactions when it needs the bottom view.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.playerContainer, youTubePlayer)
                .replace(R.id.playerBottomContainer, playerBottomView)
                .commit();
    }

    private void showHome() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, new HomeFragment(this, postViewModel, homeModels))
                .commit();
    }

    private void setSearch() {
        binding.searchText.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's search action or a hardware Enter; only ACTION_DOWN counts,
            // so one key press does not search twice, and event is null for IME actions.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search();
                // Returning true consumes the action, so the keyboard does not handle it as well.
                return true;
            }
            return false;
        });
        binding.searchButton.setOnClickListener(v -> search());
    }

    /**
     * An empty query does nothing.
     */
    private void search() {
        // Trimming makes a query of only spaces count as empty.
        String query = binding.searchText.getText().toString().trim();
        if (query.isEmpty()) {
            return;
        }
        openFragment(new SearchVideoFragment(postViewModel, this, query, homeModels));
    }

    /**
     * A push carries a video id with its title and image: it is kept as a notification video and
     * played once the player's views exist.
     */
    private void playFromPush() {
        String id = getIntent().getStringExtra("DATA_ID");
        // A launch without a push, or with an empty id, skips this step.
        if (id == null || id.isEmpty()) {
            return;
        }
        VideoDb videoDb = new VideoDb();
        videoDb.setType(AppConstants.NOTIFICATION_VIDEOS);
        videoDb.setTitle(getIntent().getStringExtra("DATA_TITLE"));
        videoDb.setThumbnail(getIntent().getStringExtra("DATA_IMAGE"));
        videoDb.setDesc("");
        videoDb.setVideoid(id);
        // Stored through the view model with the NOTIFICATION_VIDEOS type, so the notification
        // list can show it later.
        postViewModel.insert(videoDb);
        // post runs the load from the main thread's queue after onCreate returns, instead of
        // inside it.
        binding.getRoot().post(() -> loadPlayer(new PlayEventbus(videoDb)));
    }

    /**
     * Opens a screen over the home list; Back returns to the one below. An open player is closed
     * first, since it covers the container.
     */
    private void openFragment(Fragment fragment) {
        // closePlayer also leaves full screen, so the new screen is shown in the normal layout.
        closePlayer();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private boolean isPlayerOpen() {
        return binding != null && binding.playerLayout.getVisibility() == View.VISIBLE;
    }

    private void closePlayer() {
        // Full screen is left first, so the layout is restored before the player area is hidden.
        exitFullScreen();
        if (isPlayerOpen()) {
            // Pausing stops playback that would otherwise go on behind the hidden area.
            youTubePlayer.pause();
            binding.playerLayout.setVisibility(View.GONE);
        }
    }

    private void exitFullScreen() {
        if (isFullScreen) {
            youTubePlayer.exitFullScreen();
            // The player view reports the change through its listener; this covers a view that
            // does not.
            onYouTubePlayerExitFullScreen();
        }
    }

    /**
     * Plays the event's video with its list below. A VideoDb event becomes a one-item list.
     * Dailymotion items ("DM") open DailymotionPlayer instead.
     */
    public void loadPlayer(PlayEventbus playEventbus) {
        Item item;
        List<Item> items;
        int position;
        // A VideoDb event, as sent for a push, carries no list or position of its own.
        if (playEventbus.getVideoDb() != null) {
            item = itemFromVideoDb(playEventbus.getVideoDb());
            items = Collections.singletonList(item);
            position = 0;
        } else {
            item = playEventbus.getItem();
            items = playEventbus.getItemsList();
            position = playEventbus.getPostion();
        }
        // The video id is read from the resource id, so an item without one cannot play and the
        // event is ignored.
        if (item == null || item.getSnippet() == null || item.getSnippet().getResourceId() == null) {
            return;
        }
        // A list-less Item event plays as a one-item list.
        if (items == null) {
            items = Collections.singletonList(item);
            position = 0;
        }

        // Rows without a video (ads, loaders) are left out, so every row after the header plays.
        List<Item> videos = new ArrayList<>();
        // The tapped video's index in videos, not in items, because skipped rows shift the
        // numbering; it stays -1 until a match is found.
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            Item video = items.get(i);
            if (video == null || video.getSnippet() == null || video.getSnippet().getResourceId() == null) {
                continue;
            }
            // Rows with no id get the video id, so every playable row has one.
            if (video.getId() == null) {
                video.setId(video.getSnippet().getResourceId().getVideoId());
            }
            // Matching by identity wins; the event's position is used only when nothing has
            // matched yet. Example: items [ad, A, B], position 2, item B: the ad is skipped, A
            // lands at 0 and B at 1, so index is 1.
            if (video == item || (index < 0 && i == position)) {
                index = videos.size();
            }
            videos.add(video);
        }
        // A tapped item that is not in its own list is added at the end so it can still play.
        if (index < 0) {
            videos.add(item);
            index = videos.size() - 1;
        }

        // getType returns "" for parsed entries, so only items the app marked "DM" open the
        // Dailymotion player, which gets the filtered list without a header.
        if ("DM".equals(item.getType())) {
            startActivity(DailymotionPlayer.newIntent(this, videos, index));
            return;
        }

        playList = new ArrayList<>();
        playList.add(headerItem(item));
        playList.addAll(videos);
        // Shifted by one for the header row at index 0; with index 1 above, pos is 2.
        int pos = index + 1;

        // The area is shown before load, since the player was kept hidden until now.
        binding.playerLayout.setVisibility(View.VISIBLE);
        youTubePlayer.load(item.getSnippet().getResourceId().getVideoId(), playList);
        // Also pauses the radio.
        youTubePlayer.play();
        // The bottom fragment's view is missing while setPlayer's commit is still pending; running
        // pending transactions creates it. If it is still missing, the list is skipped but the
        // video plays.
        if (playerBottomView.getView() == null) {
            getSupportFragmentManager().executePendingTransactions();
        }
        if (playerBottomView.getView() != null) {
            playerBottomView.setListVideo(playList, pos);
        }
        // Saved together with the list handed to AppController on the next line, so both describe
        // the same playList.
        SharedPreferenceHelper.setSharedPreferenceInt(this, "POS", pos);
        AppController.getInstance().setItemList(playList);
        // Added only for YouTube playback; the Dailymotion branch returned before this.
        addRecent(item);
    }

    /**
     * Plays a row tapped in the list under the player.
     */
    public void setVideo(String videoId, Item item) {
        // No list, header or POS is set here; only the video changes and a recent row is added.
        youTubePlayer.load(videoId, null);
        youTubePlayer.play();
        addRecent(item);
    }

    /**
     * Called by the player after it moved on by itself or through next/previous.
     */
    public void updatePosition(int pos) {
        // The view can be gone when the fragment has no view at that moment, so the focus update
        // is then dropped.
        if (playerBottomView.getView() != null) {
            playerBottomView.updateFocus(pos);
        }
    }

    /**
     * The header row of the list under the player (EpisodeDescAdapter id "load") shows the
     * video's title and description above the rating, share, notification and favourite buttons.
     */
    private Item headerItem(Item item) {
        Item header = new Item();
        // The id marks this row as the header; it has no resourceId, so loadPlayer's filter would
        // skip it, which is why it is added separately.
        header.setId("load");
        Snippet snippet = new Snippet();
        snippet.setTitle(item.getSnippet().getTitle());
        snippet.setDescription(item.getSnippet().getDescription());
        header.setSnippet(snippet);
        return header;
    }

    /**
     * Builds an item that passes loadPlayer's checks: the id and the resource id both hold the
     * video id, and the default and medium thumbnails share one URL, so addRecent finds a medium
     * URL.
     */
    private Item itemFromVideoDb(VideoDb videoDb) {
        Item item = new Item();
        item.setId(videoDb.getVideoid());
        Snippet snippet = new Snippet();
        snippet.setTitle(videoDb.getTitle());
        snippet.setDescription(videoDb.getDesc());
        // addRecent copies channelTitle back as desc, so a stored video played again keeps its
        // description.
        snippet.setChannelTitle(videoDb.getDesc());
        Thumbnails thumbnails = new Thumbnails(new Default(videoDb.getThumbnail()));
        Medium medium = new Medium();
        medium.setUrl(videoDb.getThumbnail());
        thumbnails.setMedium(medium);
        snippet.setThumbnails(thumbnails);
        snippet.setResourceId(new ResourceId(videoDb.getVideoid()));
        item.setSnippet(snippet);
        return item;
    }

    /**
     * Records a play as a RECENT_VIDEOS row; the thumbnail is the medium URL when set, otherwise
     * the largest one, and "" when the snippet has no thumbnails.
     */
    private void addRecent(Item item) {
        VideoDb videoDb = new VideoDb();
        videoDb.setType(AppConstants.RECENT_VIDEOS);
        videoDb.setTitle(item.getSnippet().getTitle());
        videoDb.setDesc(item.getSnippet().getChannelTitle());
        videoDb.setVideoid(item.getSnippet().getResourceId().getVideoId());
        String thumbnail = "";
        Thumbnails thumbnails = item.getSnippet().getThumbnails();
        if (thumbnails != null) {
            thumbnail = thumbnails.getMedium() != null && thumbnails.getMedium().getUrl() != null
                    ? thumbnails.getMedium().getUrl() : thumbnails.getLargestUrl();
        }
        videoDb.setThumbnail(thumbnail);
        postViewModel.insert(videoDb);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(PlayEventbus playEventbus) {
        // The ad's close plays the event (BaseActivity).
        if (isLoadFullBanner()) {
            // With an ad ready the event is stored and the ad shown; without one it plays at once.
            setPlayEventbus(playEventbus, this, null);
            getmInterstitialAd().show();
        } else {
            loadPlayer(playEventbus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicEvent(MusicEpisodeListener musicEpisodeListener) {
        // Same pattern as play events, with the reward video in place of the interstitial.
        if (isLoadRewardVideo()) {
            setPlayEventbus(null, this, musicEpisodeListener);
            getmRewardedVideoAd().show();
        } else {
            // RadioManager gets the feed URL, position and list, and decides itself whether to
            // play or pause.
            RadioManager.with(this).playOrPause(musicEpisodeListener.getFeedUrl(), musicEpisodeListener.getPosition(), musicEpisodeListener.getItemsList());
        }
    }

    /**
     * Toggles the favourite: a stored video loses its favourite rows, any other is stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavEvent(FavModel favModel) {
        VideoDb videoDb = favModel.getVideoDb();
        TaskDao taskDao = DatabaseClient.getInstance(this).getAppDatabase().taskDao();
        // Read before the change, so the icon and toast below describe the new state: a video that
        // was a favourite gets star_empty and "Removed".
        boolean isFav = postViewModel.isFavAvailable(videoDb.getVideoid());
        if (isFav) {
            taskDao.delete(videoDb.getVideoid());
        } else {
            taskDao.insert(videoDb);
        }
        // Senders without an icon only get the database change and the toast.
        if (favModel.getFavIcon() != null) {
            favModel.getFavIcon().setImageResource(isFav ? R.drawable.star_empty : R.drawable.star_fill);
        }
        Toast.makeText(this, isFav ? "Removed from favorites" : "Added to favorites", Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentEvent(FragmentAddEventbus fragmentAddEventbus) {
        String type = fragmentAddEventbus.getFragmentType();
        // Types are compared by equals, so a null or unknown type opens nothing.
        if (AppConstants.MUSIC_FRAGMENT.equals(type)) {
            openFragment(new MusicFragment(this));
        } else if (AppConstants.FAVORITE_FRAGMENT.equals(type) || AppConstants.NOTIFICATION_FRAGMENT.equals(type)) {
            openFragment(new FavNorificationFragment(this, postViewModel, type));
        } else if (AppConstants.NOTIFICATION_RATING.equals(type)) {
            try {
                // Tries the store app's market link first; when no app handles it, the same page
                // opens in the browser.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)));
            }
        } else if (AppConstants.NOTIFICATION_SHARE.equals(type)) {
            // Shares the app's store page as plain text, with the app name as the subject.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentWithDataEvent(FragmentWithDataAddEventbus event) {
        // The data's type follows the fragment type: EpisodeVideos for SERIAL_FRAGMENT, a String
        // for SERIAL_MORE_FRAGMENT; any other pairing makes the cast throw ClassCastException.
        if (AppConstants.SERIAL_FRAGMENT.equals(event.getFragmentType())) {
            openFragment(new SerialFragment(this, (EpisodeVideos) event.getData()));
        } else if (AppConstants.SERIAL_MORE_FRAGMENT.equals(event.getFragmentType())) {
            openFragment(new SerialDetailsFragment(this, postViewModel, homeModels, (String) event.getData()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreVideosEvent(MoreVideosEventListener event) {
        // Stored videos open the list as given; otherwise the items and the next-page token are
        // passed so the screen can load more.
        if (event.getVideoDbs() != null) {
            openFragment(new MoreVideoFragment(this, postViewModel, event.getVideoDbs()));
        } else {
            openFragment(new MoreVideoFragment(this, postViewModel, event.getItems(), event.getNextTocket()));
        }
    }

    /**
     * Full screen leaves only the player.
     */
    @Override
    public void onYouTubePlayerEnterFullScreen() {
        // Entering twice would overwrite adsVisibility with the GONE set below, so a second call
        // returns early.
        if (isFullScreen) {
            return;
        }
        isFullScreen = true;
        adsVisibility = binding.bottomAdsLayout.getVisibility();
        binding.searchLayout.setVisibility(View.GONE);
        binding.fragmentContainer.setVisibility(View.GONE);
        binding.playerBottomContainer.setVisibility(View.GONE);
        binding.bottomAdsLayout.setVisibility(View.GONE);
        // The layout params are changed in place, so requestLayout is needed for the new height to
        // take effect.
        binding.playerContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerContainer.requestLayout();
        // FLAG_FULLSCREEN hides the status bar as well.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onYouTubePlayerExitFullScreen() {
        // Without this guard an exit with no prior enter would show views and apply a saved ad
        // visibility that was never captured.
        if (!isFullScreen) {
            return;
        }
        isFullScreen = false;
        binding.searchLayout.setVisibility(View.VISIBLE);
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        binding.playerBottomContainer.setVisibility(View.VISIBLE);
        binding.bottomAdsLayout.setVisibility(adsVisibility);
        // WRAP_CONTENT puts back the height that enter replaced with MATCH_PARENT.
        binding.playerContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.playerContainer.requestLayout();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Full screen exits first, then an open player closes; otherwise the default pops the screen
     * on top of the home list, or leaves.
     */
    @Override
    public void onBackPressed() {
        // Each Back press undoes one layer: full screen, then the player, then the default
        // handling.
        if (isFullScreen) {
            exitFullScreen();
        } else if (isPlayerOpen()) {
            closePlayer();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * MainAdapter's alert needs an AlertInterface; its Retry runs the stored requests itself.
     */
    @Override
    public void alertinterface() {
    }
}
