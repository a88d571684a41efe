/*
 * Plain holder for an appname and a qcodekey. It has no explicit constructor, so the implicit
 * no-argument one is used and both fields stay null until set; toString prints both in quotes.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class QrcodeRes {
    private String appname;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getQcodekey() {
        return qcodekey;
    }

    public void setQcodekey(String qcodekey) {
        this.qcodekey = qcodekey;
    }

    private String qcodekey;

    @Override
    public String toString() {
        return "QrcodeRes{" +
                "appname='" + appname + '\'' +
                ", qcodekey='" + qcodekey + '\'' +
                '}';
    }
}
