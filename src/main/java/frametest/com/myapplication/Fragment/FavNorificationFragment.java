/*
 * Shows either the favorite or the notification videos kept in the local database as a two-column
 * grid, and deletes single entries from it. onCreateView sets up the grid and an adapter over an
 * empty backing list, then starts LongOperation. LongOperation reads the rows matching
 * fragmentType off the main thread, turns each into a playlist Item and appends them to that list.
 * deletFav runs DeletOperation, which deletes the row from the matching table and then drops the
 * item from the adapter. Both tasks branch on the fragmentType string given to the constructor.
 */
package frametest.com.myapplication.Fragment;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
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
import frametest.com.myapplication.ControllView.PlayListModel.Default;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.ControllView.PlayListModel.ResourceId;
import frametest.com.myapplication.ControllView.PlayListModel.Snippet;
import frametest.com.myapplication.ControllView.PlayListModel.Thumbnails;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.LiveData.PostViewModel;
import frametest.com.myapplication.R;
import frametest.com.myapplication.app.AppConstants;
import frametest.com.myapplication.databinding.RecycleviewItemBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class FavNorificationFragment extends Fragment {

    private RecycleviewItemBinding binding;
    private MoreFavoriteAdapter adapter;
    private PostViewModel postViewModel;
    /**
     * Passed to the adapter when it is built. LongOperation appends to this list and then notifies
     * the adapter, and DeletOperation looks items up in it.
     */
    private List<Item> itemsHolder;
    /**
     * Expected to equal AppConstants.FAVORITE_FRAGMENT or NOTIFICATION_FRAGMENT. Any other value
     * makes LongOperation return null, so the no-data view appears, and makes DeletOperation
     * delete nothing. A null value throws in both tasks.
     */
    private String fragmentType;
    private MainActivity activity;
    private LongOperation longOperation;
    private List<Integer> adsList = new ArrayList<>();

    public FavNorificationFragment(MainActivity activity, PostViewModel postViewModel, String fragmentType) {
        this.activity = activity;
        this.postViewModel = postViewModel;
        this.fragmentType = fragmentType;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycleview_item, container, false);
        // The layout manager and adapter must exist before LongOperation starts, because its
        // onPostExecute writes into itemsHolder and notifies the adapter.
        layoutManager();
        setAdapterForFavorite(postViewModel);
        longOperation = new LongOperation();
        longOperation.execute();
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        // A cancelled AsyncTask runs onCancelled instead of onPostExecute, so a load that finishes
        // after destruction does not touch this fragment's views.
        if (longOperation != null)
            longOperation.cancel(true);
        super.onDestroy();
    }

    private void layoutManager() {
        // Two columns: adapter positions 4, 13, 22, 29 and 36 span both columns, and every other
        // position takes one.
        GridLayoutManager mRecyclerViewLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerViewLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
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

    private void setAdapterForFavorite(PostViewModel postViewModel) {
        itemsHolder = new ArrayList<>();
        adapter = new MoreFavoriteAdapter(activity, postViewModel, itemsHolder);
        binding.mRecyclerView.setItemViewCacheSize(itemsHolder.size());
        adapter.setFragmentObject(this);
        binding.mRecyclerView.setAdapter(adapter);
    }

    /**
     * Deletes one item's row off the main thread, then removes the item from the list on the main
     * thread. The row is keyed on the video id from the item's snippet, so the item must carry a
     * snippet with a resource id.
     */
    private class DeletOperation extends AsyncTask<String, Void, String> {
        private Item item;
        private int position;

        DeletOperation(Item item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        protected String doInBackground(String... strings) {


            // The existence check and the delete use the favorite or the notification DAO methods,
            // matching the table LongOperation read the items from.
            if (fragmentType.equals(AppConstants.FAVORITE_FRAGMENT)) {
                List<VideoDb> videoDbs = DatabaseClient
                        .getInstance(activity)
                        .getAppDatabase().taskDao().isFavAvailable(item.getSnippet().getResourceId().getVideoId());
                if (videoDbs.size() > 0) {

                    DatabaseClient
                            .getInstance(activity)
                            .getAppDatabase()
                            .taskDao().delete(item.getSnippet().getResourceId().getVideoId());

                }


            } else if (fragmentType.equals(AppConstants.NOTIFICATION_FRAGMENT)) {

                List<VideoDb> videoDbs = DatabaseClient
                        .getInstance(activity)
                        .getAppDatabase().taskDao().isFavAvailableFromNotification(item.getSnippet().getResourceId().getVideoId());
                if (videoDbs.size() > 0) {

                    DatabaseClient
                            .getInstance(activity)
                            .getAppDatabase()
                            .taskDao().deleteFromNotification(item.getSnippet().getResourceId().getVideoId());

                }

            }
            // The result is not read; onPostExecute works from the item captured by the
            // constructor.
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            // Removes the row of the item, wherever earlier removals have moved it, whether or not
            // a database row was deleted.
            int index = itemsHolder.indexOf(item);
            if (index >= 0)
                adapter.remove(index);
        }
    }


    ///Async task to  Fetch The Fav Videos From Database

    private class LongOperation extends AsyncTask<String, Void, List<VideoDb>> {
        @Override
        protected List<VideoDb> doInBackground(String... strings) {

            // Runs on a worker thread, and onPostExecute then converts the returned rows on the
            // main thread.
            if (fragmentType.equals(AppConstants.FAVORITE_FRAGMENT)) {
                return DatabaseClient
                        .getInstance(activity)
                        .getAppDatabase()
                        .taskDao()
                        .getFavoriteData();

            } else if (fragmentType.equals(AppConstants.NOTIFICATION_FRAGMENT)) {
                return DatabaseClient
                        .getInstance(activity)
                        .getAppDatabase()
                        .taskDao()
                        .getNotificationData();

            }
            return null;
        }

        @Override
        protected void onPostExecute(List<VideoDb> videoDbs) {
            // A null result (from an unknown fragmentType) or an empty one shows the no-data view
            // instead of the grid.
            if (videoDbs != null && videoDbs.size() > 0) {
                List<Item> items = new ArrayList<>();
                for (int i = 0; i < videoDbs.size(); i++) {
                    Item item = new Item();
                    // Each row becomes an Item whose id is the row id as a string and whose type
                    // tags it as favorite or notification. Its title, description, thumbnail and
                    // video id are copied into a new Snippet.
                    item.setId(videoDbs.get(i).getId() + "");
                    if (fragmentType.equals(AppConstants.FAVORITE_FRAGMENT)) {

                        item.setType(AppConstants.FAVORITE_VIDEOS);

                    } else {

                        item.setType(AppConstants.NOTIFICATION_VIDEOS);

                    }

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
                        items.add(adsList.get(i), item);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                // Appending rather than assigning a new list keeps itemsHolder the same list
                // object that was handed to the adapter, and a single full refresh then shows all
                // rows.
                itemsHolder.addAll(items);
                adapter.notifyDataSetChanged();
            } else {
                setNodataAvailable();
            }

        }

    }

    /**
     * position must be a valid index of items. That item's row is later removed from the adapter.
     */
    public void deletFav(List<Item> items, int position) {

        // items.get throws IndexOutOfBoundsException before any task starts if position is out of
        // range.
        new DeletOperation(items.get(position), position).execute();
    }

    /**
     * Hides the grid and shows the empty view. Nothing in this fragment switches them back.
     */
    public void setNodataAvailable() {
        binding.mRecyclerView.setVisibility(View.GONE);
        binding.noDataAvailable.setVisibility(View.VISIBLE);
    }

}
