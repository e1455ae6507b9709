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

import org.junit.After;
import org.junit.Before;
import org.pelrotor.learning.AppTest;
import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.RxBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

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

    /** Logs in through the app's login screen as PageJumpUtils opens it; forgets what it opened. */
    protected void signIn(String phone, String password) {
        Activity login = open(PageJumpUtils.getJumpToLoginPageIntent(RuntimeEnvironment.getApplication(), 1));
        ((android.widget.EditText) login.findViewById(R.id.phoneEt)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.passwordEt)).setText(password);
        tap(login.findViewById(R.id.loginBtn));
        waitUntil(login::isFinishing);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the login's own follow-up screens are not part of these jobs
        }
    }

    /** A user's tap: the click, then the main looper runs what it posted. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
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

    /** The class the activity started last, and that it started nothing more. */
    protected static Intent startedBy(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The message of the LTAlertTextDialog showing last. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString() : "";
    }

    protected static Object field(Object owner, String name) {
        try {
            Class<?> c = owner.getClass();
            while (c != null) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(owner);
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
            throw new AssertionError("no field " + name);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
