package org.pelrotor.learning.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.pelrotor.learning.data.bean.SwitchVideoModel;

/**
 * Player for a video offered in several clarities (标清/高清/超清). setUp takes the list of
 * sources and sets up the first; a clarity button at the bottom right, beside the full-window
 * button, names the current source and opens a dialog to switch, which restarts the new source at
 * the position reached.
 */
public class SampleVideo extends StandardGSYVideoPlayer {

    private final List<SwitchVideoModel> urlList = new ArrayList<>();
    private int sourcePosition = 0;
    private boolean cacheWithPlay;
    private String title;

    private TextView switchSize;
    private AlertDialog clarityDialog;

    public SampleVideo(Context context) {
        super(context);
        initSwitchButton(context);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSwitchButton(context);
    }

    /**
     * Adds the clarity button over the player, at the bottom right just left of the full-window
     * button. It stays hidden until setUp gets a source.
     */
    private void initSwitchButton(Context context) {
        switchSize = new TextView(context);
        switchSize.setTextColor(Color.WHITE);
        switchSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics()));
        switchSize.setPadding(padding, padding, padding, padding);
        switchSize.setVisibility(View.GONE);
        switchSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSwitchDialog();
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        View fullscreenButton = getFullscreenButton();
        if (fullscreenButton != null && fullscreenButton.getLayoutParams() != null
                && fullscreenButton.getLayoutParams().width > 0) {
            params.rightMargin = fullscreenButton.getLayoutParams().width;
        }
        addView(switchSize, params);
    }

    /**
     * Keeps the sources and sets up the first one with cacheWithPlay and title; cachePath is not
     * passed on (callers give null). An empty or null list only keeps the title and returns false;
     * nothing is set up to play then.
     *
     * @return true when a source was set up
     */
    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, File cachePath, String title) {
        this.urlList.clear();
        if (url != null) {
            this.urlList.addAll(url);
        }
        this.sourcePosition = 0;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        if (urlList.isEmpty()) {
            updateSwitchButton();
            return false;
        }
        setUp(urlList.get(0).getUrl(), cacheWithPlay, title);
        updateSwitchButton();
        return true;
    }

    private void updateSwitchButton() {
        if (urlList.isEmpty()) {
            switchSize.setVisibility(View.GONE);
        } else {
            switchSize.setText(urlList.get(sourcePosition).getName());
            switchSize.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists the clarities by name, the current one checked. Picking another one switches to it.
     */
    private void showSwitchDialog() {
        if (urlList.isEmpty()) {
            return;
        }
        dismissVideoClarityDialog();
        String[] names = new String[urlList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = urlList.get(i).getName();
        }
        clarityDialog = new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(names, sourcePosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        switchSource(which);
                    }
                })
                .create();
        clarityDialog.show();
    }

    /**
     * Sets up the source at position and starts it where the current one had got to.
     */
    private void switchSource(int position) {
        if (position == sourcePosition || position < 0 || position >= urlList.size()) {
            return;
        }
        long current = getCurrentPositionWhenPlaying();
        sourcePosition = position;
        setUp(urlList.get(position).getUrl(), cacheWithPlay, title);
        setSeekOnStart(current);
        startPlayLogic();
        updateSwitchButton();
    }

    /**
     * Closes the clarity dialog if it is open.
     */
    public void dismissVideoClarityDialog() {
        if (clarityDialog != null && clarityDialog.isShowing()) {
            clarityDialog.dismiss();
        }
        clarityDialog = null;
    }

    /**
     * Shows the image resource on the start button, e.g. the play icon while paused and the pause
     * icon while playing. A start button that is no ImageView gets it as its background.
     */
    public void setPlayButton(int resId) {
        View startButton = getStartButton();
        if (startButton instanceof ImageView) {
            ((ImageView) startButton).setImageResource(resId);
        } else if (startButton != null) {
            startButton.setBackgroundResource(resId);
        }
    }

    public void showStartBtn(boolean show) {
        View startButton = getStartButton();
        if (startButton != null) {
            startButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
