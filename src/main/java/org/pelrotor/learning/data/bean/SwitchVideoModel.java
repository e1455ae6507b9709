package org.pelrotor.learning.data.bean;

/**
 * One selectable video source of the player: a quality label such as "标清" and its URL. toString
 * returns the label, which is what a quality picker shows.
 */
public class SwitchVideoModel {

    private String name;
    private String url;

    public SwitchVideoModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
