// Stand-in for the YouTube player library (com.pierfrancescosoffritti.youtubeplayer), no network and
// no real playback: the player's event
// callbacks, each doing nothing unless overridden. States: 0 ended, 1 playing, 2 paused, 5 cued.
package com.pierfrancescosoffritti.youtubeplayer.player;

public class AbstractYouTubePlayerListener {
    public void onReady() {
    }

    public void onStateChange(int state, String videoTitle) {
    }

    public void onPlaybackQualityChange(String playbackQuality) {
    }

    public void onPlaybackRateChange(String playbackRate) {
    }

    public void onError(int error) {
    }

    public void onApiChange() {
    }

    public void onCurrentSecond(float second) {
    }

    public void onVideoDuration(float duration) {
    }

    public void onVideoLoadedFraction(float loadedFraction) {
    }

    public void onVideoId(String videoId) {
    }

    public void onLoadVideoListIndex(int currentIndex) {
    }
}
