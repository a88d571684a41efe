/*
 * Request body for a department's member list, serialized by Gson from its two string fields; a
 * version "2" with id "d7" becomes {"version":"2","departmentId":"d7"}.
 */
package com.renvanex.aq.mobilecenter.model.entity.request;

import com.google.gson.Gson;

public class IMDepartmentMemberListRequest {

    private String version;
    private String departmentId;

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

    /**
     * Gson leaves out null fields by default, so an unset departmentId drops from the JSON
     * entirely.
     */
    public String toJsonString(){
        return new Gson().toJson(this);
    }
}
