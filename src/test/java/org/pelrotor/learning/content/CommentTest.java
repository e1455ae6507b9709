/*
 * Opens the comment list of each of the four kinds through the same PageJumpUtils calls the detail
 * screens use, then checks titles, paging through load-more, and publishing. Publishing goes
 * through the publish screen opened for a result. publish() hands that result back to the list,
 * which must then show the new entry first, and a reopened list shows the server stored it.
 * Further tests check the 140-character counter and the refusal of blank text. They also check
 * that guests are sent to login, and that a news list opened with the flag false shows a disabled
 * publish bar.
 */
package org.pelrotor.learning.content;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.comment.list.CommentListActivity;
import org.pelrotor.learning.activity.comment.publish.PublishCommentActivity;
import org.pelrotor.learning.activity.login.LoginActivity;
import org.pelrotor.learning.data.bean.comment.Comment;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full comment lists of the four kinds, and publishing comments and replies there. */
public class CommentTest extends ContentScreens {

    /** Opens the comment list the way the detail screens' 'more comments' does, for one kind. */
    private static CommentListActivity openList(String kind, String id) {
        Activity caller = caller();
        switch (kind) {
            case "news":
                PageJumpUtils.jumpToNewsCommentListPage(caller, id, true);
                break;
            case "live":
                PageJumpUtils.jumpToLiveCommentListPage(caller, id);
                break;
            case "funnyArt":
                PageJumpUtils.jumpToFunnyArtCommentListPage(caller, id);
                break;
            default:
                // Every kind not matched above, "section" included, goes to the course-section
                // list, with the fixed "1001" passed ahead of id.
                PageJumpUtils.jumpToCourseSectionCommentListPage(caller, "1001", id);
                break;
        }
        CommentListActivity list = openNext(caller);
        // The list is returned only once its first page has arrived, so callers can read rows at
        // once.
        waitUntil(() -> !rows(list, R.id.rv_data_list).isEmpty());
        return list;
    }

    @Test
    public void eachKindListsItsCommentsPageByPage() {
        // Each pair is a kind and an item id. Every item must show a full first page of 10 and
        // reach at least 14 comments over two or more pages.
        String[][] kinds = {{"news", "5001"}, {"live", "2009"}, {"funnyArt", "6001"}, {"section", "100101"}};
        for (String[] kind : kinds) {
            CommentListActivity list = openList(kind[0], kind[1]);
            List<Comment> rows = rows(list, R.id.rv_data_list);
            assertEquals(kind[0], 10, rows.size());
            // Section lists carry their own title, while the other three kinds share one.
            assertEquals(kind[0].equals("section") ? "讨论" : "评论区", ((TextView) list.findViewById(R.id.tv_top_title)).getText().toString());
            assertEquals("说说你的看法…", ((TextView) list.findViewById(R.id.tv_publish_comment)).getText().toString());

            SmartRefreshLayout refresh = list.findViewById(R.id.refresh_load_more_view);
            // loadToEnd also asserts that each later page adds at most 10 rows and that no id
            // repeats.
            assertTrue(loadToEnd(refresh, rows, 10) >= 2);
            assertTrue(rows.size() >= 14);
        }
    }

    @Test
    public void commentsAndRepliesArePublishedOnEachKindAndComeFirst() {
        logInAsDemo();
        // The third entry is the title the publish screen must show; sections use their own
        // wording.
        String[][] kinds = {{"news", "5004", "发表评论"}, {"live", "2017", "发表评论"},
                {"funnyArt", "6002", "发表评论"}, {"section", "100101", "发表讨论"}};
        for (String[] kind : kinds) {
            CommentListActivity list = openList(kind[0], kind[1]);
            List<Comment> rows = rows(list, R.id.rv_data_list);
            int before = rows.size();
            int at = 0;
            // Skips the leading rows whose from id is "10001", so other is the first comment from
            // anyone else and can be replied to below.
            while ("10001".equals(rows.get(at).getFromId())) {
                at++;
            }
            Comment other = rows.get(at);

            list.findViewById(R.id.ll_publish_comment_container).performClick();
            PublishCommentActivity publish = publish(list, "画得真好 " + kind[0]);
            assertEquals(kind[2], ((TextView) publish.findViewById(R.id.titleTv)).getText().toString());
            // The publish screen must end with RESULT_OK. Once publish() has delivered it, the
            // list holds one more row, with the new comment at index 0 under the demo nickname.
            assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
            assertEquals(before + 1, rows.size());
            assertEquals("画得真好 " + kind[0], rows.get(0).getContent());
            assertEquals("演示学员", rows.get(0).getFromNickname());

            // a tap on another user's comment answers it
            tapRow((RecyclerView) list.findViewById(R.id.rv_data_list), at + 1);
            // The tap above used at + 1 because the new comment pushed other down one row. The
            // reply screen's title and hint name a reply, and the reply becomes row 0 addressed to
            // other.
            publish = publish(list, "谢谢回复 " + kind[0]);
            assertEquals("回复 " + other.getFromNickname(), ((TextView) publish.findViewById(R.id.titleTv)).getText().toString());
            assertEquals("请输入回复内容", ((TextView) publish.findViewById(R.id.infoEd)).getHint().toString());
            assertEquals("谢谢回复 " + kind[0], rows.get(0).getContent());
            assertEquals(other.getFromNickname(), rows.get(0).getToNickname());

            // both are stored: a fresh list starts with them, newest first
            List<Comment> again = rows(openList(kind[0], kind[1]), R.id.rv_data_list);
            // Reply first, then the comment: newest first, ahead of every earlier row. The reply's
            // to id must equal other's from id.
            assertEquals("谢谢回复 " + kind[0], again.get(0).getContent());
            assertEquals(other.getFromId(), again.get(0).getToId());
            assertEquals("画得真好 " + kind[0], again.get(1).getContent());
        }
    }

    @Test
    public void anEmptyCommentIsRefusedAndTheCounterShowsWhatIsLeft() {
        logInAsDemo();
        CommentListActivity list = openList("news", "5002");
        list.findViewById(R.id.ll_publish_comment_container).performClick();
        // Opens the publish screen without publish(), so the test can type and check the counter
        // before any send.
        PublishCommentActivity publish = open(shadowOf(list).getNextStartedActivityForResult().intent);
        TextView limit = publish.findViewById(R.id.tv_input_limit);
        // The counter starts at 140 and counts down per character, so three spaces leave 137.
        assertEquals("还可以输入140字", limit.getText().toString());

        ((TextView) publish.findViewById(R.id.infoEd)).setText("   ");
        assertEquals("还可以输入137字", limit.getText().toString());
        // Whitespace alone counts toward the limit but is refused on send with a toast, and the
        // screen stays open.
        publish.findViewById(R.id.commitTv).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());

        // 150 single CJK characters are cut by the input to 140, which leaves the counter at 0.
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 150; i++) {
            longText.append('字');
        }
        ((TextView) publish.findViewById(R.id.infoEd)).setText(longText);
        assertEquals(140, ((TextView) publish.findViewById(R.id.infoEd)).getText().length());
        assertEquals("还可以输入0字", limit.getText().toString());
    }

    @Test
    public void publishingNeedsLoginAndANewsItemThatTakesComments() {
        // Logged out, both the publish bar and a tap on a comment row must start login for a
        // result instead of the publish screen.
        CommentListActivity list = openList("news", "5002");
        list.findViewById(R.id.ll_publish_comment_container).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());
        tapRow((RecyclerView) list.findViewById(R.id.rv_data_list), 0);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());

        logInAsDemo();
        Activity caller = caller();
        // Item 5003 opened with false for the last flag has publishing off: the bar says so and is
        // disabled even for a logged-in user.
        PageJumpUtils.jumpToNewsCommentListPage(caller, "5003", false);
        CommentListActivity closed = openNext(caller);
        assertEquals("暂不能发表评论", ((TextView) closed.findViewById(R.id.tv_publish_comment)).getText().toString());
        assertFalse(closed.findViewById(R.id.ll_publish_comment_container).isEnabled());
    }
}
