/*
 * Declares the activity-scoped component that injects LiveDetailActivity, taking the view from
 * LiveDetailModule and ApiService from LTApplicationComponent.
 */
package org.pelrotor.learning.activity.live.detail;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope @Component(modules = {LiveDetailModule.class},
                           dependencies = LTApplicationComponent.class)
public interface LiveDetailComponent {
    void inject(LiveDetailActivity activity);
}
