/*
 * Shows a guide of three asset images in a ViewPager. An enter button appears on the last page,
 * and dragging past the last page also opens the homepage. onCreate sets the layout, binds views
 * and calls init, which builds the adapter and attaches the page listener. Both exits go through
 * PageJumpUtils.jumpToHomepage and then finish this screen.
 */
package org.pelrotor.learning.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Arrays;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.splash.SplashPagerAdapter;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

/**
 * 引导页
 */
public class SpashWecomeActivity extends BaseActivity {

    @BindView(R.id.vPager)
    ViewPager vPager;
    @BindView(R.id.enterBtn)
    TextView enterBtn;
    @BindView(R.id.layout_pager)
    RelativeLayout layoutPager;

    /**
     * onPageSelected takes the last page from this array's length. Adding an image here lengthens
     * the guide and moves the enter button to the new last page.
     */
    private String imgIdArray[] = {"assets://img_navigate1.png", "assets://img_navigate2.png", "assets://img_navigate3.png"};
    private SplashPagerAdapter mAdapter;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_welcome);
        ButterKnife.bind(this);

        hideTopView();
        init();
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {

    }

    public void init() {
        context = this;
        vPager = (ViewPager) findViewById(R.id.vPager);
        enterBtn = (TextView) findViewById(R.id.enterBtn);
        // Starts disabled; onPageSelected shows and enables it only on the last page.
        enterBtn.setEnabled(false);

        mAdapter = new SplashPagerAdapter(this, Arrays.asList(imgIdArray));
        vPager.setAdapter(mAdapter);

        vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Set false when a drag starts and back to true when the pager settles or goes idle.
            // Example with three pages: on index 2, dragging left cannot move further, so the
            // state goes DRAGGING then IDLE with this still false, and the homepage opens. A drag
            // back toward index 1 passes through SETTLING, so nothing opens.
            private boolean misScrolled = true;

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        misScrolled = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        misScrolled = true;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        if (SpashWecomeActivity.this.vPager.getCurrentItem() == SpashWecomeActivity.this.vPager.getAdapter().getCount() - 1 && !misScrolled) {
                            PageJumpUtils.jumpToHomepage(SpashWecomeActivity.this);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            finish();
                        }
                        misScrolled = true;
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three images only position 2 counts as last, so only there is the button
                // shown and enabled.
                boolean isLastPage = (position == (imgIdArray.length - 1));
                enterBtn.setVisibility(isLastPage ? View.VISIBLE : View.GONE);
                enterBtn.setEnabled(isLastPage);
            }
        });
    }

    @OnClick({R.id.enterBtn, R.id.layout_pager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enterBtn:
                PageJumpUtils.jumpToHomepage(SpashWecomeActivity.this);
                finish();
                break;
            // Clicks on the pager layout are bound but deliberately do nothing.
            case R.id.layout_pager:
                break;
        }
    }

    @Override
    protected boolean isStatistics() {
        // This screen is left out of statistics.
        return false;
    }


    @Override
    public boolean isEnableGesture() {
        return false;
    }
}
