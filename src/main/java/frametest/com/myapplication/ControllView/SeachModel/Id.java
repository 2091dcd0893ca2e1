package frametest.com.myapplication.ControllView.SeachModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The id object of a search result, e.g. {"kind":"youtube#video","videoId":"..."}.
 */
public class Id {

    @SerializedName("videoId")
    @Expose
    private String videoId;

    public String getVideoId() {
        return videoId;
    }

    /**
     * The video id, so that string concatenation of an Id gives the id itself.
     */
    @Override
    public String toString() {
        return videoId;
    }
}
