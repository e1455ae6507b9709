/*
 * Row holder for one exchange history record. setData fills a single text line built from the
 * record's creation time, id and title.
 */
package org.pelrotor.learning.adapter.exchange;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.exchangehository.ExchangeHositoryData;
import org.pelrotor.learning.utils.TimeUtils;

public class ExchangeGiftCardHolder extends BaseViewHolder<ExchangeHositoryData> {

    @BindView(R.id.exchangehistoryTv)
    TextView exchangehistoryTv;

    public ExchangeGiftCardHolder(ViewGroup parent) {
        super(parent, R.layout.exchaange_item_layout);
    }

    @Override protected void initUI() {
        super.initUI();
    }


    @Override
    public void setData(ExchangeHositoryData data) {
        super.setData(data);
        // A null record skips the update, so a reused row keeps its earlier text.
        if (data != null){
            // The text is a dash, then createTime formatted by TimeUtils.toDateTimeLine, then
            // fixed Chinese words, the id, more fixed words and the title.
            exchangehistoryTv.setText("-"+TimeUtils.toDateTimeLine(data.getCreateTime())+"使用"+data.getId()+"兑换了"+data.getTitle());
        }
    }
}
