/*
 * Carries read-only paging figures: page count, current page and page size as ints, and start
 * index, end index and total as longs. The class has no setters or constructor arguments, so
 * callers can only read these values, never change them.
 */
package org.pelrotor.learning.data.bean.common;

public class Pages {
    private int countPage;
    private long endIndex;
    private int nowPage;
    private int pageSize;
    private long startIndex;
    private long total;


    public int getCountPage() {
        return countPage;
    }

    public long getEndIndex() {
        return endIndex;
    }

    public int getNowPage() {
        return nowPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getStartIndex() {
        return startIndex;
    }

    public long getTotal() {
        return total;
    }

    @Override
    public String toString() {
        return "Pages{" +
                "countPage=" + countPage +
                ", endIndex=" + endIndex +
                ", nowPage=" + nowPage +
                ", pageSize=" + pageSize +
                ", startIndex=" + startIndex +
                ", total=" + total +
                '}';
    }
}
