package org.pelrotor.learning.data.bean.problem;

import java.util.List;

/**
 * One FAQ group. The screen flattens the groups' fqaList into a single list and starts a new
 * heading whenever categoryId changes, so the entries of a group share its categoryId and
 * categoryTitle.
 */
public class ProblemData {

    private List<Fqa> fqaList; // 问题列表

    public List<Fqa> getFqaList() {
        return fqaList;
    }

    public void setFqaList(List<Fqa> fqaList) {
        this.fqaList = fqaList;
    }

    @Override
    public String toString() {
        return "ProblemData{" +
                "fqaList=" + fqaList +
                '}';
    }

    /**
     * One question and its answer. isopen is only the expanded state of the row on screen; it is
     * transient, so Gson neither reads nor writes it, and every entry starts collapsed.
     */
    public static class Fqa {

        private String categoryId; // 分类编号
        private String categoryTitle; // 分类标题
        private String title; // 问题
        private String answer; // 答案
        private transient boolean isopen; // 是否展开

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryTitle() {
            return categoryTitle;
        }

        public void setCategoryTitle(String categoryTitle) {
            this.categoryTitle = categoryTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public boolean isopen() {
            return isopen;
        }

        public void setIsopen(boolean isopen) {
            this.isopen = isopen;
        }

        @Override
        public String toString() {
            return "Fqa{" +
                    "categoryId='" + categoryId + '\'' +
                    ", categoryTitle='" + categoryTitle + '\'' +
                    ", title='" + title + '\'' +
                    ", answer='" + answer + '\'' +
                    ", isopen=" + isopen +
                    '}';
        }
    }
}
