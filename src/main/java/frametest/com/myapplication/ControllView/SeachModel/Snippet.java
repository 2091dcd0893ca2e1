package frametest.com.myapplication.ControllView.SeachModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import frametest.com.myapplication.ControllView.PlayListModel.Thumbnails;

/**
 * The snippet of a search result. Its thumbnails use the play list model, so a result converts
 * directly into a play list item.
 */
public class Snippet {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("thumbnails")
    @Expose
    private Thumbnails thumbnails;
    @SerializedName("channelTitle")
    @Expose
    private String channelTitle;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public String getChannelTitle() {
        return channelTitle;
    }
}
