/*
 * Declares the activity-scoped graph for SplashActivity, combining SplashModule with services that
 * LTApplicationComponent exports.
 */
package org.pelrotor.learning.activity.splash;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(modules = SplashModule.class,dependencies = LTApplicationComponent.class)
public interface SplashConponent {
    void inject(SplashActivity activity);
}
