/*
 * Row holder for a university entry. It inflates simple_item and, after the base setData, writes
 * the entry's name into the bound nameTv.
 */
package org.pelrotor.learning.adapter.university;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.ProvinceData;

public class UniversityHolder extends BaseViewHolder<ProvinceData.UnivsData>{

    @BindView(R.id.nameTv)
    TextView nameTv;

    public UniversityHolder(ViewGroup parent) {
        super(parent, R.layout.simple_item);
    }

    @Override
    public void setData(ProvinceData.UnivsData data) {
        super.setData(data);
        // data is dereferenced without a null check, so callers must pass a non-null entry.
        nameTv.setText(data.getName());
    }

    public interface MyItemClickListener{
        void  onItemClick(View view,int position);
    }
}
