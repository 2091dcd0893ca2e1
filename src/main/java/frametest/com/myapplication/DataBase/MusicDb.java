/*
 * Room entity whose rows are radio stations: a stream URL, a thumbnail, titles in two languages, a
 * bit rate, a category and an active flag. Room reads and writes the private fields through these
 * getters and setters.
 */
package frametest.com.myapplication.DataBase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored radio station, grouped by cat.
 */
@Entity
public class MusicDb {

    /**
     * An id of 0 on insert lets Room assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String feedUrl;
    private String thumbnail;
    private String title;
    private String titleHindi;
    /**
     * Boxed so the column can hold null when a station has no bit rate.
     */
    private Integer bitRate;
    private String cat;
    /**
     * Boxed, so it can be null as well as true or false; callers must not unbox it blindly.
     */
    private Boolean active;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFeedUrl() {
        return feedUrl;
    }

    public void setFeedUrl(String feedUrl) {
        this.feedUrl = feedUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleHindi() {
        return titleHindi;
    }

    public void setTitleHindi(String titleHindi) {
        this.titleHindi = titleHindi;
    }

    public Integer getBitRate() {
        return bitRate;
    }

    public void setBitRate(Integer bitRate) {
        this.bitRate = bitRate;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
