/*
 * Root Gson object for the home configuration: two lists of video-list descriptions, an active
 * flag, the nested Ads settings, a ytKey string and a GridSize integer. The whole tree is
 * Parcelable. writeToParcel writes the scalars, then the Ads object, then both lists. The Parcel
 * constructor reads them in that same order and hands the nested parts to Ads and to the CREATORs
 * of the two list types.
 */
package frametest.com.myapplication.ControllView.HomeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeModel implements Parcelable
{

    /**
     * Starts as null, and Gson fills it only when the HomeVideosList key is present.
     */
    @SerializedName("HomeVideosList")
    @Expose
    private List<HomeVideosList> homeVideosList = null;

    @SerializedName("ExtraHomeVideosList")
    @Expose
    private List<ExtraHomeVideosList> extraHomeVideosList  = null;

    @SerializedName("active")
    @Expose
    private Boolean active;

    @SerializedName("ads")
    @Expose
    private Ads ads;

    @SerializedName("ytKey")
    @Expose
    private String ytKey;

    /**
     * A boxed Integer, so a missing GridSize stays null; callers that unbox it must handle that.
     */
    @SerializedName("GridSize")
    @Expose
    private Integer gridSize;

    public HomeModel() {
    }

    /**
     * Reads in the writeToParcel order: active, ads, ytKey, gridSize, then the two lists;
     * reordering either side shifts every later field.
     */
    protected HomeModel(Parcel in) {
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.ads = in.readParcelable(Ads.class.getClassLoader());
        this.ytKey = in.readString();
        this.gridSize = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList gives null when writeTypedList was handed a null list, and a new
        // ArrayList otherwise.
        this.homeVideosList = in.createTypedArrayList(HomeVideosList.CREATOR);
        this.extraHomeVideosList = in.createTypedArrayList(ExtraHomeVideosList.CREATOR);
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Ads getAds() {
        return ads;
    }

    public String getYtKey() {
        return ytKey;
    }

    public void setYtKey(String ytKey) {
        this.ytKey = ytKey;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }

    public Integer getGridSize() {
        return gridSize;
    }

    public void setGridSize(Integer gridSize) {
        this.gridSize = gridSize;
    }



    public List<HomeVideosList> getHomeVideosList() {
        return homeVideosList;
    }

    public void setHomeVideosList(List<HomeVideosList> homeVideosList) {
        this.homeVideosList = homeVideosList;
    }

    public List<ExtraHomeVideosList> getExtraHomeVideosList() {
        return extraHomeVideosList;
    }

    public void setExtraHomeVideosList(List<ExtraHomeVideosList> extraHomeVideosList) {
        this.extraHomeVideosList = extraHomeVideosList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.active);
        // writeParcelable records the class name, so readParcelable can find Ads' CREATOR through
        // the Ads class loader.
        dest.writeParcelable(this.ads, flags);
        dest.writeString(this.ytKey);
        dest.writeValue(this.gridSize);
        dest.writeTypedList(this.homeVideosList);
        dest.writeTypedList(this.extraHomeVideosList);
    }

    public static final Parcelable.Creator<HomeModel> CREATOR = new Parcelable.Creator<HomeModel>() {
        @Override
        public HomeModel createFromParcel(Parcel source) {
            return new HomeModel(source);
        }

        @Override
        public HomeModel[] newArray(int size) {
            return new HomeModel[size];
        }
    };
}
