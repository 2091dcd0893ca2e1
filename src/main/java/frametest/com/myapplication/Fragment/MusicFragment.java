/*
 * Shows music rows from the local database in a three-column grid, with one tab per stored
 * category plus a leading "All" tab. onCreateView sets up the grid and an adapter bound to the
 * musicDbs list, then runs MusicOperation to read the category names off the main thread. Its
 * onPostExecute builds the tabs, loads the rows for the first tab and then attaches the tab
 * listener. Each MusicOperationNext query replaces the contents of musicDbs in place and notifies
 * the adapter, so the adapter keeps the same list object throughout. While a query runs, the
 * progress bar is shown and the grid is hidden.
 */
package frametest.com.myapplication.Fragment;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.ControllView.MusicAdapter.MusicNextAdapter;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.MusicDb;
import frametest.com.myapplication.R;
import frametest.com.myapplication.databinding.MoreMusicCastBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class MusicFragment extends Fragment {
    private MoreMusicCastBinding binding;
    private MainActivity activity;
    private List<MusicDb> musicDbs;
    private MusicNextAdapter adapter;


    @SuppressLint("ValidFragment")
    public MusicFragment(MainActivity activity) {
        this.activity = activity;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.more_music_cast, container, false);
        layoutManager();
        // The list must exist before setAdapter, because the adapter keeps this reference and
        // later loads only clear and refill it.
        musicDbs = new ArrayList<>();
        setAdapter();
        // The category load starts only after the adapter exists, because its callbacks end in
        // adapter.notifyDataSetChanged.
        new MusicOperation().execute();
        return binding.getRoot();
    }

    private void layoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.mRecyclerView.setLayoutManager(gridLayoutManager);
    }


    private void setAdapter() {
        adapter = new MusicNextAdapter(activity, musicDbs);
        binding.mRecyclerView.setAdapter(adapter);
    }


    private void setTabClickListener(ProgressBar pBar3, List<String> result) {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();

                // The tab index is sent as the query argument, and the name at the same index in
                // result is sent as the category. Index 0 is the inserted "All" entry. For
                // example, tab 2 queries by result.get(2), which is the second name the DAO
                // returned.
                new MusicOperationNext(result.get(pos), pBar3, binding.mRecyclerView).execute(pos + "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @SuppressLint("StaticFieldLeak")
    class MusicOperationNext extends AsyncTask<String, Void, List<MusicDb>> {
        private String catName;
        private ProgressBar progressBar;
        private RecyclerView mRecyclerView;

        public MusicOperationNext(String catName, ProgressBar progressBar, RecyclerView mRecyclerView) {
            this.catName = catName;
            this.progressBar = progressBar;
            this.mRecyclerView = mRecyclerView;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The bar and grid are switched only when the bar is hidden, so a second query started
            // during a load leaves them as they are.
            if (!progressBar.isShown()) {
                progressBar.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        protected List<MusicDb> doInBackground(String... strings) {
            // "0" is the position of the "All" tab, so it reads every row instead of filtering by
            // category.
            if (strings[0].equals("0")) {
                return DatabaseClient.getInstance(activity).getAppDatabase().musicDao().getAllMusic();
            } else
                return DatabaseClient.getInstance(activity).getAppDatabase().musicDao().getMusicByCatName(catName);
        }

        @Override
        protected void onPostExecute(List<MusicDb> results) {
            // Rows are replaced whenever the query returns a list, so an empty category shows
            // none.
            if (results != null) {
                musicDbs.clear();
                musicDbs.addAll(results);
                adapter.notifyDataSetChanged();
            }
            // The bar is hidden and the grid is shown again only if the bar is still visible.
            if (progressBar.isShown()) {
                progressBar.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }


    @SuppressLint("StaticFieldLeak")
    private class MusicOperation extends AsyncTask<String, Void, List<String>> {
        @Override
        protected List<String> doInBackground(String... strings) {
            return DatabaseClient.getInstance(activity).getAppDatabase().musicDao().getCategories();
        }

        @Override
        protected void onPostExecute(List<String> results) {
            // A null or empty category list creates no tabs and loads no rows, so the grid stays
            // empty.
            if (results != null && results.size() > 0) {
                // Putting "All" at index 0 shifts each category up by one, so tab positions line
                // up with list indices in setTabClickListener.
                results.add(0, "All");
                for (int i = 0; i < results.size(); i++) {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(results.get(i)));

                    // The first child of the TabLayout holds the tab views. Child i is therefore
                    // the tab just added, and it gets a 20-pixel right margin.
                    ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
                    View tabView = vg.getChildAt(i);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    marginLayoutParams.setMargins(0, 0, 20, 0);
                    tabView.requestLayout();
                }

                // The listener is attached only after every tab exists, so the first tab's
                // automatic selection triggers no query. This call loads the "All" rows explicitly
                // instead.
                new MusicOperationNext(results.get(0), binding.pBar3, binding.mRecyclerView).execute("0");
                setTabClickListener(binding.pBar3, results);

            }
        }
    }
}
