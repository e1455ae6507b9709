/*
 * Adapts a ProvinceData list to a list view, recycling row views and keeping each row's TextView
 * as the view's tag so a reused row skips the lookup.
 */
package org.pelrotor.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.bean.ProvinceData;

/**
 * One row per province, showing its name, in the order of the list.
 */
public class MySimpleAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Held by reference, so changes to the caller's list show once the adapter is notified.
     */
    private final List<ProvinceData> list;

    public MySimpleAdapter(Context context, List<ProvinceData> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list view asks for none.
        return list == null ? 0 : list.size();
    }

    @Override
    public ProvinceData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView nameTv;
        // The tag set on first inflate must stay that TextView, because reused rows read it back
        // by cast.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_item, parent, false);
            nameTv = (TextView) convertView.findViewById(R.id.nameTv);
            convertView.setTag(nameTv);
        } else {
            nameTv = (TextView) convertView.getTag();
        }
        nameTv.setText(getItem(position).getName());
        return convertView;
    }
}
