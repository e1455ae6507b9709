/*
 * Pairs a Pages object with a DiscoverCollection through package-private fields and plain
 * accessors, and does not implement Parcelable.
 */
package org.pelrotor.learning.data.bean.discover;

import org.pelrotor.learning.data.bean.common.Pages;

/**
 * “发现”页数据
 */
public class DisCoverData {

    Pages pages;

    public Pages getPages() {
        return pages;
    }

    public void setPages(Pages pages) {
        this.pages = pages;
    }

    public DiscoverCollection getList() {
        return list;
    }

    public void setList(DiscoverCollection list) {
        this.list = list;
    }

    DiscoverCollection list;
}
