/*
 * Wraps the video id used for playback; the one-argument constructor builds it by hand, as
 * MainActivity's itemFromVideoDb does.
 */
package frametest.com.myapplication.ControllView.PlayListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResourceId {

    @SerializedName("videoId")
    @Expose
    private String videoId;

    /**
     * No args constructor for use in serialization
     */
    public ResourceId() {
    }

    public ResourceId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
