// Stand-in for the YouTube player library (com.pierfrancescosoffritti.youtubeplayer), no network and
// no real playback: told when YouTubePlayerView.initialize has a player ready.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer youTubePlayer);
}
