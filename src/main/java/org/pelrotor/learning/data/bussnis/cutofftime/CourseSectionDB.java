package org.pelrotor.learning.data.bussnis.cutofftime;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class CourseSectionDB {

    @Id(autoincrement = true)
    private Long id;

    //用户id
    private String customerId;

    //课程sectionId
    private String sectionId;

    //断点
    private long cutoffTime;

    //播放总时长
    private long totalPlayTime;

    public long getTotalPlayTime() {
        return totalPlayTime;
    }

    public void setTotalPlayTime(long totalPlayTime) {
        this.totalPlayTime = totalPlayTime;
    }

    public long getCutoffTime() {
        return cutoffTime;
    }

    public void setCutoffTime(long cutoffTime) {
        this.cutoffTime = cutoffTime;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    @Generated(hash = 1119857179)
    public CourseSectionDB(Long id, String customerId, String sectionId,
            long cutoffTime, long totalPlayTime) {
        this.id = id;
        this.customerId = customerId;
        this.sectionId = sectionId;
        this.cutoffTime = cutoffTime;
        this.totalPlayTime = totalPlayTime;
    }

    @Generated(hash = 642773933)
    public CourseSectionDB() {
    }


}
