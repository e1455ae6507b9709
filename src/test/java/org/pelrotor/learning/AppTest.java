package org.pelrotor.learning;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.pelrotor.learning.stubserver.StubServer;
import org.pelrotor.learning.utils.NoDoubleClickUtils;
import org.pelrotor.learning.utils.RxBus;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one stand-in server for the run, the app pointed at it through the
 * lt.api.url setting, and helpers that let the main looper run until the app has its answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final StubServer SERVER = startServer();
    protected static final String DEMO_PHONE = "13800000001";
    protected static final String DEMO_PASSWORD = "abc12345";

    private static StubServer startServer() {
        System.setProperty("lt.server.quiet", "true");
        StubServer server = StubServer.start(0);
        System.setProperty("lt.api.url", server.baseUrl());
        System.setProperty("lt.upload.url", server.baseUrl());
        return server;
    }

    /**
     * Each test starts from the seed's state, with clicks reacting and a bus of its own. ButterKnife's
     * click guard is one static flag that a click clears and a runnable posted to the main looper
     * sets again: a runnable still queued when an earlier test ended would leave every later click
     * ignored. Screens of earlier tests are never destroyed, so they would still hear this test's
     * events on the process-wide bus.
     */
    @Before
    public void resetServer() throws Exception {
        SERVER.reset();
        NoDoubleClickUtils.initLastClickTime();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field bus = RxBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Lets the requests this test's screens still have under way come back (and the ones they
     * lead to) before the test ends; an answer arriving in the next test would reach a screen of
     * this one.
     */
    @After
    public void settle() throws Exception {
        Object api = LTApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getApiService();
        Field outer = Proxy.getInvocationHandler(api).getClass().getDeclaredField("this$0");
        outer.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) ((Retrofit) outer.get(Proxy.getInvocationHandler(api)))
                .callFactory()).dispatcher();
        Callable<Boolean> quiet = () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && shadowOf(getMainLooper()).isIdle();
        do {
            waitUntil(quiet);
        } while (!quiet.call());
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (!Boolean.TRUE.equals(condition.call())) {
                if (System.currentTimeMillis() > end) {
                    fail("condition not met in time");
                }
                shadowOf(getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Starts the activity that the given intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given one started last. */
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail(from.getClass().getSimpleName() + " started nothing");
        }
        return start(intent);
    }

    /** The class the activity started last (it is taken from the queue). */
    protected static Intent startedBy(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A user's tap: the click, then the main looper runs what it posted (ButterKnife's click guard too). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The launcher intent of the manifest. */
    protected static Intent launcherIntent() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (intent == null) {
            fail("no launcher activity in the manifest");
        }
        return intent;
    }

    /** Every text that a user can see on the activity's window, in layout order. */
    protected static List<String> visibleTexts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Every text that a user can see in the view and below it, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Logs in through the app's own login screen, as PageJumpUtils opens it, and forgets the
     * screens that the login itself started (a new user's interest page and the like).
     */
    protected static void logIn(String account, String password) {
        Activity login = start(PageJumpUtils.getJumpToLoginPageIntent(RuntimeEnvironment.getApplication(), 1));
        ((EditText) login.findViewById(R.id.phoneEt)).setText(account);
        ((EditText) login.findViewById(R.id.passwordEt)).setText(password);
        NoDoubleClickUtils.initLastClickTime();
        login.findViewById(R.id.loginBtn).performClick();
        waitUntil(login::isFinishing);
        ShadowActivity started = shadowOf(login);
        while (started.getNextStartedActivity() != null || started.getNextStartedActivityForResult() != null) {
            // drained: the started queue is app-wide
        }
    }

    /** The server's demo user (stubs/server/seed.json). */
    protected static void logInAsDemo() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
    }

    /** A field of the object (declared on its class or a superclass), read by reflection: test-side only. */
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

    /** The verification code that the stand-in server last sent to the phone or e-mail. */
    protected static String codeSentTo(String target) throws IOException {
        String code = null;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("lt.server.outbox",
                "target/stub-outbox.txt")), StandardCharsets.UTF_8)) {
            String[] parts = line.split(" ");
            if (parts.length == 3 && parts[0].equals("CODE") && parts[1].equals(target)) {
                code = parts[2];
            }
        }
        return code;
    }
}
