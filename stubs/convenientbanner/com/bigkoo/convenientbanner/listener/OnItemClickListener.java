// Stand-in for ConvenientBanner (com.bigkoo:ConvenientBanner), which is not served here: the
// banner page click listener.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    /** position: index of the clicked page's item in the list given to setPages. */
    void onItemClick(int position);
}
