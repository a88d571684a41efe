package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 网页登记的原生回调方法名
 */
public class OpenNativeMethodParams {

    private String name;

    public String getName() {
        return name;
    }
}
