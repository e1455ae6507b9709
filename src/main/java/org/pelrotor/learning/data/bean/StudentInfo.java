package org.pelrotor.learning.data.bean;

/**
 * Student verification record of the current customer. status is "0" unverified, "1" verified,
 * "2" rejected, anything else graduated. schoolName holds the university id as text, and endDate
 * is epoch milliseconds as text.
 */
public class StudentInfo {

    private String status; // 认证状态
    private String realname; // 真实姓名
    private String studentNo; // 学号
    private String schoolName; // 学校 id
    private String endDate; // 毕业时间（毫秒）

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public String toString() {
        return "StudentInfo{" +
                "status='" + status + '\'' +
                ", realname='" + realname + '\'' +
                ", studentNo='" + studentNo + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
