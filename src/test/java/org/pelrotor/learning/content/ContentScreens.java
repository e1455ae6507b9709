package org.pelrotor.learning.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.pelrotor.learning.AppTest;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.comment.publish.PublishCommentActivity;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.comment.Comment;
import org.pelrotor.learning.widget.LTWebView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the content screens' tests (comments, news, funny art, lives, mentors). */
abstract class ContentScreens extends AppTest {

    /** The screens a test opened; destroyed after it, so that none of them still hears the bus. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Starts the activity that the intent names, as the system would, and keeps it to close later. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
            OPENED.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the activity that the given one started last. */
    protected static <T extends Activity> T openNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(from.getClass().getSimpleName() + " started nothing", intent != null);
        return open(intent);
    }

    /** Closes a screen that open() started, as leaving it would. */
    protected static void close(Activity activity) {
        for (ActivityController<?> controller : OPENED) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
                OPENED.remove(controller);
                return;
            }
        }
    }

    /** A plain screen to start others from, as the app's callers do. */
    protected static Activity caller() {
        return open(new Intent(app(), Activity.class));
    }

    @After
    public void closeOpenedScreens() throws Exception {
        settle();
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already closed by the test
            }
        }
        OPENED.clear();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Every view with the id under root, in layout order. */
    protected static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        collectIds(root, id, out);
        return out;
    }

    private static void collectIds(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectIds(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The data rows of the first list with that id that holds a BaseRecyclerAdapter. */
    @SuppressWarnings("unchecked")
    protected static <D> List<D> rows(Activity a, int listId) {
        for (View v : all(root(a), listId)) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) v).getAdapter();
            if (adapter instanceof BaseRecyclerAdapter && v.isShown()) {
                return ((BaseRecyclerAdapter<?, D>) adapter).getDataList();
            }
        }
        throw new AssertionError("no list shown");
    }

    /** The comment preview's rows (the list inside the details list). */
    @SuppressWarnings("unchecked")
    protected static List<Comment> previewOf(Activity a) {
        layOutTall((RecyclerView) a.findViewById(R.id.rv_data_list));
        List<View> lists = all(root(a), R.id.rv_data_list);
        RecyclerView.Adapter<?> inner = ((RecyclerView) lists.get(lists.size() - 1)).getAdapter();
        return inner instanceof BaseRecyclerAdapter ? ((BaseRecyclerAdapter<?, Comment>) inner).getDataList()
                : new ArrayList<Comment>();
    }

    /**
     * Loads page after page through the layout's load-more until it reports the end; each page
     * adds at most pageSize rows and none repeats. Returns the number of pages.
     */
    protected static int loadToEnd(SmartRefreshLayout refresh, List<?> rows, int pageSize) {
        int pages = 1;
        while (refresh.autoLoadmore()) {
            int before = rows.size();
            waitUntil(() -> rows.size() > before);
            assertTrue(rows.size() - before <= pageSize);
            pages++;
        }
        java.util.Set<Object> ids = new java.util.HashSet<>();
        for (Object row : rows) {
            try {
                ids.add(row.getClass().getMethod("getId").invoke(row));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals("no row twice", rows.size(), ids.size());
        return pages;
    }

    /** Taps the row at position in the list view (its holder's item view). */
    protected static void tapRow(RecyclerView list, int position) {
        layOutTall(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
    }

    /** Lays the list out tall enough that every row has its view (the test window is small). */
    protected static void layOutTall(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
    }

    /** The web engine is absent under Robolectric: report the content's loads as finished. */
    protected static void finishWebLoads(Activity a) {
        for (View v : all(root(a), R.id.wv_content)) {
            LTWebView web = (LTWebView) v;
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps a button of the share sheet that the screen opened last. */
    protected static void tapInShareSheet(int buttonId) {
        // ButterKnife takes no further click until the main thread has run once more
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(buttonId).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Writes the text on the publish screen the caller opened for a result, sends it, and hands
     * the screen's result back to the caller as the system would. Returns the publish screen.
     */
    protected static PublishCommentActivity publish(Activity caller, String text) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(PublishCommentActivity.class.getName(), request.getComponent().getClassName());
        PublishCommentActivity publish = open(request);
        ((EditText) publish.findViewById(R.id.infoEd)).setText(text);
        publish.findViewById(R.id.commitTv).performClick();
        waitUntil(publish::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(publish).getResultCode(),
                shadowOf(publish).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return publish;
    }
}
