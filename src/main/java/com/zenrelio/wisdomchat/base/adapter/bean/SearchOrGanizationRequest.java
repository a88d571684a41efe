/*
 * Bundles a departmentId with search text for a request and serializes it with Gson.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

public class SearchOrGanizationRequest {

    private String departmentId;
    private String searchText;

    public SearchOrGanizationRequest(String departmentId, String searchText) {
        this.departmentId = departmentId;
        this.searchText = searchText;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * The accessor spelling differs from the field. Gson ignores accessors and writes the key
     * searchText, while toString labels the same value searchtext.
     */
    public String getSearchtext() {
        return searchText;
    }

    public void setSearchtext(String searchtext) {
        this.searchText = searchtext;
    }

    @Override
    public String toString() {
        return "SearchOrGanizationRequest{" +
                "departmentId='" + departmentId + '\'' +
                ", searchtext='" + searchText + '\'' +
                '}';
    }
    /**
     * Null fields are left out of the JSON.
     */
    public  String toJsonString(){
        return new Gson().toJson(this);
    }
}
