package org.pelrotor.learning.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The app's WebView: JavaScript and DOM storage on, pages fitted to the view's width. It loads
 * either a URL or an HTML fragment (loadData) and tells an optional callback when a page starts
 * and finishes loading, judged from the load progress, so a WebViewClient set by the caller keeps
 * working.
 */
public class LTWebView extends WebView {

    private WebViewLoadingCallback callback;

    /**
     * True between the reported start and finish of a load.
     */
    private boolean loading;

    public LTWebView(Context context) {
        super(context);
        init();
    }

    public LTWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress < 100) {
                    if (!loading) {
                        loading = true;
                        if (callback != null) {
                            callback.onLoadingStarted();
                        }
                    }
                } else {
                    // A load that jumps straight to 100 still reports its start first.
                    if (!loading && callback != null) {
                        callback.onLoadingStarted();
                    }
                    loading = false;
                    if (callback != null) {
                        callback.onLoadingFinished();
                    }
                }
            }
        });
    }

    /**
     * Shows an HTML fragment as UTF-8 text/html, without a base URL. Null shows an empty page.
     */
    public void loadData(String html) {
        loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }

    /**
     * Only one callback is kept; null stops the reports.
     */
    public void setCallback(WebViewLoadingCallback callback) {
        this.callback = callback;
    }

    public interface WebViewLoadingCallback {
        void onLoadingStarted();

        void onLoadingFinished();
    }
}
