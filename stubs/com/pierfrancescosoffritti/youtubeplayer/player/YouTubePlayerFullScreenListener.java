// Stand-in for the YouTube player library (com.pierfrancescosoffritti.youtubeplayer), no network and
// no real playback: told when YouTubePlayerView.toggleFullScreen enters or leaves full screen.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerFullScreenListener {
    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
