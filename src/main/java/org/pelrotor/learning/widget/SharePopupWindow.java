/*
 * Full-screen popup shown at the bottom of the screen offering share targets, copy link and
 * cancel. Clicks arrive in onViewClicked, which maps each view id to a ShareSDK platform looked up
 * by name and passes it to share. share checks connectivity, a non-null platform and a valid
 * client, showing a toast and dismissing on each failure, and otherwise hands the platform to the
 * ShareCallback. The copy option puts the stored link on the system clipboard instead. The
 * @BindView fields are filled by the view binder, so getInnerContentView returns null until
 * binding has run.
 */
package org.pelrotor.learning.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.FullScreenPopupWindow;
import org.pelrotor.learning.utils.WifiUtil;

public class SharePopupWindow extends FullScreenPopupWindow {

    /**
     * Text put on the clipboard by copyLink; set at construction and replaceable through setLink.
     */
    private String link;

    public SharePopupWindow(Context context, String link) {
        super(context);
        this.link = link;
    }

    /**
     * Receives the chosen platform once all of share's checks pass; set through setShareCallback.
     */
    private ShareCallback shareCallback;

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_share_pop;
    }

    @Override
    protected View getInnerContentView() {
        return llInnerContentView;
    }

    public void show() {
        // Anchored to the popup's own content view with BOTTOM gravity and zero offsets, so it
        // sits against the bottom edge.
        showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    }

    public void setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    private void copyLink() {
        //获取剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, link);
        // 将ClipData内容放到系统剪贴板里。
        cmb.setPrimaryClip(mClipData);
        // The confirmation toast and dismiss follow the copy directly; no callback takes part.
        inputToast(R.string.copy_app_link_success);
        dismiss();
    }

    @BindView(R.id.tv_wechat_share)
    TextView tvWechatShare;
    @BindView(R.id.tv_wechat_moment_share)
    TextView tvWechatMomentShare;
    @BindView(R.id.tv_sina_weibo_share)
    TextView tvSinaWeiboShare;
    @BindView(R.id.tv_qq_share)
    TextView tvQqShare;
    @BindView(R.id.tv_qq_zone_share)
    TextView tvQqZoneShare;
    @BindView(R.id.tv_copy_link_share)
    TextView tvCopyLinkShare;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_inner_content_view)
    LinearLayout llInnerContentView;

    private void share(Platform platform) {
        // The checks run in this order, so with no network the toast is about the network even
        // when the platform is null or its client is missing.
        if (!WifiUtil.isConnectivity(getContext())) {
            inputToast(R.string.networkErorr);
            dismiss();
        } else if (null == platform) {
            inputToast(R.string.unkownPlatform);
            dismiss();
        } else if (!platform.isClientValid()) {
            // The client name picks one of three strings: Wechat.NAME and WechatMoments.NAME give
            // R.string.wechat, SinaWeibo.NAME gives R.string.weibo, and every other name, here
            // QQ.NAME or QZone.NAME, falls to R.string.QQ.
            inputToast(getContext().getString(R.string.format_invalid_third_client, getContext().getString((Wechat.NAME.equals(platform.getName()) || WechatMoments.NAME.equals(platform.getName())) ? R.string.wechat : (SinaWeibo.NAME.equals(platform.getName()) ? R.string.weibo : R.string.QQ))));
            dismiss();
        } else {
            if (null != shareCallback) {
                shareCallback.share(platform);
                dismiss();
            }
        }
    }

    @OnClick({R.id.tv_wechat_share, R.id.tv_wechat_moment_share, R.id.tv_sina_weibo_share, R.id.tv_qq_share, R.id.tv_qq_zone_share, R.id.tv_copy_link_share, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // tv_copy_link_share skips share, so copying works without the network check, and
        // tv_cancel only dismisses.
        switch (view.getId()) {
            case R.id.tv_wechat_share:
                // A null result from this lookup is handled in share with the unknown-platform
                // toast.
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                share(wechat);
                break;
            case R.id.tv_qq_share:
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                share(qq);
                break;
            case R.id.tv_copy_link_share:
                copyLink();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_wechat_moment_share:
                Platform qqZone = ShareSDK.getPlatform(WechatMoments.NAME);
                share(qqZone);
                break;
            case R.id.tv_sina_weibo_share:
                Platform sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                share(sinaWeibo);
                break;
            case R.id.tv_qq_zone_share:
                Platform qqZone2 = ShareSDK.getPlatform(QZone.NAME);
                share(qqZone2);
                break;
        }
    }

    /**
     * Replaces the text used by later copy-link clicks.
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Implemented by the caller to carry out the share; the popup dismisses right after share
     * returns.
     */
    public interface ShareCallback {
        void share(Platform platform);
    }
}
