package com.zenrelio.wisdomchat.base.adapter.event;

import com.facebook.react.modules.core.PermissionListener;

/**
 * 申请权限:交给能弹出系统权限框的页面处理,结果回调 listener
 */
public class RequestPermissionEvent {

    private String[] permissions;
    private int requestCode;
    private PermissionListener listener;

    public RequestPermissionEvent(String[] permissions, int requestCode, PermissionListener listener) {
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public PermissionListener getListener() {
        return listener;
    }
}
