/*
 * One Dailymotion video read by Gson; it has no setters, so id and title come only from the parsed
 * "id" and "title" keys.
 */
package frametest.com.myapplication.ControllView.Dailymotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video of a Dailymotion list.
 */
public class List {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
