/*
 * Declares the injector for the study history fragment, built from StudyHistoryModule plus the
 * application component and scoped with ActivityScope.
 */
package org.pelrotor.learning.fragment.history;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(modules = StudyHistoryModule.class, dependencies = LTApplicationComponent.class)
public interface StudyHistoryComponent {
    void inject(StudyHistoryFragment mStudyHistoryFragment);
}
