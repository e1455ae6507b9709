/*
 * Declares the activity-scoped injector for the invitation screen. It depends on the application
 * component for shared services and on InvitationPageModule for the view.
 */
package org.pelrotor.learning.activity.invitation;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class ,modules = InvitationPageModule.class)
public interface InvitationPageComponent {

    void inject(InvitationPageActivity activity);

}
