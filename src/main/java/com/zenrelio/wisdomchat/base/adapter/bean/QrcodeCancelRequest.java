/*
 * Wraps one key and serializes it with Gson as an object keyed qcodekey; Gson leaves a null key
 * out and produces an empty object.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

public class QrcodeCancelRequest {

    private String qcodekey;

    public QrcodeCancelRequest(String qcodekey) {
        this.qcodekey = qcodekey;
    }

    public String getQcodekey() {
        return qcodekey;
    }

    public void setQcodekey(String qcodekey) {
        this.qcodekey = qcodekey;
    }

    public String toJsonStr() {
        return new Gson().toJson(this);
    }
}
