/*
 * Hosts a YouTube player view that steps through a list of playlist items, keeping the current
 * index in the shared preference "POS" and passing each change to MainActivity through
 * updatePosition. The previous and next custom buttons call pre and next, and onStateChange
 * advances on its own when state 0 follows state 1. All three read the index from preferences,
 * load the chosen item's video id and write the index back. load must supply itemsList before
 * stepping can work, and the player handle exists only after onReady, so nothing reaches the
 * player until then. Full-screen changes are forwarded to the activity.
 */
package frametest.com.myapplication.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.ControllView.AppController;
import frametest.com.myapplication.ControllView.FullScreenListener;
import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.SharedPreferenceHelper;

import java.util.List;
import java.util.Objects;

/**
 * Lint's ValidFragment check is silenced because the only constructor takes an argument.
 */
@SuppressLint("ValidFragment")
public class YouTubePlayer extends Fragment {


    private FullScreenListener fullScreenListener;
    /**
     * Set when state 1 is reported and cleared by load and by an automatic advance, so a later
     * state 0 advances only if state 1 was seen since the last load.
     */
    boolean flag = false;
    private YouTubePlayerView youTubePlayerViewHolder;
    /**
     * Null until onReady stores it, and every use checks for null first.
     */
    com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer initializedYouTubePlayerholder;
    /**
     * Set only by load with a non-null list. Until then stepping throws inside the try blocks and
     * the exception is swallowed.
     */
    List<Item> itemsList;

    @SuppressLint("ValidFragment")
    public YouTubePlayer(MainActivity activity) {
        // MainActivity implements FullScreenListener, so it receives the enter and exit events
        // forwarded in onCreateView.
        this.fullScreenListener = activity;
    }


    /**
     * toggleFullScreen flips the mode, so calling this while not in full screen would enter it
     * instead.
     */
    public void exitFullScreen() {
        youTubePlayerViewHolder.toggleFullScreen();
    }

    /**
     * Steps one item back from the stored index. Example: with POS 3 it tries index 2, and if
     * loading that throws it tries index 1; the index it lands on is written back, so a failing
     * entry is skipped over. Any argument other than 0 makes it do nothing.
     */
    private void pre(int autoplay) {
        if (autoplay == 0) {
            try {
                int postion = SharedPreferenceHelper.getSharedPreferenceInt(Objects.requireNonNull(getActivity()), "POS", 0);
                postion = postion - 1;
                if (postion >= 0 && itemsList.size() >= postion) {
                    try {
                        if (initializedYouTubePlayerholder != null)
                            initializedYouTubePlayerholder.loadVideo(itemsList.get(postion).getSnippet().getResourceId().getVideoId(), 0);
                    } catch (Exception e) {
                        // Skip the entry that failed to load and try the one before it
                        postion = postion - 1;
                        if (postion >= 0 && itemsList.size() >= postion) {
                            if (initializedYouTubePlayerholder != null)
                                initializedYouTubePlayerholder.loadVideo(itemsList.get(postion).getSnippet().getResourceId().getVideoId(), 0);
                        } else {
                            Toast.makeText(getContext(), "Previous video is empty", Toast.LENGTH_SHORT).show();
                            // Returns before POS is written, so the stored index stays where it
                            // was.
                            return;
                        }
                    }
                    // Writing POS keeps pre, next and onStateChange working from the same index.
                    SharedPreferenceHelper.setSharedPreferenceInt(Objects.requireNonNull(getActivity()), "POS", postion);
                    ((MainActivity) getActivity()).updatePosition(postion);

                    // Index 0 has nothing before it, so the previous button is hidden there.
                    if (postion <= 0) {
                        youTubePlayerViewHolder.getPlayerUIController().showCustomAction1(false);
                    } else {
                        youTubePlayerViewHolder.getPlayerUIController().showCustomAction1(true);
                    }
                } else {
                    Toast.makeText(getContext(), "Previous video is empty", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception E) {
                // Any failure here, including a missing list or activity, ends the step without a
                // message.
                E.getMessage();
            }
        }
    }

    /**
     * Works like pre in the other direction. With POS 3 it tries index 4, then index 5 if that
     * throws, and stores the index it lands on.
     */
    private void next(int autoplay) {
        if (autoplay == 0) {
            try {
                int postion = SharedPreferenceHelper.getSharedPreferenceInt(Objects.requireNonNull(getActivity()), "POS", 0);
                postion = postion + 1;
                if (postion >= 0 && itemsList.size() >= postion) {
                    try {
                        if (initializedYouTubePlayerholder != null)
                            initializedYouTubePlayerholder.loadVideo(itemsList.get(postion).getSnippet().getResourceId().getVideoId(), 0);
                    } catch (Exception e) {
                        // Skip the entry that failed to load and try the one after it
                        postion = postion + 1;
                        if (postion >= 0 && itemsList.size() >= postion) {
                            if (initializedYouTubePlayerholder != null)
                                initializedYouTubePlayerholder.loadVideo(itemsList.get(postion).getSnippet().getResourceId().getVideoId(), 0);
                        } else {
                            Toast.makeText(getContext(), "Next video is empty", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    SharedPreferenceHelper.setSharedPreferenceInt(Objects.requireNonNull(getActivity()), "POS", postion);
                    ((MainActivity) getActivity()).updatePosition(postion);
                    // The next button is hidden once the stored index reaches the last item.
                    if (itemsList.size() - 1 <= postion) {
                        // With five items, index 4 gives 4 <= 4 and hides the button.
                        youTubePlayerViewHolder.getPlayerUIController().showCustomAction2(false);
                    } else {
                        youTubePlayerViewHolder.getPlayerUIController().showCustomAction2(true);
                    }
                } else {
                    Toast.makeText(getContext(), "Next video is empty", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception E) {
                E.getMessage();
            }
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.yt_player_view, container, false);
        final YouTubePlayerView playerView = rootView.findViewById(R.id.youtube_player_view);
        youTubePlayerViewHolder = playerView;

        getLifecycle().addObserver(playerView);

        playerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                fullScreenListener.onYouTubePlayerEnterFullScreen();
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                fullScreenListener.onYouTubePlayerExitFullScreen();
            }
        });


        // Both step buttons start visible. pre, next and onStateChange later hide whichever has no
        // item left in its direction.
        playerView.getPlayerUIController().showCustomAction1(true);
        playerView.getPlayerUIController().showCustomAction2(true);
        playerView.getPlayerUIController().showVideoTitle(true);
        playerView.getPlayerUIController().setCustomAction1(getResources().getDrawable(R.drawable.pre), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pre(0);

            }
        });
        playerView.getPlayerUIController().setCustomAction2(getResources().getDrawable(R.drawable.next), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next(0);

            }
        });

        // The listener is attached once the view has initialized, but the player handle is stored
        // only when onReady fires.
        playerView.initialize(initializedYouTubePlayer -> initializedYouTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady() {
                // From here on, pause, play, load and the step methods can reach the player.
                initializedYouTubePlayerholder = initializedYouTubePlayer;
                String videoId = "";
                initializedYouTubePlayer.cueVideo(videoId, 0);

            }

            @Override
            public void onStateChange(int state, String videoTitle) {
                super.onStateChange(state, videoTitle);
                try{
                    // POS is read on every state change, so the button visibility below follows
                    // the stored index even when no advance happens.
                    int postion = SharedPreferenceHelper.getSharedPreferenceInt(Objects.requireNonNull(getActivity()), "POS", 0);
                    if (state == 1) {
                        flag = true;
                    } else if (state == 0 & flag) {
                        // Playback ended after having played: advance to the next item
                        flag = false;
                        postion = postion + 1;
                        try {
                            if (initializedYouTubePlayerholder != null)
                                initializedYouTubePlayerholder.loadVideo(itemsList.get(postion).getSnippet().getResourceId().getVideoId(), 0);
                        } catch (Exception e) {
                            // If the next item cannot be loaded, the one after it is tried. A
                            // second failure escapes to the outer catch, and POS is left
                            // unchanged.
                            postion = postion + 1;
                            if (initializedYouTubePlayerholder != null)
                                initializedYouTubePlayerholder.loadVideo(itemsList.get(postion).getSnippet().getResourceId().getVideoId(), 0);
                        }
                        // Stores the index that actually loaded.
                        SharedPreferenceHelper.setSharedPreferenceInt(Objects.requireNonNull(getActivity()), "POS", postion);
                        ((MainActivity) getActivity()).updatePosition(postion);
                    }


                    try {
                        // Example with five items: POS 0 shows only next, POS 4 shows only
                        // previous, and POS 2 shows both.
                        if (postion <= 0) {
                            playerView.getPlayerUIController().showCustomAction1(false);
                            playerView.getPlayerUIController().showCustomAction2(true);
                        }else if (itemsList.size()>0 && itemsList.size()-1<=postion){
                            playerView.getPlayerUIController().showCustomAction2(false);
                            playerView.getPlayerUIController().showCustomAction1(true);
                        } else {
                            playerView.getPlayerUIController().showCustomAction1(true);
                            playerView.getPlayerUIController().showCustomAction2(true);
                        }
                    } catch (Exception E) {
                        E.getMessage();
                    }
                }catch (Exception E){
                    E.getMessage();
                }

                // Runs after both catches, so the title is updated even when stepping failed.
                playerView.getPlayerUIController().setVideoTitle(videoTitle);
            }

            // This and the remaining overrides only call the default implementation.
            @Override
            public void onPlaybackQualityChange(@NonNull String playbackQuality) {
                super.onPlaybackQualityChange(playbackQuality);

            }

            @Override
            public void onPlaybackRateChange(@NonNull String playbackRate) {
                super.onPlaybackRateChange(playbackRate);

            }

            @Override
            public void onError(int error) {
                super.onError(error);
            }

            @Override
            public void onApiChange() {
                super.onApiChange();
            }

            @Override
            public void onCurrentSecond(float second) {
                super.onCurrentSecond(second);
            }

            @Override
            public void onVideoDuration(float duration) {
                super.onVideoDuration(duration);
            }

            @Override
            public void onVideoLoadedFraction(float loadedFraction) {
                super.onVideoLoadedFraction(loadedFraction);
            }

            @Override
            public void onVideoId(@NonNull String videoId) {
                super.onVideoId(videoId);
            }

            @Override
            public void onLoadVideoListIndex(int currentIndex) {
                super.onLoadVideoListIndex(currentIndex);
            }
        }), true);


        return rootView;
    }

    public void pause() {
        if (initializedYouTubePlayerholder != null) {
            initializedYouTubePlayerholder.pause();
        }
    }

    public void play() {
        if (initializedYouTubePlayerholder != null) {
            initializedYouTubePlayerholder.play();
        }
        // Pauses the radio from AppController when it is bound and playing, so radio and video do
        // not play together. This runs even if the player is not ready yet.
        if (AppController.getRadioManagere().isBind() && AppController.getRadioManagere().isPlaying()) {
            AppController.getRadioManagere().pause();
        }
    }

    /**
     * itemsList is replaced only when a list is given, so passing null keeps the previous one.
     * Resetting flag means a state 0 arriving before the new video reports state 1 does not
     * advance. POS is not written here, so stepping continues from whatever index is stored.
     */
    public void load(String videoId,List<Item> itemsList) {
        if (itemsList!=null){
            this.itemsList = itemsList;
        }
        flag =false;

        if (initializedYouTubePlayerholder != null) {
            initializedYouTubePlayerholder.loadVideo(videoId, 0);
        }
    }
}
