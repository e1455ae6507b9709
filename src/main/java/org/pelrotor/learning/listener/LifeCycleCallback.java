/*
 * Declares three no-argument callbacks for resume, pause and destroy events.
 */
package org.pelrotor.learning.listener;

public interface LifeCycleCallback {


    void onResume();
    void onPause();
    void onDestroy();
}
