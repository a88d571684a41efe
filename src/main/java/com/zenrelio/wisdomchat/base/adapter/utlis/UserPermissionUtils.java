package com.zenrelio.wisdomchat.base.adapter.utlis;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.PermissionRes;
import com.zenrelio.wisdomchat.base.adapter.enums.PermissionTypeEnum;

import java.util.List;

/**
 * 用户权限：MainViewModel.powerToDo 把服务器下发的权限存到 BaseApplication，权限的 type 为 PermissionTypeEnum 的序号
 */
public class UserPermissionUtils {

    public static boolean hasPermission(PermissionTypeEnum type) {
        List<PermissionRes.Permission> list = BaseApplication.getInstance().getPermissionList();
        if (list == null) {
            return false;
        }
        for (PermissionRes.Permission permission : list) {
            if (permission.getType() == type.ordinal()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 特殊用户：消息不落盘（数据库改为内存库），不能查聊天记录
     */
    public static boolean isSpecialUser() {
        return hasPermission(PermissionTypeEnum.Permission_TYPE_Special_User);
    }

    /**
     * 是否开通密聊（密聊群或单聊密聊）
     */
    public static boolean isOpenSecret() {
        return hasPermission(PermissionTypeEnum.Permission_TYPE_Secret_Chat)
                || hasPermission(PermissionTypeEnum.Permission_TYPE_Secret_P2P);
    }
}
