/*
 * Handles an app launch made through a LinkedME link. It reads the link's control parameters from
 * the "lmLinkProperties" extra and starts the screen named by the "path" parameter, passing the
 * matching id parameter. It shows nothing itself: after at most one startActivity it clears
 * LinkedME's session parameters and finishes, whether or not a path matched. The TaskStackBuilder
 * helpers build a two-screen stack with the homepage under a detail page, and
 * startActivityByTaskStackBuilder launches such a stack.
 */
package org.pelrotor.learning.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AppCompatActivity;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.util.LinkProperties;

import java.util.HashMap;

import org.pelrotor.learning.activity.releaseworks.ReleaseWorksActivity;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

/**
 * 通过LinkedME外链唤起APP，然后由该Activity完成跳转
 */
public class LinkedPageMiddleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != getIntent()) {
            LinkProperties linkProperties = getIntent().getParcelableExtra("lmLinkProperties");
            if (null != linkProperties) {
                HashMap<String, String> controlParams = linkProperties.getControlParams(); // 获取自定义控制参数
                // Each path reads its own id key, e.g. "openApp/newsInfo" with newsId "5" opens
                // news detail 5. A missing key gives a null id, and an unknown or missing path
                // starts nothing.
                String path = controlParams.get("path"); // openApp/lart/gift，uri path

                // Both of these paths open the homepage. equals compares whole strings, so
                // "openApp/lart" and the longer "openApp/lart/gift" never match each other.
                if ("openApp/lart".equals(path) || "openApp/activitLart".equals(path)) {
                    startActivity(PageJumpUtils.createHomepageIntent(LinkedPageMiddleActivity.this));
                } else if ("openApp/newsInfo".equals(path)) {
                    String id = controlParams.get("newsId");
                    startActivity(PageJumpUtils.createNewsDetailsPageIntent(LinkedPageMiddleActivity.this, id));
                } else if ("openApp/funnyArtInfo".equals(path)) {
                    String id = controlParams.get("funnyArtId");
                    startActivity(PageJumpUtils.createFunnyArtDetailsPageIntent(LinkedPageMiddleActivity.this, id));
                } else if ("openApp/liveInfo".equals(path)) {
                    String id = controlParams.get("liveId");
                    startActivity(PageJumpUtils.createLiveDetailsPageIntent(LinkedPageMiddleActivity.this, id));
                } else if ("openApp/courseInfo".equals(path)) {
                    String id = controlParams.get("courseId");
                    startActivity(PageJumpUtils.createCourseDetailsPageIntent(LinkedPageMiddleActivity.this, id));
                } else if ("openApp/lart/gift".equals(path)) {
                    String id = controlParams.get("giftCode");
                    startActivity(PageJumpUtils.createExchangeGiftCodePageIntent(LinkedPageMiddleActivity.this, id));
                } else if ("openApp/photographic".equals(path)){
                    // 摄影作品发布页面
                    startActivity(new Intent(LinkedPageMiddleActivity.this, ReleaseWorksActivity.class));
                }
            }
        }

        // Clears LinkedME's stored session parameters on every pass through this screen, matched
        // or not.
        LinkedME.getInstance().clearSessionParams();

        finish();
    }

    // 暂时没用
    private TaskStackBuilder intentForNewsDetailsTaskStackBuilder(Context context, String newsId) {
        // The homepage is added first, so it sits under the detail page and Back from the detail
        // returns to it.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        taskStackBuilder.addNextIntent(PageJumpUtils.createHomepageIntent(context));
        taskStackBuilder.addNextIntent(PageJumpUtils.createNewsDetailsPageIntent(context, newsId));

        return taskStackBuilder;
    }

    /**
     * Same two-screen stack as the news builder, for a funny-art detail page.
     */
    private TaskStackBuilder intentForFunnyArtDetailsTaskStackBuilder(Context context, String funnyArtId) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        taskStackBuilder.addNextIntent(PageJumpUtils.createHomepageIntent(context));
        taskStackBuilder.addNextIntent(PageJumpUtils.createFunnyArtDetailsPageIntent(context, funnyArtId));

        return taskStackBuilder;
    }

    /**
     * Same two-screen stack, for a live detail page.
     */
    private TaskStackBuilder intentForLiveDetailsTaskStackBuilder(Context context, String liveId) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        taskStackBuilder.addNextIntent(PageJumpUtils.createHomepageIntent(context));
        taskStackBuilder.addNextIntent(PageJumpUtils.createLiveDetailsPageIntent(context, liveId));

        return taskStackBuilder;
    }

    /**
     * Same two-screen stack, for a course detail page.
     */
    private TaskStackBuilder intentForCourseDetailsTaskStackBuilder(Context context, String courseId) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        taskStackBuilder.addNextIntent(PageJumpUtils.createHomepageIntent(context));
        taskStackBuilder.addNextIntent(PageJumpUtils.createCourseDetailsPageIntent(context, courseId));

        return taskStackBuilder;
    }

    /**
     * startActivities(Intent[]) exists from HONEYCOMB (API 11) and starts the whole stack in one
     * call. Older versions start each intent in turn, first to last, so the last one ends on top.
     */
    private void startActivityByTaskStackBuilder(TaskStackBuilder taskStackBuilder) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB) {
            startActivities(taskStackBuilder.getIntents());
        } else {
            for (Intent intent : taskStackBuilder.getIntents()) {
                startActivity(intent);
            }
        }
    }
}
