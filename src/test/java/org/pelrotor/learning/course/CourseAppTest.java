package org.pelrotor.learning.course;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.pelrotor.learning.AppTest;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;



import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/** What the course and study tests share: opening a course as the app does, finding and tapping. */
public abstract class CourseAppTest extends AppTest {

    protected static final String PASSWORD = "abc12345";

    /**
     * Starts the activity the intent names, as the system would: the intent crosses a parcel on
     * the way.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, delivered);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a course's home page with the intent the app builds, once its detail has loaded. */
    protected CourseHomePageActivity openCourse(String courseId, String courseName) {
        CourseHomePageActivity page = open(PageJumpUtils.createCourseDetailsPageIntent(
                RuntimeEnvironment.getApplication(), courseId));
        waitUntil(() -> shows(page, courseName) && rows(list(page, outlineClass())) > 0);
        return page;
    }

    private static Class<? extends Fragment> outlineClass() {
        return org.pelrotor.learning.fragment.course.homepage.outline.CourseHomePageOutlineFragment.class;
    }

    protected static boolean shows(Activity activity, String part) {
        for (String text : visibleTexts(activity)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The host's fragment of the given class. */
    protected static <F extends Fragment> F fragment(FragmentActivity host, Class<F> cls) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The RecyclerView (rv_data_list) of the host's fragment of the given class. */
    protected static RecyclerView list(FragmentActivity host, Class<? extends Fragment> cls) {
        return fragment(host, cls).getView().findViewById(R.id.rv_data_list);
    }

    protected static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays a list out at the given row and returns that row's view. */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The texts of a view and its children. */
    protected static String textOf(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Taps what a user taps to hit the text: the nearest view around it that reacts to clicks. */
    protected static void tapText(View root, String part) {
        TextView found = find(root, part);
        if (found == null) {
            fail("no text " + part);
        }
        View v = found;
        while (!v.hasOnClickListeners()) {
            if (!(v.getParent() instanceof View)) {
                fail("nothing reacts around " + part);
            }
            v = (View) v.getParent();
        }
        tap(v);
    }

    private static TextView find(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), part);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The message of the LTAlertTextDialog showing last. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString() : "";
    }
}
