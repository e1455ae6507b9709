package org.pelrotor.learning.data.bean.course;

import java.util.List;

/**
 * A course category node. The tree has three levels: top-level groups, their children (shown on
 * the home page and as interest areas), and the leaf categories a learner can pick as interests.
 * parentId is the id of the enclosing node.
 */
public class CourseCategory {

    private String id; // 分类编号
    private String parentId; // 父分类编号
    private String courseCategory; // 分类名称
    private String iconNormal; // 分类图标
    private List<CourseCategory> children; // 子分类

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCourseCategory() {
        return courseCategory;
    }

    public void setCourseCategory(String courseCategory) {
        this.courseCategory = courseCategory;
    }

    public String getIconNormal() {
        return iconNormal;
    }

    public void setIconNormal(String iconNormal) {
        this.iconNormal = iconNormal;
    }

    public List<CourseCategory> getChildren() {
        return children;
    }

    public void setChildren(List<CourseCategory> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return "CourseCategory{" +
                "id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", courseCategory='" + courseCategory + '\'' +
                ", iconNormal='" + iconNormal + '\'' +
                ", children=" + children +
                '}';
    }
}
