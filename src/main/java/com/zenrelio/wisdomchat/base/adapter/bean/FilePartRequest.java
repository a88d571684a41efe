/*
 * Pairs a network result string with an input stream for one file part. The bean only holds the
 * stream reference and never closes it.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import java.io.InputStream;

public class FilePartRequest {

    private String netResultStr;
    private InputStream inputStream;

    public String getNetResultStr() {
        return netResultStr;
    }

    public void setNetResultStr(String netResultStr) {
        this.netResultStr = netResultStr;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }
}
