/*
 * Drives the personal-profile screen: it checks and saves a new user name, uploads a cropped
 * avatar, and fetches student details and the interest count. Most requests check connectivity,
 * open the view's progress dialog, enqueue a Retrofit call and close the dialog in the callback.
 * Success is code 10000 or isSuccess, other codes go to TokeanError.toLogin, and results are
 * written to Shared. The avatar upload is a chain: getUpdata fetches a token, toQiniu sends the
 * file to Qiniu storage, and its completion calls commitUrl with the image URL. The upload manager
 * and the speed-sampling fields are state kept across uploads.
 */
package org.pelrotor.learning.activity.personal;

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
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.StudentInfo;
import org.pelrotor.learning.data.bean.TokenData;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.data.bean.learningInterest.LearningInterest;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.TokeanError;
import org.pelrotor.learning.utils.WifiUtil;
import org.pelrotor.learning.utils.logic.QiniuTools;
import org.pelrotor.learning.utils.logic.RxBusUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalPresenter implements PersonalContract.Presenter {

    private PersonalContract.View mView;
    private ApiService mApiService;

    @Inject
    public PersonalPresenter(PersonalContract.View view, ApiService mApiService) {
        mView=view;
        this.mApiService=mApiService;
    }

    @Override
    public void start() {

    }

    @Override
    public void checkParam(Activity activity) {
        // Checks run in order: empty name, then a length outside 2 to 20 characters (1 < length <
        // 21), then the CheckInput.isNickName rule. For example, a 1-character name gets the
        // inputnub message, and only a name that passes all three reaches changeUserName.
        if (mView.username().length()!=0){
            if (1<mView.username().length() && mView.username().length()<21){
                final boolean isNickName = CheckInput.isNickName(mView.username());
                if (isNickName){
                    changeUserName(activity);
                }else {
                    mView.inputToast(activity.getResources().getString(R.string.usernameErorr));
                }
            }else {
                mView.inputToast(activity.getResources().getString(R.string.inputnub));
            }
        }else {
            mView.inputToast(activity.getResources().getString(R.string.usernameEnpty));
        }
    }

    @Override
    public void getUpdata(final Activity activity) {
        // When offline only a toast is shown and no token request is made.
        if (WifiUtil.isConnectivity(activity)) {
            mView.openProgressDialogs("正在上传图片...");
            mApiService.getUpdataToken().enqueue(new Callback<ResponseProtocol<TokenData>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<TokenData>> call, Response<ResponseProtocol<TokenData>> response) {
                    // The dialog closes before the upload starts, so the Qiniu transfer runs with
                    // no dialog; commitUrl opens a new one once the file is stored.
                    mView.closeProgressDialogs();
                    if (response.body() != null) {
                        if (response.body().code == 10000) {
                            // The server-issued upload token goes straight to toQiniu, which
                            // authorizes the file transfer with it.
                            toQiniu(activity, response.body().data.getUptoken());
                        } else {
                            TokeanError.toLogin(activity, response.body().code, response.body().msg);
                        }
                    } else {
                        mView.inputToast("服务器异常！");
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<TokenData>> call, Throwable t) {
                    mView.inputToast("解析数据错误！");
                    mView.closeProgressDialogs();
                }
            });
        }else {
            mView.inputToast("请检查网络连接");
        }
    }

    @Override
    public void commitUrl(final Activity activity, String data) {
        if (WifiUtil.isConnectivity(activity)) {
            mView.openProgressDialogs("图片提交服务器中......");
            // The same stored user id is passed as both of the first two arguments of the
            // header-update request.
            String userId = new Shared(activity).getId();
            mApiService.getUpdataUserInfohead(userId, userId, data).enqueue(new Callback<ResponseProtocol<UserInfoData>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<UserInfoData>> call, Response<ResponseProtocol<UserInfoData>> response) {
                    mView.closeProgressDialogs();
                    if (response.body() != null) {
                        // On success the refreshed token and new header URL are saved locally
                        // before the view shows the photo. A modify-user-info event is then posted
                        // through RxBusUtils for any subscribers.
                        if (response.body().code == 10000) {
                            ToastUtil.showToast(activity, response.body().msg);
                            Shared shared = new Shared(activity);
                            shared.putToken(response.body().token);
                            shared.putheaderUrl(response.body().data.getHeaderUrl());
                            mView.userHeardPhoto(response.body().data.getHeaderUrl());
                            RxBusUtils.postModifyUserInfoSuccessEvent();
                        } else {
                            TokeanError.toLogin(activity, response.body().code, response.body().msg);
                        }
                    } else {
                        mView.inputToast("服务器异常！");
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<UserInfoData>> call, Throwable t) {
                    mView.closeProgressDialogs();
                    mView.inputToast("解析数据错误！");
                }
            });
        }else {
            mView.inputToast("请检查网络连接");
        }
    }

    @Override
    public void requestInterestStatisticsList(final Activity activity, String customerId) {
        // Unlike the other requests, nothing is shown when offline or when the call fails; only
        // the dialog is closed.
        if (WifiUtil.isConnectivity(activity)) {
            mView.openProgressDialogs(activity.getString(R.string.request_leaning_interest_area));
            mApiService.selectedLearningInterest(customerId).enqueue(new Callback<ResponseProtocol<List<LearningInterest>>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<List<LearningInterest>>> call, Response<ResponseProtocol<List<LearningInterest>>> response) {
                    mView.closeProgressDialogs();
                    if (response.body() != null) {
                        if (response.body().code == 10000) {
                            Shared shared = new Shared(activity);
                            // The tag count is stored as a string, and a null list counts as 0.
                            // For example, three returned interests store "3" before the view is
                            // told to refresh its count.
                            shared.putTagNumber(String.valueOf(response.body().data == null ? 0 : response.body().data.size()));
                            mView.refreshInterestCount();
                        } else {
                            TokeanError.toLogin(activity, response.body().code, response.body().msg);
                        }
                    } else {
                        mView.inputToast("服务器异常！");
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<List<LearningInterest>>> call, Throwable t) {
                    mView.closeProgressDialogs();
                }
            });
        }
    }

    @Override
    public void getStudentInfo(final Activity activity) {
        // Connectivity and the student id come from the application instance; the activity is only
        // used for strings and for the view callbacks.
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            String stuId = new Shared(LTApplication.getInstance()).getId();
            mView.openProgressDialogs(activity.getResources().getString(R.string.getstudentProgress));
            // Only the student id is sent; the other five filter arguments are null.
            mApiService.getStudent(stuId,null,null,null, null,null).enqueue(new Callback<ResponseProtocol<StudentInfo>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<StudentInfo>> call, Response<ResponseProtocol<StudentInfo>> response) {
                    mView.closeProgressDialogs();
                    if (response.body() != null) {
                        // A body that is present but not successful just closes the dialog, with
                        // no message and no login redirect.
                        if (response.body().isSuccess()){
                            mView.getStudentInfo(response.body().data);
                        }
                    }else {
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<StudentInfo>> call, Throwable t) {
                    mView.closeProgressDialogs();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            });
        }else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }

    /**
     * Created on the first upload by toQiniu and reused for later ones.
     */
    private UploadManager mUploadManager;
    private void toQiniu(final Activity activity, final String upDatatoken) {
        // The configuration is built only once: 256 KB chunks, chunked upload for files above the
        // 512 KB threshold, 10 s connect and 60 s response timeouts, and no recorder for resuming
        // chunks.
        if (mUploadManager==null) {
            Configuration.Builder builder=new Configuration.Builder()
                    .chunkSize(256 * 1024)  //分片上传时，每片的大小
                    .putThreshhold(512 * 1024)  // 启用分片上传阀值
                    .connectTimeout(10) // 链接超时（秒）
                    .responseTimeout(60) // 服务器响应超时（秒）
                    .recorder(null);  // 分片上传时，已上传片记录器
            // The switch value is the constant "3", so the default branch is always taken. Every
            // branch uploads to the host set by lt.upload.url (QiniuTools.uploadZone).
            switch ("3"){
                case "1":
                case "2":
                    builder.zone(QiniuTools.uploadZone());
                    break;
                default:
                    builder.zone(QiniuTools.uploadZone());
                    break;
            }
            Configuration config=builder.build();
            mUploadManager=new UploadManager(config);
        }
        // The upload source is always the fixed file clip_temp.jpg in the external storage root.
        File data= new File(Environment.getExternalStorageDirectory(), "clip_temp.jpg");
        // The key is null, so the object name is not chosen here; it is read back from the
        // response's key field on completion.
        String key = null;
        String token = upDatatoken;
        boolean checkCrc = false;
        UpProgressHandler progressHandler = new UpProgressHandler() {
            public void progress(String key, double percent) {
                updateStatus(percent);
            }
        };

        // CRC checking is off, and the only option set is the progress handler.
        UploadOptions opt = new UploadOptions(null, null, checkCrc, progressHandler, null);

        final long startTime = System.currentTimeMillis();

        // The progress fields are reset before put, so the first speed sample is measured from the
        // upload start at offset 0.
        this.uploadFileLength = data.length();
        this.uploadLastTimePoint = startTime;
        this.uploadLastOffset = 0;
        mUploadManager.put(data, key, token,
                new UpCompletionHandler() {
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        // On success the returned key is appended to the fixed image host, and the
                        // resulting URL is sent to the server by commitUrl. If the key or hash
                        // field is missing, a JSONException is thrown and only a toast is shown.
                        if (info.isOK()) {
                            try {
                                String fileKey = res.getString("key");
                                res.getString("hash");

                                String url = "http://elimage.example/" + fileKey;

                                Log.i("MyTest", "--------------fileUrl = " + url);

                                commitUrl(activity, url);

                            } catch (JSONException e1) {
                                // Toasts are posted through AsyncRun.runInMain so that they run on
                                // the main thread.
                                AsyncRun.runInMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast(activity, "上传头像回复解析错误");
                                    }
                                });
                            }
                        } else {
                            AsyncRun.runInMain(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(activity, "上传头像失败");
                                }
                            });
                        }
                    }
                }, opt
        );
    }

    /**
     * Shared by toQiniu and updateStatus: the file's total length, and the time and estimated byte
     * offset of the last speed sample.
     */
    private long uploadFileLength;
    private long uploadLastTimePoint;
    private long uploadLastOffset;

    /**
     * The bytes sent are estimated as the file length times the progress fraction. For example, a
     * 400,000-byte file at 0.5 gives 200,000 bytes. If the last sample was 150 ms earlier at
     * 100,000 bytes, formatSpeed gets 100,000 bytes over 150 ms and the sample point moves
     * forward.
     */
    private void updateStatus(double percentage) {
        long nowTimePoint = System.currentTimeMillis();
        long timeGap = nowTimePoint - this.uploadLastTimePoint;
        long currentSize = (long) (this.uploadFileLength * percentage);
        long sizeGap = currentSize - this.uploadLastOffset;
        // Calls within 100 ms of the last sample leave it unchanged, so the next gap is measured
        // from that older sample.
        if (timeGap > 100L) {
            QiniuTools.formatSpeed(sizeGap, timeGap);
            this.uploadLastTimePoint = nowTimePoint;
            this.uploadLastOffset = currentSize;
            final double p = percentage;
            AsyncRun.runInMain(new Runnable() {
                @Override
                public void run() {
                    int percent = (int) (p * 100);
                }
            });
        }
    }

    /**
     * Sends the name from the view for the stored user id. On success the stored token, id,
     * nickname, phone, user name and header URL are overwritten with the server's copy before
     * saveSuccess is called.
     */
    private void changeUserName(final Activity activity){
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            String userId = new Shared(LTApplication.getInstance()).getId();
            mView.openProgressDialogs(activity.getResources().getString(R.string.usernameProgress));
            mApiService.getUpdataUserInfoName(userId, userId,mView.username()).enqueue(new Callback<ResponseProtocol<UserInfoData>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<UserInfoData>> call, Response<ResponseProtocol<UserInfoData>> response) {
                    mView.closeProgressDialogs();
                    if (response.body() != null) {
                        if (response.body().isSuccess()){
                            mView.inputToast(response.body().msg);
                            Shared shared=new Shared(LTApplication.getInstance());
                            shared.putToken(response.body().token);
                            shared.putId(response.body().data.getId());
                            shared.putNickname(response.body().data.getNickname());
                            shared.putPhone(response.body().data.getPhone());
                            shared.putUserName(response.body().data.getUsername());
                            shared.putheaderUrl(response.body().data.getHeaderUrl());
                            mView.saveSuccess();
                        }else {
                            TokeanError.toLogin(activity,response.body().code,response.body().msg);
                        }
                    }else {
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<UserInfoData>> call, Throwable t) {
                    mView.closeProgressDialogs();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            });
        }else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }
}
