/*
 * Pairs an areaid with a numid for a query, with a readable toString for logs and a Gson JSON form
 * for sending.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

public class QueryCertRequest {

    private String areaid;
    private String numid;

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
     * Gson names the JSON keys after the fields, areaid and numid, and omits any field that is
     * null.
     */
    public  String toJsonString(){
        return new Gson().toJson(this);
    }
}
