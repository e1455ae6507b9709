// Stand-in for GSYVideoPlayer 2.x (com.shuyu:GSYVideoPlayer), which is not served here: the
// standard player with a thumbnail, a screen-lock button for full-window mode and the all-events
// callback. See GSYVideoPlayer for what the stand-in does and does not do.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    private LockClickListener mLockClickListener;
    private boolean mNeedLockFull;
    private boolean mLockCurScreen;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLockScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mLockCurScreen = !mLockCurScreen;
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, mLockCurScreen);
                }
            }
        });
    }

    /** Callback for prepare, completion, errors and leaving full-window mode; null removes it. */
    public void setStandardVideoAllCallBack(StandardVideoAllCallBack standardVideoAllCallBack) {
        this.mVideoAllCallBack = standardVideoAllCallBack;
    }

    /** Starts preparing and then playing the URL given to setUp. */
    public void startPlayLogic() {
        prepareVideo();
    }

    /** The view shown before playing starts and after it ends. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.mLockClickListener = lockClickListener;
    }

    /** Whether full-window mode shows the screen-lock button. */
    public void setNeedLockFull(boolean needLockFull) {
        this.mNeedLockFull = needLockFull;
        mLockScreen.setVisibility(needLockFull && isIfCurrentIsFullscreen() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onFullscreenChanged(boolean fullscreen) {
        if (!fullscreen) {
            mLockCurScreen = false;
        }
        mLockScreen.setVisibility(mNeedLockFull && fullscreen ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes the player of this context out of full-window mode.
     *
     * @return true if a player was in full-window mode
     */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoPlayer player = sFullWindowPlayer.get();
        if (player instanceof StandardGSYVideoPlayer && player.getContext() == context) {
            return ((StandardGSYVideoPlayer) player).quitWindowFullscreen();
        }
        return false;
    }
}
