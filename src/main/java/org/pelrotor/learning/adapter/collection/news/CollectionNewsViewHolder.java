package org.pelrotor.learning.adapter.collection.news;

import android.support.v7.widget.AppCompatTextView;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.collection.NewsCollection;
import org.pelrotor.learning.utils.StrUtil;
import org.pelrotor.learning.utils.ViewUtil;

public class CollectionNewsViewHolder extends BaseViewHolder<NewsCollection>{

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    public CollectionNewsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_common_collection);
    }

    @Override
    public void setData(NewsCollection data) {
        super.setData(data);
        if(data!=null){
            // Any status other than "using", including unknown ones, shows the title with the sx
            // image on its left in the hint colour. A null status is read as the text "null"
            // and so also takes the default.
            switch (String.valueOf(data.getStatus())){
                // Listing default first does not change matching; "using" still goes to its own
                // case.
                default:
                    tvTitle.setText(StrUtil.addLeftImageSpan(context,data.getTitle(), R.mipmap.sx));
                    ViewUtil.setTextColor(context,tvTitle,R.color.texthint);
                    break;
                case "using":
                    tvTitle.setText(data.getTitle());
                    ViewUtil.setTextColor(context,tvTitle,android.R.color.background_dark);
                    break;

            }
        }
    }
}
