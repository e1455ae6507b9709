/*
 * Lists Message items, creating a MessageListItemViewHolder for each normal row and leaving row
 * binding to BaseRecyclerAdapter and the holder's setData.
 */
package org.pelrotor.learning.adapter.message;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.message.Message;

public class MessageListRecyclerAdapter extends BaseRecyclerAdapter<MessageListItemViewHolder, Message> {

    public MessageListRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected MessageListItemViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new MessageListItemViewHolder(parent);
    }
}
