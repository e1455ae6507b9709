/*
 * Declares the activity-scoped component that injects FaceBackActivity, drawing on FaceBackModule
 * and on what LTApplicationComponent exposes.
 */
package org.pelrotor.learning.activity.faceback;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(modules = FaceBackModule.class, dependencies = LTApplicationComponent.class)
public interface FaceBackConponent {

  void inject(FaceBackActivity faceBackActivity);
}
