package org.pelrotor.learning.activity.splash;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.SpashWecomeActivity;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.AppUtil;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

/**
 * 启动页（launcher）
 * <p>
 * Shows the logo, or the start-up ad stored by the previous GET init/ad while it is within its
 * start and end time, and then leads on: to the guide SpashWecomeActivity the first time this
 * version starts (the version that last saw the guide is kept in Shared under "update"), otherwise
 * to the homepage. The ad is refreshed in the background for the next start; when the refresh
 * arrives before the splash has left and no ad is showing yet, the new ad is shown at once.
 * Tapping an ad that carries an action opens its page (Shared "html") over the next screen.
 */
public class SplashActivity extends BaseActivity implements SplashContract.View {

    /**
     * How long the logo stays when no ad is shown.
     */
    private static final long LOGO_DELAY_MILLIS = 2000L;
    /**
     * How many seconds an ad stays unless skipped.
     */
    private static final int AD_SECONDS = 3;
    private static final long ONE_SECOND = 1000L;

    @Inject
    SplashPresenter mPresenter;

    private ImageView ivAd;
    private ImageView ivLogo;
    private TextView tvSkip;

    private Shared shared;
    private final Handler handler = new Handler();

    /**
     * True once the splash has moved on, so timers and late callbacks do nothing afterwards.
     */
    private boolean isLeft = false;
    /**
     * URL of the ad image being loaded or shown; null while none is.
     */
    private String loadingAdUrl;
    private boolean isAdShowing = false;
    /**
     * Whether the current ad carries an action. It starts from what the previous start stored and
     * is replaced by the answer of addAD.
     */
    private boolean isAdAction = false;
    private int secondsLeft;

    private final Runnable leaveRunnable = new Runnable() {
        @Override
        public void run() {
            leave();
        }
    };

    private final Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                leave();
            } else {
                showSkipText();
                handler.postDelayed(this, ONE_SECOND);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTopView();
        setContentView(R.layout.activity_splash);
        initView();
        shared = new Shared(this);
        isAdAction = !TextUtils.isEmpty(shared.getAction());

        handler.postDelayed(leaveRunnable, LOGO_DELAY_MILLIS);
        showStoredAd();
        // The answer only updates Shared and isAction; it never holds the splash up.
        mPresenter.addAD();
    }

    @Override
    protected void initInject(LTApplicationComponent appComponent) {
        DaggerSplashConponent.builder()
                .splashModule(new SplashModule(this))
                .lTApplicationComponent(appComponent)
                .build()
                .inject(this);
    }

    private void initView() {
        ivLogo = (ImageView) findViewById(R.id.iv_channel_logo);
        ivAd = (ImageView) findViewById(R.id.iv_slash_image);
        tvSkip = (TextView) findViewById(R.id.tv_time);
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAd();
            }
        });
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leave();
            }
        });
    }

    /**
     * Loads the stored ad image if there is one and today lies between its start and end time.
     * The ad only appears once its image has loaded, so a failed load just leaves the logo.
     */
    private void showStoredAd() {
        if (isLeft || isAdShowing) {
            return;
        }
        final String adUrl = shared.getADImgData();
        if (TextUtils.isEmpty(adUrl) || adUrl.equals(loadingAdUrl) || !isInAdPeriod()) {
            return;
        }
        loadingAdUrl = adUrl;
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        ImageLoader.getInstance().displayImage(adUrl, ivAd, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (!isLeft && adUrl.equals(loadingAdUrl)) {
                    startAd();
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (adUrl.equals(loadingAdUrl)) {
                    loadingAdUrl = null;
                }
            }
        });
    }

    /**
     * The ad replaces the logo and the skip button counts down AD_SECONDS.
     */
    private void startAd() {
        isAdShowing = true;
        handler.removeCallbacks(leaveRunnable);
        ivAd.setVisibility(View.VISIBLE);
        ivLogo.setVisibility(View.GONE);
        tvSkip.setVisibility(View.VISIBLE);
        secondsLeft = AD_SECONDS;
        showSkipText();
        handler.removeCallbacks(countDownRunnable);
        handler.postDelayed(countDownRunnable, ONE_SECOND);
    }

    private void showSkipText() {
        tvSkip.setText("跳过 " + secondsLeft);
    }

    /**
     * A missing or unreadable bound does not limit the period.
     */
    private boolean isInAdPeriod() {
        long now = System.currentTimeMillis();
        long start = parseTime(shared.getstartTime());
        long end = parseTime(shared.getendTime());
        return (start <= 0L || now >= start) && (end <= 0L || now <= end);
    }

    /**
     * Ad times are epoch milliseconds (like the other times the server sends) or a date text;
     * 0 when empty or unreadable.
     */
    private static long parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0L;
        }
        String value = time.trim();
        if (value.matches("\\d+")) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(value).getTime();
            } catch (ParseException e) {
                // tries the next pattern
            }
        }
        return 0L;
    }

    @Override
    public void isAction(boolean isAction) {
        isAdAction = isAction;
        if (!isAction) {
            // The presenter only writes the page and title when there is an action, so values
            // left from an earlier ad are cleared here.
            shared.removeAction();
            shared.removeadTitle();
        }
        // A fresh answer may carry an ad that was not stored at start.
        showStoredAd();
    }

    /**
     * Opens the ad's page over the next screen, so back returns there.
     */
    private void openAd() {
        String url = shared.getAction();
        if (isLeft || !isAdAction || TextUtils.isEmpty(url)) {
            return;
        }
        String title = shared.getadTitle();
        leave();
        PageJumpUtils.jumpToWebPage(this, url, title, -1);
    }

    /**
     * The guide is shown once per installed version; the homepage otherwise.
     */
    private void leave() {
        if (isLeft) {
            return;
        }
        isLeft = true;
        handler.removeCallbacks(leaveRunnable);
        handler.removeCallbacks(countDownRunnable);

        String versionName = String.valueOf(AppUtil.getVersionName(this));
        if (!versionName.equals(shared.getUpdate())) {
            shared.putendUpdate(versionName);
            startActivity(new Intent(this, SpashWecomeActivity.class));
        } else {
            PageJumpUtils.jumpToHomepage(this);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Leaving the launcher with back ends the start; nothing opens afterwards.
        isLeft = true;
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected boolean isStatistics() {
        return false;
    }

    @Override
    public boolean isEnableGesture() {
        return false;
    }
}
