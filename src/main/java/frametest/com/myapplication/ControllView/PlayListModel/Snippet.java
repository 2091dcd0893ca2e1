/*
 * Gson target for an item's title, description, thumbnails, channel title, playlist id and
 * resource id. Every field but playlistId has a setter, so code can also build snippets by hand,
 * as MainActivity does for header rows and stored videos.
 */
package frametest.com.myapplication.ControllView.PlayListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
    /**
     * Read-only, set only by parsing.
     */
    @SerializedName("playlistId")
    @Expose
    private String playlistId;
    /**
     * MainActivity skips an item whose snippet has no resourceId, because the video id to play is
     * read from here.
     */
    @SerializedName("resourceId")
    @Expose
    private ResourceId resourceId;

    public Snippet() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public ResourceId getResourceId() {
        return resourceId;
    }

    public void setResourceId(ResourceId resourceId) {
        this.resourceId = resourceId;
    }
}
