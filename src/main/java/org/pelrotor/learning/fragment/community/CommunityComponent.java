/*
 * Declares the injector for CommunityFragment, which takes the view from CommunityModule and
 * everything else from the application component, scoped per fragment.
 */
package org.pelrotor.learning.fragment.community;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

/**
 * Component to inject instances into {@link CommunityFragment}
 */
@FragmentScope
@Component(dependencies = LTApplicationComponent.class, modules = CommunityModule.class)
public interface CommunityComponent {

    void inject(CommunityFragment communityFragment);
}
