/*
 * Holds the view handed in at construction and provides it to the graph as DisCoverContract.View.
 */
package org.pelrotor.learning.fragment.discover;

import dagger.Provides;

@dagger.Module
public class DisCoverModule
{
    private DisCoverContract.View mView;

    public DisCoverModule (DisCoverContract.View view)
    {
        mView = view;
    }

    @Provides
    public DisCoverContract.View getView()
    {
        return mView;
    }

}
