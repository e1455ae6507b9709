/*
 * Declares the gender screen's activity-scoped component, built from SexModule plus the
 * application component, with a single method that injects SexActivity.
 */
package org.pelrotor.learning.activity.sex;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(modules = SexModule.class, dependencies = LTApplicationComponent.class)
public interface SexConponent {
    void inject(SexActivity sexActivity);
}
