/*
 * Declares access to VideoDb, which keeps recent, favorite and notification videos in one table
 * told apart by the type column. List reads return the newest first by descending id. The favorite
 * and notification lookups and deletes match on videoid within one type only.
 */
package frametest.com.myapplication.DataBase;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TaskDao {
    @Insert
    public void insert(VideoDb videoDb);
    @Update
    public void update(VideoDb videoDb);
    @Delete
    public void delete(VideoDb videoDb);
    @Query("SELECT * FROM VideoDb where type ='Recent Videos' ORDER BY id DESC")
    public List<VideoDb> getRecentData();
    /**
     * Returns LiveData holding at most the newest recent row, which is queried again when VideoDb
     * changes.
     */
    @Query("SELECT * FROM VideoDb where type ='Recent Videos' ORDER BY id DESC LIMIT 1")
    public LiveData<List<VideoDb>> getInsertRecentData();
    @Query("SELECT * FROM VideoDb where type ='Favorite Videos' ORDER BY id DESC")
    public List<VideoDb> getFavoriteData();
    @Query("SELECT * FROM VideoDb where type ='Notification Videos' ORDER BY id DESC")
    public List<VideoDb> getNotificationData();
    /**
     * An empty list means no favorite row has this videoid.
     */
    @Query("SELECT * FROM VideoDb where type ='Favorite Videos' AND videoid=:videoID")
    public List<VideoDb> isFavAvailable(String videoID);
    @Query("SELECT * FROM VideoDb where type ='Notification Videos' AND videoid=:videoID")
    public List<VideoDb> isFavAvailableFromNotification(String videoID);

    /**
     * Unlike delete(VideoDb), this removes only favorite rows with the id and leaves recent and
     * notification rows with the same videoid.
     */
    @Query("DELETE  FROM VideoDb where type ='Favorite Videos' AND videoid=:videoID")
    public void delete(String videoID);
    @Query("DELETE  FROM VideoDb where type ='Notification Videos' AND videoid=:videoID")
    public void deleteFromNotification(String videoID);

}
