package com.zenrelio.wisdomchat.contractmoudle.department.bean;

import com.google.gson.Gson;

/**
 * 部门列表请求
 */
public class IMDepartmentListRequest {

    private String version; //IM客户端上一次保存在本地的数据版本号

    public IMDepartmentListRequest(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "IMDepartmentListRequest{" +
                "version='" + version + '\'' +
                '}';
    }

    public String toJsonString(){
        return new Gson().toJson(this);
    }
}
