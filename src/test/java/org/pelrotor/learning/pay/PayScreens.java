package org.pelrotor.learning.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.pelrotor.learning.AppTest;
import org.pelrotor.learning.wxapi.WXPayEntryActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of this package's tests: screens opened here are destroyed after each test (their bus
 * subscriptions end, as on a device), and the only ways a payment succeeds are the two below, both
 * test code: a WeChat result delivered to the app, and an order marked paid on the stand-in server.
 */
abstract class PayScreens extends AppTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void forgetStartedScreens() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained: only what the test's screens start is looked at
        }
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            opened.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens what the app started last (from any screen) and forgets the rest. */
    protected <T extends Activity> T openStarted() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        assertNotNull("nothing was started", last);
        return open(last);
    }

    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The row view at the position of a list, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** WeChat answering a payment: the intent its SDK channel delivers to the app's entry page. */
    protected WXPayEntryActivity wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errCode == 0 ? "" : "stub";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=wx-stub-app";
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return openStarted();
    }

    /** The stand-in server's order, marked paid: only tests do this. */
    @SuppressWarnings("unchecked")
    protected static void markPaid(String orderId) throws ReflectiveOperationException {
        Object ctx = field(SERVER, "ctx");
        Object store = field(ctx, "store");
        Object order = ((Map<String, Object>) field(store, "orders")).get(orderId);
        assertNotNull("no order " + orderId, order);
        Field status = order.getClass().getDeclaredField("status");
        status.setAccessible(true);
        status.set(order, "1");
    }
}
