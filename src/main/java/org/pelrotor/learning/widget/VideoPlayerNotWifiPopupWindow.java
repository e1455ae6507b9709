/*
 * Popup that shows a message with play and stop options and forwards the user's choice to a
 * Callback. settingPopupWindow, overridden from the base class, wires the play and stop clicks
 * after calling super. show sets the message text and then displays the popup at the bottom. All
 * four views come from @BindView fields.
 */
package org.pelrotor.learning.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BasePopupWindow;

public class VideoPlayerNotWifiPopupWindow extends BasePopupWindow {
    @BindView(R.id.msgTv)
    TextView msgTv;
    @BindView(R.id.stopTv)
    TextView stopTv;
    @BindView(R.id.playTv)
    TextView playTv;
    private Callback callback;

    public VideoPlayerNotWifiPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.nework_pop;
    }

    @Override
    protected View getInnerContentView() {
        return llInnerContentView;
    }

    @BindView(R.id.ll_inner_content_view)
    RelativeLayout llInnerContentView;

    @Override
    protected void settingPopupWindow() {
        // The listeners below call methods on playTv and stopTv, so those fields must already be
        // bound when the base class calls this method.
        super.settingPopupWindow();

        playTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it runs while the popup is still showing.
                if(callback!=null){
                    callback.resumePlay();
                    dismiss();
                }
            }
        });

        stopTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.stop();
                    dismiss();
                }
            }
        });
    }


    public void show(String msg) {
        // The null check lets show run before binding; the message is then skipped but the popup
        // still appears.
        if (msgTv != null) {
            msgTv.setText(msg);
        }

        showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * resumePlay answers the play button and stop answers the stop button.
     */
    public interface Callback {
        void resumePlay();

        void stop();
    }

}
