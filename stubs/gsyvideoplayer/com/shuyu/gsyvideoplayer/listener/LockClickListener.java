// Stand-in for GSYVideoPlayer 2.x (com.shuyu:GSYVideoPlayer), which is not served here: the
// listener of the player's screen-lock button.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {

    /** The lock button was clicked; lock is the new state (true: the screen is now locked). */
    void onClick(View view, boolean lock);
}
