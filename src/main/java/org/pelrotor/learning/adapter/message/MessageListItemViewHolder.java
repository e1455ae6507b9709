/*
 * Shows one Message in a list row: its content text, its creation time formatted by TimeUtils, and
 * a view-more container whose visibility depends on the resource type. The three views are bound
 * from the item_message_list layout that the constructor passes to BaseViewHolder.
 */
package org.pelrotor.learning.adapter.message;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.message.Message;
import org.pelrotor.learning.utils.TimeUtils;

public class MessageListItemViewHolder extends BaseViewHolder<Message> {

    @BindView(R.id.tv_message_content)
    AppCompatTextView tvMessageContent;

    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;

    @BindView(R.id.ll_view_detail_more_container)
    LinearLayout llViewDetailMoreContainer;

    public MessageListItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_message_list);
    }

    @Override
    public void setData(Message data) {
        super.setData(data);
        if (data != null) {
            tvMessageContent.setText(data.getContent());
            tvTime.setText(TimeUtils.toMessagePeriodFormat(Long.valueOf(data.getCreateTime())));
            // Resource types "all" and "payVip" hide the view-more container; any other value,
            // including null, shows it.
            llViewDetailMoreContainer.setVisibility("all".equals(data.getResourceType()) || "payVip".equals(data.getResourceType()) ? View.GONE : View.VISIBLE);
        }
    }
}
