package org.pelrotor.learning.data.bean.learningInterest;

/**
 * A learning interest the customer picked: the chosen leaf category and the id of the interest
 * area (its parent category) it belongs to.
 */
public class LearningInterest {

    private String categoryId; // 兴趣分类编号
    private String parentId; // 所属领域编号

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        return "LearningInterest{" +
                "categoryId='" + categoryId + '\'' +
                ", parentId='" + parentId + '\'' +
                '}';
    }
}
