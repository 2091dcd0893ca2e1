/*
 * Gson-mapped description of one home-screen video list: its videosListId, type, extraLink, title
 * and a moreButton flag. It is Parcelable so lists of these can travel inside HomeModel.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, and both must keep
 * it.
 */
package frametest.com.myapplication.ControllView.HomeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtraHomeVideosList implements Parcelable
{

    @SerializedName("videosListId")
    @Expose
    private String videosListId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("extraLink")
    @Expose
    private String extraLink;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * A boxed Boolean, so a missing key stays null; it is written with writeValue so that null
     * survives parcelling.
     */
    @SerializedName("moreButton")
    @Expose
    private Boolean moreButton;

    public String getVideosListId() {
        return videosListId;
    }

    public void setVideosListId(String videosListId) {
        this.videosListId = videosListId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtraLink() {
        return extraLink;
    }

    public void setExtraLink(String extraLink) {
        this.extraLink = extraLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getMoreButton() {
        return moreButton;
    }

    public void setMoreButton(Boolean moreButton) {
        this.moreButton = moreButton;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings and then the nullable flag; the constructor must read them back in exactly
        // this sequence.
        dest.writeString(this.videosListId);
        dest.writeString(this.type);
        dest.writeString(this.extraLink);
        dest.writeString(this.title);
        dest.writeValue(this.moreButton);
    }

    public ExtraHomeVideosList() {
    }

    protected ExtraHomeVideosList(Parcel in) {
        this.videosListId = in.readString();
        this.type = in.readString();
        this.extraLink = in.readString();
        this.title = in.readString();
        this.moreButton = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * HomeModel passes this creator to createTypedArrayList to rebuild its extra list.
     */
    public static final Parcelable.Creator<ExtraHomeVideosList> CREATOR = new Parcelable.Creator<ExtraHomeVideosList>() {
        @Override
        public ExtraHomeVideosList createFromParcel(Parcel source) {
            return new ExtraHomeVideosList(source);
        }

        @Override
        public ExtraHomeVideosList[] newArray(int size) {
            return new ExtraHomeVideosList[size];
        }
    };

}
