/*
 * Gson-mapped description of one home-screen video list, with the same fields as
 * ExtraHomeVideosList: videosListId, type, extraLink, title and a moreButton flag. It is
 * Parcelable for use inside HomeModel, and it writes and reads the fields in one shared order.
 * Unlike the other list type, getTitle replaces a null title with an empty string.
 */
package frametest.com.myapplication.ControllView.HomeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeVideosList implements Parcelable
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

    /**
     * The empty string is stored back into the field, so later reads and later parcels carry it; a
     * title that was never read is still parcelled as null.
     */
    public String getTitle() {
        if(title == null){
            title = "";
        }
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
        // Same order as the Parcel constructor: four strings, then the flag through writeValue so
        // that null is kept.
        dest.writeString(this.videosListId);
        dest.writeString(this.type);
        dest.writeString(this.extraLink);
        dest.writeString(this.title);
        dest.writeValue(this.moreButton);
    }

    public HomeVideosList() {
    }

    protected HomeVideosList(Parcel in) {
        this.videosListId = in.readString();
        this.type = in.readString();
        this.extraLink = in.readString();
        this.title = in.readString();
        this.moreButton = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * HomeModel passes this creator to createTypedArrayList to rebuild its main list.
     */
    public static final Parcelable.Creator<HomeVideosList> CREATOR = new Parcelable.Creator<HomeVideosList>() {
        @Override
        public HomeVideosList createFromParcel(Parcel source) {
            return new HomeVideosList(source);
        }

        @Override
        public HomeVideosList[] newArray(int size) {
            return new HomeVideosList[size];
        }
    };
}
