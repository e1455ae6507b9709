/*
 * Dagger component for the learning-interest screen; it takes ApiService from
 * LTApplicationComponent and the view from LearningInterestStatisticsModule, and its one method
 * injects the activity.
 */
package org.pelrotor.learning.activity.learningInterestStatistics;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = LearningInterestStatisticsModule.class)
public interface LearningInterestStatisticsComponent {

    void inject(LearningInterestStatisticsActivity activity);
}
