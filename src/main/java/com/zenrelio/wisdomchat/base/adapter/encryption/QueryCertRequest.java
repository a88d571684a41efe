/*
 * Carries the area id and num id for a certificate query and serializes itself to JSON through
 * Gson. Gson reads the fields by reflection, so renaming areaid or numid changes the JSON keys.
 */
package com.zenrelio.wisdomchat.base.adapter.encryption;

import com.google.gson.Gson;

public class QueryCertRequest {
    private String areaid;//区域ID
    private String numid;//请求id

    public QueryCertRequest(String areaid, String numid) {
        this.areaid = areaid;
        this.numid = numid;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getNumid() {
        return numid;
    }

    public void setNumid(String numid) {
        this.numid = numid;
    }

    @Override
    public String toString() {
        return "QueryCertRequest{" +
                "areaid='" + areaid + '\'' +
                ", numid='" + numid + '\'' +
                '}';
    }

    /**
     * Creates a new Gson on each call. The output holds only the two fields, for example
     * {"areaid":"1","numid":"3"}, and null fields are left out by Gson's default.
     */
    public String toJsonString () {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
