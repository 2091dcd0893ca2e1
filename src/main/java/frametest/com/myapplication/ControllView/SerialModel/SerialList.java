package frametest.com.myapplication.ControllView.SerialModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Entry of EpisodeVideos' "SerialList" array: a thumbnail and the play list it opens. Parcelable,
 * because EpisodeVideos writes its list with writeList.
 */
public class SerialList implements Parcelable {

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("videosListId")
    @Expose
    private String videosListId;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideosListId() {
        return videosListId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the constructor's read order.
        dest.writeString(this.thumbnail);
        dest.writeString(this.videosListId);
    }

    public SerialList() {
    }

    protected SerialList(Parcel in) {
        this.thumbnail = in.readString();
        this.videosListId = in.readString();
    }

    public static final Parcelable.Creator<SerialList> CREATOR = new Parcelable.Creator<SerialList>() {
        @Override
        public SerialList createFromParcel(Parcel source) {
            return new SerialList(source);
        }

        @Override
        public SerialList[] newArray(int size) {
            return new SerialList[size];
        }
    };
}
