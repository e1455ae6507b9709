// Stand-in for GSYVideoPlayer 2.x (com.shuyu:GSYVideoPlayer), which is not served here. A plain
// player view: it decodes and draws nothing, but keeps its URL, title and seek-on-start position,
// prepares (on the next main-loop turn), plays, pauses, resumes and completes through
// GSYVideoManager's stand-in media player, and reports these to its callback. Its controls are
// real child views made in code: back button and title at the top, start button in the centre,
// full-window button at the bottom, lock button on the left (shown only in full-window mode).
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

import java.io.File;
import java.lang.ref.WeakReference;

public class GSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** The player now in full-window mode, if any. */
    protected static WeakReference<GSYVideoPlayer> sFullWindowPlayer = new WeakReference<>(null);

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected StandardVideoAllCallBack mVideoAllCallBack;

    protected final RelativeLayout mControlLayout;
    protected final FrameLayout mThumbImageViewLayout;
    protected final ImageView mBackButton;
    protected final TextView mTitleTextView;
    protected final ImageView mStartButton;
    protected final ImageView mFullscreenButton;
    protected final ImageView mLockScreen;

    private volatile int mCurrentState = CURRENT_STATE_NORMAL;
    private String mUrl;
    private String mTitle;
    private boolean mCacheWithPlay;
    private File mCachePath;
    private long mSeekOnStart = -1;
    private boolean mLooping;
    private boolean mIfCurrentIsFullscreen;
    private boolean mPauseBeforePrepared;

    private boolean mIsTouchWiget = true;
    private boolean mRotateViewAuto = true;
    private boolean mLockLand;
    private boolean mShowFullAnimation = true;

    private final Runnable preparedTask = new Runnable() {
        @Override
        public void run() {
            onPrepared();
        }
    };

    private final Runnable completionTask = new Runnable() {
        @Override
        public void run() {
            onCompletion();
        }
    };

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);

        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mControlLayout = new RelativeLayout(context);
        addView(mControlLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int button = dp(40);
        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        topBar.addView(mBackButton, new LinearLayout.LayoutParams(button, button));
        mTitleTextView = new TextView(context);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        topBar.addView(mTitleTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        topParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        mControlLayout.addView(topBar, topParams);

        mStartButton = new ImageView(context);
        RelativeLayout.LayoutParams startParams = new RelativeLayout.LayoutParams(dp(60), dp(60));
        startParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mControlLayout.addView(mStartButton, startParams);

        mFullscreenButton = new ImageView(context);
        RelativeLayout.LayoutParams fullParams = new RelativeLayout.LayoutParams(button, button);
        fullParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        fullParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mControlLayout.addView(mFullscreenButton, fullParams);

        mLockScreen = new ImageView(context);
        mLockScreen.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lockParams = new RelativeLayout.LayoutParams(button, button);
        lockParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lockParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mControlLayout.addView(mLockScreen, lockParams);

        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) {
                    quitWindowFullscreen();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Sets the video to play. objects[0], if present, is the title.
     *
     * @return false if the player is busy with this same URL (nothing changes)
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Object... objects) {
        if (isCurrentPlayer() && TextUtils.equals(url, mUrl)
                && (mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING)) {
            return false;
        }
        if (isCurrentPlayer()) {
            GSYVideoManager.instance().release();
        }
        mUrl = url;
        // The cache flag and cache folder are stored, but nothing here reads them, so no video is
        // cached. The real player can cache the video to disk while it plays.
        mCacheWithPlay = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = objects != null && objects.length > 0 && objects[0] != null ? String.valueOf(objects[0]) : "";
        mTitleTextView.setText(mTitle);
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    public boolean setUp(String url, boolean cacheWithPlay, Object... objects) {
        return setUp(url, cacheWithPlay, null, objects);
    }

    public View getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /** The start/pause button (an ImageView in a RelativeLayout). */
    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Position in ms while playing or paused, else 0. */
    public int getCurrentPositionWhenPlaying() {
        if ((mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) && isCurrentPlayer()) {
            return (int) GSYVideoManager.instance().getMediaPlayer().getCurrentPosition();
        }
        return 0;
    }

    /** Position (ms) the next prepare starts playing from; used once. */
    public void setSeekOnStart(long seekOnStart) {
        this.mSeekOnStart = seekOnStart;
    }

    public void setLooping(boolean looping) {
        this.mLooping = looping;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        this.mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.mShowFullAnimation = showFullAnimation;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /**
     * Enters full-window mode. The real player moves into a new full-window copy of itself; this
     * one only changes its mode (and shows the lock button where that is enabled).
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (!mIfCurrentIsFullscreen) {
            mIfCurrentIsFullscreen = true;
            sFullWindowPlayer = new WeakReference<>(this);
            onFullscreenChanged(true);
        }
        return this;
    }

    /** Leaves full-window mode and tells the callback. */
    protected boolean quitWindowFullscreen() {
        if (!mIfCurrentIsFullscreen) {
            return false;
        }
        mIfCurrentIsFullscreen = false;
        if (sFullWindowPlayer.get() == this) {
            sFullWindowPlayer = new WeakReference<>(null);
        }
        onFullscreenChanged(false);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
        return true;
    }

    /** Hook for the full-window mode change. */
    protected void onFullscreenChanged(boolean fullscreen) {
    }

    /** Starts preparing the URL set by setUp; onPrepared follows on the next main-loop turn. */
    protected void prepareVideo() {
        mainHandler.removeCallbacks(preparedTask);
        mainHandler.removeCallbacks(completionTask);
        if (TextUtils.isEmpty(mUrl)) {
            setState(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return;
        }
        GSYVideoManager.instance().bind(this, mUrl);
        mPauseBeforePrepared = false;
        setState(CURRENT_STATE_PREPAREING);
        mainHandler.post(preparedTask);
    }

    private void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING || !isCurrentPlayer()) {
            return;
        }
        GSYVideoManager.StandInMediaPlayer mediaPlayer = GSYVideoManager.instance().getMediaPlayer();
        if (mSeekOnStart > 0) {
            mediaPlayer.seekTo(mSeekOnStart);
            mSeekOnStart = -1;
        }
        mediaPlayer.start();
        setState(CURRENT_STATE_PLAYING);
        scheduleCompletion();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
        if (mPauseBeforePrepared) {
            onVideoPause();
        }
    }

    private void scheduleCompletion() {
        mainHandler.removeCallbacks(completionTask);
        GSYVideoManager.StandInMediaPlayer mediaPlayer = GSYVideoManager.instance().getMediaPlayer();
        long remaining = mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition();
        mainHandler.postDelayed(completionTask, Math.max(0, remaining));
    }

    private void onCompletion() {
        if (mCurrentState != CURRENT_STATE_PLAYING || !isCurrentPlayer()) {
            return;
        }
        GSYVideoManager.StandInMediaPlayer mediaPlayer = GSYVideoManager.instance().getMediaPlayer();
        if (mediaPlayer.getCurrentPosition() < mediaPlayer.getDuration()) {
            scheduleCompletion();
            return;
        }
        if (mLooping) {
            // A looping player starts over without reporting the end.
            mediaPlayer.seekTo(0);
            scheduleCompletion();
            return;
        }
        mediaPlayer.pause();
        setState(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    /** Pauses playing (or, while preparing, pauses as soon as it is prepared). */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if (mCurrentState == CURRENT_STATE_PLAYING && isCurrentPlayer()) {
            mainHandler.removeCallbacks(completionTask);
            GSYVideoManager.instance().getMediaPlayer().pause();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /** Resumes a paused video from where it stopped. */
    public void onVideoResume() {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentPlayer()) {
            GSYVideoManager.instance().getMediaPlayer().start();
            setState(CURRENT_STATE_PLAYING);
            scheduleCompletion();
        }
    }

    /** Stops and returns to the normal (not started) state. */
    public void onVideoReset() {
        if (isCurrentPlayer()) {
            GSYVideoManager.instance().release();
        }
        resetToNormal();
    }

    /** Stops every player and releases the shared media player. */
    public static void releaseAllVideos() {
        GSYVideoPlayer player = GSYVideoManager.instance().currentPlayer();
        GSYVideoManager.instance().release();
        if (player != null) {
            player.resetToNormal();
        }
    }

    void resetToNormal() {
        mainHandler.removeCallbacks(preparedTask);
        mainHandler.removeCallbacks(completionTask);
        mPauseBeforePrepared = false;
        setState(CURRENT_STATE_NORMAL);
    }

    /** What a click on the start button does in each state. */
    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_AUTO_COMPLETE:
                if (TextUtils.isEmpty(mUrl)) {
                    if (mVideoAllCallBack != null) {
                        mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
                    }
                    return;
                }
                prepareVideo();
                break;
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            default:
                break;
        }
    }

    private boolean isCurrentPlayer() {
        return GSYVideoManager.instance().currentPlayer() == this;
    }

    private void setState(int state) {
        mCurrentState = state;
        boolean showThumb = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR
                || state == CURRENT_STATE_AUTO_COMPLETE;
        mThumbImageViewLayout.setVisibility(showThumb ? View.VISIBLE : View.INVISIBLE);
    }
}
