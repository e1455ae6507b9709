// Stand-in for ConvenientBanner (com.bigkoo:ConvenientBanner), which is not served here: the view
// holder of one banner page.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    /** Makes the page's view; called once per page view. */
    View createView(Context context);

    /** Shows data, the item at position of the banner's list, in the view from createView. */
    void UpdateUI(Context context, int position, T data);
}
