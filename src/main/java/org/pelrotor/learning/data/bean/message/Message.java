package org.pelrotor.learning.data.bean.message;

/**
 * A message of the customer's message list. resourceType names what a tap opens (course,
 * courseSection, courseTag, live, news, funny, membership; "all" and "payVip" open nothing) and
 * resourceId is that item's id. createTime is epoch milliseconds as text.
 */
public class Message {

    private String content; // 消息内容
    private String createTime; // 创建时间
    private String resourceType; // 关联资源类型
    private String resourceId; // 关联资源编号

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public String toString() {
        return "Message{" +
                "content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", resourceType='" + resourceType + '\'' +
                ", resourceId='" + resourceId + '\'' +
                '}';
    }
}
