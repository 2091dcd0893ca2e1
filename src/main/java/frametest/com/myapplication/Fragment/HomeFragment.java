/*
 * Shows the home feed as a vertical list driven by a sectioned adapter built from the first
 * HomeModel, and appends extra playlist sections when the list is scrolled to its end. Reaching
 * the end sets isLoading and calls moreItem, which builds one request per "YP" entry. setData adds
 * a loader section and runs those requests together on an io thread. Back on the main thread, it
 * replaces the loader with a header section and a media section for each playlist. The stored
 * disposable ties those requests to the fragment's lifetime.
 */
package frametest.com.myapplication.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.shaishavgandhi.sectionedrecyclerview.Section;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.ApiNetworking.ApiClient;
import frametest.com.myapplication.ApiNetworking.ApiInterface;
import frametest.com.myapplication.ControllView.Adapter.MainAdapter;
import frametest.com.myapplication.ControllView.HomeModel.ExtraHomeVideosList;
import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.ControllView.PaginationScrollListener;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.ControllView.PlayListModel.YTVideosModel;
import frametest.com.myapplication.LiveData.PostViewModel;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Section.HeaderLoadMoreBottom;
import frametest.com.myapplication.Section.MediaHeader;
import frametest.com.myapplication.Section.MediaSection;
import frametest.com.myapplication.Utility.UtilityClass;
import frametest.com.myapplication.databinding.HomeFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class HomeFragment extends Fragment {
    private MainAdapter adapter;
    private HomeFragmentBinding binding;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private PostViewModel postViewModel;
    private MainActivity activity;
    /**
     * Only the element at index 0 is read, both for the adapter and for the extra playlists, so
     * the list must hold at least one model.
     */
    private ArrayList<HomeModel> homeModels;
    private UtilityClass utilityClass;
    /**
     * Set only by setData and disposed in onDestroy.
     */
    private Disposable disposable;


    @SuppressLint("ValidFragment")
    public HomeFragment(MainActivity activity, PostViewModel postViewModel, ArrayList<HomeModel> homeModels) {
        this.activity = activity;
        this.postViewModel = postViewModel;
        this.homeModels = homeModels;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        utilityClass = new UtilityClass(getContext());
        layoutManager();
        setAdapter(postViewModel);
        return binding.getRoot();
    }

    private void layoutManager() {
        LinearLayoutManager mRecyclerViewLayoutManager = new LinearLayoutManager(getContext());
        binding.mRecyclerView.setLayoutManager(mRecyclerViewLayoutManager);
    }

    private void setAdapter(PostViewModel postViewModel) {
        // MainAdapter takes the first home model and the UtilityClass, so utilityClass must exist
        // before this call, as onCreateView ensures.
        adapter = new MainAdapter(activity, postViewModel, homeModels.get(0), utilityClass);
        binding.mRecyclerView.setAdapter(adapter);
        // Keeps up to 10 off-screen rows' views instead of rebinding them when they scroll back.
        binding.mRecyclerView.setItemViewCacheSize(10);
        pullToRefresh();
        addScrollerLisner();

    }

    private void pullToRefresh() {
        // The refresh gesture only turns the spinner off again; no data is reloaded.
        binding.pullToRefresh.setOnRefreshListener(() -> {
            binding.pullToRefresh.setRefreshing(false);
        });
    }

    /**
     * Builds one playlist request per extra home entry of type "YP", kept in the same order as
     * those entries. Entries of other types get no request, and with no request nothing loads.
     */
    private void moreItem() {
        ApiInterface
                apiInterface = ApiClient.getClient().create(ApiInterface.class);
        List<Observable<?>> observableList = new ArrayList<>();
        List<ExtraHomeVideosList> playlists = new ArrayList<>();
        // Both lists are filled in the same step, so their indices stay aligned. For extra entries
        // of types YP, X, YP, two requests are made and playlists holds entries 0 and 2, so result
        // slot 1 pairs with entry 2.
        for (int i = 0; i < homeModels.get(0).getExtraHomeVideosList().size(); i++) {
            if (homeModels.get(0).getExtraHomeVideosList().get(i).getType().equals("YP")) {
                // Each request uses that entry's videos list id and the first model's YtKey.
                observableList.add(apiInterface.getYTPlayListVideosApi("5", homeModels.get(0).getExtraHomeVideosList().get(i).getVideosListId(), homeModels.get(0).getYtKey(), ""));
                playlists.add(homeModels.get(0).getExtraHomeVideosList().get(i));
            }
        }
        if (!observableList.isEmpty())
            setData(observableList, apiInterface, playlists);
    }

    @SuppressLint("CheckResult")
    private void setData(List<Observable<?>> observableList, ApiInterface apiInterface, List<ExtraHomeVideosList> playlists) {
        // Added before the requests start, so a loading row sits at the end of the list while they
        // run.
        Section section = new HeaderLoadMoreBottom();
        adapter.addSection(section);
        adapter.notifySectionInserted(section);

        // zip waits for every request and emits a single Object[] whose slots follow the order of
        // observableList. The zipper passes that array through unchanged. If any request fails,
        // the error callback shows the toast and the loader section stays. The list is never
        // empty: zip would then complete without emitting. The subscription ends with the
        // fragment.
        disposable = Observable.zip(observableList, (o) -> o)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((results) -> {
                    try {
                        adapter.removeSection(section);
                        adapter.notifyItemRemoved(adapter.getItemCount());

                        // results holds one slot per request. Slots that are not a YTVideosModel
                        // are skipped, and an exception in one playlist is caught so the remaining
                        // playlists are still added.
                        for (int i = 0; i < results.length; i++) {
                            try {
                                if (results[i] instanceof YTVideosModel) {
                                    ArrayList<Item> items = new ArrayList<>(((YTVideosModel) results[i]).getItems());
                                    // Each playlist gets a header section built from its items,
                                    // its next page token and the "YP" entry at the same index i.
                                    MediaHeader mediaHeader = new MediaHeader(getContext(), items, ((YTVideosModel) results[i]).getNextPageToken(), playlists.get(i));
                                    adapter.addSection(mediaHeader);
                                    adapter.notifySectionInserted(mediaHeader);
                                    // The media section gets its own copy of the items, so the
                                    // header and the section never hold the same list object.
                                    ArrayList<Item> sectionItems = new ArrayList<>(((YTVideosModel) results[i]).getItems());
                                    MediaSection mediaSection = new MediaSection(getContext(), sectionItems, ((YTVideosModel) results[i]).getNextPageToken());
                                    adapter.addSection(mediaSection);
                                    adapter.notifySectionInserted(mediaSection);
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }, (e) -> {
                    Toast.makeText(getContext(), "Test failed", Toast.LENGTH_SHORT).show();
                });

    }

    @Override
    public void onDestroy() {
        // Clears the cached view holders when the fragment is destroyed, and stops the extra
        // playlists' requests.
        if (disposable != null)
            disposable.dispose();
        if (binding.mRecyclerView != null)
            binding.mRecyclerView.getRecycledViewPool().clear();
        super.onDestroy();

    }

    private void addScrollerLisner() {
        // The cast holds because layoutManager() installs a LinearLayoutManager before this
        // listener is added.
        binding.mRecyclerView.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) binding.mRecyclerView.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                // The extra playlists are a single page: the flag is set once and never
                // cleared, so reaching the end loads them only once.
                isLoading = true;
                moreItem();
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }


}
