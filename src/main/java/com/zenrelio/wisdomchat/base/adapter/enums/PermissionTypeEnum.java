/*
 * Lists six permission kinds that carry no explicit codes, so each constant is told apart only by
 * identity or by its ordinal, and reordering them changes ordinal() values.
 */
package com.zenrelio.wisdomchat.base.adapter.enums;

/**
 * 权限类型
 */
public enum PermissionTypeEnum {
    Permission_TYPE_Normal,
    Permission_TYPE_Secret_Chat,    // 密聊群
    Permission_TYPE_Special_User,   // 特殊用户
    Permission_TYPE_Delete_All,     // 删除全员
    Permission_TYPE_Video_Call,     // 视频会话包括音频
    Permission_TYPE_Secret_P2P,     //  单聊密聊配置
}
