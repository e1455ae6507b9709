/*
 * Builds a two-part request: a TransHead with client flag, request number, secret key, service and
 * version, plus a typed transBody. toString renders it as JSON with fastjson. The nested Builder
 * makes instances: addData sets the body, and builder creates the head and attaches the body.
 */
package org.pelrotor.learning.data.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class RequestProtocols<T> {
    /**
     * Package-private, so Builder.builder can assign it directly.
     */
    TransHead transHead;
    private T transBody;

    public T getTransBody() {
        return transBody;
    }

    public void setTransBody(T transBody) {
        this.transBody = transBody;
    }

    /**
     * Private, so in the shown code instances come only from Builder.builder.
     */
    private RequestProtocols() {
    }

    public TransHead getTransHead() {
        return transHead;
    }

    public void setTransHead(TransHead transHead) {
        this.transHead = transHead;
    }

    /**
     * Nested and static, so a head can exist without an enclosing request. builder attaches a
     * fresh one to each request it makes.
     */
    static class TransHead<T> {
        // 客户端标识
        String clientFlag;
        //请求流水号
        String reqNo;
        // 加密值
        String secretKey;
        String service;
        String version;

        public String getClientFlag() {
            return clientFlag;
        }

        public void setClientFlag(String clientFlag) {
            this.clientFlag = clientFlag;
        }

        public String getReqNo() {
            return reqNo;
        }

        public void setReqNo(String reqNo) {
            this.reqNo = reqNo;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class Builder<T> {
        Context context;
        // 客户端标识
        String clientFlag = "自己赋值";
        //请求流水号
        String reqNo = "自己赋值";
        // 加密值
        String secretKey = "自己赋值";
        String service = "自己赋值";
        String version = "自己赋值";
        private T transBody;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Stores the body and returns the builder so calls can be chained. A second call replaces
         * the first value.
         */
        public Builder addData(T data) {
            this.transBody = data;
            return this;

        }

        /**
         * Every call returns a new object with its own new TransHead, so requests from one builder
         * never share a head. All five head fields get the same fixed string literal on each call.
         * The body is whatever addData last stored, or null if it was never called.
         */
        public RequestProtocols builder() {
            RequestProtocols<T> requestParam = new RequestProtocols<T>();
            requestParam.transHead = new TransHead();
            requestParam.transHead.setClientFlag("自己赋值");
            requestParam.transHead.setReqNo("自己赋值");
            requestParam.transHead.setSecretKey("自己赋值");
            requestParam.transHead.setService("自己赋值");
            requestParam.transHead.setVersion("自己赋值");
            requestParam.setTransBody(transBody);

            return requestParam;
        }

    }


}
