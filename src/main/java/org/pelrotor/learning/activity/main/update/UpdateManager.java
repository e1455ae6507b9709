package org.pelrotor.learning.activity.main.update;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;

import cn.bingoogolapple.update.BGAUpgradeUtil;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.VersionData;
import org.pelrotor.learning.utils.AppUtil;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.functions.Action1;

/**
 * 版本更新管理
 * <p>
 * checkUpdate asks GET version (os "1" = Android), keeps the answer in Shared (VersionData, which
 * the settings page reads) and compares the latest version with the installed one. When the
 * installed version is below the lowest compatible version (compatibleCode) the forced popup is
 * shown, which can only update or quit. Otherwise a newer version gets the normal popup once per
 * screen, unless the user chose "no longer remind" for that version (Shared "version").
 */
public class UpdateManager {

    private static final String TAG = "UpdateManager";
    private static final String OS_ANDROID = "1";

    private RxAppCompatActivity mActivity;
    private ApiService mApiService;
    private Shared mShared;

    private boolean isChecking = false;
    /**
     * The normal popup is offered once for the life of this manager (its screen).
     */
    private boolean isPrompted = false;
    private BaseUpdateApkPopupWindow mPopupWindow;

    public UpdateManager(RxAppCompatActivity activity, ApiService apiService) {
        this.mActivity = activity;
        this.mApiService = apiService;
        this.mShared = new Shared(activity);
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        if (isChecking || (mPopupWindow != null && mPopupWindow.isShowing())) {
            return;
        }
        if (!WifiUtil.isConnectivity(mActivity)) {
            return;
        }
        isChecking = true;
        mApiService.version(OS_ANDROID).enqueue(new Callback<ResponseProtocol<VersionData>>() {
            @Override
            public void onResponse(Call<ResponseProtocol<VersionData>> call, Response<ResponseProtocol<VersionData>> response) {
                isChecking = false;
                ResponseProtocol<VersionData> body = response.body();
                if (body != null && body.isSuccess() && body.data != null) {
                    mShared.putVersionData(body.data);
                    promptUpdate(body.data);
                } else {
                    Log.d(TAG, "no version data");
                }
            }

            @Override
            public void onFailure(Call<ResponseProtocol<VersionData>> call, Throwable t) {
                isChecking = false;
                Log.d(TAG, "version check failed: " + t);
            }
        });
    }

    private void promptUpdate(VersionData versionData) {
        final String latestVersion = versionData.getVsersonCode();
        final String downloadUrl = versionData.getUrl();
        String installedVersion = AppUtil.getVersionName(mActivity);
        if (TextUtils.isEmpty(latestVersion) || TextUtils.isEmpty(downloadUrl)
                || compareVersion(installedVersion, latestVersion) >= 0) {
            return;
        }
        final boolean isForceUpdate = !TextUtils.isEmpty(versionData.getCompatibleCode())
                && compareVersion(installedVersion, versionData.getCompatibleCode()) < 0;
        if (!isForceUpdate && (isPrompted || latestVersion.equals(mShared.getVersion()))) {
            return;
        }
        if (mActivity.isFinishing()) {
            return;
        }
        isPrompted = true;
        // Posted to the window so the popup is shown once the screen is attached.
        mActivity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (mActivity.isFinishing() || (mPopupWindow != null && mPopupWindow.isShowing())) {
                    return;
                }
                mPopupWindow = isForceUpdate
                        ? new ForceUpdateApkPopupWindow(mActivity, downloadUrl, latestVersion)
                        : new UpdateApkPopupWindow(mActivity, downloadUrl, latestVersion);
                mPopupWindow.show();
            }
        });
    }

    /**
     * 比较版本号
     * <p>
     * Compares dotted versions part by part as numbers ("1.10" is above "1.9"; a missing part
     * counts as 0, so "2.0" equals "2"). Characters other than digits in a part are ignored, and
     * null counts as empty.
     *
     * @return a negative number when version1 is lower, 0 when equal, a positive number when higher
     */
    public int compareVersion(String version1, String version2) {
        String[] parts1 = splitVersion(version1);
        String[] parts2 = splitVersion(version2);
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long part1 = i < parts1.length ? parseVersionPart(parts1[i]) : 0L;
            long part2 = i < parts2.length ? parseVersionPart(parts2[i]) : 0L;
            if (part1 != part2) {
                return part1 < part2 ? -1 : 1;
            }
        }
        return 0;
    }

    private static String[] splitVersion(String version) {
        if (version == null || version.trim().isEmpty()) {
            return new String[0];
        }
        return version.trim().split("\\.");
    }

    private static long parseVersionPart(String part) {
        String digits = part.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * 下载安装包
     * <p>
     * Used by the settings page after the user confirmed. Asks for storage, then downloads with
     * the progress popup, which falls back to the retry popup when the download fails; a refused
     * permission shows the retry popup directly.
     */
    public void downLoadApk(VersionData versionData, final boolean isForceUpdate) {
        if (versionData == null || TextUtils.isEmpty(versionData.getUrl())) {
            ToastUtil.showToast(mActivity, "暂无可下载的新版本");
            return;
        }
        final String downloadUrl = versionData.getUrl();
        final String version = versionData.getVsersonCode();
        new RxPermissions(mActivity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        if (granted != null && granted) {
                            BGAUpgradeUtil.deleteOldApk();
                            mPopupWindow = new UpdateApkProgressPopupWindow(mActivity, downloadUrl, version, isForceUpdate);
                        } else {
                            mPopupWindow = new UpdateApkRetryPopupWindow(mActivity, downloadUrl, version, isForceUpdate);
                        }
                        mPopupWindow.show();
                    }
                });
    }
}
