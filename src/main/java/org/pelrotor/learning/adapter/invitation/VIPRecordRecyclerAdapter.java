/*
 * Lists VIP records in VipRecordViewHolder rows and passes the text read from
 * text_empty_vip_record to the base adapter. After the base binding step, it hides the divider on
 * the last row.
 */
package org.pelrotor.learning.adapter.invitation;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.invitation.VIPRecord;

public class VIPRecordRecyclerAdapter extends BaseRecyclerAdapter<VipRecordViewHolder, VIPRecord>{
    public VIPRecordRecyclerAdapter(Context context) {
        super(context, context.getString(R.string.text_empty_vip_record));
    }

    @Override
    protected VipRecordViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new VipRecordViewHolder(parent);
    }

    @Override
    protected void onSettingNormalViewHolder(VipRecordViewHolder viewHolder, VIPRecord data, int position) {
        super.onSettingNormalViewHolder(viewHolder, data, position);
        // With 4 items, getItemCount() - 1 is 3, so rows 0 to 2 show the divider and row 3 hides
        // it. This is computed at bind time, so a row that stops being last keeps its hidden
        // divider until it is rebound.
        viewHolder.setDividerViewVisible(position != getItemCount() - 1);
    }

}
