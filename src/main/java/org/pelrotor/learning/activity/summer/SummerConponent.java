/*
 * Declares the activity-scoped component built from SummerModule, which takes its ApiService from
 * LTApplicationComponent, for injecting SummerActivity.
 */
package org.pelrotor.learning.activity.summer;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(modules = SummerModule.class, dependencies = LTApplicationComponent.class)
public interface SummerConponent {

    void inject(SummerActivity object);
}
