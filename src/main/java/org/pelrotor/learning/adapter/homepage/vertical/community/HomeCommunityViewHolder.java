/*
 * Renders one community list row from a NewsDetails. The base holder inflates
 * item_home_community_list into the parent. setData then copies the title and content into the
 * bound text views and removes the left compound drawable from the title.
 */
package org.pelrotor.learning.adapter.homepage.vertical.community;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.utils.ViewUtil;

public class HomeCommunityViewHolder extends BaseViewHolder<NewsDetails> {
    /**
     * Package-private so the binder in this package can assign these fields; they are null before
     * binding and after unbind.
     */
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.divider_view)
    View dividerView;

    public HomeCommunityViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_home_community_list);
    }

    @Override
    public void setData(NewsDetails data) {
        super.setData(data);
        // A null item leaves both text views untouched.
        if(null != data){
            tvTitle.setText(data.getTitle());
            tvContent.setText(data.getContent());
            // no left drawable on the title, whether pinned or not
            ViewUtil.setCompoundLiftDrawable(context, tvTitle, 0);
        }
    }

}
