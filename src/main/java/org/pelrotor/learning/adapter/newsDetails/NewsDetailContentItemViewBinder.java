/*
 * Binds NewsDetails items to NewsDetailContentViewHolder rows and passes host lifecycle events on
 * to every holder it has created. Each holder made in onCreateViewHolder is kept in holderList.
 * onSettingViewHolder hands each holder the loading callback stored by setCallback, so setCallback
 * must run before rows are bound if the callback is to reach them.
 */
package org.pelrotor.learning.adapter.newsDetails;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.listener.LifeCycleCallback;
import org.pelrotor.learning.widget.LTWebView;

public class NewsDetailContentItemViewBinder extends BaseItemViewBinder<NewsDetails,NewsDetailContentViewHolder>
        implements LifeCycleCallback {

    private LTWebView.WebViewLoadingCallback callback;

    @NonNull
    @Override
    protected NewsDetailContentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        NewsDetailContentViewHolder holder  =  new NewsDetailContentViewHolder(parent);
        holderList.add(holder);
        return holder;
    }

    @Override
    protected void onSettingViewHolder(NewsDetailContentViewHolder viewHolder, NewsDetails data) {
        super.onSettingViewHolder(viewHolder, data);
        if (viewHolder != null){
            // The callback is reapplied on each bind, so a callback changed later through
            // setCallback reaches a holder the next time it is bound, not immediately.
            viewHolder.setWebViewLoadingCallback(callback);
        }
    }

    /**
     * Nothing in this class ever removes a holder from this list. onPause, onResume and onDestroy
     * therefore reach every holder created so far, including ones no longer on screen.
     */
    private List<NewsDetailContentViewHolder> holderList = new ArrayList<>();

    public NewsDetailContentItemViewBinder setCallback(LTWebView.WebViewLoadingCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onPause() {
        if (holderList != null){
            for (NewsDetailContentViewHolder holder : holderList) {
                holder.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        if (holderList != null){
            for (NewsDetailContentViewHolder holder : holderList) {
                holder.onResume();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (holderList != null){
            for (NewsDetailContentViewHolder holder : holderList) {
                holder.onDestroy();
            }
        }
    }
}
