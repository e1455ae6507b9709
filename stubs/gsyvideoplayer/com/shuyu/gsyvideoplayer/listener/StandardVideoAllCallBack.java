// Stand-in for GSYVideoPlayer 2.x (com.shuyu:GSYVideoPlayer), which is not served here: the
// player's event callback. Each method gets the URL being played and the extra objects
// (the title, then the player).
package com.shuyu.gsyvideoplayer.listener;

public interface StandardVideoAllCallBack {

    /** The video is prepared and playing starts (from the seek-on-start position, if one was set). */
    void onPrepared(String url, Object... objects);

    /** Playing reached the end of a video that does not loop. */
    void onAutoComplete(String url, Object... objects);

    /** The start button was clicked while the player has no URL to play. */
    void onClickStartError(String url, Object... objects);

    /** The player left full-window mode. */
    void onQuitFullscreen(String url, Object... objects);

    /** The video could not be played. */
    void onPlayError(String url, Object... objects);
}
