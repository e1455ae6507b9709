// Stand-in for RxPermissions 0.9.x for RxJava 1 (com.tbruyelle.rxpermissions), which is not served
// here. No permission dialog is shown: every request is granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;

import rx.Observable;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits once whether all the permissions are granted: here always true. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.just(true);
    }
}
