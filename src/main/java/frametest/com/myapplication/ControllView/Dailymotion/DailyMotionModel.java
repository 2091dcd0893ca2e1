package frametest.com.myapplication.ControllView.Dailymotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of a Dailymotion video list. java.util.List is written out in full because this
 * package has its own List class.
 */
public class DailyMotionModel {

    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("list")
    @Expose
    private java.util.List<List> list = null;

    public Integer getPage() {
        return page;
    }

    public java.util.List<List> getList() {
        return list;
    }
}
