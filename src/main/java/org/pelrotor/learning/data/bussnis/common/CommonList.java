package org.pelrotor.learning.data.bussnis.common;

import java.util.List;

/**
 * A titled list that is shown as one row of a multi-type list. type is one of the ListConstant
 * values and chooses the row's binder; title is the row heading. Equality stays identity, so a
 * screen can find the same row again with contains/indexOf after replacing its data list.
 *
 * @param <T> element type of the data list
 */
public class CommonList<T> {

    private List<T> dataList;
    @ListConstant.ListType
    private String type;
    private String title;

    public CommonList(List<T> dataList, @ListConstant.ListType String type, String title) {
        this.dataList = dataList;
        this.type = type;
        this.title = title;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    @ListConstant.ListType
    public String getType() {
        return type;
    }

    public void setType(@ListConstant.ListType String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "CommonList{" +
                "dataList=" + dataList +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
