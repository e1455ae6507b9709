package org.pelrotor.learning.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Turns the video screen between portrait and landscape: on the full-screen button
 * (resolveByClick), on back (backToProtVideo) and, while enabled, when the device is turned. The
 * activity requests the orientation; its onConfigurationChanged then moves the player in or out of
 * full-window mode. After a button turn the sensor is ignored until the device is held the way the
 * button chose, so the screen does not flip straight back.
 */
public class OrientationUtils {

    /**
     * Degrees either side of upright (0) or of lying on a side (90 / 270) that count as that
     * position.
     */
    private static final int TOLERANCE = 30;

    private final Activity activity;
    private final OrientationEventListener orientationEventListener;

    /**
     * SCREEN_ORIENTATION_PORTRAIT or SCREEN_ORIENTATION_LANDSCAPE (landscape on either side).
     */
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * The orientation last requested from the activity; landscape held on the other side is
     * SCREEN_ORIENTATION_REVERSE_LANDSCAPE.
     */
    private int requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * True between a button turn and the moment the device reaches the chosen position.
     */
    private boolean clicked;

    private boolean enabled = true;

    /**
     * @param activity    the screen whose orientation is turned
     * @param videoPlayer the player on that screen; its full-window mode follows the orientation
     *                    through the activity
     */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
        this.orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                onDeviceRotated(rotation);
            }
        };
        orientationEventListener.enable();
    }

    private void onDeviceRotated(int rotation) {
        if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        boolean upright = rotation <= TOLERANCE || rotation >= 360 - TOLERANCE;
        boolean rightSide = Math.abs(rotation - 270) <= TOLERANCE;
        boolean leftSide = Math.abs(rotation - 90) <= TOLERANCE;
        if (clicked) {
            // Wait until the device is held the way the button turned the screen.
            boolean isLand = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            if ((isLand && (rightSide || leftSide)) || (!isLand && upright)) {
                clicked = false;
            }
            return;
        }
        if (!enabled) {
            return;
        }
        if (upright) {
            request(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (rightSide) {
            request(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (leftSide) {
            request(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
    }

    private void request(int orientation) {
        screenType = orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        if (requested != orientation) {
            requested = orientation;
            activity.setRequestedOrientation(orientation);
        }
    }

    /**
     * Full-screen button: portrait turns to landscape, landscape (either side) back to portrait.
     */
    public void resolveByClick() {
        clicked = true;
        if (screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            request(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            request(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Back to portrait, if the screen is turned.
     */
    public void backToProtVideo() {
        if (screenType != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            clicked = true;
            request(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * SCREEN_ORIENTATION_LANDSCAPE while the screen is turned (either side), otherwise
     * SCREEN_ORIENTATION_PORTRAIT.
     */
    public int getScreenType() {
        return screenType;
    }

    /**
     * Whether turning the device turns the screen. Button turns work either way.
     */
    public void setEnable(boolean enable) {
        this.enabled = enable;
    }

    /**
     * Stops listening to the sensor; called when the screen goes away.
     */
    public void releaseListener() {
        orientationEventListener.disable();
    }
}
