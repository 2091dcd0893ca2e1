/*
 * Opens a player screen for a list of Dailymotion videos. newIntent flattens the items into
 * parallel id and title arrays plus a start index, and onCreate rebuilds minimal Item objects from
 * those arrays through buildItem. The rebuilt list feeds both the EpisodeDescAdapter below the
 * player and play, which loads one video's embed page into the WebView. Row taps come back through
 * clickItem, which plays that row and moves the adapter's focus. The WebView follows the activity
 * through pause, resume and destroy.
 */
package frametest.com.myapplication.Dailymotion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.ControllView.Adapter.EpisodeDescAdapter;
import frametest.com.myapplication.ControllView.ItemClickListener;
import frametest.com.myapplication.ControllView.PlayListModel.Default;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.ControllView.PlayListModel.Medium;
import frametest.com.myapplication.ControllView.PlayListModel.ResourceId;
import frametest.com.myapplication.ControllView.PlayListModel.Snippet;
import frametest.com.myapplication.ControllView.PlayListModel.Thumbnails;
import frametest.com.myapplication.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays Dailymotion videos in a WebView on the embed page, with the list they came from below.
 * The list arrives as parallel id and title arrays plus the index to start at.
 */
public class DailymotionPlayer extends AppCompatActivity implements ItemClickListener {

    /**
     * Intent extra keys; newIntent writes them and onCreate reads them, so both sides must use the
     * same constants.
     */
    public static final String VIDEO_IDS = "DM_VIDEO_IDS";
    public static final String VIDEO_TITLES = "DM_VIDEO_TITLES";
    public static final String POSITION = "DM_POSITION";
    /**
     * play appends a video id to this prefix to form the page the WebView loads.
     */
    public static final String EMBED_URL = "https://www.dailymotion.com/embed/video/";
    /**
     * buildItem appends the video id to this prefix for both the default and the medium thumbnail.
     */
    private static final String THUMBNAIL_URL = "https://www.dailymotion.com/thumbnail/video/";

    private WebView webView;
    private EpisodeDescAdapter adapter;
    /**
     * Rebuilt from the extras in onCreate; one index means the same video here, in the adapter, in
     * play and in clickItem.
     */
    private List<Item> items;

    /**
     * items must be Dailymotion items whose video id is in snippet.resourceId; position indexes
     * the same list.
     */
    public static Intent newIntent(Context context, List<Item> items, int position) {
        // Index i of ids and titles always describes item i, which is how onCreate pairs them back
        // up.
        String[] ids = new String[items.size()];
        String[] titles = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            ids[i] = items.get(i).getSnippet().getResourceId().getVideoId();
            titles[i] = items.get(i).getSnippet().getTitle();
        }
        Intent intent = new Intent(context, DailymotionPlayer.class);
        intent.putExtra(VIDEO_IDS, ids);
        intent.putExtra(VIDEO_TITLES, titles);
        intent.putExtra(POSITION, position);
        return intent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailymotion_player);

        // Null ids leave the list empty, so nothing plays. A short titles array gives the extra
        // ids an empty title: 3 ids with 2 titles make the third item untitled.
        String[] ids = getIntent().getStringArrayExtra(VIDEO_IDS);
        String[] titles = getIntent().getStringArrayExtra(VIDEO_TITLES);
        // Defaults to 0, the first video, when the extra is missing.
        int position = getIntent().getIntExtra(POSITION, 0);
        items = new ArrayList<>();
        if (ids != null) {
            for (int i = 0; i < ids.length; i++) {
                items.add(buildItem(ids[i], titles != null && i < titles.length ? titles[i] : ""));
            }
        }

        webView = findViewById(R.id.dmWebView);
        // The embed page needs JavaScript, and turning off the gesture requirement lets its media
        // start without a tap.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // With a WebViewClient set, links on the page load inside this WebView instead of being
        // handed to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        RecyclerView recyclerView = findViewById(R.id.dmRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is the adapter's click listener, and position is the row the adapter starts
        // focused on.
        adapter = new EpisodeDescAdapter(items, this, position, null, null);
        recyclerView.setAdapter(adapter);

        // An out-of-range position, such as 5 for a 3-item list, still shows the list but plays
        // nothing.
        if (position >= 0 && position < items.size()) {
            play(position);
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Builds just enough of an Item for the adapter and for play. The id goes into both the item
     * id and the resourceId, which play reads, and type is set to "DM".
     */
    private Item buildItem(String id, String title) {
        Item item = new Item();
        item.setId(id);
        item.setType("DM");
        Snippet snippet = new Snippet();
        snippet.setTitle(title == null ? "" : title);
        Thumbnails thumbnails = new Thumbnails(new Default(THUMBNAIL_URL + id));
        Medium medium = new Medium();
        medium.setUrl(THUMBNAIL_URL + id);
        thumbnails.setMedium(medium);
        snippet.setThumbnails(thumbnails);
        snippet.setResourceId(new ResourceId(id));
        item.setSnippet(snippet);
        return item;
    }

    private void play(int position) {
        // For a video id "abc", this loads the embed prefix followed by "abc".
        webView.loadUrl(EMBED_URL + items.get(position).getSnippet().getResourceId().getVideoId());
    }

    @Override
    public void clickItem(List<Item> data, int position) {
        // Checks the index against this activity's own items, not data, so an out-of-range index
        // from the adapter is ignored.
        if (position >= 0 && position < items.size()) {
            play(position);
            adapter.updateFocus(position);
        }
    }

    @Override
    protected void onPause() {
        // Pauses the page's processing while the activity is hidden; onResume restarts it.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity is torn down; the WebView must not be used
        // after this.
        webView.destroy();
        super.onDestroy();
    }
}
