/*
 * Checks a new account's message centre: the first page of ten, the second page after loadMore,
 * and the screen each kind of message opens. contents reads tv_message_content from each shown
 * row, so rows without that view are skipped. assertOpens clicks one row and reads the intent
 * Robolectric recorded as the next started activity. Both tests work on the page opened from the
 * personal centre after a fresh login.
 */
package org.pelrotor.learning.lists;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.funnyArt.detail.FunnyArtDetailsActivity;
import org.pelrotor.learning.activity.live.detail.LiveDetailActivity;
import org.pelrotor.learning.activity.message.MessageListActivity;
import org.pelrotor.learning.activity.newsDetails.NewsDetailsActivity;
import org.pelrotor.learning.activity.vipcard.VIPCardActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The message centre, ten a page; a message opens the page it is about. */
public class MessageListTest extends ListsBase {

    @Test
    public void messagesArePagedAndOneOpensItsPage() {
        logInAsNewAccount();
        MessageListActivity page = openFromPersonalCentre(R.id.msgTv);
        assertEquals("消息中心", title(page));
        RecyclerView list = page.findViewById(R.id.rv_data_list);
        // Exactly ten contents before any loadMore: one page.
        waitUntil(() -> contents(list).size() == 10);
        // The new user's welcome first, then the messages to everyone, newest first.
        assertEquals(Arrays.asList("注册成功，赠送您7天会员", "新课上线：素描基础入门（第1期）", "直播开始啦：周知秋：作品分享会现场"),
                contents(list).subList(0, 3));
        // The label is read by its position among the row's visible texts, so a change to the row
        // layout moves it.
        assertEquals("查看详情", texts(list.getChildAt(1)).get(2));

        loadMore(list);
        // Fourteen contents after the second page means it brought four messages; indices 11 to 13
        // are the last three.
        waitUntil(() -> contents(list).size() == 14);
        assertEquals(Arrays.asList("会员限时优惠进行中", "课程更新：色彩写生进阶（第1期）", "新课上线：素描基础入门（第1期）"),
                contents(list).subList(11, 14));

        // Row 1 is the course message checked above, so its click starts the course page for 1001.
        list.getChildAt(1).performClick();
        CourseHomePageActivity course = next(page);
        assertEquals("1001", course.getIntent().getStringExtra("courseId"));
    }

    @Test
    public void eachKindOfMessageOpensItsKindOfPage() {
        logInAsNewAccount();
        MessageListActivity page = openFromPersonalCentre(R.id.msgTv);
        RecyclerView list = page.findViewById(R.id.rv_data_list);
        waitUntil(() -> contents(list).size() == 10);
        // Row 0, the welcome message, opens the VIP card screen with an empty activityId.
        assertOpens(page, list, 0, VIPCardActivity.class, "activityId", "");
        assertOpens(page, list, 2, LiveDetailActivity.class, "liveId", "2009");
        assertOpens(page, list, 3, NewsDetailsActivity.class, "newsId", "5001");
        assertOpens(page, list, 4, FunnyArtDetailsActivity.class, "funnyArtId", "6001");
        // The rows are clicked one after another on the same page. getNextStartedActivity consumes
        // each intent, so each check sees only the screen its own click started.
        assertOpens(page, list, 6, CourseHomePageActivity.class, "courseId", "1002");
    }

    private static void assertOpens(Activity page, RecyclerView list, int row, Class<?> screen, String extra, String id) {
        list.getChildAt(row).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra(extra));
    }

    private static List<String> contents(RecyclerView list) {
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(R.id.tv_message_content);
            if (text != null) {
                // texts yields only visible, non-empty texts, trimmed; the first one is the
                // content.
                contents.add(texts(text).get(0));
            }
        }
        return contents;
    }
}
