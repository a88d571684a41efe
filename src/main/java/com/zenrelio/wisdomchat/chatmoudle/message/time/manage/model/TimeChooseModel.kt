package com.zenrelio.wisdomchat.chatmoudle.message.time.manage.model

/**
 * 过期时间选项: 显示的时间文字和是否选中
 */
class TimeChooseModel {
    var time: String = ""
    var isChoose: Boolean = false
}
