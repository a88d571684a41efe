package com.zenrelio.wisdomchat.contractmoudle.info.bean;

import com.google.gson.Gson;

/**
 * 修改好友备注请求
 */
public class IMUpdateRemarkRequest {

    private String userId; //好友唯一标识
    private String remark; //备注名

    public IMUpdateRemarkRequest(String userId, String remark) {
        this.userId = userId;
        this.remark = remark;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "IMUpdateRemarkRequest{" +
                "userId='" + userId + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }

    public String toJsonString(){
        return new Gson().toJson(this);
    }
}
