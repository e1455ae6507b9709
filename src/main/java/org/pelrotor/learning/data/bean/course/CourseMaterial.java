package org.pelrotor.learning.data.bean.course;

/**
 * A reference material of a course. type 1 is a web link that opens url; other types are shown as
 * plain titles.
 */
public class CourseMaterial {

    private String title; // 资料名称
    private int type; // 资料类型，1 为链接
    private String url; // 链接地址

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "CourseMaterial{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", url='" + url + '\'' +
                '}';
    }
}
