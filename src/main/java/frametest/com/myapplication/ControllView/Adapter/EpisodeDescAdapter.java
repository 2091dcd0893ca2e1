/*
 * Shows a list of Item in a RecyclerView with a header row, empty rows and episode rows, chosen
 * per position from the item id. The header posts FragmentAddEventbus events from its four
 * buttons. Episode rows load a thumbnail with Glide, highlight selectedPosition, pass taps to the
 * ItemClickListener and save the tapped position under "POS". Each episode's overflow menu can
 * play it, post a FavModel to EventBus, or send a push through a background HTTP GET. The adapter
 * keeps the caller's list by reference and shares selectedPosition between binding, taps and
 * updateFocus.
 */
package frametest.com.myapplication.ControllView.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import frametest.com.myapplication.ControllView.FavModel;
import frametest.com.myapplication.ControllView.ItemClickListener;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.Dailymotion.DailymotionPlayer;
import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.EventBusListenerModel.FragmentAddEventbus;
import frametest.com.myapplication.Fragment.PlayerBottomView;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.SharedPreferenceHelper;
import frametest.com.myapplication.app.AppConstants;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Episode list with three row kinds chosen by item id: "load" is the header row, "Ads" an empty
 * row, anything else an episode; selectedPosition marks the highlighted episode.
 */
public class EpisodeDescAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private ItemClickListener itemClickListener;
	private Context mCtx;
	private List<Item> myDataset;
	/**
	 * Adapter position of the highlighted episode row, read in onBindViewHolder and changed by
	 * taps, updateFocus and setDataPosition.
	 */
	private int selectedPosition;
	/**
	 * Shown and dismissed around the push request; it is null when the DailymotionPlayer
	 * constructor is used, so that path shows no dialog.
	 */
	private Dialog progressBar;




	public void setData(List<Item> iterms){
        // The held list is the one passed to the constructor, so clearing it also empties the
        // caller's list before the new items are copied in.
        myDataset.clear();
		if (iterms!=null) {
			myDataset.addAll(iterms);
		}
		notifyDataSetChanged();
	}

	public void setDataPosition(int position){
		// Only the field changes and nothing is notified, so the highlight moves on the next
		// rebind; updateFocus redraws at once.
		this.selectedPosition = position;
	}
	// Constructor
	public EpisodeDescAdapter(List<Item> myDataset, DailymotionPlayer itemClickListener,int position, Dialog progressBar,Object object) {
		// The Context comes from the player's application; neither Dialog nor the Object argument
		// is stored, and progressBar stays null.
		this.myDataset = myDataset;
		this.mCtx=itemClickListener.getApplication();
		this.itemClickListener=itemClickListener;
		this.selectedPosition=position;
		this.progressBar=null;

	}

	public void updateFocus(int position){
		// The old row is notified before the field changes and the new one after, so both rebind;
		// moving from 3 to 5 redraws rows 3 and 5.
		notifyItemChanged(selectedPosition);
		selectedPosition=position;
		notifyItemChanged(selectedPosition);
	}
	public EpisodeDescAdapter(List<Item> myDataset, PlayerBottomView itemClickListener, int position, Dialog dialog, Dialog progressBar) {
		this.myDataset = myDataset;
		// The Context comes from the fragment, and the last Dialog argument becomes progressBar.
		this.mCtx=itemClickListener.getContext();
		this.itemClickListener=itemClickListener;
		this.selectedPosition=position;
		this.progressBar=progressBar;
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
		// viewType comes from getItemViewType: 1 inflates an episode row, 0 the header and 2 an
		// empty row.
		RecyclerView.ViewHolder viewHolder=null;
		if (viewType == 1) {
		 View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.row_episode, parent, false);
		viewHolder= new ViewHolder(v);}
		else if (viewType == 0) {
			View   v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_top, parent, false);
			return new LoadingViewHolder(v);
		}else if (viewType == 2) {
			View   v = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty, parent, false);
			return new emptyViewHolder(v);
		}
		return viewHolder;
	}

	@Override
	public int getItemViewType(int position) {
		// The id match is exact and case-sensitive: "load" gives the header type 0, "Ads" the
		// empty type 2, and any other id an episode row.
		if (myDataset != null && myDataset.get(position).getId().equals("load")) {
			return 0;

		}else if(myDataset != null && myDataset.get(position).getId().equals("Ads")){
			return 2;

		}else{
			return 1;
		}


	}


	// Replace the contents of a view (invoked by the layout manager)
	@Override
	public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
	// Empty rows have no content to bind.
	if(holder instanceof emptyViewHolder){

	}else if (holder instanceof LoadingViewHolder) {
		LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
		loadingViewHolder.title.setText(myDataset.get(position).getSnippet().getTitle());
		loadingViewHolder.description.setText(myDataset.get(position).getSnippet().getDescription());
		// Each header button only posts an event carrying a constant; its EventBus subscribers
		// decide what to open.
		loadingViewHolder.notificationIcon.setOnClickListener(v ->
				EventBus.getDefault().post(new FragmentAddEventbus(AppConstants.NOTIFICATION_FRAGMENT)));
		loadingViewHolder.rating.setOnClickListener(v ->
				EventBus.getDefault().post(new FragmentAddEventbus(AppConstants.NOTIFICATION_RATING)));
		loadingViewHolder.share.setOnClickListener(v ->
				EventBus.getDefault().post(new FragmentAddEventbus(AppConstants.NOTIFICATION_SHARE)));
		loadingViewHolder.favAction.setOnClickListener(v ->
				EventBus.getDefault().post(new FragmentAddEventbus(AppConstants.FAVORITE_FRAGMENT)));

    }else{
			ViewHolder viewHolder= (ViewHolder) holder;
			// The second line of every episode row shows the app name, not data from the item.
			viewHolder.txtDescripton.setText(mCtx.getString(R.string.app_name));
			// Two fixed phrases are removed from the title before display.
			viewHolder.txtHeader.setText(myDataset.get(position).getSnippet().getTitle().replace("Ramanand Sagars","")
			.replace("With English Subtitles",""));


		// An exception while building the Glide request is caught so the rest of the row still
		// binds; load failures show the error drawable instead.
		try {
			RequestOptions options = new RequestOptions()
					.placeholder(R.drawable.ic_movie_black_48dp)
					.error(R.drawable.ic_movie_black_48dp)
					.diskCacheStrategy(DiskCacheStrategy.ALL);

			Glide.with(mCtx)
					.load(myDataset.get(position).getSnippet().getThumbnails()
							.getLargestUrl())
					.apply(options)
					.transition(DrawableTransitionOptions.withCrossFade())
					.into(viewHolder.iconImage);

		} catch (Exception e) {
			e.getMessage();
		}


		// Only the row at selectedPosition gets the cornered background; all others are reset,
		// because recycled views keep the last background set.
		if(selectedPosition==position){
			viewHolder.iconImage.setBackgroundResource(R.drawable.image_corner);
		}else{
			viewHolder.iconImage.setBackgroundResource(R.drawable.image_corner_transparent);
		}

		// The lambda captures the position at bind time, so the menu acts on that index in
		// myDataset.
		viewHolder.imageButton.setOnClickListener(v -> pop_up(v,position));
		viewHolder.parentClick.setOnClickListener(v -> {
			try {
				// The old selected row is notified before selectedPosition changes, so it redraws
				// without the highlight; this row is highlighted directly. If clickItem throws,
				// the catch skips the highlight and the saved "POS".
				itemClickListener.clickItem(myDataset,position);
				notifyItemChanged(selectedPosition);
				viewHolder.iconImage.setBackgroundResource(R.drawable.image_corner);
				selectedPosition=position;
				SharedPreferenceHelper.setSharedPreferenceInt(mCtx,
						"POS", position);
			}catch (Exception e){
				e.getMessage();
			}
		});
	}



	}


	@Override
	public int getItemCount() {
		// myDataset must not be null here, since size() is called on it directly.
		return myDataset.size();
	}

	public class AdViewMediumrAds extends RecyclerView.ViewHolder {

		public AdViewMediumrAds(View v){
			super(v);

		}

	}
	public void pop_up(View v, final int position) {
		// The menu resource follows the PUSH_SEND preference: false (also the default) inflates
		// home, true inflates home_three.
		Context wrapper = new ContextThemeWrapper(mCtx, R.style.MyPopupMenu);
		PopupMenu popup =  new PopupMenu(wrapper, v);
		if(!SharedPreferenceHelper.getSharedPreferenceBoolean(mCtx, AppConstants.PUSH_SEND,false)){
			popup.getMenuInflater().inflate(R.menu.home, popup.getMenu());

		}else{
			popup.inflate(R.menu.home_three);

		}


		popup.setOnMenuItemClickListener(item -> {

			// true means the item was handled; an unknown id or any exception returns false.
			try {
			if(item.getItemId() == R.id.play){
				itemClickListener.clickItem(myDataset,position);
				return true;
			}else if(item.getItemId()== R.id.add_to_favorite){

				// The favourite uses the medium thumbnail URL and the channel title as
				// description; the FavModel is posted with no icon, and EventBus subscribers
				// handle storing it.
				VideoDb videoDb=new VideoDb();

				 videoDb.setType(AppConstants.FAVORITE_VIDEOS);
				videoDb.setThumbnail(myDataset.get(position).getSnippet().getThumbnails().getMedium().getUrl());
				videoDb.setTitle(myDataset.get(position).getSnippet().getTitle());
				videoDb.setDesc(myDataset.get(position).getSnippet().getChannelTitle());
				videoDb.setVideoid(myDataset.get(position).getSnippet().getResourceId().getVideoId());
				EventBus.getDefault().post(new FavModel(videoDb,null));
				return true;
			}else if(item.getItemId()== R.id.push){
				// Title and video id are read on the UI thread and handed to the task, which sends
				// the request off it.
				new LongOperation(myDataset.get(position).getSnippet().getTitle(),myDataset.get(position).getSnippet().getResourceId().getVideoId())
						.execute();

				return true;
			}else{
				return false;
				}
			}catch (Exception e){
				e.getMessage();
			}


			return false;
		});
		popup.show();
	}

	// ViewHolder Class
	public class ViewHolder extends RecyclerView.ViewHolder {
		public View layout;
		public ImageView imageButton;
		public TextView txtDescripton, txtHeader;
		public ImageView iconImage;
		private ConstraintLayout parentClick;

		public ViewHolder(View layout) {
			super(layout);

			this.layout = layout;

			// Views are looked up once per holder and reused on every rebind.
			txtDescripton = this.layout
					.findViewById(R.id.txtDescripton);
			txtHeader = this.layout.findViewById(R.id.txtOffer);
			imageButton = this.layout.findViewById(R.id.menu_option);
			iconImage = this.layout.findViewById(R.id.imageView);
			parentClick = this.layout.findViewById(R.id.parentClick);



		}
		
	}

	private class LoadingViewHolder extends RecyclerView.ViewHolder {
		private TextView title;
		private TextView description;
		private LinearLayout notificationIcon;
		private LinearLayout rating ,share, favAction;


		public LoadingViewHolder(View itemView) {
			super(itemView);
			notificationIcon= itemView.findViewById(R.id.notificationIcon);
			rating= itemView.findViewById(R.id.rating);
			share= itemView.findViewById(R.id.share);
			favAction= itemView.findViewById(R.id.favAction);

			// Both typefaces are created from assets each time a header holder is created, using
			// the adapter's Context.
			Typeface faceBook = Typeface.createFromAsset(mCtx.getAssets(),
					"fonts/bullettokilla.ttf");
			title=itemView.findViewById(R.id.textView3);
			title.setTypeface(faceBook);
			Typeface faceBook2 = Typeface.createFromAsset(mCtx.getAssets(),
					"fonts/sfuitextlight.otf");
			description=itemView.findViewById(R.id.textView4);
			description.setTypeface(faceBook2);
		}
	}


	private class emptyViewHolder extends RecyclerView.ViewHolder {

		public emptyViewHolder(View itemView) {
			super(itemView);

		}
	}

	/**
	 * Sends one GET to the push endpoint in the background and reports the outcome in a Toast on
	 * the UI thread.
	 */
	private class LongOperation extends AsyncTask<String, Void, String> {

		private String title,VideoID;


		public LongOperation(String title,String VideoID) {
			this.title=title;
			this.VideoID=VideoID;
		}
		@Override
		protected String doInBackground(String... params) {

			try {
				// the push endpoint is read from resources; query values are encoded
				String site = mCtx.getString(R.string.key)+"?title="+URLEncoder.encode(String.valueOf(title), "UTF-8")
						+"&"+"vid="+URLEncoder.encode(String.valueOf(VideoID), "UTF-8");
				URL url = new URL(site);
				HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
				// Opening the input stream sends the request; the body is closed unread.
				// HttpURLConnection throws IOException for an error status, so that case returns
				// the exception message.
				urlConnection.getInputStream().close();
				urlConnection.disconnect();

				// Sentinel checked in onPostExecute; any other string is treated as an error
				// message.
				return "Executed";


			} catch (MalformedURLException e) {
				e.printStackTrace();
				return e.getMessage();
			}
			catch (IOException e) {
				e.printStackTrace();
				return e.getMessage();

			}

		}

		@Override
		protected void onPostExecute(String result) {
			// The comparison ignores case; an error result, including a null message, is shown as
			// its own Toast.
			if(!"Executed".equalsIgnoreCase(result)){
				Toast.makeText(mCtx, result,Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(mCtx, "send push successfully!",Toast.LENGTH_SHORT).show();
			}

			if (progressBar != null && progressBar.isShowing()) {
				progressBar.dismiss();
			}


		}

		@Override
		protected void onPreExecute() {

			// Runs on the UI thread before doInBackground, so the dialog appears before the
			// request starts.
			if (progressBar != null && !progressBar.isShowing()) {
				progressBar.show();
			}
		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}
	}
	
}
