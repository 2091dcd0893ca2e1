/*
 * Holds one radio station as parsed by Gson: each field is filled from the JSON key named in its
 * @SerializedName, and @Expose marks it for inclusion when Gson filters on that annotation. The
 * getters and setters are plain, with two exceptions. getCat rewrites the stored category into one
 * of a few labels. getActive and setActive read and write the same pub field as getPub and setPub.
 */
package frametest.com.myapplication.ControllView.MusicModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RadioList {
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("name_h")
    @Expose
    private String name_h;
    @SerializedName("samplerate")
    @Expose
    private String samplerate;
    @SerializedName("pub")
    @Expose
    private String pub;
    @SerializedName("cat")
    @Expose
    private String cat;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_h() {
        return name_h;
    }

    public void setName_h(String name_h) {
        this.name_h = name_h;
    }

    public String getSamplerate() {
        return samplerate;
    }

    public void setSamplerate(String samplerate) {
        this.samplerate = samplerate;
    }

    public String getPub() {
        return pub;
    }

    public void setPub(String pub) {
        this.pub = pub;
    }

    /**
     * Normalizes the category and stores the result back in cat, so later calls and any later
     * serialization see the new value. Matching ignores case but must cover the whole string:
     * "hindi,devotional" becomes "Devotional", null or empty becomes "Bollywood", and an unlisted
     * value such as "Punjabi" is returned unchanged.
     */
    public String getCat() {
        if (cat == null || cat.isEmpty()) {
            cat = "Bollywood";

        } else if (cat.equalsIgnoreCase("Hindi,Bollywood,Web")) {
            cat = "Bollywood";

        } else if (cat.equalsIgnoreCase("Hindi,Devotional")) {
            cat = "Devotional";

        } else if (cat.equalsIgnoreCase("Hindi,Bollywood,Devotional")) {
            cat = "Devotional";

        } else if (cat.equalsIgnoreCase("Hindi,Bollywood")) {
            cat = "Bollywood";

        } else if (cat.equalsIgnoreCase("Bollywood,Hindi")) {
            cat = "Bollywood";

        } else if (cat.equalsIgnoreCase("Hindi,News")) {
            cat = "Bollywood";

        } else if (cat.equalsIgnoreCase("Hindi,Web")) {
            cat = "Bollywood";

        } else if (cat.equalsIgnoreCase("Web,Hindi")) {
            cat = "Bollywood";

        } else if (cat.equalsIgnoreCase("Hindi")) {
            cat = "Bollywood";
        }
        return cat;
    }


    public void setCat(String cat) {

        this.cat = cat;
    }

    /**
     * @return status
     */
    public String getActive() {
        // Reads pub, the same field that getPub returns.
        return pub;
    }

    /**
     * Writes pub, replacing whatever setPub stored, and returns the argument unchanged.
     */
    public String setActive(String active) {
        this.pub = active;
        return active;
    }


}
