/*
 * Supplies the fragment passed to its constructor as the CollectionContract.View binding for
 * CollectionComponent.
 */
package org.pelrotor.learning.fragment.collection;

import dagger.Provides;

@dagger.Module
public class CollectionModule {
    private CollectionContract.View mView;

    public CollectionModule(CollectionContract.View view){
        mView = view;
    }

    @Provides
    public CollectionContract.View provideView(){
        return mView ;
    }
}
