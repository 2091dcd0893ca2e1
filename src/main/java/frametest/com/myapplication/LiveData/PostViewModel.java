/*
 * Gives the UI access to stored VideoDb records through the TaskDao obtained from DatabaseClient.
 * The DAO's query result is handed out as LiveData, inserts and deletes are queued on one
 * background thread, and the favourite check queries directly.
 */
package frametest.com.myapplication.LiveData;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.TaskDao;
import frametest.com.myapplication.DataBase.VideoDb;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PostViewModel extends AndroidViewModel {

    private TaskDao postDao;
    private ExecutorService executorService;

    public PostViewModel(@NonNull Application application) {
        super(application);
        postDao = DatabaseClient
                .getInstance(application)
                .getAppDatabase()
                .taskDao();
        // A single worker thread runs inserts and deletes one at a time, in the order submitted,
        // off the caller's thread.
        executorService = Executors.newSingleThreadExecutor();
    }

    public LiveData<List<VideoDb>> getInsertRecentData() {
        return postDao.getInsertRecentData();
    }


    public void insert(final VideoDb post) {
        executorService.execute(() -> postDao.insert(post));
    }


    public void delete(final VideoDb post) {
        executorService.execute(() -> postDao.delete(post));
    }

    /**
     * Runs the lookup on the calling thread, unlike insert and delete. Returns true only when the
     * result is non-null and non-empty.
     */
    public boolean isFavAvailable(String videoID) {
        postDao.isFavAvailable(videoID);
        return postDao.isFavAvailable(videoID)!=null && postDao.isFavAvailable(videoID).size() > 0;
    }

    /**
     * Writes already handed over still run; the worker thread ends after them.
     */
    @Override
    protected void onCleared() {
        executorService.shutdown();
    }



}
