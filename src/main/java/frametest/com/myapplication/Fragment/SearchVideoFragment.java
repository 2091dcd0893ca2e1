/*
 * Runs a video search for videoQuery and shows the results in a two-column grid that loads more
 * pages as the user scrolls. onCreateView sets the layout manager, starts the first request with
 * an empty page token, and then creates the adapter. Retrofit delivers the response later on the
 * main thread, so the adapter already exists when the response arrives. Each successful response
 * stores nextPageToken and appends its items. PaginationScrollListener reads isLoading and
 * isLastPage to decide when to call fetchData with the saved token. A missing body, an exception
 * or a failed call hides the list and shows the error text.
 */
package frametest.com.myapplication.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.ApiNetworking.ApiClient;
import frametest.com.myapplication.ApiNetworking.ApiInterface;
import frametest.com.myapplication.ControllView.Adapter.SearchRecyclerViewAdapter;
import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.ControllView.PaginationScrollListener;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.ControllView.SeachModel.YTSearchModel;
import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.LiveData.PostViewModel;
import frametest.com.myapplication.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class SearchVideoFragment extends Fragment {
    private MainActivity activity;
    private PostViewModel postViewModel;
    private View view;
    private TextView textView;
    private String videoQuery;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private List<Item> items;
    private SearchRecyclerViewAdapter adapter;
    private String nextPageToken;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private List<VideoDb> videoDbs;
    private List<Integer> adsList = new ArrayList<>();
    private ArrayList<HomeModel> homeModels;


    public SearchVideoFragment(PostViewModel postViewModel, MainActivity activity, String videoQuery, ArrayList<HomeModel> homeModels) {
        this.activity = activity;
        this.postViewModel = postViewModel;
        this.videoQuery = videoQuery;
        this.homeModels = homeModels;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.search_fragment, container, false);
        swipeRefreshLayout = view.findViewById(R.id.pullToRefresh);
        recyclerView = view.findViewById(R.id.mRecyclerView);
        textView = view.findViewById(R.id.errorText);
        // Pull-to-refresh is switched off, and the layout is only hidden when an error appears.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);
        layoutManager();
        fetchData("");
        setAdapter();
        return view;
    }

    private void setAdapter() {
        items = new ArrayList<>();
        adapter = new SearchRecyclerViewAdapter(activity, postViewModel, items, homeModels);
        recyclerView.setAdapter(adapter);
        // The cast requires layoutManager() to have set a GridLayoutManager before this call.
        recyclerView.addOnScrollListener(new PaginationScrollListener((GridLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                // The flag is set before the request, so the listener does not ask again until a
                // successful response clears it.
                isLoading = true;
                fetchData(nextPageToken);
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

    private void fetchData(String nextPage) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Each request asks for 20 results and uses the key from the first HomeModel, so
        // homeModels must not be empty.
        Call<YTSearchModel> call = apiInterface.getSearchVideos("20", videoQuery, homeModels.get(0).getYtKey(), nextPage);
        call.enqueue(new Callback<YTSearchModel>() {
            @Override
            public void onResponse(Call<YTSearchModel> call, Response<YTSearchModel> response) {
                try {
                    if (response.body() != null) {
                        List<Item> items = response.body().getItems();
                        nextPageToken = response.body().getNextPageToken();
                        // A null or empty token marks the final page. For example, a response
                        // without a token stops all further loads.
                        isLastPage = nextPageToken == null || nextPageToken.isEmpty();
                        adapter.addAll(items);
                        // isLoading is cleared only in this branch. After a missing body, an
                        // exception or a failure, the listener still sees a load in progress.
                        isLoading = false;
                    } else {
                        swipeRefreshLayout.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    // An exception while handling the body gets the same error display as a
                    // missing body.
                    swipeRefreshLayout.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    ex.getMessage();
                }
            }

            @Override
            public void onFailure(Call<YTSearchModel> call, Throwable t) {
                swipeRefreshLayout.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void layoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 4, 13, 22, 29 and 36 take both columns and every other position takes
                // one. For example, items 0 to 3 fill two rows, item 4 has a row to itself, and
                // every position after 36 is half width.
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

        recyclerView.setLayoutManager(layoutManager);
    }


}
