/*
 * Component for the unbind-email screen: it takes ApiService from LTApplicationComponent and the
 * view from UnBoundEmailModule.
 */
package org.pelrotor.learning.activity.account.unboundemail;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = UnBoundEmailModule.class)
public interface UnBoundEmailComponent {
    void inject(UnBoundEmailActivity unBoundEmailActivity);
}
