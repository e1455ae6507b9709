/*
 * Shows which login methods are attached to the current account and lets the user change them. On
 * each resume, settingAccountBoundUI rewrites the row texts and toggle states from Shared. The
 * phone and email rows open a bottom popup when bound, or a binding screen when not. The WeChat,
 * Weibo and QQ toggles either confirm and ask the presenter to unbind, or ask it to bind through
 * ShareSDK. The presenter reports back through isBindSuccess and isUnBoundSuccess, which refresh
 * the same view state.
 */
package org.pelrotor.learning.activity.account;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.account.boundemail.BoundEmailActivity;
import org.pelrotor.learning.activity.account.boundphone.BoundPhoneActivity;
import org.pelrotor.learning.activity.account.modifyPassword.ModifyPasswordActivity;
import org.pelrotor.learning.activity.account.modifyemail.ModifyEmailActivity;
import org.pelrotor.learning.activity.account.modifyphone.ModifyPhoneActivity;
import org.pelrotor.learning.activity.account.unboundemail.UnBoundEmailActivity;
import org.pelrotor.learning.activity.account.unboundphone.UnBoundPhoneActivity;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.view.LTAlertTextDialog;

/**
 * 账号设置页面
 */
public class AccountSettingActivity extends LTBaseActivity<AccountSettingContract.Presenter> implements AccountSettingContract.View {
    //所有的账号绑定关系都通过该变量保存在本地
    private Shared shared;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone_bound)
    RelativeLayout rlPhoneBound;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.rl_email_bound)
    RelativeLayout rlEmailBound;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tlb_wechat_bound)
    ToggleButton tlbWechatBound;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.tlb_weibo_bound)
    ToggleButton tlbWeiboBound;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tlb_qq_bound)
    ToggleButton tlbQqBound;


    /**
     * Placeholder text shown in each account row whose account is not bound. The view binder fills
     * it from resources.
     */
    @BindString(R.string.unbounded)
    String unBounded;
    /**
     * Prompt shown before unbinding when LTLogicUtils.isLastLoginType reports true, in place of
     * the generic per-account prompt.
     */
    @BindString(R.string.format_unbound_last_login_type)
    String unBoundLastLoginTypeStr;
    @BindView(R.id.rl_change_password)
    RelativeLayout rlChangePassword;
    @BindView(R.id.rl_wechat_bound)
    RelativeLayout rlWechatBound;
    @BindView(R.id.rl_weibo_bound)
    RelativeLayout rlWeiboBound;
    @BindView(R.id.rl_qq_bound)
    RelativeLayout rlQqBound;
    @BindView(R.id.ll_oauth_account_container)
    LinearLayout llOauthAccountContainer;
    /**
     * The most recent popup created by showBoundPop. It is reset to null when a touch outside its
     * buttons closes it, and it is dismissed in onDestroy if still showing.
     */
    private PopupWindow popupWindow;

    /**
     * Set by initInject. Receives the bind and unbind requests from the WeChat, Weibo and QQ
     * toggles.
     */
    @Inject
    AccountSettingPresenter mPresenter;

    //region life

    @Override
    public int getLayoutRes() {
        return R.layout.activity_account_setting;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        setTitle(getString(R.string.account_setting));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // settingAccountBoundUI and every click handler read shared, so it has to exist before
        // onResume and before any click.
        shared = new Shared(this);
        // Hides the QQ row. settingAccountBoundUI still sets the QQ toggle and text, and
        // onViewClicked still handles its id.
        rlQqBound.setVisibility(View.GONE);
    }

    @Override
    protected String getPageName() {
        return "账号设置";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume, not just once in initData, picks up changes made by the
        // bind, unbind and modify screens started from this page when the user returns.
        settingAccountBoundUI();
    }

    @Override
    protected void onDestroy() {
        // A popup still showing when the activity is destroyed would leak its window, so it is
        // closed first.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // Builds the activity-scoped Dagger component from the application component and a module
        // that supplies this activity as the contract's View, then fills mPresenter.
        DaggerAccountSettingComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .accountSettingModule(new AccountSettingModule(this))
                .build()
                .inject(this);
    }

    // endregion
    @OnClick({R.id.rl_phone_bound, R.id.rl_email_bound, R.id.tlb_wechat_bound, R.id.tlb_weibo_bound, R.id.tlb_qq_bound, R.id.rl_change_password})
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view. These six ids are the only ones wired to this
        // method, and any other id falls through with no action.
        switch (view.getId()) {
            case R.id.rl_phone_bound:
                changePhoneBounded();
                break;
            case R.id.rl_email_bound:
                changeEmailBounded();
                break;
            case R.id.tlb_wechat_bound:
                changeWeChatBoundStage();
                break;
            case R.id.tlb_weibo_bound:
                changeWeiBoBoundStage();
                break;
            case R.id.tlb_qq_bound:
                changeQQBoundStage();
                break;
            case R.id.rl_change_password:
                changePassword();
                break;
        }
    }


    //region  逻辑及业务操作
    private void changePassword() {
        //未绑定任何登陆方式 不允许修改密码 请先绑定一种登陆方式
        if (!shared.isBoundPhone() && !shared.isBoundEmail()) {
            inputToast(getString(R.string.err_msg_modify_password_not_bound_phone_email));
        } else {
            startActivity(new Intent(this, ModifyPasswordActivity.class));
        }
    }

    /**
     * 绑定电话号码
     */
    private void changePhoneBounded() {
        // When bound, a popup offers unbind or modify. Unbind goes through a confirmation dialog
        // whose cancel listener is null, so cancelling just closes it. When unbound, the binding
        // screen opens directly.
        if (shared.isBoundPhone()) {
            showBoundPop(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message is unBoundLastLoginTypeStr when LTLogicUtils.isLastLoginType
                    // reports true for this activity. Otherwise it is format_unbound_prompt filled
                    // with the phone label.
                    showPromptDialog(LTLogicUtils.isLastLoginType(AccountSettingActivity.this) ? unBoundLastLoginTypeStr : getString(R.string.format_unbound_prompt, getString(R.string.text_phone)), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(AccountSettingActivity.this, UnBoundPhoneActivity.class));
                        }
                    }, null);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(AccountSettingActivity.this, ModifyPhoneActivity.class));
                }
            });

        } else {
            startActivity(new Intent(this, BoundPhoneActivity.class));
        }
    }

    /**
     * 绑定电子邮箱
     */
    private void changeEmailBounded() {
        // Same flow as changePhoneBounded, using the email screens, the email flag and the email
        // label.
        if (shared.isBoundEmail()) {
            showBoundPop(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPromptDialog(LTLogicUtils.isLastLoginType(AccountSettingActivity.this) ? unBoundLastLoginTypeStr : getString(R.string.format_unbound_prompt, getString(R.string.text_email)), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(AccountSettingActivity.this, UnBoundEmailActivity.class));
                        }
                    }, null);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(AccountSettingActivity.this, ModifyEmailActivity.class));
                }
            });
        } else {
            startActivity(new Intent(this, BoundEmailActivity.class));
        }
    }

    /**
     * 绑定微信
     */
    private void changeWeChatBoundStage() {
        // A ToggleButton flips its own checked state before its click listener runs, so here the
        // toggle already shows the opposite of shared. Cancelling the dialog calls
        // settingAccountBoundUI to set it back. Confirming or binding leaves the refresh to the
        // presenter callbacks.
        if (shared.isBoundWeChat()) {
            showPromptDialog(LTLogicUtils.isLastLoginType(AccountSettingActivity.this) ? unBoundLastLoginTypeStr : getString(R.string.format_unbound_prompt, getString(R.string.wechat)), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.unBoundOauthAccount(AccountSettingActivity.this, ShareSDK.getPlatform(Wechat.NAME));
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingAccountBoundUI();
                }
            });
        } else {
            // ShareSDK.getPlatform returns the platform registered under the given name, and the
            // presenter receives it along with this activity.
            mPresenter.boundOauthAccount(this, ShareSDK.getPlatform(Wechat.NAME));
        }

    }

    /**
     * 绑定微博
     */
    private void changeWeiBoBoundStage() {
        // Same structure as the WeChat handler, using the Weibo flag in shared and the SinaWeibo
        // platform.
        if (shared.isBoundWeiBo()) {
            showPromptDialog(LTLogicUtils.isLastLoginType(AccountSettingActivity.this) ? unBoundLastLoginTypeStr : getString(R.string.format_unbound_prompt, getString(R.string.weibo)), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.unBoundOauthAccount(AccountSettingActivity.this, ShareSDK.getPlatform(SinaWeibo.NAME));
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingAccountBoundUI();
                }
            });
        } else {
            mPresenter.boundOauthAccount(this, ShareSDK.getPlatform(SinaWeibo.NAME));
        }
    }

    /**
     * 绑定QQ
     */
    private void changeQQBoundStage() {
        // Same structure again for QQ, even though its row is hidden in initData.
        if (shared.isBoundQQ()) {
            showPromptDialog(LTLogicUtils.isLastLoginType(AccountSettingActivity.this) ? unBoundLastLoginTypeStr : getString(R.string.format_unbound_prompt, getString(R.string.QQ)), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.unBoundOauthAccount(AccountSettingActivity.this, ShareSDK.getPlatform(QQ.NAME));
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingAccountBoundUI();
                }
            });
        } else {
            mPresenter.boundOauthAccount(this, ShareSDK.getPlatform(QQ.NAME));
        }
    }

    //endregion

    //region ui

    private void settingAccountBoundUI() {

        // Each row shows the stored phone, email or nickname when bound and unBounded otherwise.
        // The toggles are set from the same flags, which also undoes a click-induced flip that was
        // not followed by a change in shared.
        tvPhone.setText(shared.isBoundPhone() ? shared.getPhone() : unBounded);
        tvEmail.setText(shared.isBoundEmail() ? shared.getEmail() : unBounded);

        tlbWechatBound.setChecked(shared.isBoundWeChat());
        tvWechat.setText(shared.isBoundWeChat() ? shared.getWxNickName() : unBounded);

        tlbWeiboBound.setChecked(shared.isBoundWeiBo());
        tvWeibo.setText(shared.isBoundWeiBo() ? shared.getWbNickName() : unBounded);

        tlbQqBound.setChecked(shared.isBoundQQ());
        tvQq.setText(shared.isBoundQQ() ? shared.getQQNickName() : unBounded);

    }

    //endregion

    @Override
    public void isBindSuccess(boolean isSuccess) {
        // The toast appears only on success, but the refresh runs either way, so a toggle flipped
        // by a failed attempt returns to the stored state.
        if (isSuccess) {
            inputToast(getString(R.string.bound_success));
        }
        // runOnUiThread runs the refresh immediately on the main thread, or posts it there from
        // any other thread. The view updates therefore happen on the UI thread whichever thread
        // the presenter calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                settingAccountBoundUI();
            }
        });
    }

    @Override
    public void isUnBoundSuccess(boolean isUnBoundSuccess) {
        // Mirrors isBindSuccess with the unbind message.
        if (isUnBoundSuccess) {
            inputToast(getString(R.string.unbound_success));
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                settingAccountBoundUI();
            }
        });
    }

    //region popWindow and dialog

    /**
     * 解绑提示对话框
     */
    private void showPromptDialog(String message, View.OnClickListener ensureClickListener, View.OnClickListener cancelClickListener) {
        // The cancel listener may be null, as in the phone and email flows.
        LTAlertTextDialog.show(this, message, ensureClickListener, cancelClickListener);
    }

    /**
     * Inflates a full-screen, focusable popup anchored at the bottom, with a translucent black
     * backdrop (alpha 0xB0 out of 0xFF). Each call creates a new popup and overwrites popupWindow.
     */
    private void showBoundPop(@NonNull final View.OnClickListener unBoundListener, @NonNull final View.OnClickListener modifyBoundListener) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_bound_pop, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tvUnBound = (TextView) contentView.findViewById(R.id.tv_unbound);
        TextView tvModify = (TextView) contentView.findViewById(R.id.tv_modify);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        // Touches not consumed by the three clickable text views reach the content view and close
        // the popup. Returning false lets the content view's own touch handling run as well.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
        tvUnBound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's action runs before the dismiss, so the unbind dialog or the modify
                // screen has already been requested when the popup closes.
                unBoundListener.onClick(v);
                popupWindow.dismiss();
            }
        });
        tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyBoundListener.onClick(v);
                popupWindow.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    //endregion

}
