package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.List;

/**
 * 当前用户的功能权限,Permission.type 对应 PermissionTypeEnum 的序号
 */
public class PermissionRes {

    private int code;
    private String msg;
    private MyData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MyData getData() {
        return data;
    }

    public static class MyData {
        private List<Permission> permission;

        public List<Permission> getPermission() {
            return permission;
        }
    }

    public static class Permission {
        private int type;
        private String name;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
