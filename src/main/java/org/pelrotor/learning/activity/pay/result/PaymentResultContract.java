/*
 * Declares the callback that switches a payment result screen to its success state.
 */
package org.pelrotor.learning.activity.pay.result;

public interface PaymentResultContract {

    interface PayOrderCallback {

        void payOrderSuccess();

    }

}
