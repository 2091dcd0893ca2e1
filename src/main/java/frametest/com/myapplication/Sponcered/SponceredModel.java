/*
 * Gson model wrapping the array of sponsored entries.
 */
package frametest.com.myapplication.Sponcered;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of sponsored entries.
 */
public class SponceredModel {

    /**
     * Stays null when the JSON has no "spList" key, so callers must check before use.
     */
    @SerializedName("spList")
    @Expose
    private List<SpList> spList = null;

    public List<SpList> getSpList() {
        return spList;
    }
}
