/*
 * Three mutable integer codes, 0 to 2, for search, message-list and news-list display.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.message

class MessageConstant {

    companion object {
        var MESSAGE_SEARCH = 0 // 搜索界面
        var MESSAGE_BODY = 1 // 消息列表展示
        var MESSAGE_NEWS = 2 // 新闻列表展示
    }


}
