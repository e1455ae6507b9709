/*
 * Base activity for video detail screens built on a StandardGSYVideoPlayer that each subclass
 * supplies. initUI fetches the player, builds the mobile-data warning dialog and configures the
 * player and its callbacks; initEvent creates the connectivity receiver, which onResume registers
 * and onPause unregisters. stop() records the playback position in currentPosition, and later
 * starts seek back to it; that position, the mobile-data consent and the isPlayed flag also go
 * through the saved-instance Bundle. Subclasses supply the player and react through the abstract
 * UI hooks.
 */
package org.pelrotor.learning.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.pelrotor.learning.AppConfig;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.utils.OrientationUtils;
import org.pelrotor.learning.view.LTAlertTextDialog;
import org.pelrotor.learning.view.SampleListener;
import org.pelrotor.learning.widget.VideoPlayerNotWifiPopupWindow;

/**
 * @describe:视频播放详情的基类
 */

public abstract class BaseVideoPlayerActivity<T extends BasePresenter> extends LTBaseActivity<T> implements VideoPlayerNotWifiPopupWindow.Callback {

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; both must use the same
     * key for each value.
     */
    private static final String KEY_IS_ALLOW_NOT_WIFI_PLAY = "isAllowNotWifiPlay";
    private static final String KEY_CURRENT_POSITION = "currentPosition";
    private static final String KEY_IS_PLAYED = "isPlayed";

    /**
     * 播放器
     */
    private StandardGSYVideoPlayer videoPlayer;

    /**
     * 是否允许移动网络播放 4G or 2G offline 流量
     */
    private boolean isAllowNotWifiPlay = false;
    /**
     * Null until initEvent runs, which is why onPause checks it before unregistering.
     */
    private ConnectionChangeReceiver connectionChangeReceiver;

    /**
     * Written by stop() and by state restore, zeroed by resetVideoPlayer, and used as the seek
     * target whenever playback restarts.
     */
    private int currentPosition;

    /**
     * 是否触发了播放
     */
    private boolean isPlayed;

    /**
     * Shown only by the receiver, when mobile data is active and no consent has been given;
     * dismissed when the network changes or the activity is destroyed.
     */
    private LTAlertTextDialog networkChangeDialog;
    /**
     * Stays null if the subclass returns no player, since initVideoRes exits before creating it.
     */
    private OrientationUtils orientationUtils;

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // Must be assigned before initVideoRes, which does nothing when this is null.
        videoPlayer = getVideoPlayer();
        // 移动网络播放提示框
        networkChangeDialog = new LTAlertTextDialog(this)
                .setTitle(getString(R.string.title_network_changed))
                .setTxtMessage(getString(R.string.text_4g_play_video_warning))
                .setEnsureText(getString(R.string.text_keep_on_play))
                .setCancelText(getString(R.string.text_stop_on_play))
                .setEnsureClickListener(new View.OnClickListener() {
                    // Choosing to keep playing records consent to mobile data, so later mobile
                    // connections no longer show the dialog.
                    @Override
                    public void onClick(View v) {
                        resumePlay();
                    }
                })
                .setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stop();
                    }
                });
        initVideoRes();
    }

    /**
     * Returns early on a null player, leaving orientationUtils null; later callers guard against
     * that.
     */
    private void initVideoRes() {
        if (videoPlayer == null) {
            return;
        }

        orientationUtils = new OrientationUtils(this, videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        videoPlayer.setIsTouchWiget(true);
        //关闭自动旋转
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setLockLand(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setNeedLockFull(true);
        // 自动循环播放视频
        videoPlayer.setLooping(true);

        // Replaces the player's own fullscreen handling: it rotates through orientationUtils
        // first, then opens fullscreen hiding both the action bar and the status bar.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 直接横屏
                orientationUtils.resolveByClick();
                // 第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(BaseVideoPlayerActivity.this, true, true);
            }
        });

        videoPlayer.setStandardVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Setting isPlayed here enables the rotation-to-fullscreen logic in
                // onConfigurationChanged and makes resumeVideo restart from the saved position.
                orientationUtils.setEnable(true);
                playVideoUI();
                isPlayed = true;
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                onVideoAutoComplete(url, objects);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                toastMessageLong(getResources().getString(R.string.videoError));
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                onVideoQuitFullscreen(url, objects);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                toastMessageLong(getResources().getString(R.string.videoError));
            }
        });

        // A locked screen disables orientation handling, so rotating the device does not leave or
        // enter fullscreen while locked.
        videoPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
                onLockClicked(view,lock);
            }
        });
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starting consent comes from the global AppConfig.isPlay; a restored Bundle value
        // replaces it later.
        isAllowNotWifiPlay = AppConfig.isPlay;
    }


    @Override
    protected void initEvent() {
        super.initEvent();
        // 网络状态监听
        connectionChangeReceiver = new ConnectionChangeReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and unregistered on every pause, so the two calls stay
        // paired.
        registerReceiver(connectionChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        resumeVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog before teardown keeps it from outliving its window.
        if (networkChangeDialog != null && networkChangeDialog.isShowing()) {
            networkChangeDialog.dismiss();
        }
        resetVideoPlayer();
    }

    /**
     * 重置video
     */
    protected void resetVideoPlayer() {
        // Clears shared AppConfig flags so the next video screen starts without this screen's
        // movement or back-navigation state.
        AppConfig.isBackToDetail = false;
        AppConfig.shoudong = false;
        AppConfig.isMovement = false;
        currentPosition = 0;
        if (videoPlayer != null) {
            videoPlayer.onVideoReset();
        }

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        GSYVideoManager.clearAllDefaultCache(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //如果旋转了就全屏
        if (isPlayed) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.startWindowFullscreen(this, true, true);
                }
            } else {
                // Back in portrait, fullscreen is closed and rotation handling is re-enabled,
                // since a lock may have turned it off.
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    StandardGSYVideoPlayer.backFromWindowFull(this);
                }
                if (orientationUtils != null) {
                    orientationUtils.setEnable(true);
                }
            }
        }
    }

    /**
     * Three cases: with AppConfig.isMovement set, the seek target is set but stop() pauses
     * straight away; after a played video, playback restarts from currentPosition; otherwise the
     * player simply resumes.
     */
    private void resumeVideo() {
        if (AppConfig.isMovement && videoPlayer != null) {
            videoPlayer.setSeekOnStart(currentPosition);
            stop();
        } else if (isPlayed) {
            playFromCurrentPosition();
        } else {
            if (videoPlayer != null) {
                videoPlayer.onVideoResume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (connectionChangeReceiver != null) {
            // Undoes the onResume registration; stop() then stores the position before the
            // activity goes to the background.
            unregisterReceiver(connectionChangeReceiver);
        }
        stop();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (videoPlayer != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
        } else {
            if (videoPlayer != null) {
                // The callback is cleared before releasing, so release events do not reach the
                // listener set up in initVideoRes.
                videoPlayer.setStandardVideoAllCallBack(null);
            }
            GSYVideoPlayer.releaseAllVideos();
            finishPage();
        }
    }

    /**
     * 具体关闭Activity的方法
     */
    protected void finishPage() {
        // From Lollipop on, the default back handling closes the page; older versions finish
        // explicitly with a fade animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            this.finish();
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handle = true;
        // Back key-down is always consumed here: it leaves fullscreen or calls finishPage
        // directly, bypassing onBackPressed and its releaseAllVideos call.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (videoPlayer != null && videoPlayer.isIfCurrentIsFullscreen()) {
                StandardGSYVideoPlayer.backFromWindowFull(BaseVideoPlayerActivity.this);
            } else {
                finishPage();
            }

        } else {
            handle = super.onKeyDown(keyCode, event);
        }
        return handle;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the three values written in onSaveInstanceState; a missing key reads as 0 or
        // false.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION);
            isAllowNotWifiPlay = savedInstanceState.getBoolean(KEY_IS_ALLOW_NOT_WIFI_PLAY);
            isPlayed = savedInstanceState.getBoolean(KEY_IS_PLAYED);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_POSITION, currentPosition);
        outState.putBoolean(KEY_IS_ALLOW_NOT_WIFI_PLAY, isAllowNotWifiPlay);
        outState.putBoolean(KEY_IS_PLAYED, isPlayed);
    }

    @Override
    public void resumePlay() {
        // Called from the dialog's keep-playing button: consent is stored before playback
        // restarts.
        isAllowNotWifiPlay = true;
        playFromCurrentPosition();
    }

    /**
     * Starts the video again at the saved position, without touching the consent to mobile data.
     */
    private void playFromCurrentPosition() {
        videoPlayer.setSeekOnStart(currentPosition);
        videoPlayer.startPlayLogic();
        playVideoUI();
    }

    @Override
    public void stop() {
        if (videoPlayer != null) {
            // The position is copied into the field and into the global AppConfig.positions before
            // pausing.
            currentPosition = videoPlayer.getCurrentPositionWhenPlaying();
            AppConfig.positions = currentPosition;
            videoPlayer.onVideoPause();
            stopVideoUI();
        }
    }

    public  class ConnectionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // 手机接入网络时触发
            if (info != null && info.isAvailable()) {
                // Since && binds tighter than ||, this reads as (mobile and consented) or Wi-Fi,
                // and only when a player exists and AppConfig.isMovement is off; for example,
                // Wi-Fi with isMovement off resumes, and so does mobile with consent.
                if (videoPlayer != null
                        && !AppConfig.isMovement
                        && (info.getType() == ConnectivityManager.TYPE_MOBILE && isAllowNotWifiPlay
                        || info.getType() == ConnectivityManager.TYPE_WIFI)) {
                    if (networkChangeDialog != null && networkChangeDialog.isShowing()) {
                        networkChangeDialog.dismiss();
                    }
                    videoPlayer.onVideoResume();
                } else {
                    stop();
                    // Every other connected case pauses; the dialog appears only for mobile data
                    // without consent, and for other cases such as Wi-Fi with isMovement set, it
                    // is dismissed.
                    if (!AppConfig.isMovement
                            && info.getType() == ConnectivityManager.TYPE_MOBILE
                            && !isAllowNotWifiPlay
                            && networkChangeDialog != null) {
                        networkChangeDialog.show();
                    } else if (networkChangeDialog != null) {
                        networkChangeDialog.dismiss();
                    }
                }
            } else {
                // With no usable network, playback pauses and any open mobile-data prompt is
                // closed.
                toastMessageLong("网络连接不可用，请检查网络网络!");
                if (networkChangeDialog != null && networkChangeDialog.isShowing()) {
                    networkChangeDialog.dismiss();
                }
                stop();
            }
        }
    }


    /**
     * 获取视频播放控件
     * @return StandardGSYVideoPlayer
     */
    @NonNull
    protected abstract StandardGSYVideoPlayer getVideoPlayer();

    /**
     * 加锁视频回调
     * @param view view
     * @param lock 是否锁住
     */
    protected abstract void onLockClicked(View view, boolean lock);

    /**
     * 视频退出全屏播放时回调
     * @param url url
     * @param objects objects
     */
    protected abstract void onVideoQuitFullscreen(String url, Object... objects);

    /**
     * 视频播放完成回调
     * @param url
     * @param objects
     */
    protected abstract void onVideoAutoComplete(String url, Object... objects);

    /**
     * 视频暂停播放回调
     */
    protected abstract void stopVideoUI();

    /**
     * 视频开始播放回调
     */
    protected abstract void playVideoUI();
}
