package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.net.Uri;

import com.zenrelio.wisdomchat.base.adapter.constant.UrlConstants;

/**
 * 头像地址：企业信息服务按名字或号码生成头像
 */
public class UIUtil {

    private static String avatarUrl(String name) {
        return UrlConstants.getEIS_BASE_URL() + "/app/v1/im/user/avatar?name=" + Uri.encode(name);
    }

    public static String getHeadIconByNickName(String nickName) {
        return avatarUrl(String.valueOf(nickName));
    }

    public static String getHeadIconByNumId(int numId) {
        return avatarUrl(String.valueOf(numId));
    }

    public static String getHeadIconByNumId(long numId) {
        return avatarUrl(String.valueOf(numId));
    }

    public static String getHeadIconByNumId(String numId) {
        return avatarUrl(String.valueOf(numId));
    }
}
