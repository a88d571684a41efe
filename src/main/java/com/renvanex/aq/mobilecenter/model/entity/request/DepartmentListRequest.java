package com.renvanex.aq.mobilecenter.model.entity.request;

import com.google.gson.Gson;

/**
 * The members of one organization.
 */
public class DepartmentListRequest {
    private String organizationId;

    public DepartmentListRequest(String organizationId) {
        this.organizationId = organizationId;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
