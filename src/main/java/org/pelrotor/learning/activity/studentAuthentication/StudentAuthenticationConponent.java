/*
 * Activity-scoped Dagger component that builds on LTApplicationComponent and
 * StudentAuthenticationModule; inject fills the activity's @Inject fields.
 */
package org.pelrotor.learning.activity.studentAuthentication;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = { LTApplicationComponent.class}, modules = { StudentAuthenticationModule.class})
public interface StudentAuthenticationConponent {
     void inject(StudentAuthenticationActivity activity);
}
