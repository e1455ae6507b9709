// Stand-in for MobSDK (com.mob:MobSDK, the base of ShareSDK), which is not served here. The real
// SDK keeps the application context it was started with; the stand-in takes the running
// application's context.
package com.mob;

import android.content.Context;

public class MobSDK {

    private MobSDK() {
    }

    /** The application context, or null if no application is running. */
    public static Context getContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app instanceof Context ? ((Context) app).getApplicationContext() : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
