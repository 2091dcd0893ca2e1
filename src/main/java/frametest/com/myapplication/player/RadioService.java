package frametest.com.myapplication.player;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound service that plays one radio stream at a time through a single MediaPlayer. The player is
 * released when the last client unbinds and the service is destroyed.
 */
public class RadioService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    private final IBinder binder = new RadioBinder();
    private MediaPlayer mediaPlayer;
    private String currentUrl;
    private boolean preparing;
    /**
     * Whether the stream should start once prepared. Pausing during preparation clears it.
     */
    private boolean playWhenReady;

    public class RadioBinder extends Binder {
        public RadioService getService() {
            return RadioService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The url already loaded toggles between pause and play; any other url replaces it.
     */
    public void playOrPause(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (url.equals(currentUrl) && mediaPlayer != null) {
            if (isPlaying()) {
                pause();
            } else if (preparing) {
                playWhenReady = true;
            } else {
                mediaPlayer.start();
            }
            return;
        }
        play(url);
    }

    private void play(String url) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
        } else {
            mediaPlayer.reset();
        }
        currentUrl = url;
        try {
            mediaPlayer.setDataSource(url);
            preparing = true;
            playWhenReady = true;
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A url the player cannot open leaves nothing loaded, so the next call starts over.
            preparing = false;
            currentUrl = null;
            mediaPlayer.reset();
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        if (preparing) {
            return playWhenReady;
        }
        try {
            return mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void pause() {
        if (preparing) {
            playWhenReady = false;
        } else if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        preparing = false;
        if (playWhenReady) {
            mp.start();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        preparing = false;
        currentUrl = null;
        mp.reset();
        return true;
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentUrl = null;
        super.onDestroy();
    }
}
