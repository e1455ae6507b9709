/*
 * Network settings screen: it toggles the global flags AppConfig.isPlay and AppConfig.isDown,
 * shows the cache size and clears the cache on request. The flags live in AppConfig rather than in
 * the activity, so onCreate sets each button image from the current flag value. onClick keeps each
 * flag and its image in step. Clearing runs on a worker thread and sends its UI updates back
 * through the Handler created in onCreate.
 */
package org.pelrotor.learning.activity.network;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.pelrotor.learning.AppConfig;
import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.utils.DataClearManager;
import org.pelrotor.learning.utils.ToastUtil;

/**
 * 网络设置类
 *
 **/
public class NetWorkActivity extends BaseActivity {
    @BindView(R.id.playImg)
    ImageView playImg;
    @BindView(R.id.playRel)
    RelativeLayout playRel;
    @BindView(R.id.downImg)
    ImageView downImg;
    @BindView(R.id.downlodeRel)
    RelativeLayout downlodeRel;
    @BindView(R.id.cleanTv)
    TextView cleanTv;
    @BindView(R.id.cleanRel)
    RelativeLayout cleanRel;
    private boolean play = false;
    private boolean down = false;
    /**
     * Created in onCreate on the thread running it, so runnables posted from the clearing thread
     * run on that same thread and may touch views.
     */
    private Handler mHandler;
    /**
     * Cache size text read once in onCreate; clearCache compares it with "0k" to pick its branch.
     * It stays null if reading the size threw.
     */
    String dirSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_work);
        // Must come before any use of the bound fields, which are null until ButterKnife fills
        // them.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.netword_setting));
        mHandler = new Handler();
        // If the size cannot be read, the exception is only printed, cleanTv keeps its layout text
        // and dirSize stays null.
        try {
            dirSize = DataClearManager.getTotalCacheSize(this);
            cleanTv.setText(dirSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (AppConfig.isPlay) {
            playImg.setImageResource(R.mipmap.me_inter_btn_y);
        } else {
            playImg.setImageResource(R.mipmap.me_inter_btn_n);
        }
        if (AppConfig.isDown) {
            downImg.setImageResource(R.mipmap.me_inter_btn_y);
        } else {
            downImg.setImageResource(R.mipmap.me_inter_btn_n);
        }

    }

    @Override
    protected String getPageName() {
        return "网络设置";
    }


    /**
     * Nothing is injected; the screen uses only static helpers and its own fields.
     */
    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {

    }

    @OnClick({R.id.playImg, R.id.downImg,R.id.cleanRel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.playImg:
                // Each tap inverts the flag and swaps the image to match, e.g. isPlay true becomes
                // false and shows me_inter_btn_n.
                if (AppConfig.isPlay) {
                    AppConfig.isPlay = false;
                    playImg.setImageResource(R.mipmap.me_inter_btn_n);
                } else {
                    AppConfig.isPlay = true;
                    playImg.setImageResource(R.mipmap.me_inter_btn_y);
                }
                break;
            case R.id.downImg:
                if (AppConfig.isDown) {
                    AppConfig.isDown = false;
                    downImg.setImageResource(R.mipmap.me_inter_btn_n);
                } else {
                    AppConfig.isDown = true;
                    downImg.setImageResource(R.mipmap.me_inter_btn_y);
                }
                break;
            case R.id.cleanRel:
             clearCache();
                break;
        }
    }

    private void clearCache() {
        // The dialog opens on the calling thread before the worker starts; the delayed runnable in
        // either branch closes it.
        openProgressDialog("正在清除缓存...");
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    // When the recorded size equals "0k", nothing is deleted and only the 500 ms
                    // delayed UI update runs.
                    if ("0k".equals(dirSize)) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                closeProgressDialog();
                                ToastUtil.showToast(NetWorkActivity.this, "缓存清理完成，共：0kb");
                                cleanTv.setText("0K");
                            }
                        }, 500);
                    } else {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                closeProgressDialog();
                                // The reported amount is read from cleanTv when the runnable runs,
                                // before the next line resets the label to "0K".
                                ToastUtil.showToast(NetWorkActivity.this, "缓存清理完成，共:" + cleanTv.getText().toString().trim());

                                cleanTv.setText("0K");
                            }
                        }, 500);
                        // The delayed update is queued before deletion starts, so the 500 ms timer
                        // runs independently of how long clearAllCache takes.
                        DataClearManager.clearAllCache(NetWorkActivity.this);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
