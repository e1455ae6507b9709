/*
 * Holds the common request envelope: device id, app version, token and platform name around a
 * typed data payload, which toString renders as JSON through fastjson. Instances are made through
 * the nested Builder. Its builder method reads device details from an Android Context at the
 * moment it is called.
 */
package org.pelrotor.learning.data.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import org.pelrotor.learning.utils.AppUtil;

/***
 * 请求参数基类
 */
public class RequestProtocol<T> {
    private String deviceid;
    private String appver;
    private String token;
    private String platforms;
    private T data;

    /**
     * Private, so in the shown code only Builder.builder creates instances.
     */
    private RequestProtocol() {
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getAppver() {
        return appver;
    }

    public void setAppver(String appver) {
        this.appver = appver;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPlatforms() {
        return platforms;
    }

    public void setPlatforms(String platforms) {
        this.platforms = platforms;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }


    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class Builder<T> {
        private Context context;
        /**
         * Stays Android unless setPlatforms is called before builder.
         */
        private String platforms = "Android";
        private T data;

        public Builder(Context context) {
            this.context = context;
        }

        public String getPlatforms() {
            return platforms;
        }

        public void setPlatforms(String platforms) {
            this.platforms = platforms;
        }

        public Builder addData(T data) {
            this.data = data;
            return this;

        }

        /**
         * Each call creates a new request and reads the device id and version code from the
         * context at that moment. The version code becomes a string by joining it to an empty
         * string. The token is always the literal token_code, and data is whatever addData last
         * stored, or null if it was never called.
         */
        public RequestProtocol builder() {
            RequestProtocol<T> request = new RequestProtocol<T>();
            request.setPlatforms(platforms);
            request.setDeviceid(AppUtil.getIMEI(context));
            request.setToken("token_code");
            request.setAppver(AppUtil.getVersionCode(context) + "");
            request.setData(data);
            return request;
        }

    }

}
