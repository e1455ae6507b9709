package org.pelrotor.learning.data.bean;

/**
 * Header data of one course category page: the banner image, the category name and its
 * description.
 */
public class CategoryDetail {

    private String bannerMobile; // 移动端 banner 图片
    private String courseCategory; // 分类名称
    private String description; // 分类描述

    public String getBannerMobile() {
        return bannerMobile;
    }

    public void setBannerMobile(String bannerMobile) {
        this.bannerMobile = bannerMobile;
    }

    public String getCourseCategory() {
        return courseCategory;
    }

    public void setCourseCategory(String courseCategory) {
        this.courseCategory = courseCategory;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "CategoryDetail{" +
                "bannerMobile='" + bannerMobile + '\'' +
                ", courseCategory='" + courseCategory + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
