/*
 * Lists a playlist's videos in a two-column grid, ten per request, and fetches more as the user
 * scrolls. onCreateView builds the grid, the adapter over items, the API service and the scroll
 * listener, then calls fatchdata for the first page with the empty starting token. Later pages
 * come from loadMoreItems, which adds a placeholder row with the id "loader" while its request
 * runs. Every response saves nextPageToken for the next request. isLastPage keeps its initial
 * false, so loading stops only through the token check in loadMoreItems.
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
import frametest.com.myapplication.ApiNetworking.ApiClient;
import frametest.com.myapplication.ApiNetworking.ApiInterface;
import frametest.com.myapplication.ControllView.Adapter.MoreRecyclerViewAdapter;
import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.ControllView.PaginationGrideScrollListener;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.ControllView.PlayListModel.YTVideosModel;
import frametest.com.myapplication.LiveData.PostViewModel;
import frametest.com.myapplication.R;
import frametest.com.myapplication.databinding.HomeFragmentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class SerialDetailsFragment extends Fragment {
    private HomeFragmentBinding binding;
    private MainActivity activity;
    private PostViewModel postViewModel;
    private String playlistId;
    private MoreRecyclerViewAdapter adapter;
    private List<Item> items;
    /**
     * The empty starting token asks the API for the first page.
     */
    private String nextPageToken = "";
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private ApiInterface apiService = null;
    private ArrayList<HomeModel> homeModels;


    @SuppressLint("ValidFragment")
    public SerialDetailsFragment(MainActivity activity, PostViewModel postViewModel, ArrayList<HomeModel> homeModels, String playlistId) {
        this.activity = activity;
        this.postViewModel = postViewModel;
        this.playlistId = playlistId;
        this.homeModels = homeModels;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        layoutManager();
        setAdapter(postViewModel);
        // The service is created before setListener and fatchdata, because both send requests
        // through it.
        apiService = ApiClient.getClient().create(ApiInterface.class);
        setListener();
        fatchdata();
        return binding.getRoot();
    }

    private void fatchdata() {
        Call<YTVideosModel> call = apiService.getCallYTPlayListVideosApi("10", playlistId, homeModels.get(0).getYtKey(), nextPageToken);
        call.enqueue(new Callback<YTVideosModel>() {
            @Override
            public void onResponse(Call<YTVideosModel> call, Response<YTVideosModel> response) {
                try {
                    // requireNonNull throws when the body is missing, and the catch then drops the
                    // response, leaving the grid unchanged.
                    List<Item> items = Objects.requireNonNull(response.body()).getItems();
                    nextPageToken = response.body().getNextPageToken();
                    adapter.addAll(items);
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }

            // A failed first request is ignored, and the grid stays empty until a scroll load
            // succeeds.
            @Override
            public void onFailure(Call<YTVideosModel> call, Throwable t) {
            }
        });
    }

    private void setListener() {
        binding.mRecyclerView.addOnScrollListener(new PaginationGrideScrollListener((GridLayoutManager) binding.mRecyclerView.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                // The flag is set even when the token is empty, and only the callbacks clear it.
                // Once the token runs out, the listener therefore keeps seeing a load in progress
                // and stops asking.
                isLoading = true;
                if (nextPageToken != null && !nextPageToken.isEmpty()) {
                    Item item = new Item();
                    item.setId("loader");
                    // The placeholder is appended and announced so the adapter can show a loading
                    // row at the end of the grid.
                    items.add(item);
                    adapter.notifyItemInserted(items.size() - 1);
                    // The playlist id here is read from the first row's snippet rather than the
                    // playlistId field.
                    Call<YTVideosModel> call = apiService.getCallYTPlayListVideosApi("10", items.get(0).getSnippet().getPlaylistId(), homeModels.get(0).getYtKey(), nextPageToken);
                    call.enqueue(new Callback<YTVideosModel>() {
                        @Override
                        public void onResponse(@NonNull Call<YTVideosModel> call, @NonNull Response<YTVideosModel> response) {
                            // The last row is the placeholder added above, and it is removed
                            // before the page is added. For example, with 10 videos plus the
                            // loader, index 10 is removed, and size() then returns that same 10
                            // for notifyItemRemoved.
                            items.remove(items.size() - 1);
                            adapter.notifyItemRemoved(items.size());
                            // An error response has no body: the page is asked for again on the
                            // next scroll.
                            if (response.body() != null) {
                                List<Item> newVideoList = response.body().getItems();
                                nextPageToken = response.body().getNextPageToken();
                                adapter.addAll(newVideoList);
                            }
                            // The flag is cleared whether or not a body arrived, so the next
                            // scroll may request again.
                            isLoading = false;
                        }

                        @Override
                        public void onFailure(Call<YTVideosModel> call, Throwable t) {
                            // As for an error response: the placeholder goes, and the next scroll
                            // asks again.
                            items.remove(items.size() - 1);
                            adapter.notifyItemRemoved(items.size());
                            isLoading = false;
                        }
                    });
                }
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


    private void layoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // This is the same span rule as the search grid: positions 4, 13, 22, 29 and 36
                // take both columns.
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

        binding.mRecyclerView.setLayoutManager(layoutManager);
    }


    private void setAdapter(PostViewModel postViewModel) {
        // This list is shared with the adapter and changed directly by the placeholder logic in
        // setListener.
        items = new ArrayList<>();
        adapter = new MoreRecyclerViewAdapter(activity, postViewModel, items);
        binding.mRecyclerView.setAdapter(adapter);
    }

}
