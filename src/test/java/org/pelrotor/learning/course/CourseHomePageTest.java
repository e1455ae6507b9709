/*
 * Exercises a course's home page: its four tabs, the preview video, the description's related
 * courses and materials, and collecting and sharing. Tests open a course through openCourse, which
 * waits until the course name shows and the outline tab has rows. They find lists by fragment
 * class, lay single rows out with row and read their text with textOf. Collect changes are checked
 * again on a newly opened page to show they were kept.
 */
package org.pelrotor.learning.course;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.CommonWebViewActivity;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.login.LoginActivity;
import org.pelrotor.learning.fragment.course.homepage.desc.CourseHomePageDescFragment;
import org.pelrotor.learning.fragment.course.homepage.evaluation.CourseHomePageEvaluationFragment;
import org.pelrotor.learning.fragment.course.homepage.outline.CourseHomePageOutlineFragment;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.view.SampleVideo;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Course home page, collect / un-collect, share. */
public class CourseHomePageTest extends CourseAppTest {

    @Test
    public void homePageShowsDetailsPreviewAndTabs() {
        CourseHomePageActivity page = openCourse("1001", "素描基础入门（第1期）");

        TabLayout tabs = page.findViewById(R.id.tl_course);
        ViewPager pager = page.findViewById(R.id.vp_course);
        assertEquals(4, tabs.getTabCount());
        // The pager starts on the 目录 tab; the tab's text is looked up at the pager's current index
        // rather than a fixed one.
        assertEquals("目录", tabs.getTabAt(pager.getCurrentItem()).getText().toString());

        // outline: six sections, the first a trial, the second with its duration
        RecyclerView outline = list(page, CourseHomePageOutlineFragment.class);
        assertEquals(6, rows(outline));
        // textOf joins each TextView's text with a '|' after it. This match therefore needs the
        // section title and the 立即试听 label in two neighbouring TextViews, in that order.
        String trial = textOf(row(outline, 0));
        assertTrue(trial, trial.contains("第1节 第1节 素描基础要点1|立即试听"));
        assertTrue(textOf(row(outline, 1)).contains("18:00"));

        // the preview video, labelled 超清, plays the course's preview through the player
        SampleVideo player = page.findViewById(R.id.video_player);
        assertTrue(textOf(player).contains("超清"));
        tap(player.getStartButton());
        waitUntil(() -> player.getCurrentState() == 2);
        // The data source must be the preview file for course 1001, built from SERVER's base URL.
        assertEquals(SERVER.baseUrl() + "static/video/preview-1001.mp4",
                GSYVideoManager.instance().getMediaPlayer().getDataSource());

        // description tab: intro, related courses, reference materials; mentor text
        RecyclerView desc = list(page, CourseHomePageDescFragment.class);
        // Waits for all three description rows before laying any of them out.
        waitUntil(() -> rows(desc) == 3);
        assertTrue(shows(page, "王明远，皇家艺术学院教授"));
        String related = textOf(row(desc, 1));
        assertTrue(related, related.contains("相关课程") && related.contains("色彩写生进阶（第1期）")
                && related.contains("素描基础入门（第4期）"));
        String materials = textOf(row(desc, 2));
        assertTrue(materials.contains("素描基础课程讲义") && materials.contains("推荐书目"));
        // tapText walks up from the matching TextView to the nearest ancestor with a click
        // listener, so the material row's own handler is what fires.
        tapText(row(desc, 2), "素描基础课程讲义");
        Intent web = startedBy(page, CommonWebViewActivity.class);
        // The extras are compared as one string, so the material's path only has to appear
        // somewhere in them.
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("pages/material-1001.html"));
        // Taps a related course not named in the check above; the page it starts must carry that
        // course's id, 1003.
        tapText(row(desc, 1), "油画技法大师课（第1期）");
        assertEquals("1003", startedBy(page, CourseHomePageActivity.class).getStringExtra("courseId"));

        // evaluation tab: the first page of ten and the "more" row
        pager.setCurrentItem(3);
        RecyclerView evaluations = list(page, CourseHomePageEvaluationFragment.class);
        // rows counts every item the adapter reports, so ten evaluations plus the more row make
        // eleven.
        waitUntil(() -> rows(evaluations) == 11);
        assertTrue(textOf(row(evaluations, 0)).contains("同学"));
    }

    @Test
    public void collectThenUncollectToggles() {
        logIn("13900000008", PASSWORD);
        CourseHomePageActivity page = openCourse("1013", "艺术史入门（第3期）");
        TextView label = page.findViewById(R.id.tv_collection_num);
        assertEquals("收藏", label.getText().toString());

        tap(page.findViewById(R.id.fl_collection));
        waitUntil(() -> "已收藏".equals(label.getText().toString()));
        // Besides its text, the label's selected state flips with the collection.
        assertTrue(label.isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // the server keeps it: a new visit shows it collected
        CourseHomePageActivity again = openCourse("1013", "艺术史入门（第3期）");
        TextView againLabel = again.findViewById(R.id.tv_collection_num);
        assertEquals("已收藏", againLabel.getText().toString());

        tap(again.findViewById(R.id.fl_collection));
        waitUntil(() -> "收藏".equals(againLabel.getText().toString()));
        assertFalse(againLabel.isSelected());
        assertEquals("收藏取消", ShadowToast.getTextOfLatestToast());
        assertEquals("收藏", ((TextView) openCourse("1013", "艺术史入门（第3期）")
                .findViewById(R.id.tv_collection_num)).getText().toString());
    }

    @Test
    public void collectingLoggedOutAsksToLogIn() {
        CourseHomePageActivity page = openCourse("1002", "色彩写生进阶（第1期）");
        tap(page.findViewById(R.id.fl_collection));
        // The logged-out tap starts LoginActivity instead of collecting, with "1" as its page
        // extra.
        assertEquals("1", startedBy(page, LoginActivity.class).getStringExtra("page"));
    }

    private static View sharePopup() {
        // Returns the content of the latest popup the application shadow recorded, which is the
        // share sheet right after a share tap.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void shareSendsToPlatformAndCopiesTheCourseLink() {
        CourseHomePageActivity page = openCourse("1004", "平面设计工作坊（第1期）");

        tap(page.findViewById(R.id.fl_share));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(R.id.tv_wechat_share));
        waitUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // Sharing to a platform closes the sheet once the success toast shows.
        assertFalse(popup.isShowing());

        tap(page.findViewById(R.id.fl_share));
        tap(sharePopup().findViewById(R.id.tv_copy_link_share));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link puts the course's share URL on the clipboard, with its id as the courseId
        // query.
        assertEquals("https://m.sample-academy.example/shareCourse.html?courseId=1004",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingBeforeTheDetailLoadedOnlyTellsTheUser() {
        // Uses the plain open rather than openCourse, so the test does not wait for course details
        // and only waits for the first toast before tapping share.
        CourseHomePageActivity page = open(PageJumpUtils.createCourseDetailsPageIntent(
                RuntimeEnvironment.getApplication(), "9999"));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        tap(page.findViewById(R.id.fl_share));
        tap(sharePopup().findViewById(R.id.tv_qq_share));
        // Without a loaded detail, a platform share only shows this notice.
        assertEquals("请等待课程详情加载完成后再分享", ShadowToast.getTextOfLatestToast());
    }
}
