/*
 * Gson fills radioList from the "radioList" array; getRadioList returns null when the JSON has no
 * such key.
 */
package frametest.com.myapplication.ControllView.MusicModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The radio station list.
 */
public class MusicRadioList {

    @SerializedName("radioList")
    @Expose
    private List<RadioList> radioList = null;

    public List<RadioList> getRadioList() {
        return radioList;
    }
}
