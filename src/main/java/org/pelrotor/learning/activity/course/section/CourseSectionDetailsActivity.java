/*
 * Shows one course section's video, with a clarity list and a resume point, above a RecyclerView
 * holding the section text, related recommendations and comments. initData reads the page
 * parameters and asks the presenter for details. refreshSectionDetails then requests
 * recommendations, and refreshNews requests comments; each result is appended to the shared items
 * list. A Timer task started in initUI counts played seconds into time and playVideoTotalTime
 * under timeLock, and uploads time every three minutes. finishPage hands the unsent seconds and
 * the playback position to a background thread, which uploads them and saves a local resume
 * record.
 */
package org.pelrotor.learning.activity.course.section;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.base.BaseVideoPlayerActivity;
import org.pelrotor.learning.adapter.comment.detail.DetailCommentListItemViewBinder;
import org.pelrotor.learning.adapter.comment.detail.DetailCommentListViewHolder;
import org.pelrotor.learning.adapter.course.section.SectionItemViewBinder;
import org.pelrotor.learning.adapter.course.section.recommend.SectionRecommendListViewBinder;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bean.SwitchVideoModel;
import org.pelrotor.learning.data.bean.comment.course.CourseSectionComment;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.section.SectionDetail;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.data.bussnis.courseSection.CourseSectionPageParams;
import org.pelrotor.learning.utils.SqliteDao;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.ShareHelper;
import org.pelrotor.learning.view.LTAlertTextDialog;
import org.pelrotor.learning.view.SampleVideo;
import org.pelrotor.learning.widget.SharePopupWindow;
import org.pelrotor.learning.widget.expandrecyclerview.SpaceItemDecoration;

/**
 * Also serves as the share popup's callback, through share, and as the comment list's callback,
 * through moreComment and itemClicked.
 */
public class CourseSectionDetailsActivity extends BaseVideoPlayerActivity<CourseSectionDetailsContract.Presenter> implements CourseSectionDetailsContract.View, SharePopupWindow.ShareCallback, DetailCommentListViewHolder.DetailCommentCallback<CourseSectionComment> {
    /**
     * Request code used both for the publish-comment page and for the login page shown to users
     * who are not logged in; onActivityResult handles both under this one code.
     */
    private static final int REQUEST_CODE_PUBLISH_COMMENT = 1;

    @BindView(R.id.video_player)
    SampleVideo videoPlayer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.tv_study_complete)
    TextView tvStudyComplete;//完成按钮
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.ll_study_complete_container)
    LinearLayout llStudyCompleteContainer;

    /**
     * items is the adapter's backing list: an optional section-detail row at index 0, then the
     * recommendation and comment lists appended as they arrive.
     */
    private MultiTypeAdapter mAdapter;
    private Items items;

    @Inject
    CourseSectionDetailsPresenter mPresenter;
    private SharePopupWindow sharePopupWindow;

    /***
     * current course id
     * */
    private String courseId;
    /***
     * current section id
     * */
    private String sectionId;
    /***
     * current course info
     * */
    private Course course;
    private CourseSectionPageParams pageParams;
    //计算视频播放总时长计时
    private long playVideoTotalTime;
    private Timer timer;
    private static int delay = 1 * 1000;  //1秒
    private static int period = 1 * 1000;  //1秒
    /**
     * Playback position read from the media player in finishPage; it is uploaded as the cutoff
     * time and stored in the local SqliteDao record.
     */
    long CURRENTPOSITION;
	/**
	 * Read from Shared in initData and passed with sectionId to every SqliteDao call; the save on
	 * exit is skipped when it is empty.
	 */
	String customerId;
	
	/**
	 * Runs on the Timer thread once per tick and counts only ticks where the player reports state
	 * 2; ticks in any other state add nothing.
	 */
	private TimerTask statisticsLearnTimeTask = new TimerTask() {
		@Override
		public void run() {
			synchronized (timeLock) {
			// state 2: playing
			if (null != videoPlayer && videoPlayer.getCurrentState() == 2) {
				time++;
				playVideoTotalTime++;
			}
			// When time reaches 180 seconds, the batch is uploaded and time restarts at 0; for
			// example, after 180 playing ticks the presenter receives "180", while
			// playVideoTotalTime keeps growing for the study-complete check.
			if (time >= 3*60 && mPresenter != null) {
				mPresenter.statisticsLearnTime(CourseSectionDetailsActivity.this, courseId, sectionId, String.valueOf(time));
				time = 0;
			}
			}
		}
	};
    
    /**
     * Played seconds not yet uploaded; the timer task, finishPage and stopTimer all change it only
     * while holding timeLock.
     */
    private int time;
    private final Object timeLock = new Object();
    /** Leftover seconds taken from time in finishPage for the exit upload. */
    private int leftoverTime;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_course_section_details;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();
        mAdapter = new MultiTypeAdapter();
        items = new Items();
        mAdapter.register(SectionDetail.class, new SectionItemViewBinder());
        // Two binders share CommonList rows, and the linker picks one per item: type "community"
        // goes to the recommendation binder, and any other type, including null, goes to the
        // comment binder.
        mAdapter.register(CommonList.class)
                .to(new SectionRecommendListViewBinder(), new DetailCommentListItemViewBinder().setCallback(this))
                .withClassLinker(new ClassLinker<CommonList>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<CommonList, ?>> index(int position, @NonNull CommonList commonList) {
                        return "community".equals(commonList.getType()) ? SectionRecommendListViewBinder.class : DetailCommentListItemViewBinder.class;
                    }
                });
        mAdapter.setItems(items);
        rvDataList.setAdapter(mAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(this));
        rvDataList.addItemDecoration(new SpaceItemDecoration(this, R.dimen.dp_10));
        
        // The timer starts together with the UI, but its ticks count only once the player is in
        // the playing state.
        startTimer();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        customerId = new Shared(getApplicationContext()).getId();
        if (getIntent() != null) {
            // With no params, sectionId becomes "" and course a new Course; if the params carry a
            // null course, courseId becomes "".
            pageParams = (CourseSectionPageParams) getIntent().getParcelableExtra("courseSectionParams");
            sectionId = pageParams != null ? pageParams.getSectionId() : "";
            course = pageParams != null ? pageParams.getCourse() : new Course();
            courseId = course != null ? course.getId() : "";
        }
        // Built after courseId is set, because the share link is derived from it.
        sharePopupWindow = new SharePopupWindow(this, ShareHelper.getInstance().getCourseShareLink(courseId));
        sharePopupWindow.setShareCallback(this);
        // Starts the load chain: details first, then recommendations, then comments, each
        // requested from the previous callback.
        mPresenter.requestSectionDetails(this, courseId, sectionId);
    }

    @Override
    public void refreshSectionDetails(SectionDetail sectionDetail) {
        // A null detail ends the chain here, so no recommendation or comment request is made.
        if (sectionDetail != null) {
            //刷新完成数据
            refreshStudyStatus(sectionDetail);
            //刷新播放器信息
            refreshVideoPlayer(sectionDetail);
            tvTitle.setText(sectionDetail.getSectionName());
            // The detail row is added only when the section has descriptive text, and it is
            // inserted at position 0, above any lists.
            if (!TextUtils.isEmpty(sectionDetail.getSectionInfo())) {
                items.add(0, sectionDetail);
                mAdapter.notifyItemInserted(0);
            }
            //获取最新相关推荐
            mPresenter.requestSectionNewRecommend(this, courseId, sectionId);
        }
    }

    @Override
    public void refreshStudyStatus(SectionDetail sectionDetail) {
        // Once the section is marked complete, the label and its container are both disabled, and
        // the label text switches to the completed string.
        tvStudyComplete.setEnabled(!LTLogicUtils.isTrue(sectionDetail.getIsComplete()));
        tvStudyComplete.setText(LTLogicUtils.isTrue(sectionDetail.getIsComplete()) ? R.string.completlearn : R.string.completlearnNo);
        llStudyCompleteContainer.setEnabled(!LTLogicUtils.isTrue(sectionDetail.getIsComplete()));
    }

    @Override
    public void refreshNews(CommonList<NewsDetails> newsDetailsSectionList) {
        if (newsDetailsSectionList != null) {
            // A missing or empty recommendation list adds no row.
            if (newsDetailsSectionList.getDataList() != null && newsDetailsSectionList.getDataList().size() > 0) {
                // A list already present, found by equals, is only redrawn in place; a new list is
                // appended at the end. For example, with two rows, prePos is 2 and one item is
                // inserted at index 2, then the view scrolls back to the top.
                if (items.contains(newsDetailsSectionList)) {
                    mAdapter.notifyItemChanged(items.indexOf(newsDetailsSectionList));
                } else {
                    int prePos = items.size();
                    items.add(newsDetailsSectionList);
                    mAdapter.notifyItemRangeInserted(prePos, items.size() - prePos);
                    rvDataList.scrollToPosition(0);
                }
            }
        }
        // Comments are requested whatever the recommendation result was, including null.
        mPresenter.courseSectionCommentList(this, courseId, sectionId);
    }

    @Override
    public void refreshComment(CommonList<CourseSectionComment> courseSectionCommentSectionList) {
        if (courseSectionCommentSectionList != null) {
            // Unlike refreshNews, this adds the comment list even when its data list is empty.
            if (items.contains(courseSectionCommentSectionList)) {
                mAdapter.notifyItemChanged(items.indexOf(courseSectionCommentSectionList));
            } else {
                int prePos = items.size();
                items.add(courseSectionCommentSectionList);
                mAdapter.notifyItemRangeInserted(prePos, items.size() - prePos);
                rvDataList.scrollToPosition(0);
            }
        }
    }

    /**
     * 填充播放器信息
     *
     * @param sectionDetail
     */
    private void refreshVideoPlayer(SectionDetail sectionDetail) {

        // One clarity entry is added per non-empty URL, in MD, HD, FHD order; an empty list still
        // reaches setUp.
        List<SwitchVideoModel> list = new ArrayList<>();
        if (sectionDetail.getSectionVideoMD() != null && !sectionDetail.getSectionVideoMD().equals("")) {
            String source1 = sectionDetail.getSectionVideoMD();
            SwitchVideoModel switchVideoModel = new SwitchVideoModel("标清", source1);
            list.add(switchVideoModel);
        }
        if (sectionDetail.getSectionVideoHD() != null && !sectionDetail.getSectionVideoHD().equals("")) {
            String source2 = sectionDetail.getSectionVideoHD();
            SwitchVideoModel switchVideoModel = new SwitchVideoModel("高清", source2);
            list.add(switchVideoModel);
        }
        if (sectionDetail.getSectionVideoFHD() != null && !sectionDetail.getSectionVideoFHD().equals("")) {
            String source3 = sectionDetail.getSectionVideoFHD();
            SwitchVideoModel switchVideoModel = new SwitchVideoModel("超清", source3);
            list.add(switchVideoModel);
        }
        videoPlayer.setUp(list, false, null, sectionDetail.getCourseName());

        long localTime = 0; long serviceTime = (long) 0;
        // The local record for this customer and section supplies its own cutoff time; the record
        // is queried twice, once to test for null and once to read the value.
        if (new SqliteDao(this, customerId, sectionId, CURRENTPOSITION, playVideoTotalTime).query() != null) {
        	localTime = new SqliteDao(this, customerId, sectionId, CURRENTPOSITION, playVideoTotalTime).query().getCutoffTime();
        }
        if (sectionDetail.getCutoffTime() != null) {
        	serviceTime = Long.valueOf(sectionDetail.getCutoffTime());
        }
        // The larger of the two saved positions wins. For example, local 120000 and server 90000
        // seek to 120000; on a tie, or when neither is saved, the server value (0 by default) is
        // used.
        if (localTime > serviceTime) {
        	videoPlayer.setSeekOnStart(localTime);
        } else {
        	videoPlayer.setSeekOnStart(serviceTime);
        }
        videoPlayer.startPlayLogic();
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getTitleTextView().setText(sectionDetail.getCourseName());
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.showStartBtn(true);
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerCourseSectionDetailsComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .courseSectionDetailsModule(new CourseSectionDetailsModule(this))
                .build().inject(this);
    }

    @Override
    protected @NonNull
    StandardGSYVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * Locking the player or leaving fullscreen closes any open clarity dialog.
     */
    @Override
    protected void onLockClicked(View view, boolean lock) {
        if (videoPlayer != null) {
            videoPlayer.dismissVideoClarityDialog();
        }
    }

    @Override
    protected void onVideoQuitFullscreen(String url, Object... objects) {
        if (videoPlayer != null) {
            videoPlayer.dismissVideoClarityDialog();
        }
 
    }

    /**
     * The play icon is shown after the video finishes or stops, and the pause icon while it plays.
     */
    @Override
    protected void onVideoAutoComplete(String url, Object... objects) {
        videoPlayer.setPlayButton(R.mipmap.course_video_vertical_btn_play);
    }

    @Override
    protected void playVideoUI() {
        videoPlayer.setPlayButton(R.mipmap.course_video_vertical_btn_pause);
    }

    @Override
    protected void stopVideoUI() {
        videoPlayer.setPlayButton(R.mipmap.course_video_vertical_btn_play);
        videoPlayer.showStartBtn(true);
    }

    @OnClick({R.id.iv_back, R.id.ll_discuss_container, R.id.ll_study_complete_container, R.id.ll_share_container,R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        	// Both share views open the same popup.
        	case R.id.iv_share:
        	case R.id.ll_share_container:
                sharePopupWindow.show();
                break;
            case R.id.iv_back:
                finishPage();
                break;
            case R.id.ll_discuss_container:
                comment();
                break;
            case R.id.ll_study_complete_container:
            	// Completion needs at least 5 * 60 = 300 counted seconds in this activity
            	// instance; at 299, for example, the toast shows and no request is sent.
            	if (playVideoTotalTime < 5*60) {
            		LTAlertTextDialog.show(this, this.getString(R.string.format_course_section_study_time_toast), false);
            	} else {
	            	mPresenter.completeSectionStudy(this, courseId, sectionId);
            	}
                break;
        }
    }

    private void comment() {
        if (LTLogicUtils.isLogin(this)) {
            PageJumpUtils.jumpToPublishCourseSectionCommentPage(this, courseId, sectionId, REQUEST_CODE_PUBLISH_COMMENT);
        } else {
            PageJumpUtils.jumpToLoginPage(this, REQUEST_CODE_PUBLISH_COMMENT, REQUEST_CODE_PUBLISH_COMMENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PUBLISH_COMMENT:
                // Only a successful result forwards the returned "commentModel" to the presenter;
                // other result codes are ignored.
                if (resultCode == Activity.RESULT_OK) {
                    CourseSectionComment comment = (CourseSectionComment) data.getParcelableExtra("commentModel");
                    mPresenter.publishCommentSuccess(this, comment);
                }
                break;
        }
    }

    @Override
    protected String getPageName() {
        return "章节详情";
    }

    @Override
    public void share(Platform platform) {
        // Sharing is skipped when injection has not set the presenter.
        if (mPresenter != null) {
            mPresenter.shareCourse(this, course, platform);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the counting timer; seconds still in time are not uploaded here, only in
        // finishPage.
        super.onDestroy();
        stopTimer();
    }
    
    @Override
    protected void finishPage() {
    	// The position is read on the calling thread before the page closes; the worker thread
    	// only reads the stored field.
    	CURRENTPOSITION = GSYVideoManager.instance().getMediaPlayer().getCurrentPosition();
    	synchronized (timeLock) {
    		// Moving time into leftoverTime and zeroing it under the lock stops the timer task
    		// from uploading the same seconds a second time.
    		leftoverTime = time;
    		time = 0;
    	}
    	// The uploads run on a new thread, so closing the page does not wait for them.
    	new Thread(new playVideoTotalTimeThread()).start();
    	super.finishPage();
    }
    
    /**
     * Sends the cutoff position, then any leftover seconds, then saves the position and total time
     * locally; it does all of this only when a presenter exists.
     */
    public class playVideoTotalTimeThread implements Runnable{
    	@Override
    	public void run() {
			if (mPresenter != null) {
				mPresenter.cutoffTime(CourseSectionDetailsActivity.this, sectionId, "" + CURRENTPOSITION);
				//剩余总时间上传
				if (leftoverTime > 0 ) {
					mPresenter.statisticsLearnTime(CourseSectionDetailsActivity.this, courseId, sectionId, String.valueOf(leftoverTime));
				}

				// The local save is skipped when either customerId or sectionId is empty.
				if (!TextUtils.isEmpty(customerId) && !TextUtils.isEmpty(sectionId)) {
					new SqliteDao(getApplicationContext(), customerId, sectionId, CURRENTPOSITION, playVideoTotalTime).change();
				}
			}
		}
    }
    
    /**
     * Cancels the Timer and its task, drops both references and zeroes time, which discards any
     * seconds not yet uploaded.
     */
    private void stopTimer() {
    	if (timer != null) {
    		timer.cancel();
    		timer = null;
    	}
    	if (statisticsLearnTimeTask != null) {
    		statisticsLearnTimeTask.cancel();
    		statisticsLearnTimeTask = null;
    	}
    	synchronized (timeLock) {
    		time = 0;
    	}
    }

    /**
     * The first tick comes after delay and later ticks every period; both are 1000 ms, so each
     * counted tick equals one second.
     */
    private void startTimer() {
    	if (timer == null) {
    		timer = new Timer();
    	}
    	if (statisticsLearnTimeTask != null) {
    		timer.schedule(statisticsLearnTimeTask, delay, period);
    	}
    }

	@Override
	public void moreComment() {
		PageJumpUtils.jumpToCourseSectionCommentListPage(this, courseId, sectionId);
	}

	@Override
	public void itemClicked(CourseSectionComment comment, int position) {
        if (LTLogicUtils.isLogin(this)) {
            PageJumpUtils.jumpToPublishCourseSectionCommentPage(this, comment, REQUEST_CODE_PUBLISH_COMMENT);
        } else {
            PageJumpUtils.jumpToLoginPage(this, REQUEST_CODE_PUBLISH_COMMENT, REQUEST_CODE_PUBLISH_COMMENT);
        }	
	}
}
