/*
 * Uploads a locally saved image to Qiniu storage, then submits a work record that points at the
 * uploaded image. getPhotoToQiNiu checks the network, fetches an upload token through ApiService
 * and hands it to toQiniu. toQiniu uploads a fixed temp image, stores the resulting address in
 * fileUrl and shows it in the view. commitAllinfo later sends fileUrl with the form fields, so a
 * successful upload must come first. updateStatus runs from the upload's progress callbacks and
 * shares three sampling fields with toQiniu, which resets them before each upload.
 */
package org.pelrotor.learning.activity.releaseworks;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.AsyncRun;

import java.io.File;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.TokenData;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.QiniuTools;

import retrofit2.Response;

public class ReleaseWorksPresenter extends LTBasePresenter<ReleaseWorksContract.View> implements ReleaseWorksContract.Presenter {
    private UploadManager mUploadManager;
    /**
     * uploadFileLength, uploadLastTimePoint and uploadLastOffset are reset by toQiniu before each
     * upload and advanced by updateStatus each time it takes a sample.
     */
    private long uploadFileLength;
    /**
     * Set only by a successful upload in toQiniu; commitAllinfo sends whatever this holds, so
     * calling it before an upload succeeds submits the initial value.
     */
    String fileUrl = "";
    private long uploadLastTimePoint;
    private long uploadLastOffset;
    @Inject
    public ReleaseWorksPresenter(ReleaseWorksContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void getPhotoToQiNiu(final Activity activity) {
        // When the network check fails, nothing else happens here: no dialog opens and no token is
        // requested.
        if (isNetworkAvailable(activity)) {
            mView.openProgressDialogs("正在上传图片...");
            mApiService.getUpdataToken().enqueue(new LTCallback<TokenData>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<TokenData>> response) {
                    // The token from the response body authorises the upload; toQiniu opens the
                    // same progress dialog again before starting the transfer.
                    toQiniu(activity,response.body().data.getUptoken());
                }


            });
        }
    }

    @Override
    public void commitAllinfo(String phone, Activity activity, String description, String roleName, String photographicName, String photographicCategoryName) {
        // Sends fileUrl from the last successful upload, the form values and the customer id read
        // from the activity; only the success case is handled here, and it reaches the view
        // through uploadSuccess.
        mApiService.uploadPhotographicDisplay(fileUrl,description,roleName,photographicName,getCustomerId(activity),photographicCategoryName,phone).enqueue(new LTCallback<Object>(activity) {

            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<Object>> response) {
                Log.d("success","提交成功");
                mView.uploadSuccess();
            }
        });
    }

    private void toQiniu(final Activity activity, String upDatatoken) {
        // The upload manager is built on first use and then reused, so later uploads through this
        // presenter keep the first configuration.
        if (mUploadManager == null) {
            // With these sizes a file over 512 KiB goes up in 256 KiB chunks, e.g. a 1 MiB file as
            // four chunks, while smaller files go in a single request.
            Configuration.Builder builder = new Configuration.Builder()
                    .chunkSize(256 * 1024)  //分片上传时，每片的大小
                    .putThreshhold(512 * 1024)  // 启用分片上传阀值
                    .connectTimeout(10) // 链接超时（秒）
                    .responseTimeout(60) // 服务器响应超时（秒）
                    .recorder(null);  // 不记录已上传的分片

            // 上传区域："1"、"2" 使用 zone2，其余使用 zone0
            String photoZone = "3";
            // photoZone is fixed at "3", so the default branch is always used. Every branch uploads
            // to the host set by lt.upload.url (QiniuTools.uploadZone), not to a storage zone.
            switch (photoZone) {
                case "1":
                case "2":
                    builder.zone(QiniuTools.uploadZone());
                    break;
                default:
                    builder.zone(QiniuTools.uploadZone());
                    break;
            }

            Configuration config = builder.build();
            mUploadManager = new UploadManager(config);
        }
        // The image must already have been written to release_temp.jpg in the external storage
        // root; this path is the only image source the upload reads.
        File uploadFile = new File(Environment.getExternalStorageDirectory(), "release_temp.jpg");
        UpProgressHandler progressHandler = new UpProgressHandler() {
            @Override
            public void progress(String key, final double percent) {
                updateStatus(percent);
            }
        };

        final long startTime = System.currentTimeMillis();
        // Only the progress handler is supplied; the other options are left null or false.
        UploadOptions opt = new UploadOptions(null, null, false, progressHandler, null);
        // Resets the sampling state so the first speed sample measures from zero bytes at
        // startTime.
        uploadFileLength = uploadFile.length();
        uploadLastTimePoint = startTime;
        uploadLastOffset = 0;
        mView.openProgressDialogs("正在上传图片...");
        // A null key leaves naming to the server and token; the key actually assigned is read back
        // from the JSON response.
        mUploadManager.put(uploadFile, null, upDatatoken, new UpCompletionHandler() {
                    @Override
            public void complete(final String key, final ResponseInfo respInfo,final JSONObject jsonData) {
                final long time = System.currentTimeMillis() - startTime;
                // The dialog is closed before the outcome is checked, so it closes on both success
                // and failure.
                closeProgressDialog();
                if (respInfo.isOK()) {
                    try {
                        String fileKey = jsonData.getString("key");
                        // The value is discarded, but a response lacking a hash field throws here
                        // and is reported as a parse error.
                        jsonData.getString("hash");
                        //文件的唯一key拼接成访问地址
                        fileUrl = "http://images.app.example/" + fileKey;
                        mView.setImgToView(fileUrl);
                        Log.i("MyTest", "--------------fileUrl = " + fileUrl);
                    } catch (JSONException e) {
                        // Toasts are posted with AsyncRun.runInMain so they show on the UI thread
                        // whatever thread delivers the completion callback.
                        AsyncRun.runInMain(new Runnable() {
                            public void run() {
                                ToastUtil.showToast(activity, "图片解析错误");
                            }
                        });
                    }
                } else {
                    AsyncRun.runInMain(new Runnable() {
                        public void run() {
                            ToastUtil.showToast(activity, "上传失败");
                        }
                    });
                }
            }
        }, opt);

    }


    /**
     * Called for each progress callback with percentage as a fraction from 0 to 1. Example: for a
     * 200000-byte file at 0.5, currentOffset is 100000 and progress is 50; if the last sample was
     * at 40000 bytes 250 ms ago, sizeGap is 60000 and timeGap is 250.
     */
    private void updateStatus(double percentage) {
        final long curTime = System.currentTimeMillis();
        long timeGap = curTime - uploadLastTimePoint;
        long currentOffset = (long) (uploadFileLength * percentage);
        long sizeGap = currentOffset - uploadLastOffset;
        final int progress = (int) (percentage * 100);
        // A callback within 100 ms of the last sample leaves the sampling state unchanged, so the
        // next sample covers the whole gap since the previous one.
        if (timeGap > 100) { // avoid too frequently
            final String speed = QiniuTools.formatSpeed(sizeGap, timeGap);
            uploadLastTimePoint = curTime;
            uploadLastOffset = currentOffset;

            AsyncRun.runInMain(new Runnable() {
                public void run() {
                }
            });
        }
    }

}
