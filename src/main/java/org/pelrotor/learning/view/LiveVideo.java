package org.pelrotor.learning.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Player for a live stream. It works like SampleVideo, except that a live stream has no position
 * to return to: a seek-on-start request (on resume or on a clarity switch) is ignored, so playback
 * always restarts at the live edge.
 */
public class LiveVideo extends SampleVideo {

    public LiveVideo(Context context) {
        super(context);
    }

    public LiveVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSeekOnStart(long seekOnStart) {
        super.setSeekOnStart(0);
    }
}
