/*
 * Adapts a list of ProvinceData.UnivsData entries for an indexed RecyclerView, giving each row its
 * sort letter and a UniversityHolder.
 */
package org.pelrotor.learning.adapter.university;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import org.pelrotor.learning.base.BaseIndexerRecyclerAdapter;
import org.pelrotor.learning.data.bean.ProvinceData;

/**
 * 简单的 Adapter
 */
public class SchoolAdapter extends BaseIndexerRecyclerAdapter<UniversityHolder,ProvinceData.UnivsData> {

    public SchoolAdapter(Context context, List<ProvinceData.UnivsData> dataList) {
        super(context, dataList);
    }

    @Override
    protected String getSortLetter(int position) {
        // Takes the letter from the entry's own getSortLetter, so whatever the entry reports is
        // what the index sees for this position.
        return getItem(position).getSortLetter();
    }

    @Override
    protected UniversityHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Each normal row inflates its own simple_item layout inside the holder's constructor.
        return new UniversityHolder(parent);
    }
}
