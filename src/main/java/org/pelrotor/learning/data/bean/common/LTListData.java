/*
 * Pairs a Pages record with the list of items on that page. Both fields expose getters only, and
 * the element type D is chosen by the caller.
 */
package org.pelrotor.learning.data.bean.common;

import java.util.List;

/**
 * 通用的分页类
 */
public class LTListData<D> {

    private Pages pages;
    private List<D> list;

    public Pages getPages() {
        return pages;
    }

    public List<D> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "LTListData{" +
                "pages=" + pages +
                ", list=" + list +
                '}';
    }
}
