/*
 * Declares a start hook that presenters implement so their views can trigger them.
 */
package org.pelrotor.learning.mvp;

public interface BasePresenter {
    void start();
}
