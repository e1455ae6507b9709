/*
 * Renders one VIP record row. setData writes the donor days through a format string, the creation
 * time through TimeUtils' message-period format, and the record info text. The adapter separately
 * toggles the divider for the last row.
 */
package org.pelrotor.learning.adapter.invitation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.invitation.VIPRecord;
import org.pelrotor.learning.utils.TimeUtils;

public class VipRecordViewHolder extends BaseViewHolder<VIPRecord> {
    @BindView(R.id.tv_donor_day)
    TextView tvDonorDay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_record_info)
    TextView tvRecordInfo;
    @BindView(R.id.divider_view)
    View dividerView;

    public VipRecordViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_vip_record_list);
    }

    @Override
    public void setData(VIPRecord data) {
        super.setData(data);
        // Null data leaves all three text views untouched.
        if(null != data){
            // getDonorDay() fills the format argument of format_invitation_donor_day.
            tvDonorDay.setText(context.getString(R.string.format_invitation_donor_day, data.getDonorDay()));
            tvTime.setText(TimeUtils.toMessagePeriodFormat(Long.valueOf(data.getCreateTime())));
            tvRecordInfo.setText(data.getInfo());
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden divider takes no space. The null check makes this a
     * no-op while views are unbound.
     */
    public void setDividerViewVisible(boolean isVisible){
        if(null != dividerView){
            dividerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

}
