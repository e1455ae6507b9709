/*
 * Dagger component that takes ApiService from LTApplicationComponent and the view from
 * SummersModule to inject SummerActivitys.
 */
package org.pelrotor.learning.activity.summeractivity;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@Component(dependencies = LTApplicationComponent.class,modules = SummersModule.class)
@ActivityScope
public interface SummersConponent {
    void inject(SummerActivitys summerActivitys);
}
