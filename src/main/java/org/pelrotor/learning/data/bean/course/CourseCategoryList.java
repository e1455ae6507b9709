package org.pelrotor.learning.data.bean.course;

import java.util.List;

/**
 * The whole category tree from the courseCategory endpoint: the top-level categories, each holding
 * its children.
 */
public class CourseCategoryList {

    private List<CourseCategory> categoryList;

    public List<CourseCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CourseCategory> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public String toString() {
        return "CourseCategoryList{" +
                "categoryList=" + categoryList +
                '}';
    }
}
