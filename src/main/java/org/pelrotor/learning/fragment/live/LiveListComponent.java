/*
 * Dagger component, marked activity-scoped, that draws on the application component and
 * LiveListModule to inject a LiveListFragment.
 */
package org.pelrotor.learning.fragment.live;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class, 
    modules = { LiveListModule.class })
public interface LiveListComponent {

    void inject(LiveListFragment liveListFragment);
}
