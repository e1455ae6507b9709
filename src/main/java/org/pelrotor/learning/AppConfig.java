package org.pelrotor.learning;

/**
 * Process-wide settings. APP_ID is fixed; the flags are switched by the screens at run time and
 * live only as long as the process: they start at their defaults again after a restart.
 */
public class AppConfig {

    /**
     * WeChat open-platform app id, sent as appId with every WeChat pay request. It must equal the
     * id that BasePayActivity registers with the WeChat API. A placeholder, not a real id.
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * Whether videos may play over mobile data without asking first (NetWorkActivity switch).
     */
    public static boolean isPlay = false;

    /**
     * Whether downloads may run over mobile data (NetWorkActivity switch).
     */
    public static boolean isDown = false;

    /**
     * Set when a course page is opened from the registered-course list.
     */
    public static boolean isEnter = false;

    /**
     * Video page state, reset each time a video page is created: returning to the detail page,
     * a manual (user-started) play, and whether the player is currently switching screen mode.
     */
    public static boolean isBackToDetail = false;
    public static boolean shoudong = false;
    public static boolean isMovement = false;

    /**
     * Play position in ms of the last video that was stopped.
     */
    public static int positions = 0;

    private AppConfig() {
    }
}
