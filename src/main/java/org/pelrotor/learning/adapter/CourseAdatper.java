/*
 * Binds a list of Course objects to rows of the course_item layout and groups consecutive courses
 * under a category header. getView reuses the holder cached in a recycled row's tag, or inflates a
 * row and caches its child views. It then shows or hides the header by comparing each course's
 * category id with the previous course's id. Next it picks the title text and badges from the
 * course's status and open-class flag, fills the image, teacher and count fields, and sets a click
 * that records a statistic and opens the course page. The list is read directly on every call, so
 * it must stay ordered by category for each header to appear only once per group.
 */
package org.pelrotor.learning.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.UMengHelper;

/**
 * 课程分类
 */
public class CourseAdatper extends BaseAdapter {

    /**
     * Backing data for every adapter method; the caller's list reference is kept, so later changes
     * to it are seen on the next rebind.
     */
    List<Course> courselists;
    private Context mContext;
    /**
     * Chooses the header strip background: light grey when true, white when false.
     */
    boolean istrue;

    public CourseAdatper(Context mContext, List<Course> courselists, boolean istrue) {
        this.mContext = mContext;
        this.courselists = courselists;
        this.istrue = istrue;
    }

    @Override
    public int getCount() {
        return courselists.size();
    }

    @Override
    public Object getItem(int position) {
        return courselists.get(position);
    }

    /**
     * Row ids are plain positions, so an id is not tied to a particular course once the list
     * changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it carries a holder tag; otherwise a new row is
        // inflated without a parent and its child views are looked up once and stored in the tag.
        ViewHodler hodler;
        if (convertView != null && null != convertView.getTag()) {
            hodler = (ViewHodler) convertView.getTag();
        } else {

            convertView = View.inflate(mContext, R.layout.course_item, null);
            hodler = new ViewHodler();
            hodler.photoImg = (ImageView) convertView.findViewById(R.id.photoImg);
            hodler.ishaveImg = (ImageView) convertView.findViewById(R.id.ishaveImg);
            hodler.title = (TextView) convertView.findViewById(R.id.title);
            hodler.More = (ImageView) convertView.findViewById(R.id.More);
            hodler.masterImg = (ImageView) convertView.findViewById(R.id.masterImg);
            hodler.openImg = (ImageView) convertView.findViewById(R.id.openImg);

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

        // Both branches set a colour because a recycled row may still carry the other one.
        if (istrue) {
            hodler.titleRel.setBackgroundColor(Color.parseColor("#f2f4f6"));
        } else {
            hodler.titleRel.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // The category header is shown on the first item and whenever the category changes
        if (position == 0) {
            hodler.titleRel.setVisibility(View.VISIBLE);
            hodler.titleTv.setText(courselists.get(position).getCourseCategory());
            // The header icon is chosen by an exact match on the category name; any name outside
            // the five listed falls through to the last icon.
            if (courselists.get(position).getCourseCategory().equals("美术学")) {
                hodler.openImg.setImageResource(R.drawable.img_fine_arts);
            } else if (courselists.get(position).getCourseCategory().equals("设计学")) {
                hodler.openImg.setImageResource(R.drawable.img_design);
            } else if (courselists.get(position).getCourseCategory().equals("建筑学")) {
                hodler.openImg.setImageResource(R.drawable.img_btn_archi_tecture);
            } else if (courselists.get(position).getCourseCategory().equals("影视学")) {
                hodler.openImg.setImageResource(R.drawable.img_btn_visual_media);
            } else if (courselists.get(position).getCourseCategory().equals("艺术学理论")) {
                hodler.openImg.setImageResource(R.drawable.img_btn_art_theory);
            } else {
                hodler.openImg.setImageResource(R.drawable.img_btn_art_business);
            }
        } else {
            // Example: courses with category ids A, A, B show a header at positions 0 and 2 and
            // hide it at 1. The current course's category id must be non-null for this equals
            // call.
            if (!courselists.get(position).getCategoryId().equals(courselists.get(position - 1).getCategoryId())) {
                hodler.titleRel.setVisibility(View.VISIBLE);
                hodler.titleTv.setText(courselists.get(position).getCourseCategory());
                if (courselists.get(position).getCourseCategory().equals("美术学")) {
                    hodler.openImg.setImageResource(R.drawable.img_fine_arts);
                } else if (courselists.get(position).getCourseCategory().equals("设计学")) {
                    hodler.openImg.setImageResource(R.drawable.img_design);
                } else if (courselists.get(position).getCourseCategory().equals("建筑学")) {
                    hodler.openImg.setImageResource(R.drawable.img_btn_archi_tecture);
                } else if (courselists.get(position).getCourseCategory().equals("影视学")) {
                    hodler.openImg.setImageResource(R.drawable.img_btn_visual_media);
                } else if (courselists.get(position).getCourseCategory().equals("艺术学理论")) {
                    hodler.openImg.setImageResource(R.drawable.img_btn_art_theory);
                } else {
                    hodler.openImg.setImageResource(R.drawable.img_btn_art_business);
                }
            } else {
                hodler.titleRel.setVisibility(View.GONE);
            }
        }

        // Status "2" takes precedence over the open-class flag: it shows the update-frequency
        // text, hides the master badge and uses the plain title even for an open class. Only for
        // other statuses does an open class get the badge and the span added by
        // LTLogicUtils.addFreeImageSpan.
        if(courselists.get(position).getStatus() != null && courselists.get(position).getStatus().equals("2")){
            hodler.openTv.setVisibility(View.VISIBLE);
            hodler.masterImg.setVisibility(View.GONE);
            hodler.openTv.setText(courselists.get(position).getUpdateFrequency());
            // Each title goes through CheckInput.ToDBC and then has every plain space removed.
            hodler.title.setText(CheckInput.ToDBC(courselists.get(position).getCourseName()).replace(" ", ""));
        }else{
            hodler.openTv.setVisibility(View.GONE);
            if (courselists.get(position).isOpenClass()) {
                hodler.masterImg.setVisibility(View.VISIBLE);
                hodler.title.setText(LTLogicUtils.addFreeImageSpan(mContext, CheckInput.ToDBC(courselists.get(position).getCourseName()).replace(" ", "")));

            } else {
                hodler.masterImg.setVisibility(View.GONE);
                hodler.title.setText(CheckInput.ToDBC(courselists.get(position).getCourseName()).replace(" ", ""));
            }
        }

        // In this adapter these two views are hidden on every bind.
        hodler.More.setVisibility(View.GONE);
        hodler.discountTv.setVisibility(View.GONE);

        ImageLoaderHelper.getInstance().displayImage(courselists.get(position).getListIcon(), hodler.photoImg);
        hodler.teacherTv.setText(courselists.get(position).getMentorName());
        hodler.infoTv.setText(courselists.get(position).getPosition());
        // A null or empty total shows zero for both counts. Otherwise the total and the
        // updated-course count are joined into one line.
        if (courselists.get(position).getCourseTotal() != null && !"".equals(courselists.get(position).getCourseTotal())) {
            hodler.courseinfoTv.setText("共" + courselists.get(position).getCourseTotal() + "节   已上线" + courselists.get(position).getUpdateCourseCount() + "节");
        } else {
            hodler.courseinfoTv.setText("共0节   已上线0节");
        }
        // Each bind replaces the row's listener. The listener captures the final position and
        // reads the list when tapped, so it opens whichever course is at that index then.
        hodler.rel.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Course course = courselists.get(position);
                UMengHelper.uMengStatisticsCourseClick(mContext, course.getId(), course.getCourseName());

                PageJumpUtils.jumpToCoursePage(mContext, course.getId());
            }
        });
        return convertView;
    }

    /**
     * Holds the child views found once per inflated row, so rebinding a recycled row needs no
     * repeated findViewById lookups.
     */
    public class ViewHodler {
        ImageView photoImg;
        ImageView ishaveImg;
        ImageView More;
        ImageView masterImg;
        ImageView openImg;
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
