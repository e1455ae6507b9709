/*
 * Dagger module that supplies the view passed to its constructor as RegisterContract.View.
 */
package org.pelrotor.learning.fragment.register;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
	private RegisterContract.View mView;

	public RegisterModule(RegisterContract.View view) {
		mView = view;
	}

	@Provides
	public RegisterContract.View provideView(){
		return mView;
	}

}
