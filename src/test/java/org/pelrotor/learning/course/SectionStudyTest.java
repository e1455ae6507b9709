/*
 * Plays a course section in the details page and checks what the page records. That covers the
 * resume place, the study seconds sent to the server, the place and totals kept in the local
 * SQLite table, and the five-minute rule for marking a section complete. openSection cancels the
 * page's own Timer and waits for the player to start. play then runs the page's
 * statisticsLearnTimeTask once per simulated second. Server-side values are read by reflection
 * into the server's account store, and local ones through SqliteDao.query, so the page's private
 * counters can be compared with both stores.
 */
package org.pelrotor.learning.course;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.comment.list.CommentListActivity;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.course.section.CourseSectionDetailsActivity;
import org.pelrotor.learning.activity.learncenter.LearnCenterActivity;
import org.pelrotor.learning.activity.newsDetails.NewsDetailsActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bussnis.cutofftime.CourseSectionDB;
import org.pelrotor.learning.fragment.course.homepage.outline.CourseHomePageOutlineFragment;
import org.pelrotor.learning.utils.SqliteDao;
import org.pelrotor.learning.view.SampleVideo;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.Timer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watching a section (resume, study time, leaving, news, comments) and completing it. */
public class SectionStudyTest extends CourseAppTest {

    private static final String COURSE = "1001";
    private static final String COURSE_NAME = "素描基础入门（第1期）";

    private CourseSectionDetailsActivity openSection(Intent intent) {
        CourseSectionDetailsActivity page = open(intent);
        // the page's own one-second timer runs on real time; the test counts the seconds instead
        ((Timer) field(page, "timer")).cancel();
        SampleVideo player = page.findViewById(R.id.video_player);
        // In GSYVideoPlayer state 2 is playing, so by then the media player has its data source
        // and resume position for position() to read.
        waitUntil(() -> player.getCurrentState() == 2);
        return page;
    }

    /** Seconds of playing as the page's timer counts them, one tick a second. */
    private static void play(CourseSectionDetailsActivity page, int seconds) {
        // Running the task on the test thread takes the cancelled timer's place, so n runs count
        // as exactly n seconds of study.
        Runnable tick = (Runnable) field(page, "statisticsLearnTimeTask");
        for (int i = 0; i < seconds; i++) {
            tick.run();
        }
    }

    private static long position() {
        // Reads the shared player singleton, so it gives the position of whichever section was
        // opened last.
        return GSYVideoManager.instance().getMediaPlayer().getCurrentPosition();
    }

    /** A play position from a start place: the clock moves a little while the page loads. */
    private static void assertNear(long start, long position) {
        // Allows up to one second past the expected start: a resume place of 90000 ms passes for
        // any position from 90000 to 90999. On failure the message shows both numbers.
        assertTrue(start + " " + position, position >= start && position < start + 1_000);
    }

    private static CourseSectionDB savedLocally(String customerId, String sectionId) {
        // The two zeros only satisfy the constructor; this helper reads with query() and never
        // writes with change().
        return new SqliteDao(RuntimeEnvironment.getApplication(), customerId, sectionId, 0, 0).query();
    }

    /** Study seconds the stand-in server has recorded for the user's section. */
    @SuppressWarnings("unchecked")
    private static long studiedOnServer(String customerId, String sectionId) {
        // Walks private fields in order: the server's context, its store, the account by customer
        // id, that account's study record for COURSE, then the per-section seconds. A missing
        // study record or section counts as 0, so waits can start before any report has arrived.
        Object store = field(field(SERVER, "ctx"), "store");
        Object account = ((Map<String, Object>) field(store, "accounts")).get(customerId);
        Object study = ((Map<String, Object>) field(account, "study")).get(COURSE);
        Long seconds = study == null ? null : ((Map<String, Long>) field(study, "seconds")).get(sectionId);
        return seconds == null ? 0 : seconds;
    }

    @Test
    public void sectionResumesReportsStudyTimeAndSavesThePlaceOnLeaving() {
        logIn("13900000003", PASSWORD);
        String me = new Shared(RuntimeEnvironment.getApplication()).getId();
        // Writing a local place of 90000 ms for section 100101 before opening makes the page
        // resume there, which assertNear checks after load.
        new SqliteDao(RuntimeEnvironment.getApplication(), me, "100101", 90_000, 0).change();

        CourseHomePageActivity course = openCourse(COURSE, COURSE_NAME);
        tap(row(list(course, CourseHomePageOutlineFragment.class), 0));
        Intent sectionIntent = startedBy(course, CourseSectionDetailsActivity.class);
        CourseSectionDetailsActivity page = openSection(sectionIntent);

        assertEquals("第1节 素描基础要点1", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        SampleVideo player = page.findViewById(R.id.video_player);
        assertTrue(textOf(player).contains("标清"));
        // Standard definition is the selected quality, so the source is the -md file under the
        // server's base URL.
        assertEquals(SERVER.baseUrl() + "static/video/section-100101-md.mp4",
                GSYVideoManager.instance().getMediaPlayer().getDataSource());
        assertNear(90_000, position());

        // section text, recommended news, comment preview
        RecyclerView items = page.findViewById(R.id.rv_data_list);
        // The list has three rows: section text, recommended news and the comment preview. A news
        // title opens that news item by id, and the link under the comments opens the comment
        // list.
        waitUntil(() -> rows(items) == 3);
        assertTrue(textOf(row(items, 0)).contains("素描基础的第1个核心要点"));
        String news = textOf(row(items, 1));
        assertTrue(news, news.contains("推荐阅读") && news.contains("导师专访（2）") && news.contains("导师专访（7）"));
        String comments = textOf(row(items, 2));
        assertTrue(comments, comments.contains("评论|李同学") && comments.contains("细节讲解到位。") && comments.contains("查看更多评论"));
        tapText(row(items, 1), "导师专访（7）");
        assertEquals("5007", startedBy(page, NewsDetailsActivity.class).getStringExtra("newsId"));
        tapText(row(items, 2), "查看更多评论");
        startedBy(page, CommentListActivity.class);

        // the section shares its course
        tap(page.findViewById(R.id.iv_share));
        // The share sheet is a popup window, fetched from the application's shadow. The success
        // toast is waited for because sharing completes asynchronously.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_sina_weibo_share));
        waitUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        // After 180 ticks the server holds exactly 180 seconds. The next 20 ticks stay in the
        // page's unsent time counter.
        play(page, 180);
        waitUntil(() -> studiedOnServer(me, "100101") == 180);
        play(page, 20);
        long before = position();
        // Idling the main looper 30 s moves the player by exactly 30000 ms, so leftAt is a known
        // place for the page to store on leaving.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        long leftAt = position();
        assertEquals(30_000, leftAt - before);

        // what is left of the batch (20 s, or one more if the page's timer ticked before the
        // test stopped it) goes to the server on leaving, with the place
        int rest = (Integer) field(page, "time");
        long total = (Long) field(page, "playVideoTotalTime");
        // With no extra timer tick, rest is 20 and total 200; with one, rest is 21 and total 201.
        assertTrue(rest >= 20 && total == 180 + rest);
        // Leaving sends the remaining batch and saves the place. Server total and local row are
        // both waited for because the writes are asynchronous, and the local total play time must
        // equal the same playVideoTotalTime.
        tap(page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());
        waitUntil(() -> studiedOnServer(me, "100101") == total && savedLocally(me, "100101") != null
                && savedLocally(me, "100101").getCutoffTime() == leftAt);
        assertEquals(total, (long) savedLocally(me, "100101").getTotalPlayTime());

        // with the local place set back, the next visit resumes from the server's
        new SqliteDao(RuntimeEnvironment.getApplication(), me, "100101", 5_000, 0).change();
        // The same intent opens a new page. With the local place at 5000 ms, the position lands
        // near leftAt, not near 5000.
        openSection(sectionIntent);
        assertNear(leftAt, position());
    }

    @Test
    public void completingNeedsFiveMinutesThenTheLearningCentreCountsIt() {
        logIn("13900000004", PASSWORD);
        CourseHomePageActivity course = openCourse(COURSE, COURSE_NAME);
        tap(course.findViewById(R.id.tv_start_study));
        LearnCenterActivity centre = open(startedBy(course, LearnCenterActivity.class));
        TextView progress = centre.findViewById(R.id.progressTv);
        // This account starts at 0 of 6. The centre stays open so the test can later check that it
        // updates without being reopened.
        waitUntil(() -> "已完成0/6".equals(progress.getText().toString()));
        RecyclerView sections = centre.findViewById(R.id.learnLv);
        tapText(row(sections, 1), "第2节");
        CourseSectionDetailsActivity page = openSection(startedBy(centre, CourseSectionDetailsActivity.class));

        TextView complete = page.findViewById(R.id.tv_study_complete);
        // The label loads asynchronously; the section starts out enabled for marking.
        waitUntil(() -> "标记为已学完".equals(complete.getText().toString()));
        assertTrue(complete.isEnabled());
        // one second short of five minutes (the page's timer may have counted one before the test
        // stopped it)
        play(page, 299 - (int) (long) (Long) field(page, "playVideoTotalTime"));
        tap(page.findViewById(R.id.ll_study_complete_container));
        // At 299 s the tap shows the too-short dialog, and its confirm button only dismisses it.
        assertEquals("学习时间太短，请认真学习后再标记完成", dialogMessage());
        Dialog tooShort = ShadowDialog.getLatestDialog();
        tap(tooShort.findViewById(R.id.btn_ensure));
        assertFalse(tooShort.isShowing());

        // One more tick makes 300 s, five minutes, and the same tap now completes the section. The
        // label changes and both the label and its container are disabled, so the section cannot
        // be marked twice.
        play(page, 1);
        tap(page.findViewById(R.id.ll_study_complete_container));
        waitUntil(() -> "已完成学习".equals(complete.getText().toString()));
        assertFalse(complete.isEnabled());
        assertFalse(page.findViewById(R.id.ll_study_complete_container).isEnabled());

        // the open learning centre hears of it; a new one reads it from the server
        waitUntil(() -> "已完成1/6".equals(progress.getText().toString()));
        // The completed row's title turns #1E5EA7, and a centre opened afresh from the course page
        // also reads 1/6 from the server.
        assertEquals(Color.parseColor("#1E5EA7"), ((TextView) row(sections, 1).findViewById(R.id.titleTv)).getCurrentTextColor());
        tap(course.findViewById(R.id.tv_start_study));
        LearnCenterActivity again = open(startedBy(course, LearnCenterActivity.class));
        waitUntil(() -> "已完成1/6".equals(((TextView) again.findViewById(R.id.progressTv)).getText().toString()));
    }
}
