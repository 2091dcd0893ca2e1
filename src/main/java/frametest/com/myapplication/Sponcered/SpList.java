/*
 * Gson model for one sponsored entry. There are no setters; Gson fills the fields by reflection.
 */
package frametest.com.myapplication.Sponcered;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sponsored entry: a title and thumbnail to show.
 */
public class SpList {

    /**
     * SerializedName ties the field to the JSON key; Expose counts only when Gson is built to skip
     * fields that lack it.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
