/*
 * Binds a list of Course records to rows of the course_item layout for a list view, with no click
 * handling. getView either inflates a row and caches its child views in a ViewHodler stored as the
 * row's tag, or reuses a recycled row through that tag. It then sets the row's look from the
 * course's status and isHave values and fills in its title, mentor, position, icon and completion
 * progress. Price views are always hidden.
 */
package org.pelrotor.learning.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

public class MySourseAdapter extends BaseAdapter {

	/**
	 * Read by index on every getCount, getItem and getView call, so it must not change size
	 * without the adapter being told.
	 */
	List<Course> list;

	Context mContext;

	public MySourseAdapter(Context context, List<Course> list) {
		this.list = list;
		mContext = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View child, ViewGroup parent) {
		ViewHodler hodler;
		// A recycled row with no tag is inflated again rather than cast, so the holder is never
		// null.
		if (child == null || child.getTag() == null) {
			child = View.inflate(mContext, R.layout.course_item, null);
			hodler = new ViewHodler();
			hodler.photoImg = (ImageView) child.findViewById(R.id.photoImg);
			hodler.xiajiaImg = (ImageView) child.findViewById(R.id.xiajiaImg);
			hodler.title = (TextView) child.findViewById(R.id.title);
			hodler.teacherTv = (TextView) child.findViewById(R.id.teacherTv);
			hodler.discountTv = (TextView) child.findViewById(R.id.discountTv);
			hodler.nowMoeny = (TextView) child.findViewById(R.id.nowMoeny);
			hodler.titleTv = (TextView) child.findViewById(R.id.titleTv);
			hodler.titleRel = (RelativeLayout) child
					.findViewById(R.id.titleRel);
			hodler.allRel = (RelativeLayout) child.findViewById(R.id.allRel);
			hodler.rel = (RelativeLayout) child.findViewById(R.id.rel);
			hodler.progressTv = (TextView) child
					.findViewById(R.id.progressTv);
			hodler.infoTv = (TextView) child.findViewById(R.id.infoTv);
			hodler.courseinfoTv = (TextView) child.findViewById(R.id.courseinfoTv);
			hodler.openTv = (TextView) child
					.findViewById(R.id.openTv);
			child.setTag(hodler);
		} else {
			hodler = (ViewHodler) child.getTag();
		}
		// Every branch sets both backgrounds and both badge visibilities, because a recycled row
		// keeps whatever the previous course set.
		if (list.get(position).getStatus() != null
				&& list.get(position).getStatus().equals("0")) {
			// Only status "0" with a non-null isHave other than "1" is greyed; a null isHave falls
			// through to the white branch. Both branches show xiajiaImg.
			if (list.get(position).getIsHave() != null
					&& !list.get(position).getIsHave().equals("1")) {
				hodler.allRel.setBackgroundColor(Color.parseColor("#ececec"));
				hodler.rel.setBackgroundColor(Color.parseColor("#ececec"));
				hodler.xiajiaImg.setVisibility(View.VISIBLE);
				hodler.openTv.setVisibility(View.GONE);
			} else {
				hodler.allRel.setBackgroundColor(Color.parseColor("#ffffff"));
				hodler.rel.setBackgroundColor(Color.parseColor("#ffffff"));
				hodler.xiajiaImg.setVisibility(View.VISIBLE);
				hodler.openTv.setVisibility(View.GONE);
			}
		} else {
			// Status "2" swaps the xiajiaImg badge for openTv, which shows the course's update
			// frequency.
			if ("2".equals(list.get(position).getStatus())) {
				hodler.xiajiaImg.setVisibility(View.GONE);
				hodler.openTv.setVisibility(View.VISIBLE);
				hodler.allRel.setBackgroundColor(Color.parseColor("#ffffff"));
				hodler.rel.setBackgroundColor(Color.parseColor("#ffffff"));
				hodler.openTv.setText(list.get(position).getUpdateFrequency());
				
			} else {
				hodler.allRel.setBackgroundColor(Color.parseColor("#ffffff"));
				hodler.rel.setBackgroundColor(Color.parseColor("#ffffff"));
				hodler.xiajiaImg.setVisibility(View.GONE);
				hodler.openTv.setVisibility(View.GONE);
			}
		}
		// Course info is hidden and progress shown on every row, whatever the status.
		hodler.courseinfoTv.setVisibility(View.GONE);
		hodler.progressTv.setVisibility(View.VISIBLE);
		hodler.infoTv.setText(list.get(position).getPosition());
		// setFlags replaces the paint's whole flag set with strike-through alone.
		hodler.discountTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		ImageLoaderHelper.getInstance().displayImage(
				list.get(position).getListIcon(), hodler.photoImg);
		hodler.title.setText(list.get(position).getCourseName());
		hodler.teacherTv.setText(list.get(position).getMentorName());
		// Both counts are parsed with Integer.valueOf, which throws NumberFormatException on null
		// or non-numeric text. For example, complete "10" and count "10" give the finished
		// message, while "3" and "10" give "已完成3/10".
		if (Integer.valueOf(list.get(position).getCompleteCount()) >= Integer
				.valueOf(list.get(position).getCount())) {
			hodler.progressTv.setText("已修完该课程");
		} else {
			hodler.progressTv.setText("已完成"
					+ list.get(position).getCompleteCount() + "/"
					+ list.get(position).getCount() + "");
		}
		hodler.discountTv.setVisibility(View.GONE);
		hodler.nowMoeny.setVisibility(View.GONE);
		return child;
	}

	/**
	 * Cached child views of one course_item row, kept as the row's tag so findViewById runs only
	 * when a row is inflated.
	 */
	public class ViewHodler {
		/**
		 * photoImg课程图片， xiajiaImg下架图片
		 */
		ImageView photoImg, xiajiaImg;

		TextView title, teacherTv, discountTv,nowMoeny, titleTv, progressTv,courseinfoTv,openTv,infoTv;

		RelativeLayout titleRel, allRel, rel;
	}

}
