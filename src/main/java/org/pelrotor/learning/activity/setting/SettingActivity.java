/*
 * Runs the settings screen: it shows the app version and whether a newer one is stored, and shows
 * the exit button only when a user is logged in. Taps on its rows lead to other screens, a share
 * popup, an update dialog or the presenter's logout. onCreate binds the views before using them
 * and builds the update manager and Shared store before cheakVersion reads them. It also
 * subscribes to an event that refreshes the exit button. Logout goes through
 * settingPresenter.cancel, which reports back through View callbacks such as cancelData, and
 * sharing goes from the popup's callback to settingPresenter.shareApp.
 */
package org.pelrotor.learning.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.account.AccountSettingActivity;
import org.pelrotor.learning.activity.customserver.CustomServerActivity;
import org.pelrotor.learning.activity.main.update.UpdateManager;
import org.pelrotor.learning.activity.network.NetWorkActivity;
import org.pelrotor.learning.activity.personal.PersonalActivity;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.AppUtil;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.pelrotor.learning.view.LTAlertTextDialog;
import org.pelrotor.learning.widget.SharePopupWindow;

public class SettingActivity extends BaseActivity implements SettingContract.View,SharePopupWindow.ShareCallback{

    @BindView(R.id.personalRel)
    RelativeLayout personalRel;
    @BindView(R.id.networkRel)
    RelativeLayout networkRel;
    @BindView(R.id.kehuRel)
    RelativeLayout kehuRel;
    @BindView(R.id.aboutRel)
    RelativeLayout aboutRel;
    @BindView(R.id.exitBtn)
    Button exitBtn;
    @BindView(R.id.versionTv)
    TextView versionTv;
    @BindView(R.id.account_setting)
    RelativeLayout accountSetting;
    @BindView(R.id.share_lart_art_university)
    RelativeLayout shareLartArtUniversity;
    @Inject
    SettingPresenter settingPresenter;
    @BindView(R.id.versionBtn)
    TextView versionBtn;
    @BindView(R.id.updateApkRel)
    RelativeLayout updateApkRel;

    private UpdateManager updateManager;
    private Shared shared;
    private SharePopupWindow sharePopupWindow;
    /**
     * Set only by cheakVersion; onClick uses it to choose between the download dialog and the
     * plain dialog.
     */
    boolean isNewVersion = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must happen after setContentView and before any field access below, or the view
        // fields are still null.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.setting));
        updateManager = new UpdateManager(SettingActivity.this, getAppComponent().getApiService());
        if (LTLogicUtils.isLogin(this)) {
            exitBtn.setVisibility(View.VISIBLE);
        } else {
            exitBtn.setVisibility(View.GONE);
        }
        versionTv.setText("V" + AppUtil.getVersionName(this));
        shared = new Shared(this);
        sharePopupWindow = new SharePopupWindow(SettingActivity.this,"https://m.app.example/download.html");
        sharePopupWindow.setShareCallback(this);
        cheakVersion();
        // Keeps the exit button in step with login state when the settings event arrives, because
        // otherwise it is set only once in onCreate.
        addSubscription(RxBusUtils.settingsSubscription(new SettingContract.ActionCallback() {
            @Override
            public void refreshQuit() {
                exitBtn.setVisibility(LTLogicUtils.isLogin(SettingActivity.this) ? View.VISIBLE : View.GONE);
            }
        }));
    }

    /**
     * Compares the installed version name with the stored version code. A negative result means a
     * newer version is available and shows it on versionBtn; any other result hides versionBtn but
     * keeps its space.
     */
    public void  cheakVersion(){
        try {
            int result = updateManager.compareVersion(AppUtil.getVersionName(LTApplication.getInstance()),shared.getVersionData().getVsersonCode());
            isNewVersion = result < 0;
            if (isNewVersion){
                versionBtn.setText("New" + shared.getVersionData().getVsersonCode());
            }else {
                versionBtn.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The component needs both the application component and a module built around this
        // activity; build throws if either is missing.
        DaggerSettingConponent.builder().lTApplicationComponent(applicationComponent)
                                         .settingModule(new SettingModule(this))
                                         .build()
                                         .inject(this);

    }

    /**
     * A single handler serves every clickable row and dispatches on the view id; the ids listed
     * here must match the cases below.
     */
    @OnClick({R.id.personalRel, R.id.account_setting, R.id.networkRel, R.id.kehuRel, R.id.share_lart_art_university, R.id.aboutRel, R.id.exitBtn, R.id.updateApkRel})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.personalRel:
                startActivity(new Intent(SettingActivity.this, PersonalActivity.class));
                break;
            case R.id.account_setting:
                accountSetting();
                break;
            case R.id.networkRel:
                startActivity(new Intent(SettingActivity.this, NetWorkActivity.class));
                break;
            case R.id.kehuRel:
                startActivity(new Intent(SettingActivity.this, CustomServerActivity.class));
                break;
            case R.id.share_lart_art_university:
                sharePopupWindow.show();
                break;
            case R.id.aboutRel:
                PageJumpUtils.jumpToWebPage(SettingActivity.this,"https://www.app.example/mobile/about.html",getString(R.string.about_us),3,false);
                break;
            case R.id.updateApkRel:
                // With a newer version, the dialog's confirm action starts the download with the
                // stored version data; otherwise a plain dialog with the newApk text is shown.
                if (isNewVersion){
                    LTAlertTextDialog.show(SettingActivity.this, getResources().getString(R.string.downLoadApk), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateManager.downLoadApk(shared.getVersionData(), false);
                        }
                    },null);
                }else {
                    LTAlertTextDialog.show(SettingActivity.this,getResources().getString(R.string.newApk),false);
                }
                break;
            case R.id.exitBtn:
                // The presenter starts logout; the local account is cleared only when it calls
                // back cancelData.
                settingPresenter.cancel(this);
                break;
        }
    }

    private void accountSetting() {
        // An empty or missing token sends the user to the login page instead of the account
        // screen.
        if (TextUtils.isEmpty(shared.getToken())) {
            PageJumpUtils.jumpToLoginPage(SettingActivity.this,1,1);
        } else {
            startActivity(new Intent(SettingActivity.this, AccountSettingActivity.class));
        }
    }

    @Override
    public void openProgressDialogs(String success) {
        openProgressDialog(success);
    }

    @Override
    public void closeProgressDialogs() {
        closeProgressDialog();
    }

    @Override
    public void inputToast(String msg) {
        ToastUtil.showToast(SettingActivity.this,msg);
    }

    @Override
    public void cancelData() {
        // Clears the local account, posts the quit event for other listeners, and finishes with
        // result code 1 so the caller can tell that a logout happened.
        LTLogicUtils.quitAccount(SettingActivity.this);
        RxBusUtils.postQuitAccountSuccess();
        setResult(1);
        finish();
    }

    @Override
    public void share(Platform platform) {
        // Share callbacks are ignored if the presenter was never injected.
        if (settingPresenter != null){
            settingPresenter.shareApp(this,platform);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity owns the popup, so it is dismissed and released here.
        if (sharePopupWindow != null){
            sharePopupWindow.dismiss();
            sharePopupWindow.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open share popup; only a second back leaves the screen.
        if (sharePopupWindow != null &&sharePopupWindow.isShowing()){
            sharePopupWindow.dismiss();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected String getPageName() {
        return "设置";
    }
}
