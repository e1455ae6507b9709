/*
 * Activity-scoped injector that combines ArtListModule with LTApplicationComponent's bindings in
 * order to fill ArtListActivity.
 */
package org.pelrotor.learning.activity.artlist;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(modules = ArtListModule.class, dependencies = LTApplicationComponent.class)
public interface ArtListConponent {
    void inject(ArtListActivity artListActivity);
}
