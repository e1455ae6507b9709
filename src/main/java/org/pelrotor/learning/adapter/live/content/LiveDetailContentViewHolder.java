/*
 * Fills the live detail layout from one LiveDetails: title, master name and master title, an HTML
 * description and a labelled start time. Unlike the list row holder it has no null check, so
 * setData needs a non-null item.
 */
package org.pelrotor.learning.adapter.live.content;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.utils.TimeUtils;
import org.pelrotor.learning.widget.html.HtmlTextView;

public class LiveDetailContentViewHolder extends BaseViewHolder<LiveDetails> {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.masterNameTv)
    TextView masterNameTv;
    @BindView(R.id.masterInfoTv)
    TextView masterInfoTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.inforel)
    LinearLayout inforel;
    @BindView(R.id.contentTv)
    HtmlTextView contentTv;

    public LiveDetailContentViewHolder(ViewGroup parent) {
        super(parent, R.layout.live_detail_layout);
    }

    @Override
    public void setData(LiveDetails data) {
        super.setData(data);
        initDetailView(data);
    }

    /**
     * Runs on every setData, so each view is overwritten and no text from an earlier item remains.
     */
    private void initDetailView(LiveDetails data) {
        titleTv.setText(data.getTitle());
        masterNameTv.setText(data.getMasterName());
        masterInfoTv.setText(data.getMasterTitle());
        contentTv.setHtmlFromString(data.getDescription(), false);
        // The time line is set only when a start time is present; otherwise timeTv is cleared.
        if (data.getStartTime() != null && !data.getStartTime().equals("")) {
            // The fixed label is placed before the formatted time.
            timeTv.setText("直播时间：" + TimeUtils.getAddDate13m(data.getStartTime()));
        } else {
            timeTv.setText("");
        }
    }

}
