package org.pelrotor.learning.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.pelrotor.learning.AppTest;
import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Random;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the personal-centre, settings, account and profile tests. Each test that changes an
 * account works on an account of its own, registered on the stand-in server, so the demo user and
 * the other tests' data stay as they are.
 */
abstract class PersonalBase extends AppTest {

    protected static final String PASSWORD = "abc12345";
    private static final Random RANDOM = new Random();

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
        logIn(register(account), PASSWORD);
        return account;
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Waits until the latest toast is the given text (answers of the server arrive later). */
    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(toast()));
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
