package frametest.com.myapplication.ControllView.SerialModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable model for one JSON object, with its video flags, size and a list of SerialList
 * entries. writeToParcel and the Parcel constructor must keep the same field order, because a
 * Parcel is read back in the order it was written.
 */
public class EpisodeVideos  implements Parcelable {


    @SerializedName("active")
    @Expose
    private Boolean active;

    @SerializedName("width")
    @Expose
    private Integer width;

    @SerializedName("height")
    @Expose
    private Integer height;

    @SerializedName("round")
    @Expose
    private Boolean round;
    /**
     * The JSON key starts with a capital letter, unlike the other keys. The field stays null until
     * Gson fills it or the setter is called.
     */
    @SerializedName("SerialList")
    @Expose
    private List<SerialList> serialList = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public EpisodeVideos() {
    }

    /**
     * Android looks up this field by the name CREATOR when it rebuilds an EpisodeVideos from a
     * Parcel.
     */
    public static final Creator<EpisodeVideos> CREATOR = new Creator<EpisodeVideos>() {
        @Override
        public EpisodeVideos createFromParcel(Parcel in) {
            return new EpisodeVideos(in);
        }

        @Override
        public EpisodeVideos[] newArray(int size) {
            return new EpisodeVideos[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. All four go through readValue
     * so that null survives the round trip.
     */
    protected EpisodeVideos(Parcel in) {
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        width = (Integer) in.readValue(Integer.class.getClassLoader());
        height = (Integer) in.readValue(Integer.class.getClassLoader());
        round = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A fresh list is needed because readList appends into an existing list. The SerialList
        // class loader lets the elements be rebuilt.
        serialList =new ArrayList<>();
        in.readList(serialList, SerialList.class.getClassLoader());
    }

    /**
     *
     * @return
     *     The active
     */
    public Boolean getActive() {
        return active;
    }

    /**
     *
     * @param active
     *     The active
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     *
     * @return
     *     The width
     */
    public Integer getWidth() {
        return width;
    }

    /**
     *
     * @param width
     *     The width
     */
    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
     *
     * @return
     *     The height
     */
    public Integer getHeight() {
        return height;
    }

    /**
     *
     * @param height
     *     The height
     */
    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     *
     * @return
     *     The round
     */
    public Boolean getRound() {
        return round;
    }

    /**
     *
     * @param round
     *     The round
     */
    public void setRound(Boolean round) {
        this.round = round;
    }

    /**
     *
     * @return
     *     The serialList
     */
    public List<SerialList> getSerialList() {
        return serialList;
    }

    /**
     *
     * @param serialList
     *     The SerialList
     */
    public void setSerialList(List<SerialList> serialList) {
        this.serialList = serialList;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents, such as file descriptors, are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order active, width, height, round, serialList must match the Parcel constructor.
        dest.writeValue(active);
        dest.writeValue(width);
        dest.writeValue(height);
        dest.writeValue(round);
        dest.writeList(serialList);
    }
}
