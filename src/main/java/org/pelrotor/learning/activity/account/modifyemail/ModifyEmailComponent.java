/*
 * Dagger component that builds the email-change presenter from ModifyEmailModule's view and the
 * application component's ApiService and injects it into ModifyEmailActivity.
 */
package org.pelrotor.learning.activity.account.modifyemail;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(modules = ModifyEmailModule.class, dependencies = LTApplicationComponent.class)
public interface ModifyEmailComponent {
    void inject(ModifyEmailActivity activity);
}
