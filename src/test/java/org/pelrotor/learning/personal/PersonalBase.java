package org.pelrotor.learning.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.pelrotor.learning.AppTest;
import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.utils.RxBus;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Random;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the personal-centre, settings, account and profile tests. Each test that changes an
 * account works on an account of its own, registered on the stand-in server, so the demo user and
 * the other tests' data stay as they are.
 */
abstract class PersonalBase extends AppTest {

    protected static final String PASSWORD = "abc12345";
    private static final Random RANDOM = new Random();

    /**
     * The app's event bus is a process-wide singleton, but each test is a new app: screens of
     * earlier tests are never destroyed and would still hear this test's events (a login) and
     * answer them with their own, stale app. A fresh bus per test stands for the fresh process.
     */
    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        Field instance = RxBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A phone number no account has: 136/137 plus eight random digits. */
    protected static String freePhone() {
        return String.format("13%d%08d", 6 + RANDOM.nextInt(2), RANDOM.nextInt(100000000));
    }

    protected static String freeEmail() {
        return "u" + RANDOM.nextInt(Integer.MAX_VALUE) + "@school.example";
    }

    protected static ApiService api() {
        return LTApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getApiService();
    }

    /**
     * Like waitUntil, with more time: on a busy machine the first screens of a run can take longer
     * than waitUntil's ten seconds.
     */
    protected static void waitFor(Callable<Boolean> condition) {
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

    /** Logs in through the app's own login screen (as AppTest.logIn, waiting with waitFor). */
    protected static void signIn(String account, String password) {
        Activity login = start(PageJumpUtils.getJumpToLoginPageIntent(RuntimeEnvironment.getApplication(), 1));
        type(login, R.id.phoneEt, account);
        type(login, R.id.passwordEt, password);
        tap(login, R.id.loginBtn);
        waitFor(login::isFinishing);
    }

    /** Registers an account for the phone or e-mail on the server. */
    protected static String register(String account) throws IOException {
        registerForId(account);
        return account;
    }

    /** Registers an account for the phone or e-mail on the server; returns its id. */
    protected static String registerForId(String account) throws IOException {
        boolean isEmail = account.contains("@");
        api().sendMsg(isEmail ? null : account, isEmail ? account : null, "3").execute();
        ResponseProtocol<UserInfoData> answer = api().register(isEmail ? null : account, isEmail ? account : null,
                PASSWORD, codeSentTo(account), null).execute().body();
        assertEquals(10000, answer.code);
        return answer.data.getId();
    }

    /** Registers an account for the phone or e-mail on the server and logs in through the app. */
    protected static String logInAsNew(String account) throws IOException {
        signIn(register(account), PASSWORD);
        return account;
    }

    /** Clicks the view and lets the main looper run (ButterKnife ignores a second click before that). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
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

    /** Waits until the latest toast is the given text (answers of the server arrive later). */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** Starts the activity that the given one started for a result last, leaving it queued. */
    protected static <T extends Activity> T nextForResult(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        assertNotNull(from.getClass().getSimpleName() + " started nothing for a result", started);
        return start(started.intent);
    }

    /** Hands the finished activity's result to the one that started it, as the system would. */
    protected static void returnResult(Activity from, Activity finished) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(started.intent, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Taps the view and returns the simple name of the activity that this started, or null. (The
     * started activities are recorded app-wide, so earlier ones are dropped first.)
     */
    protected static String opens(Activity activity, int id) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what was started before
        }
        tap(activity, id);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName()
                .substring(intent.getComponent().getClassName().lastIndexOf('.') + 1);
    }
}
