/*
 * Shows one web page described by a WebViewPageParams passed in the intent under "webPageParams".
 * The params give the title text, the URL, whether a share button appears, and a type number that
 * picks the share path, statistics and page name. initData reads the params and loads the page,
 * and initEvent installs the client from createWebViewClient. Subclasses override getUrl and
 * createWebViewClient to change what loads and how links are handled. The WebView's pause, resume
 * and destroy follow the activity, and the back key walks the page history before closing the
 * screen.
 */
package org.pelrotor.learning.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bussnis.webview.WebViewPageParams;
import org.pelrotor.learning.listener.SharePlatformActionListener;
import org.pelrotor.learning.utils.logic.ShareHelper;
import org.pelrotor.learning.widget.LTWebView;
import org.pelrotor.learning.widget.SharePopupWindow;

/**
 * 通用webpage
 */
public class CommonWebViewActivity extends LTBaseActivity implements SharePopupWindow.ShareCallback {
    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.iv_share)
    AppCompatImageView ivShare;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.webview)
    LTWebView webview;

    /**
     * Read once in initData and dereferenced by most methods below, so the intent is expected to
     * carry "webPageParams".
     */
    protected WebViewPageParams pageParams;
    protected Shared shared;
    private SharePopupWindow sharePopupWindow;

    /**
     * The link given to the share popup and to shareWeb. It starts as the params URL and is
     * replaced through setShareUrl.
     */
    private String shareUrl;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_common_webview;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        hideTopView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        shared = new Shared(this);

        if (getIntent() != null) {
            // WebViewPageParams
            pageParams = getIntent().getParcelableExtra("webPageParams");    // 获取参数
        }

        tvTitle.setText(pageParams.getTitle());

        // The popup starts with the params URL; setShareUrl keeps it in step afterwards.
        shareUrl = pageParams.getUrl();
        sharePopupWindow = new SharePopupWindow(this, shareUrl);
        sharePopupWindow.setShareCallback(this);

        // Loads through getUrl() rather than the params URL, so a subclass override that adds
        // query parameters also applies to the first load.
        loadUrl(getUrl());

        ivShare.setVisibility(pageParams.isCanShare() ? View.VISIBLE : View.GONE);
    }

    protected String getUrl() {
        return pageParams != null ? pageParams.getUrl() : "";
    }

    protected void loadUrl(String url) {
        if (null != this.webview) {
            webview.loadUrl(url);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        webview.setWebViewClient(createWebViewClient());
    }

    /**
     * Loads every link inside this WebView and shows the progress dialog until the page finishes.
     * Returning true keeps the system from handing the link elsewhere.
     */
    protected WebViewClient createWebViewClient() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                openProgressDialog();
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                closeProgressDialog();
            }
        };

        return webViewClient;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {

    }

    @OnClick({R.id.back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_share:
                sharePopupWindow.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void share(Platform platform) {
        // Type 2 shares through shareYouXue with the params URL and ignores shareUrl. Every other
        // type shares shareUrl with the params title and description.
        if (pageParams.getType() == 2) {
            ShareHelper.getInstance().shareYouXue(pageParams.getUrl(), platform, new SharePlatformActionListener(this));
        } else {
            ShareHelper.getInstance().shareWeb(shareUrl, pageParams.getTitle(), pageParams.getDescription(), platform, new SharePlatformActionListener(this));
        }
    }

    /**
     * Also updates the popup, so its link matches what share() sends.
     */
    public void setShareUrl(String url) {
        shareUrl = url;
        sharePopupWindow.setLink(shareUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back-key down event is consumed. It steps back through WebView history and closes
        // the activity when no history is left; other keys go to the base class.
        boolean ret = false;

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    if (webview.canGoBack()) {
                        webview.goBack();
                    } else {
                        CommonWebViewActivity.this.finish();
                    }

                    ret = true;
                    break;
                }

                default:
                    break;
            }
        }

        return ret ? ret : super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed and released, then the WebView is destroyed; each is null-checked
        // so teardown works even if it was never created.
        super.onDestroy();

        if(sharePopupWindow != null){
            sharePopupWindow.dismiss();
            sharePopupWindow.onDestroy();
        }

        if (null != this.webview) {
            this.webview.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Passes the activity's pause and resume on to the WebView.
        if (null != this.webview) {
            this.webview.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (null != this.webview) {
            this.webview.onResume();
        }
    }

    @Override
    protected boolean isStatistics() {
        // Types -1 and 2 are left out of statistics; every other type, including 0, 1 and 3, is
        // counted.
        if (pageParams.getType() == -1) {
            return false;
        } else if (pageParams.getType() == 2) {
            return false;
        }

        return true;
    }

    @Override
    protected String getPageName() {
        // Types 0, 1 and 3 map to fixed Chinese page names (VIP membership agreement, user
        // registration agreement, about us); any other type gives an empty name.
        String pageName = "";
        switch (pageParams.getType()){
            case 0:
                pageName = "VIP会员服务协议";
                break;
            case 1:
                pageName = "用户注册协议";
                break;
            case 3:
                pageName = "关于我们";
                break;
        }
        return pageName;
    }
}
