// Stand-in for ConvenientBanner (com.bigkoo:ConvenientBanner), which is not served here: makes a
// new holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {

    H createHolder();
}
