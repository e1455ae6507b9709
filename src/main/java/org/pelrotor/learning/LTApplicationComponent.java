package org.pelrotor.learning;

import dagger.Component;

import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ApiServiceModule;
import org.pelrotor.learning.mvp.annotation.ApplicationScope;

/**
 * Application-wide graph, built once by LTApplication. Every screen component depends on it for the
 * one ApiService instance.
 */
@ApplicationScope
@Component(modules = ApiServiceModule.class)
public interface LTApplicationComponent {
    ApiService getApiService();
}
