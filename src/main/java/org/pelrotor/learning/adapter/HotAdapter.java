/*
 * Binds a list of Course objects to course_item rows, with an optional single header above the
 * first row. getView reuses the holder cached in a recycled row's tag, or inflates a row and
 * caches its views. When the header flag is set, getView shows the header only at position 0. It
 * then binds the image, normalised name, teacher, position text and course counts. Two clicks are
 * wired: the row records a click statistic and opens that course, and the More icon starts
 * ExcellentCourseListActivity.
 */
package org.pelrotor.learning.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.list.excellent.ExcellentCourseListActivity;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.UMengHelper;

/**
 * 推荐课程
 */
public class HotAdapter extends BaseAdapter {

    List<Course> hotCourselist;
    /**
     * When true, position 0 shows a header with a fixed title and icon and every other row hides
     * it. When false, the header views are not touched here.
     */
    boolean isYse;
    private Context mContext;

    /**
     * The flag arrives as a Boolean and is unboxed on assignment, so passing null throws a
     * NullPointerException.
     */
    public HotAdapter(Context mContext,
                      List<Course> hotCourselist, Boolean isYse) {

        this.isYse = isYse;
        this.mContext = mContext;
        this.hotCourselist = hotCourselist;

    }

    @Override
    public int getCount() {
        return hotCourselist.size();
    }

    @Override
    public Object getItem(int position) {
        return hotCourselist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        // Reuses the cached holder when the recycled row has one; otherwise inflates course_item
        // and looks up its child views once.
        if (convertView != null && null != convertView.getTag()) {
            hodler = (ViewHodler) convertView.getTag();
        } else {

            convertView = View.inflate(mContext, R.layout.course_item, null);
            hodler = new ViewHodler();
            hodler.photoImg = (ImageView) convertView.findViewById(R.id.photoImg);
            hodler.More = (ImageView) convertView.findViewById(R.id.More);
            hodler.jinxuanImg = (ImageView) convertView.findViewById(R.id.jinxuanImg);
            hodler.openImg = (ImageView) convertView.findViewById(R.id.openImg);
            hodler.ishaveImg = (ImageView) convertView.findViewById(R.id.ishaveImg);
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
                hodler.titleTv.setText("精品课程");
                hodler.openImg.setImageResource(R.drawable.course_label_best);
            } else {
                hodler.titleRel.setVisibility(View.GONE);
                // The title text is cleared as well as hidden, so a recycled first row does not
                // carry its header text onto a later row.
                hodler.titleTv.setText("");
            }

        }

        // Here openTv visibility follows only the open-class flag; its text is left as the layout
        // sets it, and status is not consulted.
        if (hotCourselist.get(position).isOpenClass()) {
            hodler.openTv.setVisibility(View.VISIBLE);
        } else {
            hodler.openTv.setVisibility(View.GONE);

        }
        ImageLoaderHelper.getInstance().displayImage(hotCourselist.get(position).getListIcon(), hodler.photoImg);
        // Each name goes through CheckInput.ToDBC and then has every plain space removed before
        // display.
        hodler.title.setText(CheckInput.ToDBC(hotCourselist.get(position).getCourseName()).replace(" ", ""));

        hodler.teacherTv.setText(hotCourselist.get(position).getMentorName());

        hodler.infoTv.setText(hotCourselist.get(position).getPosition());
        // A null or empty total falls back to zero for both counts. Otherwise the total and the
        // updated count fill the count line.
        if (hotCourselist.get(position).getCourseTotal() != null && !"".equals(hotCourselist.get(position).getCourseTotal())) {
            hodler.courseinfoTv.setText("共" + hotCourselist.get(position).getCourseTotal() + "节   已上线" + hotCourselist.get(position).getUpdateCourseCount() + "节");
        } else {
            hodler.courseinfoTv.setText("共0节   已上线0节");
        }

        // The listener captures the final position and looks the course up at tap time, records
        // the click statistic, then jumps to that course's page.
        hodler.rel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Course course = hotCourselist.get(position);
                UMengHelper.uMengStatisticsCourseClick(mContext, course.getId(), course.getCourseName());

                PageJumpUtils.jumpToCoursePage(mContext, course.getId());
            }
        });
        // Every row's More icon opens the same list screen, with no extras, whichever row it sits
        // in.
        hodler.More.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ExcellentCourseListActivity.class);
                mContext.startActivity(intent);

            }
        });
        return convertView;
    }

    public class ViewHodler {
        ImageView photoImg;
        ImageView ishaveImg;
        ImageView More;
        ImageView jinxuanImg;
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
