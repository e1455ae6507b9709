/*
 * Declares the activity-scoped graph for the gift screen. It needs LargessModule and
 * LTApplicationComponent, and inject is its only entry point.
 */
package org.pelrotor.learning.activity.largess;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = {LTApplicationComponent.class}, modules = LargessModule.class)
public interface LargessConponent {
  void inject(LargessActivity activity);
}
