/*
 * Holds one thumbnail URL; the constructor lets MainActivity build one from a stored thumbnail
 * string.
 */
package frametest.com.myapplication.ControllView.PlayListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Default {

    @SerializedName("url")
    @Expose
    private String url;

    public Default(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
