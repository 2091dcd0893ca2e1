/*
 * Shows one row holding a tab strip of category names above a horizontal list of tracks read from
 * the local database. Each onBind rebuilds the tabs, makes a fresh track list and adapter, and
 * starts a MusicOperation for tab 0; picking another tab starts one for that category.
 * MusicOperation queries off the main thread, then refills whatever list the outer itemsList field
 * holds and swaps the progress bar back for the list. The header link posts an EventBus event
 * asking for the music screen.
 */
package frametest.com.myapplication.Section;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.shaishavgandhi.sectionedrecyclerview.Section;

import frametest.com.myapplication.ControllView.Adapter.RowHorizantalAdapter;
import frametest.com.myapplication.ControllView.MusicAdapter.MusicHorizantalAdapter;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.MusicDb;
import frametest.com.myapplication.EventBusListenerModel.FragmentAddEventbus;
import frametest.com.myapplication.R;
import frametest.com.myapplication.app.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicSection extends Section<MusicSection.MediaHolder> {

    /**
     * Used for the font asset in each holder and for the database client in every MusicOperation.
     */
    private Context mContext;
    private boolean isLastPage = false;

    /**
     * Inner rather than static so it can reach mContext for the header font, which is loaded from
     * assets again for each holder created.
     */
    public class MediaHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;
        private ProgressBar progressBar;
        private TabLayout tabLayout;
        private TextView header2,moreHeader;

        public MediaHolder(View v) {
            super(v);

            mRecyclerView = v.findViewById(R.id.mRecyclerView);
            tabLayout = v.findViewById(R.id.tabLayout);
            progressBar = v.findViewById(R.id.pBar3);
            moreHeader = v.findViewById(R.id.musicNext);
            header2 = v.findViewById(R.id.header2);
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/bullettokilla.ttf");
            header2.setTypeface(typeface);
            moreHeader.setTypeface(typeface);

        }
    }

    /**
     * Replaced by a new list on every onBind; MusicOperation writes into whatever list this field
     * holds when it finishes.
     */
    private List<MusicDb> itemsList;
    /**
     * The caller's list, used directly and changed in place by onBind; it must be non-empty and
     * allow add at index 0, since onBind reads element 0 first.
     */
    private List<String> itemsCatName;

    public MusicSection(Context mContext, List<String> itemsCatName) {
        this.mContext = mContext;
        this.itemsCatName = itemsCatName;

    }

    /**
     * Appends one track and reports the new last index, e.g. a list of 3 gets the track at index 3
     * and notifyItemInserted(3).
     */
    private void add(MusicDb r, RowHorizantalAdapter rowHorizantalAdapter) {
        itemsList.add(r);
        rowHorizantalAdapter.notifyItemInserted(itemsList.size() - 1);
    }

    private void addAll(List<MusicDb> moveResults, RowHorizantalAdapter rowHorizantalAdapter) {
        for (MusicDb result : moveResults) {
            add(result, rowHorizantalAdapter);
        }
    }

    // ======================================================== //
    // ============---- Default Section Methods ----============ //
    // ======================================================== //

    @Override
    public int getLayout() {
        return R.layout.music_cast;
    }

    @Override
    public void onBind(MediaHolder holder, int position) {


        // Puts "All" at index 0 so tab positions line up with list indices; tab 0 then loads every
        // track instead of one category. A second bind finds it there, and rebuilds the tabs and
        // their listener.
        if (!"All".equals(itemsCatName.get(0)))
            itemsCatName.add(0, "All");
        // The listener is removed before the tabs are rebuilt and added back only afterwards, so
        // the automatic selection of the first added tab fires no callback.
        holder.tabLayout.clearOnTabSelectedListeners();
        holder.tabLayout.removeAllTabs();
        for (int i = 0; i < itemsCatName.size(); i++) {
            TabLayout.Tab tab = holder.tabLayout.newTab();
            tab.setText(itemsCatName.get(i));
            holder.tabLayout.addTab(tab);
            // The tab strip's first child holds the tab views, so child i is the tab just added;
            // its right margin is set to 20 pixels.
            ViewGroup vg = (ViewGroup) holder.tabLayout.getChildAt(0);
            View tabView = vg.getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            p.setMargins(0, 0, 20, 0);
            tabView.requestLayout();

        }
        itemsList = new ArrayList<MusicDb>();
        MusicHorizantalAdapter musicHorizantalAdapter = new MusicHorizantalAdapter(mContext, itemsList);
        holder.mRecyclerView.setAdapter(musicHorizantalAdapter);

        holder.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        holder.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position doubles as the task argument: 0 loads every track, any other
                // position loads itemsCatName.get(pos); e.g. tabs [All, Rock] and a tap on Rock
                // run execute("1") with catName Rock.
                final int pos = tab.getPosition();
                new MusicOperation(musicHorizantalAdapter, itemsCatName.get(pos), holder.progressBar, holder.mRecyclerView).execute(pos + "");

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        holder.moreHeader.setOnClickListener(view -> EventBus.getDefault().post(new FragmentAddEventbus(AppConstants.MUSIC_FRAGMENT)));

        // Loads the All tab here, since that tab was selected before the listener was attached.
        new MusicOperation(musicHorizantalAdapter, itemsCatName.get(0), holder.progressBar, holder.mRecyclerView).execute("0");
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public MediaHolder getViewHolder(View view) {
        return new MediaHolder(view);
    }

    /**
     * Non-static so it can read mContext and write the outer itemsList; it keeps the views it
     * updates for the length of one query.
     */
    @SuppressLint("StaticFieldLeak")
    private class MusicOperation extends AsyncTask<String, Void, List<MusicDb>> {

        private MusicHorizantalAdapter musicHorizantalAdapter;
        private String catName;
        private ProgressBar progressBar;
        private RecyclerView mRecyclerView;

        public MusicOperation(MusicHorizantalAdapter musicHorizantalAdapter, String catName, ProgressBar progressBar, RecyclerView mRecyclerView) {
            this.musicHorizantalAdapter = musicHorizantalAdapter;
            this.catName = catName;
            this.progressBar = progressBar;
            this.mRecyclerView = mRecyclerView;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // isShown is also false while any parent is hidden; only then is the bar made visible
            // and the list hidden, keeping the pair in step with onPostExecute.
            if (!progressBar.isShown()) {
                progressBar.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        protected List<MusicDb> doInBackground(String... pos) {
            // Runs on a background thread; "0" selects getAllMusic, anything else filters by
            // catName.
            if (pos[0].equals("0")) {
               return DatabaseClient.getInstance(mContext).getAppDatabase().musicDao().getAllMusic();
            } else {
                return DatabaseClient.getInstance(mContext).getAppDatabase().musicDao().getMusicByCatName(catName);
            }

        }

        @Override
        protected void onPostExecute(List<MusicDb> musicDbs) {
            // A null result keeps the tracks already shown. The list is cleared and refilled
            // rather than reassigned, so the instance handed to the adapter is the one that
            // changes.
            if (musicDbs != null) {
                itemsList.clear();
                itemsList.addAll(musicDbs);
                musicHorizantalAdapter.notifyDataSetChanged();
            }

            // Reverses onPreExecute only if the bar is visible on screen, bringing the list back.
            if (progressBar.isShown()) {
                progressBar.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);

            }
        }
    }


}
