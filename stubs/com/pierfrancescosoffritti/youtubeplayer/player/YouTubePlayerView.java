// Stand-in for the YouTube player library (com.pierfrancescosoffritti.youtubeplayer), no network and
// no real playback: the player view. It shows
// only the UI controller's row (custom action 1, title, custom action 2) and hands a player to
// initialize's listener at once.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    private final PlayerUIController mUiController;
    private final List<YouTubePlayerFullScreenListener> mFullScreenListeners = new ArrayList<YouTubePlayerFullScreenListener>();
    private boolean mFullScreen;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout controls = new LinearLayout(context);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        ImageView action1 = new ImageView(context);
        TextView title = new TextView(context);
        ImageView action2 = new ImageView(context);
        controls.addView(action1);
        controls.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        controls.addView(action2);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mUiController = new PlayerUIController(title, action1, action2);
    }

    /** Calls the listener with a new, ready player before returning. */
    public void initialize(YouTubePlayerInitListener listener, boolean handleNetworkEvents) {
        listener.onInitSuccess(new YouTubePlayer(mUiController));
    }

    public PlayerUIController getPlayerUIController() {
        return mUiController;
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return mFullScreenListeners.add(listener);
    }

    /** Flips full screen and tells the listeners which way it went. */
    public void toggleFullScreen() {
        mFullScreen = !mFullScreen;
        for (YouTubePlayerFullScreenListener listener : new ArrayList<YouTubePlayerFullScreenListener>(mFullScreenListeners)) {
            if (mFullScreen) {
                listener.onYouTubePlayerEnterFullScreen();
            } else {
                listener.onYouTubePlayerExitFullScreen();
            }
        }
    }
}
