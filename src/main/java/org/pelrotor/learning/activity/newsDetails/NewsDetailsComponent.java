/*
 * Dagger component that injects NewsDetailsActivity, building on LTApplicationComponent and taking
 * the view from NewsDetailsModule, within activity scope.
 */
package org.pelrotor.learning.activity.newsDetails;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(
        modules = {
                NewsDetailsModule.class
        },
        dependencies = LTApplicationComponent.class
)
public interface NewsDetailsComponent {
    void inject(NewsDetailsActivity newsDetailsActivity);
}
