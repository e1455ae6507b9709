/*
 * Dagger module that holds the view given at construction and supplies it wherever
 * PersonalContract.View is injected.
 */
package org.pelrotor.learning.activity.personal;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalModule {
    private PersonalContract.View mView;
    public PersonalModule(PersonalContract.View mView){
        this.mView=mView;
    }

    @Provides
    public PersonalContract.View getView(){
        return mView;
    }
}
