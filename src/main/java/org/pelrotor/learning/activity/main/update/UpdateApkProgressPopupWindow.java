/*
 * Shows the download progress of a new APK and drives the download. The constructor subscribes to
 * the library's progress events for the activity's lifecycle and updates the percentage text and
 * the bar. show displays the popup, starts the download and installs the file when it arrives. On
 * error it switches to a retry popup with the same URL, version and force flag. On completion it
 * shows a toast and closes.
 */
package org.pelrotor.learning.activity.main.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.update.BGADownloadProgressEvent;
import cn.bingoogolapple.update.BGAUpgradeUtil;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;

import org.pelrotor.learning.R;
import org.pelrotor.learning.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class UpdateApkProgressPopupWindow extends BaseUpdateApkPopupWindow {
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.ll_inner_content_view)
    LinearLayout llInnerContentView;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    private UpdateApkRetryPopupWindow retryPopupWindow;
    private boolean isForceUpdate;

    public UpdateApkProgressPopupWindow(RxAppCompatActivity activity, String downloadUrl, String version, boolean isForceUpdate) {
        super(activity, downloadUrl, version);
        this.isForceUpdate = isForceUpdate;
        // Focusability follows the passed flag directly, matching what the overridden
        // isForceUpdate returns.
        setFocusable(!isForceUpdate);


        // bindToLifecycle ends the subscription with the activity, so events stop reaching views
        // of a destroyed screen.
        BGAUpgradeUtil.getDownloadProgressEventObservable()
                .compose(activity.<BGADownloadProgressEvent>bindToLifecycle())
                .subscribe(new Action1<BGADownloadProgressEvent>() {
                    @Override
                    public void call(BGADownloadProgressEvent bgaDownloadProgressEvent) {
                        // The finishing event is skipped, so the last shown value remains.
                        if (bgaDownloadProgressEvent.isNotDownloadFinished()) {
                            //刻度
                            double progress = (((double) bgaDownloadProgressEvent.getProgress()) / bgaDownloadProgressEvent.getTotal()) * 100;
                            tvProgress.setText(getContext().getString(R.string.format_percentage, progress));
                            // The bar works in raw counts. Its max is set before its progress
                            // because ProgressBar clamps progress to the current max.
                            pbProgress.setMax((int) bgaDownloadProgressEvent.getTotal());
                            pbProgress.setProgress((int) bgaDownloadProgressEvent.getProgress());
                        }
                    }
                });
    }

    @Override
    public void show() {
        super.show();
        // The download starts in show rather than in the constructor, so each call to show begins
        // a new download.
        BGAUpgradeUtil.downloadApkFile(downloadUrl, version)
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        // A null file is ignored and no install is started.
                        if (file != null) {
                            BGAUpgradeUtil.installApk(file);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The retry popup is created on the first failure and reused after that.
                        if (retryPopupWindow == null) {
                            retryPopupWindow = new UpdateApkRetryPopupWindow(activity, downloadUrl, version, isForceUpdate);
                        }

                        retryPopupWindow.show();
                        // Dismissing after the retry popup is shown replaces one popup with the
                        // other.
                        dismiss();

                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Completion shows the success toast and closes this popup.
                        ToastUtil.showToast(getContext(), R.string.text_download_apk_success);
                        dismiss();
                    }
                });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_update_apk_progress;
    }

    @Override
    protected View getInnerContentView() {
        return llInnerContentView;
    }

    @Override
    protected boolean isForceUpdate() {
        // Returns the flag given to the constructor, so the forced or optional choice carries
        // through into the retry popup.
        return isForceUpdate;
    }
}
