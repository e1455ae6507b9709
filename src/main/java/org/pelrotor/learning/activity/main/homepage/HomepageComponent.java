/*
 * Activity-scoped Dagger component that takes ApiService from the application component and the
 * view from HomepageModule to inject HomepageActivity.
 */
package org.pelrotor.learning.activity.main.homepage;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = {HomepageModule.class})
public interface HomepageComponent {
    void inject(HomepageActivity activity);
}
