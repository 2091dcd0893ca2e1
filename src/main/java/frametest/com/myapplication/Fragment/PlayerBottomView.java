/*
 * Bottom panel that lists playlist items vertically through EpisodeDescAdapter. The host supplies
 * the rows with setListVideo and moves the highlight with updateFocus. Both calls use the
 * recyclerView and adapter created in onCreateView, so they only work after the view exists. A
 * tapped row is passed back to MainActivity.setVideo with its video id. onClick turns four view
 * ids into FragmentAddEventbus events on the default EventBus.
 */
package frametest.com.myapplication.Fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.ControllView.Adapter.EpisodeDescAdapter;
import frametest.com.myapplication.ControllView.ItemClickListener;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.EventBusListenerModel.FragmentAddEventbus;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.UtilityClass;
import frametest.com.myapplication.app.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlayerBottomView extends Fragment implements ItemClickListener, View.OnClickListener {
    private RecyclerView recyclerView;
    private EpisodeDescAdapter mAdapter;
    private List<Item> itemList;
    private Dialog progressBar;
    private UtilityClass utilityClass;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_player, container, false);
        utilityClass = new UtilityClass(getActivity());
        progressBar = utilityClass.getProgressDialog();
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // The list is created only when it is null, so a recreated view reuses the same list.
        if (itemList == null)
            itemList = new ArrayList<>();
        // The fragment is passed as the ItemClickListener, so row taps arrive in clickItem.
        mAdapter = new EpisodeDescAdapter(itemList, this, 0, null, progressBar);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        return view;
    }


    public void setListVideo(List<Item> listVideo, int position) {
        // Setting the cache size to the list size keeps every created row view instead of
        // rebinding it on scroll.
        recyclerView.setItemViewCacheSize(listVideo.size());
        mAdapter.setDataPosition(position);
        mAdapter.setData(listVideo);
    }

    /**
     * The id comes from the item's snippet resource id, and the cast requires the host activity to
     * be MainActivity.
     */
    @Override
    public void clickItem(List<Item> datum, int pos) {
        ((MainActivity) getActivity()).setVideo(datum.get(pos).getSnippet().getResourceId().getVideoId(), datum.get(pos));
    }


    /**
     * Each of the four ids maps to one AppConstants value, and any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notificationIcon:
                EventBus.getDefault().post(new FragmentAddEventbus(AppConstants.NOTIFICATION_FRAGMENT));
                break;
            case R.id.rating:
                EventBus.getDefault().post(new FragmentAddEventbus(AppConstants.NOTIFICATION_RATING));
                break;
            case R.id.share:
                EventBus.getDefault().post(new FragmentAddEventbus(AppConstants.NOTIFICATION_SHARE));
                break;
            case R.id.favAction:
                EventBus.getDefault().post(new FragmentAddEventbus(AppConstants.FAVORITE_FRAGMENT));
                break;
        }
    }


    /**
     * The call is passed straight to the adapter, which changes which row is marked as current.
     */
    public void updateFocus(int pos) {
        mAdapter.updateFocus(pos);
    }
}
