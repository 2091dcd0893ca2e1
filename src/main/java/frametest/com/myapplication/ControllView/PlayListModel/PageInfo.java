/*
 * Holds the parsed totalResults and resultsPerPage counts of a response; it has no accessors.
 */
package frametest.com.myapplication.ControllView.PlayListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo {

    @SerializedName("totalResults")
    @Expose
    private Integer totalResults;
    @SerializedName("resultsPerPage")
    @Expose
    private Integer resultsPerPage;
}
