/*
 * Holds the request body for a department's member list: the locally saved data version and the
 * department id. toJsonString serializes it with Gson.
 */
package com.zenrelio.wisdomchat.contractmoudle.department.bean;

import com.google.gson.Gson;

public class IMDepartmentMemberListRequest {

    private String version; //IM客户端上一次保存在本地的数据版本号
    private String departmentId; //部门唯一标识

    public IMDepartmentMemberListRequest(String version, String departmentId) {
        this.version = version;
        this.departmentId = departmentId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    @Override
    public String toString() {
        return "IMDepartmentMemberListRequest{" +
                "version='" + version + '\'' +
                ", departmentId='" + departmentId + '\'' +
                '}';
    }

    public String toJsonString(){
        // Gson uses the field names as JSON keys, for example {"version":"3","departmentId":"d1"},
        // so renaming a field changes the JSON. By default Gson leaves out fields that are null.
        return new Gson().toJson(this);
    }
}
