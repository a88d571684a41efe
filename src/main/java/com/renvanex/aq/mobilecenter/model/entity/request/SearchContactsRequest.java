package com.renvanex.aq.mobilecenter.model.entity.request;

import com.google.gson.Gson;

/**
 * A contact search: the text q and the page (from = offset, size = rows).
 */
public class SearchContactsRequest {
    private String q;
    private int from;
    private int size;

    public void setQ(String q) {
        this.q = q;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
