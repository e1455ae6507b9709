/*
 * Declares the activity-scoped injector for the details screen, built from the application
 * component and the module that supplies the view.
 */
package org.pelrotor.learning.activity.funnyArt.detail;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = {FunnyArtDetailsModule.class})
public interface FunnyArtDetailsComponent {

    void inject(FunnyArtDetailsActivity funnyArtDetailsActivity);
}
