/*
 * Declares the activity-scoped component that injects ProblemActivity, taking ApiService from
 * LTApplicationComponent and the view from ProblemModule.
 */
package org.pelrotor.learning.activity.problem;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class,modules = ProblemModule.class)
public interface ProblemConponent {
    void inject(ProblemActivity problemActivity);
}
