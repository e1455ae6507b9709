package org.pelrotor.learning.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sharesdk.framework.Platform;

import org.pelrotor.learning.activity.releaseworks.ReleaseWorksActivity;
import org.pelrotor.learning.data.bussnis.share.ShareBean;
import org.pelrotor.learning.listener.SharePlatformActionListener;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.pelrotor.learning.utils.logic.ShareHelper;

public class ActWebViewActivity extends CommonWebViewActivity {
    /**
     * Runs after each page finishes. It reads the .value of the elements with ids shareUrl,
     * shareTitle, shareInfo and shareIcon and passes them, in that order, to getShareValue on the
     * bridge. If any of those elements is absent, the script stops inside the page and no share
     * values reach the activity.
     */
    private String getShareValueJs = "javascript:(function(){" +
            "var shareUrl = document.getElementById(\"shareUrl\");" +
            "var shareTitle = document.getElementById(\"shareTitle\");" +
            "var shareInfo = document.getElementById(\"shareInfo\");" +
            "var shareIcon = document.getElementById(\"shareIcon\");" +
            "window.actWebViewJs.getShareValue(shareUrl.value,shareTitle.value,shareInfo.value,shareIcon.value)" +
            "})()";

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        // The name "actWebViewJs" must match window.actWebViewJs in getShareValueJs, or the
        // injected script finds nothing to call.
        webview.addJavascriptInterface(new ActWebViewJavascriptInterface(), "actWebViewJs");
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // Lets another screen ask this page to reload through RxBusUtils, with the subscription
        // handed to the base class. The reload goes through getUrl(), so the customerId parameter
        // is rebuilt each time.
        addSubscription(RxBusUtils.activityWebPageSubscription(new ActivityWebPageCallback() {
            @Override
            public void refreshWebPage() {
                loadUrl(getUrl());
            }
        }));
    }

    @Override
    protected String getUrl() {
        // Pages that need login get the user id as a query string, e.g. "page" with id 7 becomes
        // "page?customerId=7". "?" is appended, not "&", so the base URL is expected to carry no
        // query of its own.
        if (pageParams.isNeedLogin()) {
            return super.getUrl() + "?customerId=" + shared.getId();
        }

        return super.getUrl();
    }

    @Override
    protected WebViewClient createWebViewClient() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is handled here and true is returned, so the WebView never
                // follows a link on its own. App-scheme links open a native screen and leave the
                // current page as it is. Other links load in place, with the progress dialog shown
                // until onPageFinished closes it.
                if (isAppScheme(url)) {
                    jumpToActivityDetailPage(url);
                } else {
                    view.loadUrl(url);
                    ActWebViewActivity.this.openProgressDialog();
                }

                return true;
            }

            private void jumpToActivityDetailPage(String url) {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                String resourceId = uri.getQueryParameter("resourceId");
                switch (host) {
                    case "photography":
                        //拍摄
                        startActivity(new Intent(ActWebViewActivity.this, ReleaseWorksActivity.class));
                        break;
                    case "live":
                        PageJumpUtils.jumpToLiveDetailPage(ActWebViewActivity.this, resourceId);
                        break;

                    case "news":
                        PageJumpUtils.jumpToNewsDetail(ActWebViewActivity.this, resourceId);
                        break;

                    case "course":
                    case "courseSection":
                    case "courseTag":
                        PageJumpUtils.jumpToCoursePage(ActWebViewActivity.this, resourceId);
                        break;

                    case "funny":
                        PageJumpUtils.jumpToFunnyArtDetail(ActWebViewActivity.this, resourceId);
                        break;
                    case "membership":
                        PageJumpUtils.jumpToMembershipPage(ActWebViewActivity.this, resourceId);
                        break;

                    default:
                        break;
                }
            }

            private boolean isAppScheme(String url) {
                if (url.startsWith("lart://")) {
                    return true;
                }

                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                closeProgressDialog();

                // Runs the share script on every finished load, so the share link and ShareBean
                // follow whichever page is currently shown.
                webview.loadUrl(getShareValueJs);
            }
        };

        return webViewClient;
    }

    @Override
    protected boolean isStatistics() {
        return true;
    }

    @Override
    public void share(Platform platform) {
        // Shares the ShareBean built from the page's own share fields rather than the page params
        // that the parent's share() uses.
        ShareHelper.getInstance().shareActivity(shareBean, platform, new SharePlatformActionListener(this));
    }

    /**
     * Given to RxBusUtils; refreshWebPage runs when a refresh event for these web pages is
     * delivered.
     */
    public interface ActivityWebPageCallback {
        void refreshWebPage();
    }

    /**
     * Set only from the JavaScript bridge, and null until the page script has reported its share
     * values.
     */
    private ShareBean shareBean;

    public class ActWebViewJavascriptInterface {
        /**
         * Called from the page script; WebView runs bridge methods on its own background thread,
         * not the UI thread.
         */
        @JavascriptInterface
        public void getShareValue(String url, String title, String info, String icon) {
            // Updates the parent's shareUrl and the popup's link before replacing the ShareBean.
            ActWebViewActivity.this.setShareUrl(url);

            ActWebViewActivity.this.shareBean = new ShareBean(title, info, icon, url);
        }
    }
}
