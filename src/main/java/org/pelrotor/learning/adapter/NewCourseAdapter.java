/*
 * Binds Course records to course_item rows for a list of the newest courses. getView reuses rows
 * through a ViewHodler kept in the row's tag. It fills each row with the icon, a normalised title,
 * the mentor, the position and an episode summary. When the isYse flag is set, the first row also
 * shows a section header. Tapping a row logs the click through UMengHelper and then opens that
 * course's page. The More button opens NewCourseListActivity.
 */
package org.pelrotor.learning.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.list.newest.NewCourseListActivity;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.UMengHelper;

public class NewCourseAdapter extends BaseAdapter {
	private Context mContext;
	List<Course> hotCourselist;
	/**
	 * Set once in the constructor; when true, position 0 carries the "最新课程" header and every other
	 * row hides it.
	 */
	boolean isYse;
	public NewCourseAdapter(Context mContext,List<Course> hotCourselist,Boolean isTrue ){
		this.mContext=mContext;
		this.hotCourselist=hotCourselist;
		this.isYse=isTrue;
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
	public View getView(final int position, View child, ViewGroup parent) {
		ViewHodler hodler;
		// Inflation runs when there is no recycled row or the recycled row has no holder tag;
		// otherwise the cached views are reused.
		if(child==null||child.getTag()==null){
			child=View.inflate(mContext, R.layout.course_item, null);
			hodler=new ViewHodler();
			hodler.photoImg=(ImageView) child.findViewById(R.id.photoImg);
			hodler.More=(ImageView) child.findViewById(R.id.More);
			hodler.newImg=(ImageView) child.findViewById(R.id.newImg);
			hodler.openImg=(ImageView) child.findViewById(R.id.openImg);
			hodler.ishaveImg=(ImageView) child.findViewById(R.id.ishaveImg);
			hodler.title=(TextView) child.findViewById(R.id.title);
			hodler.teacherTv=(TextView) child.findViewById(R.id.teacherTv);
			hodler.discountTv=(TextView) child.findViewById(R.id.discountTv);
			hodler.nowMoeny=(TextView) child.findViewById(R.id.nowMoeny);
			hodler.titleTv=(TextView) child.findViewById(R.id.titleTv);
			hodler.titleRel=(RelativeLayout) child.findViewById(R.id.titleRel);
			hodler.rel=(RelativeLayout) child.findViewById(R.id.rel);
			hodler.infoTv=(TextView) child.findViewById(R.id.infoTv);
			hodler.courseinfoTv=(TextView) child.findViewById(R.id.courseinfoTv);
			hodler.openTv=(TextView) child.findViewById(R.id.openTv);
			child.setTag(hodler);
		}else{
			hodler=(ViewHodler) child.getTag();
		}
		if(isYse){
			// Both cases set the header's visibility and text, so a recycled first row does not
			// leave its header on a later row. The label image is only set on position 0.
			if(position==0){
				hodler.titleRel.setVisibility(View.VISIBLE);
				hodler.titleTv.setText("最新课程");
				hodler.openImg.setImageResource(R.drawable.course_label_new);
			}else{
				hodler.titleRel.setVisibility(View.GONE);
				hodler.titleTv.setText("");		
			}
		}
			ImageLoaderHelper.getInstance().displayImage(hotCourselist.get(position).getListIcon(), hodler.photoImg);
			// The name passes through CheckInput.ToDBC, and then every ASCII space is removed.
			hodler.title.setText(CheckInput.ToDBC(hotCourselist.get(position).getCourseName()).replace(" ", ""));
			hodler.teacherTv.setText(hotCourselist.get(position).getMentorName());
			hodler.infoTv.setText(hotCourselist.get(position).getPosition());
			// A null or empty total falls back to zero counts. For example, a total of "12" with
			// "5" updated gives "共12节   已上线5节".
			if(!(hotCourselist.get(position).getCourseTotal()==null)&&!"".equals(hotCourselist.get(position).getCourseTotal())){
			hodler.courseinfoTv.setText("共"+hotCourselist.get(position).getCourseTotal()+"节"+"   已上线"+hotCourselist.get(position).getUpdateCourseCount()+"节");
			}else{
				hodler.courseinfoTv.setText("共0节"+"   已上线0节");
			}
			// A new listener is set on each bind, so a recycled row acts on its current position,
			// not the one it was made for.
			hodler.rel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// The item is read again at click time, so it reflects whatever the list holds
					// at that index then.
					Course item = hotCourselist.get(position);					
					UMengHelper.uMengStatisticsCourseClick(mContext, item.getId(),item.getCourseName());
					PageJumpUtils.jumpToCoursePage(mContext, item.getId());
				}
			});
		
		// Every row's More button gets the same action, whatever its position.
		hodler.More.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(mContext,NewCourseListActivity.class);
				mContext.startActivity(intent);
			}
		});
		
		return child;
	}
	public class ViewHodler{
		/**
		 * More更多课程，photoImg课程图片
		 */
		ImageView More,photoImg,newImg,openImg,ishaveImg;
		/**
		 * title课程题目，teacherTv老师名称，discountTv原价，nowMoeny折后价格
		 */
		TextView title,teacherTv,discountTv,nowMoeny,titleTv,infoTv,openTv,courseinfoTv;
		/**
		 * titleRel课程ite标题显示，rel点击课程显示课程详情
		 */
		RelativeLayout titleRel,rel;
		
	}
}
