/*
 * Item binder that turns a ResponseFailure entry into a HomeLoadingFailureViewHolder, building the
 * holder from the parent alone without using the supplied inflater.
 */
package org.pelrotor.learning.adapter.homepage.failure;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bussnis.ResponseFailure;

public class HomeLoadingFailureItemViewBinder extends BaseItemViewBinder<ResponseFailure, HomeLoadingFailureViewHolder> {

    @NonNull
    @Override
    protected HomeLoadingFailureViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HomeLoadingFailureViewHolder(parent);
    }
}
