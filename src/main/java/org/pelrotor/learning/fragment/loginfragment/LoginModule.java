package org.pelrotor.learning.fragment.loginfragment;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the login fragment itself as the View for LoginPresenter.
 */
@Module
public class LoginModule {
    private LoginContract.View mView;

    public LoginModule(LoginContract.View view) {
        this.mView = view;
    }

    @Provides
    public LoginContract.View getView() {
        return mView;
    }
}
