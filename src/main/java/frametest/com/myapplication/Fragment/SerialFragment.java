/*
 * Shows a serial's episodes in a three-column grid from the EpisodeVideos passed to the
 * constructor, without loading anything itself. onCreateView sets up the grid and attaches a
 * SerialMoreAdapter when getSerialList has entries. Otherwise it hides the grid and shows the
 * no-data view instead.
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
import frametest.com.myapplication.ControllView.SerialAdapter.SerialMoreAdapter;
import frametest.com.myapplication.ControllView.SerialModel.EpisodeVideos;
import frametest.com.myapplication.R;
import frametest.com.myapplication.databinding.RecycleviewItemBinding;

@SuppressLint("ValidFragment")
public class SerialFragment extends Fragment {
    private RecycleviewItemBinding binding;
    private MainActivity activity;
    private SerialMoreAdapter adapter;
    /**
     * The constructor supplies this object, and onCreateView reads its list without a null check,
     * so it must be set with a non-null list.
     */
    private EpisodeVideos serialList;


    @SuppressLint("ValidFragment")
    public SerialFragment(MainActivity activity, EpisodeVideos serialList) {
        this.activity = activity;
        this.serialList = serialList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycleview_item, container, false);
        layoutManager();
        // An empty list never gets an adapter, so the grid has nothing bound to it and stays
        // hidden.
        if (serialList.getSerialList().size() > 0) {
            setAdapter();
        } else {
            binding.noDataAvailable.setVisibility(View.VISIBLE);
            binding.mRecyclerView.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Only the default Fragment teardown runs, and nothing held by this class is released
        // here.
        super.onDestroy();
    }

    private void layoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    private void setAdapter() {
        // The adapter receives the whole EpisodeVideos object, not only the list checked above.
        adapter = new SerialMoreAdapter(activity, serialList);
        binding.mRecyclerView.setAdapter(adapter);
    }
}
