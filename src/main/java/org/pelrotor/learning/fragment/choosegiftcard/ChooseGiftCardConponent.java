/*
 * Dagger component that injects ChooseGiftCardFragment. It takes ApiService from
 * LTApplicationComponent and the view from ChooseGiftCardModule.
 */
package org.pelrotor.learning.fragment.choosegiftcard;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

@FragmentScope
@Component(dependencies = LTApplicationComponent.class,modules = ChooseGiftCardModule.class)
public interface ChooseGiftCardConponent {
    void inject(ChooseGiftCardFragment activity);
}
