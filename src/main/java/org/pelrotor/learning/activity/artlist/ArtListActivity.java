/*
 * Shows one category page: a banner image, a title, a description that folds or unfolds, and a
 * list of courses, all loaded through the injected ArtListPresenter. onCreate binds the views,
 * sizes the banner to 16:9 of the screen width, asks the presenter for course page 1 and for the
 * category detail, and installs a touch listener that stretches the banner when the user pulls
 * down at the top. The presenter answers through the ArtListContract.View methods below. After the
 * banner's first layout, its height scales the title bar's fade in onScrollChanged.
 */
package org.pelrotor.learning.activity.artlist;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.MasterAdapter;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.bean.CategoryDetail;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.view.CustomListview;
import org.pelrotor.learning.view.GradationScrollView;

/**
 * 专业方向页面
 */

public class ArtListActivity extends BaseActivity implements ArtListContract.View, GradationScrollView.ScrollViewListener {
    @BindView(R.id.topViewImg)
    ImageView topViewImg;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.descriptionTv)
    TextView descriptionTv;
    @BindView(R.id.masterLv)
    CustomListview masterLv;
    @BindView(R.id.scrollView)
    GradationScrollView scrollView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.closeRel)
    RelativeLayout closeRel;

    /**
     * Banner height in pixels, read after the first layout; the scroll listener is only registered
     * once this is set.
     */
    private int height;
    @BindView(R.id.titelNavgation)
    RelativeLayout titelNavgation;
    @BindView(R.id.loading_fail)
    RelativeLayout loadingFail;
    @Inject
    ArtListPresenter artListPresenter;
    @BindView(R.id.descriptionTvs)
    TextView descriptionTvs;
    @BindView(R.id.ImgClose)
    ImageView ImgClose;
    @BindView(R.id.miaoshuLin)
    RelativeLayout miaoshuLin;
    /**
     * Shared display options for the banner; the loading, failure and empty-URI states all show
     * the same placeholder, and results are cached in memory and on disk.
     */
    private DisplayImageOptions ImageLoaderCoption;//图片加载器
    private boolean isshowAll = false;//描述是否全显示
    int mCurrentPage1 = 1; // 当前页
    int numPages = 0;//分页的总页数

    private List<Course> list = new ArrayList<>();//课程列表
    List<Course> tempLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_art_list);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        hideTopView();
        scrollView.smoothScrollTo(0, 0);
        metric = new DisplayMetrics();
        // Screen metrics must be filled before the banner sizing below and before any touch, since
        // both read widthPixels.
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        //设置图片加载器
        ImageLoaderCoption = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.home_list_loading_img)
                .showImageOnFail(R.mipmap.home_list_loading_img)
                .showImageForEmptyUri(R.mipmap.home_list_loading_img)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();//构建完成
        // The same category id goes to both requests; if the intent lacks the extra it is null and
        // is passed on unchanged.
        String categoryId = getIntent().getStringExtra("categoryId");
        //查询课程列表
        artListPresenter.selectCourse(categoryId, this, 1);
        //查询专业方向细节
        artListPresenter.categoryDetail(categoryId, this);
        initListeners();
        //对背景进行缩放操作
        ViewGroup.LayoutParams lp = topViewImg.getLayoutParams();
        lp.width = metric.widthPixels;
        // Integer math keeps 16:9. For example, a width of 1080 gives 1080*9/16 = 607 after
        // truncation.
        lp.height = metric.widthPixels*9/16;
        topViewImg.setLayoutParams(lp);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint({"ClickableViewAccessibility", "NewApi"})
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ViewGroup.LayoutParams lp = topViewImg  .getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // A stretch may only start while the scroll view is at its top. The first
                        // move there records the anchor Y, which gives a distance of 0 and sets
                        // mScaling. When the view is scrolled down, the break returns false so
                        // normal scrolling goes on.
                        if (!mScaling) {
                            if (scrollView.getScrollY() == 0) {
                                mFirstPosition = event.getY();
                            } else {
                                break;
                            }
                        }
                        // The pull is damped to 60%. A 100 px drag adds 60 px, so at 1080 wide the
                        // banner becomes 1140 by 1140*9/16 = 641.
                        int distance = (int) ((event.getY() - mFirstPosition) * 0.6);
                        // Dragging above the anchor does not shrink the banner; the event falls
                        // through and returns false.
                        if (distance < 0) {
                            break;
                        }
                        mScaling = true;
                        lp.width = metric.widthPixels + distance;
                        lp.height = (metric.widthPixels + distance)*9/16;
                        Log.d("dddddd", "" + metric.widthPixels + distance);
                        topViewImg.setLayoutParams(lp);
                        // Consuming the move stops the scroll view from also scrolling while the
                        // banner stretches.
                        return true;
                    case MotionEvent.ACTION_UP:
                        mScaling = false;
                        // On release, the stretch mode is reset first, and then the banner
                        // animates back to its base size.
                        replyImage();
                        break;
                }
                return false;
            }
        });

    }

    /**
     * Y position of the touch where the current pull began. It is only meaningful while mScaling
     * is true.
     */
    private float mFirstPosition = 0;
    private Boolean mScaling = false;

    @SuppressLint("NewApi")
    private void replyImage() {
        final ViewGroup.LayoutParams lp = topViewImg.getLayoutParams();
        final float w = topViewImg.getLayoutParams().width;  // 图片当前宽度
        final float h = topViewImg.getLayoutParams().height;// 图片当前高度
        final float newW = metric.widthPixels; // 图片原宽度
        // widthPixels*9/16 is computed in int before being widened to float, so the target height
        // matches the size set in onCreate.
        final float newH = metric.widthPixels*9/16;// 图片原高度
        ValueAnimator anim = ObjectAnimator.ofFloat(0.0f, 1.0f).setDuration(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取0.0f----1.0f之间的值
                float fraction = (float) animation.getAnimatedValue();
                lp.width = (int) (w - (w - newW) * fraction);
                lp.height = (int) (h - (h - newH) * fraction);
                topViewImg.setLayoutParams(lp);
            }
        });
        anim.start();
    }

    private void initListeners() {
        // The banner's height is only known after layout, so reading it waits for the global
        // layout pass.
        final ViewTreeObserver vto = topViewImg.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so that height is captured once, not on every later
                // layout.
                topViewImg.getViewTreeObserver().removeOnGlobalLayoutListener(
                        this);
                height = topViewImg.getHeight();
                // The scroll callback is attached only now, so onScrollChanged never runs while
                // height is still 0.
                scrollView.setScrollViewListener(ArtListActivity.this);
            }
        });
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // Builds the component from the application component and a module that carries this
        // activity as the view, then fills artListPresenter.
        DaggerArtListConponent.builder()
                .lTApplicationComponent(applicationComponent)
                .artListModule(new ArtListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void openProgressDialogs(String s) {
        openProgressDialog(s);
    }

    @Override
    protected String getPageName() {
        return "专业方向";
    }

    @Override
    public void closeProgressDialogs() {
        closeProgressDialog();
    }

    @Override
    public void inputToast(String s) {
        ToastUtil.showToast(this, s);
    }

    @Override
    public void loadingFail() {
        // Any failure, whether of the list or of the detail request, empties the list in place,
        // refreshes an existing adapter and shows the failure layout.
        if (list != null && list.size() > 0) {
            list.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadingFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void end() {

    }

    @Override
    public void numPages(int numPages) {

    }

    @Override
    public void courseSuccess(CategoryDetail coursedetail) {
        ImageLoader.getInstance().displayImage(coursedetail.getBannerMobile(), topViewImg, ImageLoaderCoption);
        title.setText(coursedetail.getCourseCategory());
        descriptionTv.setText(coursedetail.getDescription());
        // Both text views receive the same description; onClick only swaps which one is visible.
        descriptionTvs.setText(coursedetail.getDescription());
    }

    @Override
    public void success(List<Course> courses) {
        // A non-empty result replaces the list reference and builds a new adapter. A null or empty
        // result shows a toast and keeps the current list.
        if (courses != null && courses.size() > 0) {
            list = courses;
            setadapter();
        } else {
            ToastUtil.showToast(ArtListActivity.this, getResources().getString(R.string.noPinglun));
        }
    }

    private MasterAdapter adapter;

    private void setadapter() {
        adapter = new MasterAdapter(ArtListActivity.this, list, false, true);
        masterLv.setAdapter(adapter);
    }

    private DisplayMetrics metric;

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.backImg, R.id.miaoshuLin})
    public void onClick(View view) {
        // Tapping miaoshuLin flips isshowAll, which swaps descriptionTv for descriptionTvs and
        // changes the ImgClose icon to match. Tapping backImg closes the page.
        switch (view.getId()) {
            case R.id.miaoshuLin:
                if (isshowAll) {
                    descriptionTv.setVisibility(View.VISIBLE);
                    descriptionTvs.setVisibility(View.GONE);
                    ImgClose.setImageResource(R.mipmap.me_btn_xx_open);
                    isshowAll = false;
                } else {
                    isshowAll = true;
                    descriptionTv.setVisibility(View.GONE);
                    descriptionTvs.setVisibility(View.VISIBLE);
                    ImgClose.setImageResource(R.mipmap.me_btn_xx_close);
                }
                break;
            case R.id.backImg:
                finish();
                break;
        }
    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The alpha grows linearly with scroll over the banner's height. For example, with height
        // 607 and y 300: f is about 0.494 and the alpha is about 126.
        float f = (float) y / (float) height;
        float a = 255 * f;
        if (y <= 0) {
            //已到顶部
            backImg.setImageResource(R.drawable.video_back);
            // At the top the alpha is 0, so the bar is fully transparent and its RGB values have
            // no visible effect.
            titelNavgation.setBackgroundColor(Color.argb((int) 0, 227, 29, 26));
        } else if (y > 0 && y <= height) {
            //滑动中
            backImg.setImageResource(R.drawable.video_back);
            titelNavgation.setBackgroundColor(Color.argb((int) a, 0, 33, 71));
        } else if (y > height) {
            //过了图片
            backImg.setImageResource(R.drawable.video_back);
            // Once scrolled past the banner, the bar stays fully opaque no matter how far y goes.
            titelNavgation.setBackgroundColor(Color.argb((int) 255, 0, 33, 71));
        }
    }

}
