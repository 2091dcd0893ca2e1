/*
 * Feeds playlist Items to an auto image slider, and each page shows a thumbnail and the item's
 * title. Pages are inflated from image_slider_layout_item and bound by position from the list
 * passed in at construction, which is kept by reference. A tap on a page posts a PlayEventbus with
 * the item, the whole list and its position, through OnSingleClickListener's onSingleClick.
 */
package frametest.com.myapplication.ControllView.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.smarteist.autoimageslider.SliderViewAdapter;

import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.EventBusListenerModel.PlayEventbus;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.OnSingleClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    private Context context;
    private List<Item> itemsList;


    public SliderAdapterExample(Context context , List<Item> itemsList) {

        this.context = context;
        this.itemsList = itemsList;

    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // slider container.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        try {
            viewHolder.textViewDescription.setText(itemsList.get(position).getSnippet().getTitle());


            // No disk or memory cache, so each bind reloads the thumbnail; the movie icon shows
            // while loading and on error.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_movie_black_48dp)
                    .error(R.drawable.ic_movie_black_48dp)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);

            Glide.with(context)
                    .load(itemsList.get(position).getSnippet().getThumbnails().getLargestUrl())
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewHolder.imageViewBackground);


            // Each bind sets a new listener that replaces the old one, and it captures the
            // bind-time position.
            viewHolder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    EventBus.getDefault().post(
                            new PlayEventbus(itemsList.get(position), itemsList, position)
                    );
                }
            });
        }catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public int getCount() {
        // The page count is read from the shared list on every call, so it follows changes made
        // through that list.
        return itemsList.size();
    }

    /**
     * Looks up the background image and the title view once, when the holder is created.
     */
    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;
        TextView textViewDescription;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
            this.itemView = itemView;
        }
    }
}
