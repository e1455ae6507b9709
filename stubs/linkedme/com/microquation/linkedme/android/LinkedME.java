// Stand-in for the LinkedME deep-link SDK (com.microquation.linkedme.android), which is not served
// here. The real SDK follows the activities' lifecycle to hand a pending deep link (its
// LinkProperties) to the app's middle page. The stand-in asks no server and so never has a
// pending link: the lifecycle calls are accepted and change nothing.
package com.microquation.linkedme.android;

import android.app.Activity;

import com.microquation.linkedme.android.util.LinkProperties;

public class LinkedME {

    private static LinkedME sInstance;

    private boolean immediate;
    /** The deep link of this session; always null here, as no link ever arrives. */
    private LinkProperties sessionParams;

    private LinkedME() {
    }

    public static synchronized LinkedME getInstance() {
        if (sInstance == null) {
            sInstance = new LinkedME();
        }
        return sInstance;
    }

    /** true: a pending deep link opens its page as soon as an activity resumes. */
    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }

    /** Forgets the deep link of this session once the app has handled it. */
    public void clearSessionParams() {
        sessionParams = null;
    }

    public void onLMCreated(Activity activity) {
    }

    public void onLMStarted(Activity activity) {
    }

    public void onLMResumed(Activity activity) {
    }

    public void onLMPaused(Activity activity) {
    }

    public void onLMStoped(Activity activity) {
    }

    public void onLMDestoryed(Activity activity) {
    }
}
