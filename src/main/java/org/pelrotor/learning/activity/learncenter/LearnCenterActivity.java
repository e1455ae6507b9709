/*
 * Shows a course's sections as a list with a completion count and lets the user open a section.
 * onCreate reads the course from the intent and asks the injected presenter to load the sections.
 * Results come back through success, loadingFail and refreashCommit, and pull-to-refresh repeats
 * the same load. Tapping a row stores its index in positions; a later study-complete event marks
 * that row done and raises learns. The list field is shared: success fills it, loadingFail empties
 * it, and the adapter reads and displays it.
 */
package org.pelrotor.learning.activity.learncenter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.section.SectionDetail;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.pelrotor.learning.view.CircleView;

public class LearnCenterActivity extends BaseActivity implements LearnCenterContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.circleview)
    CircleView circleview;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.learnLv)
    RecyclerView learnLv;
    /**
     * Null until the first success with data; studyComplete only touches it when list has entries,
     * and only success adds them.
     */
    LearnAdapter adapter;
    /**
     * learns counts the sections whose isComplete is "1"; positions is the index of the last
     * tapped row.
     */
    int learns = 0;
    int positions = 0;
    String isopen;
    String ishave;
    private Course course;
    private String courseId;
    @Inject
    LearnCenterPresenter learnCenterPresenter;
    @BindView(R.id.loading_fail)
    RelativeLayout loadingFail;
    List<SectionDetail> list;
    @BindView(R.id.progressTv)
    TextView progressTv;
    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout recyclerViewFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_center);
        ButterKnife.bind(this);
        hideTopView();
        // The course extra may be absent; then courseId stays null and the load below is still
        // made with it.
        course = getIntent().getParcelableExtra("course");
        list = new ArrayList<>();
        if (course != null) {
            titleTv.setText(course.getCourseName());
            courseId = course.getId();
        }
        // Requires learnCenterPresenter to have been filled already by initInject through the
        // Dagger component.
        learnCenterPresenter.learnCenter(this, courseId);
        try {
            // Each pull-down reloads the same course; the presenter calls refreashCommit when a
            // response or failure arrives, which stops the refresh.
            recyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    learnCenterPresenter.learnCenter(LearnCenterActivity.this, courseId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        addSubscription(RxBusUtils.studyCompleteSubscription(new LearnCenterContract.ActionCallback() {
            @Override
            public void studyComplete() {
                // Marks only the last tapped row, and only once. If the row is already "1", or
                // positions is past the end after a reload shrank the list, learns stays the same.
                if (list != null && list.size() > positions && !"1".equals(list.get(positions).getIsComplete())) {
                    learns++;
                    list.get(positions).setIsComplete("1");
                    adapter.notifyItemChanged(positions);
                }
                // Integer division gives 1 once learns reaches the list size. With 4 sections,
                // learns 4 shows 已修完该课程; learns 3 gives 3/4 = 0 and shows 已完成3/4.
                if (learns != 0 && list != null && list.size() > 0 && (learns / list.size()) == 1) {
                    progressTv.setText("已修完该课程");
                } else {
                    progressTv.setText("已完成" + learns + "/" + (list != null ? list.size() : 0));
                }
            }

        }));
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // Builds the screen's component with this activity as the view and injects
        // learnCenterPresenter.
        DaggerLearnCenterConponent.builder()
                .lTApplicationComponent(applicationComponent)
                .learnCenterModule(new LearnCenterModule(this))
                .build()
                .inject(this); // 注入
    }

    @OnClick({R.id.back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // Result code 888 is set on both exits, this button and the back key in onKeyDown,
                // so the caller sees the same result either way.
                setResult(888);
                finish();
                break;
        }
    }

    @Override
    public void openProgressDialogs(String msg) {
        openProgressDialog(msg);
    }

    @Override
    public void closeProgressDialogs() {
        closeProgressDialog();
    }

    @Override
    public void inputToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * Receives the sections as nested lists and flattens them, in order, into list, replacing
     * whatever was there.
     */
    @Override
    public void success(List<List<SectionDetail>> lists) {
        loadingFail.setVisibility(View.GONE);
        if (list != null && list.size() > 0) {
            list.clear();
        }
        //刷新的时候完成度清空
        learns = 0;
        // Only non-empty input refills, recounts and rebuilds. With null or empty lists, list is
        // left cleared and neither the progress text nor the adapter is touched.
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                list.addAll(lists.get(i));
            }
            for (int j = 0; j < list.size(); j++) {
                // Recounts completion from scratch, since learns was zeroed above; for example,
                // flags 1, 0, 1 give learns 2 and the text 已完成2/3.
                if (list.get(j).getIsComplete().equals("1")) {
                    learns++;
                }
            }
            if (learns != 0 && (learns / list.size()) == 1) {
                progressTv.setText("已修完该课程");
            } else {
                progressTv.setText("已完成" + learns + "/" + list.size());
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            learnLv.setNestedScrollingEnabled(false);
            learnLv.setLayoutManager(linearLayoutManager);
            // Each load makes a new adapter over the same list object, so studyComplete's edits to
            // list show after notifyItemChanged.
            adapter = new LearnAdapter(this, list);
            learnLv.setAdapter(adapter);
        }
    }

    @Override
    public void refreashCommit() {
        recyclerViewFrame.refreshComplete();
    }

    @Override
    public void loadingFail() {
        // Empties the shared list and tells any existing adapter, so the old rows vanish behind
        // the failure layout; success hides that layout again.
        if (list != null && list.size() > 0) {
            list.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadingFail.setVisibility(View.VISIBLE);
    }

    /**
     * Adapter over the activity's section list. Each row shows a title, a completion icon and a
     * duration, and tapping the title of an online row opens that section.
     */
    public class LearnAdapter extends RecyclerView.Adapter<LearnAdapter.ViewHolder> {
        Context context;
        List<SectionDetail> lists;
        private LayoutInflater mInflater;

        public LearnAdapter(Context context, List<SectionDetail> list) {
            mInflater = LayoutInflater.from(context);
            this.context = context;
            this.lists = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflated without attaching, because the RecyclerView attaches the row itself.
            View convertView = mInflater.inflate(R.layout.learn_item,
                    parent, false);

            ViewHolder viewHolder = new ViewHolder(convertView);
            viewHolder.learn_p = (ImageView) convertView.findViewById(R.id.learn_p);
            viewHolder.listesionImg = (ImageView) convertView.findViewById(R.id.listesionImg);
            viewHolder.titleTv = (TextView) convertView.findViewById(R.id.titleTv);
            viewHolder.tiemRel = (RelativeLayout) convertView.findViewById(R.id.tiemRel);
            viewHolder.tiem = (TextView) convertView.findViewById(R.id.tiem);
            viewHolder.timeTv = (TextView) convertView.findViewById(R.id.timeTv);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder hodler, final int position) {

            hodler.titleTv.setText(lists.get(position).getSectionName());

            // Rows with a null status keep only their title, with no colors, icons or duration
            // applied.
            if (null != lists.get(position).getStatus()) {
                //0:代表未上线，1代表上线
                if (lists.get(position).getStatus().equals("0")) {
                    hodler.titleTv.setTextColor(Color.parseColor("#B4B4B4"));
                    hodler.timeTv.setText("(待上线)");
                    hodler.timeTv.setTextColor(Color.parseColor("#B4B4B4"));
                    hodler.listesionImg.setImageResource(R.drawable.course_centre_video_wsx);
                } else {
                    if ((lists.get(position).getIsComplete()).equals("0")) {
                        hodler.learn_p.setImageResource(R.drawable.course_centre_img_unfinish);
                        hodler.titleTv.setTextColor(Color.parseColor("#000000"));
                        hodler.timeTv.setTextColor(Color.parseColor("#000000"));
                        hodler.listesionImg.setImageResource(R.drawable.course_centre_video_unfinish);
                    } else {
                        hodler.learn_p.setImageResource(R.drawable.course_centre_img_finish);
                        hodler.titleTv.setTextColor(Color.parseColor("#1E5EA7"));
                        hodler.timeTv.setTextColor(Color.parseColor("#1E5EA7"));
                        hodler.listesionImg.setImageResource(R.drawable.course_centre_video_finish);
                    }
                    // Duration is in seconds. For 3725, h is 1, m is 125/60 = 2 and s is 5, giving
                    // "(1:02:05)"; for 125, h is 0, giving "(02:05)". Minutes and seconds are
                    // padded to two digits.
                    if (lists.get(position).getDuration() != 0) {
                        int h = (lists.get(position).getDuration() / 3600);// 小时
                        int m = ((lists.get(position).getDuration() % 3600) / 60);// 分钟
                        int s = (lists.get(position).getDuration() % 60);// 秒
                        String ms, ss;
                        if (m >= 0 && m < 10) {
                            ms = "0" + m;
                        } else {
                            ms = m + "";
                        }
                        if (s >= 0 && s < 10) {
                            ss = "0" + s;
                        } else {
                            ss = s + "";
                        }
                        if (h <= 0) {
                            hodler.timeTv.setText("(" + ms + ":" + ss + ")");
                        } else {
                            hodler.timeTv.setText("(" + h + ":" + ms + ":" + ss + ")");
                        }
                    } else {
                        // A zero duration is shown by appending "(00:00)" to the title itself, not
                        // to timeTv.
                        hodler.titleTv.setText(lists.get(position).getSectionName() + "(00:00" + ")");
                    }
                }
            }
            // position is captured as a final value here, so the listener uses the index from bind
            // time.
            hodler.titleTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Offline sections ("0") ignore taps. The
                    // tapped index is stored so studyComplete marks that row.
                    if (!"0".equals(lists.get(position).getStatus())) {
                        positions = position;
                        PageJumpUtils.jumpToCourseSectionDetailPage(LearnCenterActivity.this, course, lists.get(position).getId());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {

            // Counts the activity's list, which is the same object passed to the constructor as
            // lists.
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView learn_p, listesionImg;
            TextView titleTv, tiem, timeTv;
            RelativeLayout tiemRel;

            public ViewHolder(View arg0) {
                super(arg0);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key only on key-down and finishes with the same 888 result as the back
        // image; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(888);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected String getPageName() {
        return "章节列表";
    }
}
