/*
 * Callbacks for a player entering or leaving full-screen mode.
 */
package frametest.com.myapplication.ControllView;

public interface FullScreenListener {

    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
