/*
 * Ties the payment-failed view and presenter to the shared order-details contracts, adding no
 * members of their own.
 */
package org.pelrotor.learning.fragment.pay.failed;

import org.pelrotor.learning.activity.pay.base.BaseRequestOrderDetailsContract;

public interface PayFailedContract {
    interface View extends BaseRequestOrderDetailsContract.View<Presenter> {

    }

    interface Presenter extends BaseRequestOrderDetailsContract.Presenter {
    }
}
