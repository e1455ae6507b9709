/*
 * Binds Course objects to course_item rows, with two flags that shape the list. isYse puts a
 * header with the open-class title and icon on position 0 only. showAll decides whether the master
 * badge and free-image title span follow each course's open-class flag or are added to every row.
 * showAll also hides allLin when isYse is false. getView reuses the holder cached in a recycled
 * row's tag, binds the image, teacher and counts, and wires the row to open its course after a
 * click statistic. The More icon starts PublicCourseListActivity.
 */
package org.pelrotor.learning.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.list.publics.PublicCourseListActivity;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.UMengHelper;

/**
 * 名师授课adapter
 */
public class MasterAdapter extends BaseAdapter {

    List<Course> masterCourselist;
    /**
     * Header flag: when true, only position 0 shows the header and the other rows hide it and
     * clear its text.
     */
    boolean isYse;
    /**
     * When true, the badge and span follow each course's open-class flag. When false, every row
     * gets them.
     */
    boolean showAll;
    private Context mContext;

    /**
     * The Boolean arguments are unboxed into the primitive fields, so null for either throws a
     * NullPointerException.
     */
    public MasterAdapter(Context mContext, List<Course> masterCourselist, Boolean isYes, Boolean showAll) {

        this.mContext = mContext;
        this.masterCourselist = masterCourselist;
        this.isYse = isYes;
        this.showAll = showAll;
    }

    @Override
    public int getCount() {
        return masterCourselist.size();
    }

    @Override
    public Object getItem(int position) {
        return masterCourselist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        // A recycled view is reused only if it carries a holder tag; otherwise a fresh row is
        // inflated and its child views are cached in that tag.
        if (convertView != null && null != convertView.getTag()) {
            hodler = (ViewHodler) convertView.getTag();
        } else {

            convertView = View.inflate(mContext, R.layout.course_item, null);
            hodler = new ViewHodler();
            hodler.photoImg = (ImageView) convertView.findViewById(R.id.photoImg);
            hodler.masterImg = (ImageView) convertView.findViewById(R.id.masterImg);
            hodler.ishaveImg = (ImageView) convertView.findViewById(R.id.ishaveImg);
            hodler.More = (ImageView) convertView.findViewById(R.id.More);
            hodler.allLin = (LinearLayout) convertView.findViewById(R.id.allLin);
            hodler.openImg = (ImageView) convertView.findViewById(R.id.openImg);
            hodler.title = (TextView) convertView.findViewById(R.id.title);
            hodler.teacherTv = (TextView) convertView.findViewById(R.id.teacherTv);
            hodler.discountTv = (TextView) convertView.findViewById(R.id.discountTv);
            hodler.nowMoeny = (TextView) convertView.findViewById(R.id.nowMoeny);
            hodler.titleTv = (TextView) convertView.findViewById(R.id.titleTv);
            hodler.titleRel = (RelativeLayout) convertView.findViewById(R.id.titleRel);
            hodler.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
            hodler.infoTv = (TextView) convertView.findViewById(R.id.infoTv);
            hodler.courseinfoTv = (TextView) convertView.findViewById(R.id.courseinfoTv);
            hodler.openTv = (TextView) convertView.findViewById(R.id.openTv);
            convertView.setTag(hodler);
        }

        if (isYse) {
            if (position == 0) {
                hodler.titleRel.setVisibility(View.VISIBLE);
                hodler.titleTv.setText(mContext.getResources().getString(R.string.openClass));
                hodler.openImg.setImageResource(R.drawable.course_label_open);
            } else {
                hodler.titleRel.setVisibility(View.GONE);
                // Clearing the text keeps a recycled first row from showing header text on a later
                // row.
                hodler.titleTv.setText("");
            }
        }else{
            // allLin is hidden only when isYse is false and showAll is true. No branch here makes
            // it visible.
            if (showAll) {
                hodler.allLin.setVisibility(View.GONE);
            }
        }

        // Example: with showAll true, an open class gets the badge and span and a closed one gets
        // the plain name with the badge hidden. With showAll false, both get the badge and span.
        if (showAll) {
            if (masterCourselist.get(position).isOpenClass()) {
                hodler.masterImg.setVisibility(View.VISIBLE);
                hodler.title.setText(LTLogicUtils.addFreeImageSpan(mContext, CheckInput.ToDBC(masterCourselist.get(position).getCourseName()).replace(" ", "")));
            } else {
                hodler.masterImg.setVisibility(View.GONE);
                // Names go through CheckInput.ToDBC and then have every plain space removed, the
                // same as in the span branches.
                hodler.title.setText(CheckInput.ToDBC(masterCourselist.get(position).getCourseName()).replace(" ", ""));
            }
        } else {
            hodler.masterImg.setVisibility(View.VISIBLE);
            hodler.title.setText(LTLogicUtils.addFreeImageSpan(mContext, CheckInput.ToDBC(masterCourselist.get(position).getCourseName()).replace(" ", "")));
        }

        ImageLoaderHelper.getInstance().displayImage(masterCourselist.get(position).getListIcon(), hodler.photoImg);
        hodler.teacherTv.setText(masterCourselist.get(position).getMentorName());

        hodler.infoTv.setText(masterCourselist.get(position).getPosition());
        // An absent or empty total shows zero for both counts. Otherwise the total and the updated
        // count are joined into the count line.
        if (masterCourselist.get(position).getCourseTotal() != null && !"".equals(masterCourselist.get(position).getCourseTotal())) {
            hodler.courseinfoTv.setText("共" + masterCourselist.get(position).getCourseTotal() + "节   已上线" + masterCourselist.get(position).getUpdateCourseCount() + "节");
        } else {
            hodler.courseinfoTv.setText("共0节   已上线0节");
        }
        // The listener captures the final position and reads the list on tap, records the click
        // statistic for that course and opens its page.
        hodler.rel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Course course = masterCourselist.get(position);
                UMengHelper.uMengStatisticsCourseClick(mContext, course.getId(), course.getCourseName());

                PageJumpUtils.jumpToCoursePage(mContext, course.getId());
            }
        });
        // The More icon opens the same list screen with no extras, whichever row it is tapped in.
        hodler.More.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PublicCourseListActivity.class);
                mContext.startActivity(intent);

            }
        });
        return convertView;
    }

    /**
     * Caches one row's child views so rebinding skips repeated lookups. The fields mirror the
     * layout ids, including allLin, which only this adapter touches.
     */
    public class ViewHodler {
        ImageView photoImg;
        ImageView ishaveImg;
        ImageView More;
        LinearLayout allLin;
        ImageView openImg;
        ImageView masterImg;
        TextView title;
        TextView teacherTv;
        TextView discountTv;
        TextView nowMoeny;
        TextView titleTv;
        RelativeLayout titleRel;
        RelativeLayout rel;
        TextView infoTv;
        TextView courseinfoTv;
        TextView openTv;
    }


}
