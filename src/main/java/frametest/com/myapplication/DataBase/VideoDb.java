/*
 * Room entity for saved videos. One table holds every list, and a row belongs to a list only
 * through its type. No uniqueness rule is shown on videoid, so one video can appear in several
 * rows, one for each type.
 */
package frametest.com.myapplication.DataBase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored video. type tells the lists apart: "Recent Videos", "Favorite Videos" or
 * "Notification Videos" (see TaskDao).
 */
@Entity
public class VideoDb {

    /**
     * An id of 0 on insert lets Room assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String desc;
    /**
     * The video's own id, kept apart from the table key.
     */
    private String videoid;
    private String thumbnail;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
