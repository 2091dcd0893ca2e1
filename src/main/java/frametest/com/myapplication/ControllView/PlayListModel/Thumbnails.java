package frametest.com.myapplication.ControllView.PlayListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of thumbnail sizes keyed "default" through "maxres". The default field carries an
 * underscore because default is a Java keyword.
 */
public class Thumbnails {
    @SerializedName("default")
    @Expose
    private Default _default;

    @SerializedName("medium")
    @Expose
    private Medium medium;
    @SerializedName("high")
    @Expose
    private High high;
    @SerializedName("standard")
    @Expose
    private Standard standard;
    @SerializedName("maxres")
    @Expose
    private Maxres maxres;


    public Thumbnails(Default _default) {
        this._default = _default;
    }

    /**
     * Returns the largest usable URL, checked in order maxres, standard, high,
     * medium, then default. A size counts only when the object is non-null and its URL is non-null
     * and non-empty. If it falls through to a null default, the exception is caught and the
     * initial empty string is returned.
     */
    public String getLargestUrl() {
        String url="";
        try {
            if (maxres != null && maxres.getUrl() != null && !maxres.getUrl().isEmpty()) {
                url=maxres.getUrl();
            } else if (standard != null && standard.getUrl() != null && !standard.getUrl().isEmpty()) {
                url=standard.getUrl();
            } else if (high != null && high.getUrl() != null && !high.getUrl().isEmpty()) {
               url=high.getUrl();
            } else if (medium != null && medium.getUrl() != null && !medium.getUrl().isEmpty()) {
               url=medium.getUrl();
            } else {
               url=_default.getUrl();
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return url;
    }

    public void setDefault(Default _default) {
        this._default = _default;
    }

    public Medium getMedium() {
        return medium;
    }

    public void setMedium(Medium medium) {
        this.medium = medium;
    }

    public High getHigh() {
        return high;
    }

    public void setHigh(High high) {
        this.high = high;
    }

    public Standard getStandard() {
        return standard;
    }

    public void setStandard(Standard standard) {
        this.standard = standard;
    }

    public Maxres getMaxres() {
        return maxres;
    }

    public void setMaxres(Maxres maxres) {
        this.maxres = maxres;
    }
}
