/*
 * Shows one news article: its title, author, a formatted creation time, and its body in an
 * LTWebView. The body is either loaded from a URL or rendered from HTML, depending on the item's
 * type. The web view gets an LTNoMeasureWebViewClient at construction and a loading callback
 * through setWebViewLoadingCallback. The pause, resume and destroy calls pass host lifecycle
 * events on to the web view.
 */
package org.pelrotor.learning.adapter.newsDetails;

import android.support.v7.widget.AppCompatTextView;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.listener.LTNoMeasureWebViewClient;
import org.pelrotor.learning.listener.LifeCycleCallback;
import org.pelrotor.learning.utils.TimeUtils;
import org.pelrotor.learning.widget.LTWebView;

public class NewsDetailContentViewHolder extends BaseViewHolder<NewsDetails> implements LifeCycleCallback {
    @BindView(R.id.tv_news_title)
    AppCompatTextView tvNewsTitle;
    @BindView(R.id.tv_author_name)
    AppCompatTextView tvAuthorName;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.wv_content)
    LTWebView wvContent;

    public NewsDetailContentViewHolder(ViewGroup parent) {
        // wvContent is dereferenced directly after this call, so the super constructor must
        // already have bound it to the inflated layout.
        super(parent, R.layout.layout_news_details_content);
        LTNoMeasureWebViewClient client = new LTNoMeasureWebViewClient();
        wvContent.setWebViewClient(client);
    }

    @Override
    public void setData(NewsDetails data) {
        super.setData(data);
        if (data != null){
            tvNewsTitle.setText(data.getTitle());
            tvAuthorName.setText(data.getAuthor());
            tvTime.setText(TimeUtils.toMessagePeriodFormat(Long.valueOf(data.getCreateTime())));
            loadHtmlData(wvContent,data);
        }
    }

    private void loadHtmlData(LTWebView webView, NewsDetails details){
        // Type "text_url" loads the content field as a URL, and "text_html" renders getShowContent
        // as markup. Any other type leaves the web view as it was.
        if ("text_url".equals(details.getType())){
            webView.loadUrl(details.getContent());
        }else if ("text_html".equals(details.getType())){
            webView.loadData(details.getShowContent());
        }
    }
    public void setWebViewLoadingCallback(LTWebView.WebViewLoadingCallback callback){
        if (wvContent != null){
            wvContent.setCallback(callback);
        }
    }

    @Override
    public void onPause() {
        if (wvContent != null)
            wvContent.onPause();
    }

    @Override
    public void onResume() {
        if (wvContent != null)
            wvContent.onResume();
    }

    @Override
    public void onDestroy() {
        // destroy releases the web view itself, so this should be the last lifecycle call made on
        // this holder.
        if (wvContent != null)
            wvContent.destroy();
    }
}
