/*
 * Shows a list of videos as a two-column grid with full-width ad rows mixed in. Its rows come
 * either from playlist Items with a next page token or from stored VideoDb rows. Each constructor
 * fills the same five ad positions. onCreateView picks the adapter by which source was given, and
 * both paths insert placeholder "Ads" items at those positions, which the span lookup makes span
 * both columns. Pull-to-refresh is turned off.
 */
package frametest.com.myapplication.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.ControllView.Adapter.MoreFavoriteAdapter;
import frametest.com.myapplication.ControllView.Adapter.MoreRecyclerViewAdapter;
import frametest.com.myapplication.ControllView.PlayListModel.Default;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.ControllView.PlayListModel.ResourceId;
import frametest.com.myapplication.ControllView.PlayListModel.Snippet;
import frametest.com.myapplication.ControllView.PlayListModel.Thumbnails;
import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.LiveData.PostViewModel;
import frametest.com.myapplication.R;
import frametest.com.myapplication.databinding.HomeFragmentBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class MoreVideoFragment extends Fragment {

    private MoreRecyclerViewAdapter adapter;
    private HomeFragmentBinding binding;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private List<Item> items;
    private PostViewModel postViewModel;
    private String nextPageToken;
    private MainActivity activity;
    /**
     * Holds ascending positions in the final list. Inserting in this order puts each ad exactly at
     * its index, because the earlier inserts already account for the shift. With 40 videos,
     * inserts at 4, 13, 22, 29 and 36 grow the list to 45 with ads at those five indices.
     */
    private List<Integer> adsList = new ArrayList<>();
    private List<VideoDb> videoDbs;

    /**
     * Used for stored rows. items stays null, which onCreateView reads as the signal to build rows
     * from videoDbs.
     */
    public MoreVideoFragment(MainActivity activity, PostViewModel postViewModel, List<VideoDb> videoDbs) {
        this.activity = activity;
        this.postViewModel = postViewModel;
        this.videoDbs = videoDbs;
        adsList.add(4);
        adsList.add(13);
        adsList.add(22);
        adsList.add(29);
        adsList.add(36);

    }

    /**
     * Used for a playlist page. videoDbs stays null here, so items must not be null or
     * onCreateView falls through to building rows from a null videoDbs.
     */
    @SuppressLint("ValidFragment")
    public MoreVideoFragment(MainActivity activity, PostViewModel postViewModel, List<Item> items, String nextPageToken) {
        this.activity = activity;
        this.postViewModel = postViewModel;
        this.items = items;
        this.nextPageToken = nextPageToken;
        adsList.add(4);
        adsList.add(13);
        adsList.add(22);
        adsList.add(29);
        adsList.add(36);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        // Stops and disables the layout's pull-to-refresh, so the gesture does nothing on this
        // screen.
        binding.pullToRefresh.setRefreshing(false);
        binding.pullToRefresh.setEnabled(false);
        layoutManager();
        // An items list, even an empty one, uses the playlist adapter. Otherwise rows are built
        // from videoDbs.
        if (items != null)
            setAdapter(postViewModel);
        else
            setAdapterForFavorite(postViewModel);
        return binding.getRoot();
    }


    private void layoutManager() {
        GridLayoutManager mRecyclerViewLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerViewLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // These positions match adsList, so each inserted "Ads" item fills a whole row; if
                // adsList changes, this switch must change with it.
                switch (position) {
                    case 4:
                    case 13:
                    case 22:
                    case 29:
                    case 36:
                        return 2;
                    default:
                        return 1;
                }

            }
        });
        binding.mRecyclerView.setLayoutManager(mRecyclerViewLayoutManager);
    }

    /**
     * Builds a new list from videoDbs on every onCreateView, so a view made again never holds
     * duplicate ads. videoDbs must be non-null.
     */
    private void setAdapterForFavorite(PostViewModel postViewModel) {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < videoDbs.size(); i++) {
            Item item = new Item();
            item.setId(videoDbs.get(i).getId() + "");
            Snippet snippet = new Snippet();
            snippet.setResourceId(new ResourceId(videoDbs.get(i).getVideoid()));
            snippet.setTitle(videoDbs.get(i).getTitle());
            snippet.setDescription(videoDbs.get(i).getDesc());
            snippet.setChannelTitle(videoDbs.get(i).getDesc());
            snippet.setThumbnails(new Thumbnails(new Default(videoDbs.get(i).getThumbnail())));
            item.setSnippet(snippet);
            items.add(item);
        }

        for (int i = 0; i < adsList.size(); i++) {
            try {
                Item item = new Item();
                item.setId("Ads");
                // When the list is shorter than a position, add throws IndexOutOfBoundsException,
                // which is caught here, so that ad and all later ones are skipped. For example, 10
                // rows get one ad at 4 and end with 11 items, and an empty list gets none.
                items.add(adsList.get(i), item);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        MoreFavoriteAdapter moreFavoriteAdapter = new MoreFavoriteAdapter(activity, postViewModel, items);
        // The view cache is sized to the whole list, ads included, so up to that many off-screen
        // rows are kept instead of rebound.
        binding.mRecyclerView.setItemViewCacheSize(items.size());
        binding.mRecyclerView.setAdapter(moreFavoriteAdapter);
    }

    private void setAdapter(PostViewModel postViewModel) {
        // Inserts into a copy of the list passed to the constructor, so a view made again (on
        // return from the back stack) gets its "Ads" items only once.
        List<Item> items = new ArrayList<>(this.items);
        for (int i = 0; i < adsList.size(); i++) {
            try {
                Item item = new Item();
                item.setId("Ads");
                // Follows the same skipping rule as for stored rows when the page holds fewer
                // items than a position.
                items.add(adsList.get(i), item);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // Only this playlist adapter is kept in a field. The stored-rows adapter is held only by
        // the RecyclerView.
        adapter = new MoreRecyclerViewAdapter(activity, postViewModel, items);
        binding.mRecyclerView.setItemViewCacheSize(items.size());
        binding.mRecyclerView.setAdapter(adapter);

    }

}
