/*
 * Carries a VideoDb and an optional ImageView as an EventBus event; EpisodeDescAdapter posts it
 * with a null icon.
 */
package frametest.com.myapplication.ControllView;

import android.widget.ImageView;

import frametest.com.myapplication.DataBase.VideoDb;

public class FavModel {
	
	public VideoDb videoDb;
	private ImageView favIcon;
	
	

	public ImageView getFavIcon() {
		return favIcon;
	}

	public void setFavIcon(ImageView favIcon) {
		this.favIcon = favIcon;
	}

	public FavModel(VideoDb videoDb, ImageView favIcon) {
		this.videoDb = videoDb;
		this.favIcon=favIcon;
	}

	public VideoDb getVideoDb() {
		return videoDb;
	}
	
	
}
