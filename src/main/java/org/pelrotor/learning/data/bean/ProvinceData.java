package org.pelrotor.learning.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One province of assets/universitys.json, read with fastjson through the setters below.
 * Expected JSON: [{"id":1,"name":"北京","univs":[{"id":10001,"name":"…","pinyin":"…","sortLetter":"B"}]}]
 * with province ids numbered 1, 2, 3… in file order, because UnivsListActivity picks entry id - 1.
 */
public class ProvinceData {

    private int id; // 省份编号，从 1 开始
    private String name; // 省份名称
    private List<UnivsData> univs; // 该省院校

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<UnivsData> getUnivs() {
        return univs;
    }

    public void setUnivs(List<UnivsData> univs) {
        this.univs = univs;
    }

    @Override
    public String toString() {
        return "ProvinceData{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", univs=" + univs +
                '}';
    }

    /**
     * One university. It travels between the picker screens as a Serializable extra, and its id is
     * the school code sent for student verification. sortLetter and pinyin drive the sorted,
     * indexed list, so neither may be null.
     */
    public static class UnivsData implements Serializable {

        private static final long serialVersionUID = 1L;

        private Integer id; // 院校编号
        private String name; // 院校名称
        private String pinyin; // 名称拼音，用于排序
        private String sortLetter; // 首字母，用于索引

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getSortLetter() {
            return sortLetter;
        }

        public void setSortLetter(String sortLetter) {
            this.sortLetter = sortLetter;
        }

        @Override
        public String toString() {
            return "UnivsData{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", pinyin='" + pinyin + '\'' +
                    ", sortLetter='" + sortLetter + '\'' +
                    '}';
        }
    }
}
