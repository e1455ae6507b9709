/*
 * Declares the activity-scoped injector, built on LTApplicationComponent and ReleaseWorksModule;
 * inject fills a ReleaseWorksActivity's fields.
 */
package org.pelrotor.learning.activity.releaseworks;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = ReleaseWorksModule.class)
public interface ReleaseWorksComponent {
    void inject(ReleaseWorksActivity fragment);
}
