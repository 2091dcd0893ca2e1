// Stand-in for the YouTube player library (com.pierfrancescosoffritti.youtubeplayer), no network and
// no real playback: the controls drawn over
// the player: a title and two custom action buttons, each shown or hidden on request.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class PlayerUIController {
    private final TextView mTitle;
    private final ImageView mAction1;
    private final ImageView mAction2;

    PlayerUIController(TextView title, ImageView action1, ImageView action2) {
        mTitle = title;
        mAction1 = action1;
        mAction2 = action2;
    }

    public void showVideoTitle(boolean show) {
        mTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setVideoTitle(String title) {
        mTitle.setText(title);
    }

    public void showCustomAction1(boolean show) {
        mAction1.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showCustomAction2(boolean show) {
        mAction2.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setCustomAction1(Drawable icon, View.OnClickListener listener) {
        mAction1.setImageDrawable(icon);
        mAction1.setOnClickListener(listener);
    }

    public void setCustomAction2(Drawable icon, View.OnClickListener listener) {
        mAction2.setImageDrawable(icon);
        mAction2.setOnClickListener(listener);
    }

    String getVideoTitle() {
        CharSequence title = mTitle.getText();
        return title == null ? "" : title.toString();
    }
}
