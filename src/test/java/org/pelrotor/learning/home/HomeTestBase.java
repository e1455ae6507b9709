package org.pelrotor.learning.home;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.pelrotor.learning.AppTest;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.main.homepage.HomepageActivity;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the home-shell tests: the home screen as the app opens it, taps, pulls and list rows. */
abstract class HomeTestBase extends AppTest {

    /** The main shell, as the guide's "enter" and the deep links open it. */
    protected static HomepageActivity homepage() {
        return start(PageJumpUtils.createHomepageIntent(RuntimeEnvironment.getApplication()));
    }

    /** The fragment of the shell's current tab. */
    protected static Fragment page(HomepageActivity home) {
        ViewPager pager = home.findViewById(R.id.vp_home);
        return home.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.vp_home + ":" + pager.getCurrentItem());
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The row at position, scrolled into view as a user would. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth() > 0 ? list.getWidth() : 720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight() > 0 ? list.getHeight() : 1280, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(),
                list.getTop() + list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The texts of every row, each row's as one list. */
    protected static List<List<String>> rows(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            out.add(row == null ? new ArrayList<>() : texts(row));
        }
        return out;
    }

    /** A finger pulled vertically over the view by dy pixels (positive: down); answers come with the next idle. */
    protected static void pull(View view, float dy) {
        float x = view.getWidth() / 2f;
        float y = dy > 0 ? 10 : Math.max(view.getHeight() - 10, 400);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The page of a pager turned to position, found by a text that it shows. */
    protected static View pagerPage(ViewPager pager, int position, String text) {
        pager.setCurrentItem(position, false);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (texts(pager.getChildAt(i)).contains(text)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shows " + text);
    }

    /** The activity that the given one started last, with the extra it carries under key. */
    protected static String started(Activity from, Class<?> expected, String key) {
        Intent intent = startedBy(from, expected);
        return key == null ? null : intent.getStringExtra(key);
    }
}
