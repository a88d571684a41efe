package com.zenrelio.wisdomchat.base.adapter.utlis.oss;

import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;

/**
 * 上传文件时用到的当前用户标识
 */
public class FastConfig {

    public static String getUid() {
        return UserSp.getInstance().getUserId();
    }

    public static String getOpenId() {
        return UserSp.getInstance().getIM_userID();
    }
}
