package com.zenrelio.wisdomchat.base.adapter.enums;

/**
 * 消息扩展状态记录的操作类型,序号即 MsgStateInfo.CRUD 的值
 */
public enum MsgStateInfoTypeEnum {
    // 新增
    BFChatMsgStatusExtRecordCRUDTypeAdd,
    // 修改
    BFChatMsgStatusExtRecordCRUDTypeUpdate,
    // 删除
    BFChatMsgStatusExtRecordCRUDTypeDelete
}
