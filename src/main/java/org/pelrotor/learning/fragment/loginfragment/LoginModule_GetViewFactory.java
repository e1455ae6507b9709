/*
 * Supplies the LoginContract.View held by LoginModule, asking the module again on each get call. A
 * null view throws instead of reaching the presenter factory.
 */
package org.pelrotor.learning.fragment.loginfragment;

import dagger.internal.Factory;

public final class LoginModule_GetViewFactory implements Factory<LoginContract.View> {
    private final LoginModule module;

    public LoginModule_GetViewFactory(LoginModule module) {
        // The assert only runs with assertions enabled; the component's Builder already rejects a
        // null module.
        assert module != null;
        this.module = module;
    }

    @Override
    public LoginContract.View get() {
        LoginContract.View provided = module.getView();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<LoginContract.View> create(LoginModule module) {
        return new LoginModule_GetViewFactory(module);
    }
}
