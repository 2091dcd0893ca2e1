// Stand-in for the YouTube player library (com.pierfrancescosoffritti.youtubeplayer), no network and
// no real playback: the player handed out by
// YouTubePlayerView.initialize. It is ready at once: a listener gets onReady when added. It keeps
// the current video id and, as the real player does, reports onVideoId and state changes later on
// the main looper, after the call that caused them has returned (the title passed along is the
// one the view's UI controller shows, since nothing here knows real titles).
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayer {
    public static final int ENDED = 0;
    public static final int PLAYING = 1;
    public static final int PAUSED = 2;
    public static final int VIDEO_CUED = 5;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final PlayerUIController mUiController;
    private final List<AbstractYouTubePlayerListener> mListeners = new ArrayList<AbstractYouTubePlayerListener>();
    private String mVideoId;

    YouTubePlayer(PlayerUIController uiController) {
        mUiController = uiController;
    }

    public boolean addListener(AbstractYouTubePlayerListener listener) {
        if (mListeners.contains(listener)) {
            return false;
        }
        mListeners.add(listener);
        listener.onReady();
        return true;
    }

    /** Keeps the id and reports onVideoId, then state PLAYING. */
    public void loadVideo(String videoId, float startSeconds) {
        mVideoId = videoId;
        reportVideoId();
        reportState(PLAYING);
    }

    /** Keeps the id and reports onVideoId, then state VIDEO_CUED (not playing). */
    public void cueVideo(String videoId, float startSeconds) {
        mVideoId = videoId;
        reportVideoId();
        reportState(VIDEO_CUED);
    }

    public void play() {
        reportState(PLAYING);
    }

    public void pause() {
        reportState(PAUSED);
    }

    /** The id last given to loadVideo or cueVideo, or null. */
    public String getCurrentVideoId() {
        return mVideoId;
    }

    private void reportVideoId() {
        final String videoId = mVideoId;
        mMainHandler.post(() -> {
            for (AbstractYouTubePlayerListener listener : new ArrayList<AbstractYouTubePlayerListener>(mListeners)) {
                listener.onVideoId(videoId);
            }
        });
    }

    private void reportState(int state) {
        mMainHandler.post(() -> {
            String title = mUiController.getVideoTitle();
            for (AbstractYouTubePlayerListener listener : new ArrayList<AbstractYouTubePlayerListener>(mListeners)) {
                listener.onStateChange(state, title);
            }
        });
    }
}
