/*
 * Shows FAQ entries as expandable rows, grouped under category headings. getView reuses rows
 * through a ViewHodler tag. It shows a category title on the first row of each run of equal
 * category ids, and shows or hides the answer from the entry's own open flag. Tapping the arrow
 * image flips that flag on the Fqa object and calls notifyDataSetChanged. Because the flag lives
 * in the data, expansion survives row recycling.
 */
package org.pelrotor.learning.adapter;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.bean.problem.ProblemData;
import org.pelrotor.learning.data.bean.problem.ProblemData.Fqa;

public class ProblemAdapter extends BaseAdapter {
	private Context mContext;
	ArrayList<Fqa> fqaList;
	boolean istrue = false;
	ArrayList<ProblemData> problemlist;

	public ProblemAdapter(Context mContext, ArrayList<Fqa> fqaList,
			ArrayList<ProblemData> problemlist) {
		this.mContext = mContext;
		this.fqaList = fqaList;
		this.problemlist = problemlist;
	}

	public int getCount() {
		return fqaList.size();
	}

	public Object getItem(int position) {
		return fqaList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View child, ViewGroup nParent) {

		final ViewHodler hodler;
		// Unlike the course adapters, reuse only checks for a null row and assumes any recycled
		// row carries a ViewHodler tag.
		if (child == null) {
			child = View.inflate(mContext, R.layout.problem_item, null);
			hodler = new ViewHodler();
			hodler.title = (TextView) child.findViewById(R.id.title);
			hodler.titleR = (TextView) child.findViewById(R.id.titleR);
			hodler.contentTV = (TextView) child.findViewById(R.id.contentTV);
			hodler.rel = (RelativeLayout) child.findViewById(R.id.rel);
			hodler.img = (ImageView) child.findViewById(R.id.img);
			child.setTag(hodler);
		} else {
			hodler = (ViewHodler) child.getTag();
		}

		// A header appears where the category id differs from the previous entry's. For ids A, A,
		// B, headers show at positions 0 and 2. This relies on the list being ordered by category,
		// and on a non-null id at every position past 0.
		if (position == 0) {
			hodler.titleR.setVisibility(View.VISIBLE);
			hodler.titleR.setText(fqaList.get(position).getCategoryTitle());
		} else {
			if (!fqaList.get(position).getCategoryId()
					.equals(fqaList.get(position - 1).getCategoryId())) {
				hodler.titleR.setVisibility(View.VISIBLE);
				hodler.titleR
						.setText(fqaList.get(position).getCategoryTitle());
			} else {
				hodler.titleR.setVisibility(View.GONE);
			}
		}

		hodler.title.setText(fqaList.get(position).getTitle());
		hodler.contentTV.setText(fqaList.get(position).getAnswer());
		// The open flag decides both the answer's visibility and the arrow icon, so a recycled row
		// always matches its entry.
		if (fqaList.get(position).isopen()) {
			hodler.contentTV.setVisibility(View.VISIBLE);
			hodler.img.setImageResource(R.mipmap.me_btn_xx_open);
		} else {
			hodler.contentTV.setVisibility(View.GONE);
			hodler.img.setImageResource(R.mipmap.me_seting_list_arr_r);
		}

		// The holder is stored on the image so the click handler can reach this row's views
		// through the clicked view.
		hodler.img.setTag(hodler);
		hodler.img.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				ViewHodler hodlertag = (ViewHodler) arg0.getTag();
				// The flag is toggled on the list entry itself. The views are updated at once, and
				// notifyDataSetChanged then rebinds every visible row from that flag.
				if (!fqaList.get(position).isopen()) {
					fqaList.get(position).setIsopen(true);
					hodlertag.contentTV.setVisibility(View.VISIBLE);
					hodlertag.img.setImageResource(R.mipmap.me_btn_xx_open);
					notifyDataSetChanged();
				} else {
					fqaList.get(position).setIsopen(false);
					hodlertag.contentTV.setVisibility(View.GONE);
					hodlertag.img.setImageResource(R.mipmap.me_seting_list_arr_r);
					notifyDataSetChanged();
				}
			}
		});

		return child;
	}

	public class ViewHodler {
		TextView titleR, title, contentTV;
		RelativeLayout rel;
		ImageView img;
	}

}
