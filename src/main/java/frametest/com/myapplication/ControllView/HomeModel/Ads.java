/*
 * Gson-mapped ad settings: an active flag plus the bannerAdsUnite, fullAdsUnite,
 * rewardVideosAdsUnite and adsAppId strings, each keyed by its @SerializedName. The class is also
 * Parcelable. writeToParcel and the Parcel constructor handle the fields in one fixed order, and
 * both sides must keep that order, or values land in the wrong fields.
 */
package frametest.com.myapplication.ControllView.HomeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ads implements Parcelable
{

    /**
     * A boxed Boolean, so a missing JSON key leaves it null rather than false.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("bannerAdsUnite")
    @Expose
    private String bannerAdsUnite;
    @SerializedName("fullAdsUnite")
    @Expose
    private String fullAdsUnite;

    @SerializedName("rewardVideosAdsUnite")
    @Expose
    private String rewardVideosAdsUnite;

    @SerializedName("adsAppId")
    @Expose
    private String adsAppId;

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getBannerAdsUnite() {
        return bannerAdsUnite;
    }

    public void setBannerAdsUnite(String bannerAdsUnite) {
        this.bannerAdsUnite = bannerAdsUnite;
    }

    public String getFullAdsUnite() {
        return fullAdsUnite;
    }

    public void setFullAdsUnite(String fullAdsUnite) {
        this.fullAdsUnite = fullAdsUnite;
    }

    public String getRewardVideosAdsUnite() {
        return rewardVideosAdsUnite;
    }

    public void setRewardVideosAdsUnite(String rewardVideosAdsUnite) {
        this.rewardVideosAdsUnite = rewardVideosAdsUnite;
    }

    public String getAdsAppId() {
        return adsAppId;
    }

    public void setAdsAppId(String adsAppId) {
        this.adsAppId = adsAppId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the flag so that null survives the round trip; the strings follow
        // in the order the constructor reads them.
        dest.writeValue(this.active);
        dest.writeString(this.bannerAdsUnite);
        dest.writeString(this.fullAdsUnite);
        dest.writeString(this.rewardVideosAdsUnite);
        dest.writeString(this.adsAppId);
    }

    public Ads() {
    }

    /**
     * Reads in the order writeToParcel wrote: the flag first, then the four strings.
     */
    protected Ads(Parcel in) {
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.bannerAdsUnite = in.readString();
        this.fullAdsUnite = in.readString();
        this.rewardVideosAdsUnite = in.readString();
        this.adsAppId = in.readString();
    }

    /**
     * Parcel code uses this to rebuild Ads, including when HomeModel reads it back with
     * readParcelable.
     */
    public static final Parcelable.Creator<Ads> CREATOR = new Parcelable.Creator<Ads>() {
        @Override
        public Ads createFromParcel(Parcel source) {
            return new Ads(source);
        }

        @Override
        public Ads[] newArray(int size) {
            return new Ads[size];
        }
    };

}
