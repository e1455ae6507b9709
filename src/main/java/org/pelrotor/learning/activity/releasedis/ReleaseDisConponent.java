/*
 * Dagger component in activity scope that injects ReleaseDisActivity, taking dependencies from
 * LTApplicationComponent and the view from ReleaseDisModule.
 */
package org.pelrotor.learning.activity.releasedis;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@Component(
  dependencies = LTApplicationComponent.class,
  modules = ReleaseDisModule.class
)
@ActivityScope
public interface ReleaseDisConponent {
    void inject(ReleaseDisActivity activity);
}
