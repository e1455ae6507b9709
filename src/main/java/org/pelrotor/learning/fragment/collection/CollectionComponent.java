/*
 * Declares the activity-scoped injector that combines CollectionModule with
 * LTApplicationComponent's bindings and fills in a CollectionFragment's injected fields.
 */
package org.pelrotor.learning.fragment.collection;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(
        dependencies = LTApplicationComponent.class,
        modules = CollectionModule.class
)
public interface CollectionComponent {
    void inject(CollectionFragment collectionFragment);
}
