/*
 * Dagger component, scoped to the activity, that injects BoundEmailActivity, taking its view from
 * BoundEmailModule and its ApiService from the application component.
 */
package org.pelrotor.learning.activity.account.boundemail;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(modules = BoundEmailModule.class, dependencies = LTApplicationComponent.class)
public interface BoundEmailComponent {
    void inject(BoundEmailActivity activity);
}
