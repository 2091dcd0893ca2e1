/*
 * Builds the home screen as a list of sections. The constructor turns each home entry into a
 * network request chosen by its type, and `setData` zips all requests so they finish together. On
 * the main thread it then maps each result, in request order, to a header-and-row pair or a single
 * section. After that, two `AsyncTask`s read the local database and add the recent-videos and
 * music sections. `recentSection` is shared with a LiveData observer that pushes newly inserted
 * recent videos into the row. If any request fails, an alert lets the user retry the stored
 * requests or close the activity.
 */
package frametest.com.myapplication.ControllView.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.shaishavgandhi.sectionedrecyclerview.SectionedRecyclerAdapter;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.ApiNetworking.ApiClient;
import frametest.com.myapplication.ApiNetworking.ApiInterface;
import frametest.com.myapplication.ControllView.AlertInterface;
import frametest.com.myapplication.ControllView.Dailymotion.DailyMotionModel;
import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.ControllView.HomeModel.HomeVideosList;
import frametest.com.myapplication.ControllView.PlayListModel.Default;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.ControllView.PlayListModel.Medium;
import frametest.com.myapplication.ControllView.PlayListModel.ResourceId;
import frametest.com.myapplication.ControllView.PlayListModel.Snippet;
import frametest.com.myapplication.ControllView.PlayListModel.Thumbnails;
import frametest.com.myapplication.ControllView.PlayListModel.YTVideosModel;
import frametest.com.myapplication.ControllView.SerialModel.EpisodeVideos;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.LiveData.PostViewModel;
import frametest.com.myapplication.Section.BreakingTopVideos;
import frametest.com.myapplication.Section.ExtrafavNoShar;
import frametest.com.myapplication.Section.MediaHeader;
import frametest.com.myapplication.Section.MediaSection;
import frametest.com.myapplication.Section.MusicSection;
import frametest.com.myapplication.Section.RecentHeader;
import frametest.com.myapplication.Section.RecentSection;
import frametest.com.myapplication.Section.SerialSection;
import frametest.com.myapplication.Sponcered.SponceredModel;
import frametest.com.myapplication.Sponcered.SponceredSection;
import frametest.com.myapplication.Utility.UtilityClass;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends SectionedRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until `LongOperation` finds at least three recent rows, so the observer ignores
     * inserts until then.
     */
    private RecentSection recentSection;
    private PostViewModel postViewModel;
    private Context mContext;
    private Dialog progressBar;
    private UtilityClass utilityClass;
    private Boolean flag;
    private Boolean isLoading;
    /**
     * Kept so the Retry button in `sweetAlert` can resubscribe the same request list.
     */
    private List<Observable<?>> requests;
    private HomeModel homeModel, homeModelHolder;
    /**
     * Ends up holding the index of the last "SP" entry seen; for "SP" entries at 2 and 5 it is 5.
     */
    private int adsPosition;


    public MainAdapter(MainActivity context, PostViewModel postViewModel, HomeModel homeModel, UtilityClass utilityClass) {
        super(context);
        mContext = context;
        this.utilityClass = utilityClass;
        this.homeModel = homeModel;
        this.postViewModel = postViewModel;
        // One API client serves every request type below.
        ApiInterface apiInterface = ApiClient.getClientGithub().create(ApiInterface.class);
        // This local list shadows the field; the field is set later through `setDataGloble`.
        List<Observable<?>> requests = new ArrayList<>();

        // Only types YP, DM, EXT, SP and SR add a request. Result index i lines up with home list
        // index i only while every entry has one of these types, and later code reads the home
        // entry at i.
        for (int i = 0; i < homeModel.getHomeVideosList().size(); i++) {

            // `getType()` must not return null here, since `equals` is called on it; an entry of
            // any other type adds no request.
            if (homeModel.getHomeVideosList().get(i).getType().equals("YP")) {

                requests.add(
                        apiInterface.getEpisode(homeModel.getHomeVideosList().get(i).getVideosListId()));
            } else if (homeModel.getHomeVideosList().get(i).getType().equals("DM")) {
                requests.add(
                        apiInterface.getDailyMotionEpisode(homeModel.getHomeVideosList().get(i).getVideosListId()));
            } else if (homeModel.getHomeVideosList().get(i).getType().equals("EXT")) {
                requests.add(
                        apiInterface.getEpisode(homeModel.getHomeVideosList().get(i).getExtraLink()));
            } else if (homeModel.getHomeVideosList().get(i).getType().equals("SP")) {
                adsPosition = i;
                requests.add(
                        apiInterface.getSponceredEpisode(homeModel.getHomeVideosList().get(adsPosition).getVideosListId()));
            } else if (homeModel.getHomeVideosList().get(i).getType().equals("SR")) {
                requests.add(
                        apiInterface.getSerialEpisode(homeModel.getHomeVideosList().get(i).getVideosListId()));
            }

        }

        // Requests start inside the constructor, so the progress dialog appears while the adapter
        // is still being built.
        setDataGloble(requests, homeModel);

        // The observer is tied to the activity's lifecycle. Only the first row of each emitted
        // list is added, and nothing happens while recentSection is null or the list is empty.
        postViewModel.getInsertRecentData().observe(context, new Observer<List<VideoDb>>() {
            @Override
            public void onChanged(List<VideoDb> videoDbList) {
                // The list is read from index 0 only; an emission of [v1, v2] adds just v1 to the
                // row.
                if (recentSection != null && videoDbList.size() > 0)
                    try {
                        recentSection.add(videoDbList.get(0));
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
            }
        });

    }

    /**
     * Both the first load and every retry go through here, so `requests` and `homeModelHolder`
     * always match the last subscription.
     */
    private void setDataGloble(List<Observable<?>> requests, HomeModel model) {
        this.requests = requests;
        this.homeModelHolder = model;
        setData(requests, model);

    }

    @SuppressLint("CheckResult")
    private void setData(List<Observable<?>> requests, HomeModel model) {
        // Each call creates a fresh dialog and replaces the field, so a retry shows and dismisses
        // its own dialog.
        progressBar = new UtilityClass(mContext).getProgressDialog();
        progressBar.show();
        // `zip` emits once, after every request has produced its first item, as an array in
        // request order; the network work runs on the IO scheduler and the results are handled on
        // the main thread.
        Observable.zip(requests, new Function<Object[], Object[]>() {
            @Override
            public Object[] apply(Object[] objects) throws Exception {
                return objects;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    try {
                        for (int i = 0; i < results.length; i++) {
                            try {

                                // Result 0 is always cast to `YTVideosModel` and becomes the top
                                // section, whatever the type of the first entry; if the cast
                                // fails, the inner catch skips it and no top section is added.
                                if (i == 0) {
                                    ArrayList<Item> youtubeVideosModel = new ArrayList<>(((YTVideosModel) results[i]).getItems());
                                    BreakingTopVideos mediaSection = new BreakingTopVideos(mContext, youtubeVideosModel, ((YTVideosModel) results[i]).getNextPageToken());
                                    addSection(mediaSection);
                                    notifySectionInserted(mediaSection);
                                } else if (results[i] instanceof EpisodeVideos) {

                                    // A serial result gets a section only when its list is
                                    // non-empty and `getActive()` is true; otherwise it is dropped
                                    // silently.
                                    if (results[i] != null && ((EpisodeVideos) results[i]).getSerialList().size() > 0 &&
                                            ((EpisodeVideos) results[i]).getActive()) {
                                        SerialSection mediaSection = new SerialSection(mContext, ((EpisodeVideos) results[i]));
                                        addSection(mediaSection);
                                        notifySectionInserted(mediaSection);
                                    }

                                } else if (results[i] instanceof SponceredModel) {

                                    if (results[i] != null && ((SponceredModel) results[i]).getSpList().size() > 0) {
                                        // The home entry at the same index is passed along, which
                                        // relies on the alignment described in the constructor.
                                        SponceredSection mediaSection = new SponceredSection(mContext, ((SponceredModel) results[i]).getSpList(), model.getHomeVideosList().get(i));
                                        addSection(mediaSection);
                                        notifySectionInserted(mediaSection);
                                    }

                                } else if (results[i] instanceof DailyMotionModel) {

                                    if (results[i] != null && ((DailyMotionModel) results[i]).getList().size() > 0) {
                                        List<frametest.com.myapplication.ControllView.Dailymotion.List> list = ((DailyMotionModel) results[i]).getList();
                                        List<Item> videosDm = new ArrayList<>();
                                        int index = 0;
                                        // A result whose `getPage()` is 1 is reversed. For a list
                                        // [a, b, c], `videosDm` becomes [c, b, a], because
                                        // `add(index++, …)` appends in loop order. Any other page
                                        // keeps the server order.
                                        if (((DailyMotionModel) results[i]).getPage() == 1) {
                                            for (int k = list.size() - 1; k >= 0; k--) {
                                                Item video = new Item();
                                                video.setId(list.get(k).getId());
                                                video.setType("DM");
                                                Snippet snippet = new Snippet();
                                                snippet.setTitle(list.get(k).getTitle());
                                                // The default and medium thumbnails share one URL
                                                // built from the video id, and the same id is used
                                                // for the item id and the resource id.
                                                Default aDefault = new Default("https://www.dailymotion.com/thumbnail/video/" + list.get(k).getId());
                                                Medium medium = new Medium();
                                                medium.setUrl("https://www.dailymotion.com/thumbnail/video/" + list.get(k).getId());
                                                Thumbnails thumbnails = new Thumbnails(aDefault);
                                                thumbnails.setMedium(medium);
                                                snippet.setThumbnails(thumbnails);
                                                ResourceId resourceId = new ResourceId(list.get(k).getId());
                                                snippet.setResourceId(resourceId);
                                                video.setSnippet(snippet);
                                                videosDm.add(index++, video);
                                            }
                                        } else {
                                            for (int j = 0; j < list.size(); j++) {
                                                Item video = new Item();
                                                video.setId(list.get(j).getId());
                                                video.setType("DM");
                                                Snippet snippet = new Snippet();
                                                snippet.setTitle(list.get(j).getTitle());
                                                Default aDefault = new Default("https://www.dailymotion.com/thumbnail/video/" + list.get(j).getId());
                                                Medium medium = new Medium();
                                                medium.setUrl("https://www.dailymotion.com/thumbnail/video/" + list.get(j).getId());
                                                Thumbnails thumbnails = new Thumbnails(aDefault);
                                                thumbnails.setMedium(medium);
                                                snippet.setThumbnails(thumbnails);
                                                ResourceId resourceId = new ResourceId(list.get(j).getId());
                                                snippet.setResourceId(resourceId);
                                                video.setSnippet(snippet);
                                                videosDm.add(video);
                                            }
                                        }

                                        // The next-page token is empty, unlike the other sections.
                                        MediaSection mediaSection = new MediaSection(mContext, videosDm, "");

                                        // The header is added before its row so it appears above
                                        // it; the header and the row share the same `videosDm`
                                        // list instance.
                                        MediaHeader header = new MediaHeader(mContext, videosDm, "", model.getHomeVideosList().get(i));
                                        addSection(header);
                                        notifySectionInserted(header);
                                        addSection(mediaSection);
                                        notifySectionInserted(mediaSection);
                                    }

                                } else {
                                    // Every remaining result is treated as `YTVideosModel`; this
                                    // covers responses from `getEpisode` for "YP" and "EXT"
                                    // entries.
                                    ArrayList<Item> youtubeVideosModel = new ArrayList<>(((YTVideosModel) results[i]).getItems());
                                    MediaSection mediaSection = new MediaSection(mContext, youtubeVideosModel, ((YTVideosModel) results[i]).getNextPageToken());


                                    // The header gets its own copy of the items, separate from the
                                    // row's copy, and receives the same next-page token.
                                    ArrayList<Item> headerItems = new ArrayList<>(((YTVideosModel) results[i]).getItems());
                                    MediaHeader header = new MediaHeader(mContext, headerItems, ((YTVideosModel) results[i]).getNextPageToken(), model.getHomeVideosList().get(i));
                                    addSection(header);
                                    notifySectionInserted(header);

                                    addSection(mediaSection);
                                    notifySectionInserted(mediaSection);
                                }
                            } catch (Exception ex) {
                                // This catch covers one result at a time, so a malformed result
                                // skips only its own section and the loop continues.
                                ex.getMessage();
                            }
                        }
                        // Both tasks read the database off the main thread and add their sections
                        // later, in `onPostExecute`, after the rest of this block has already run.
                        new MusicOperation().execute();
                        new LongOperation().execute();
                        // Placed at index 1, directly after the top section, before the music task
                        // inserts at index 2.
                        addSectionAt(1, new ExtrafavNoShar(mContext, postViewModel));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The dialog is dismissed here, or on the error path before the alert.
                    if (progressBar != null && progressBar.isShowing()) {
                        progressBar.dismiss();
                    }

                }, error -> {
                    // On any request error no section is built for this attempt; the dialog is
                    // closed and the retry alert opens with its default text.
                    progressBar.dismiss();
                    sweetAlert((Activity) mContext, "");
                });
    }

    /**
     * Loads the recent-video rows from Room and, when there are enough, appends a header and a row
     * at the end of the list.
     */
    @SuppressLint("StaticFieldLeak")
    private class LongOperation extends AsyncTask<String, Void, List<VideoDb>> {

        @Override
        protected List<VideoDb> doInBackground(String... params) {
            return DatabaseClient.getInstance(mContext).getAppDatabase()
                    .taskDao()
                    .getRecentData();

        }

        @Override
        protected void onPostExecute(List<VideoDb> entities) {
            // Fewer than three rows adds nothing and leaves `recentSection` null, so the
            // constructor's observer keeps ignoring inserts.
            if (entities != null && entities.size() >= 3) {
                flag = true;
                // The header and the row share the list, so a video added to the row (by the
                // observer in the constructor) is also in what the header posts.
                recentSection = new RecentSection(mContext, entities);
                RecentHeader header = new RecentHeader(mContext, entities);
                addSection(header);
                notifySectionInserted(header);
                addSection(recentSection);
                notifySectionInserted(recentSection);
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class MusicOperation extends AsyncTask<String, Void, List<String>> {

        @Override
        protected List<String> doInBackground(String... params) {
            // Loads the distinct music category names from the database.
            return DatabaseClient.getInstance(mContext).getAppDatabase()
                    .musicDao()
                    .getCategories();

        }

        @Override
        protected void onPostExecute(List<String> entities) {
            // With no categories, no music section is added.
            if (entities != null && entities.size() > 0) {
                MusicSection musicSection = new MusicSection(mContext, entities);
                // Inserted at index 2, after the top section and the section at index 1.
                addSectionAt(2, musicSection);
            }
        }
    }

    /**
     * Shows a warning dialog that cannot be cancelled. An empty message is replaced with "Please
     * Retry.". Retry reruns `setDataGloble`; OK finishes the activity. If the activity is not an
     * `AlertInterface`, the cast throws, the outer catch swallows it, and no dialog appears.
     */
    private void sweetAlert(Activity activity, String msg) {

        try {
            if (msg.isEmpty()) {
                msg = "Please Retry.";
            }
            AlertInterface alertInterface = (AlertInterface) activity;
            SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Network Error!")
                    .setContentText(msg)
                    .setConfirmText("Retry")
                    .setCancelText("OK");
            // Back and outside taps do nothing, so the user must pick Retry or OK.
            dialog.setCancelable(false);
            dialog.setConfirmClickListener(sDialog -> {
                        sDialog.dismissWithAnimation();
                        try {
                            // Resubscribes the stored observables, paired with the `homeModel`
                            // field.
                            setDataGloble(requests, homeModel);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    })
                    .setCancelClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismissWithAnimation();
                        // Closes the host activity, leaving the home screen.
                        activity.finish();
                    })
                    .show();
        } catch (Exception e) {
            e.getMessage();
        }
    }


}
