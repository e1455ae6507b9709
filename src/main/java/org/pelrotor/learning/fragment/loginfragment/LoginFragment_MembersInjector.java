/*
 * Fills a LoginFragment's injected field. injectMembers first runs the supertype injector on the
 * fragment's BaseFragment part, then stores the presenter returned by loginPresenterProvider into
 * loginPresenter. create is the entry point DaggerLoginConponent uses, and the same provider is
 * asked again on every injection.
 */
package org.pelrotor.learning.fragment.loginfragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseFragment;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<LoginPresenter> loginPresenterProvider;

    public LoginFragment_MembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<LoginPresenter> loginPresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert loginPresenterProvider != null;
        this.loginPresenterProvider = loginPresenterProvider;
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        // Fails before either injection step, so a null fragment leaves no partial work.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The BaseFragment members are set before the subclass field.
        supertypeInjector.injectMembers(instance);
        instance.loginPresenter = loginPresenterProvider.get();
    }

    public static MembersInjector<LoginFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<LoginPresenter> loginPresenterProvider) {
        return new LoginFragment_MembersInjector(supertypeInjector, loginPresenterProvider);
    }
}
