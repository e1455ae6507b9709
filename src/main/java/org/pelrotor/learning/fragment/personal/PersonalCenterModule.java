package org.pelrotor.learning.fragment.personal;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the personal center fragment itself as the View for PersonalCenterPresenter.
 */
@Module
public class PersonalCenterModule {
    private PersonalCenterContact.View mView;

    public PersonalCenterModule(PersonalCenterContact.View view) {
        mView = view;
    }

    @Provides
    public PersonalCenterContact.View provideView() {
        return mView;
    }
}
