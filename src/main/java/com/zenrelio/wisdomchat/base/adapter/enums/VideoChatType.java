/*
 * Names the signalling steps of a voice or video call, gives each an int code from 1 to 9, and
 * turns a received code back into its constant.
 */
package com.zenrelio.wisdomchat.base.adapter.enums;

public enum VideoChatType {
    INVITE_AUDIO(1),   //发送语音电话邀请
    INVITE_VIDEO(2),   //发送视频电话邀请
    CANCEL(3),   // 发送方取消拨打
    ACCEPT(4),   // 接受方接受通话
    REJECT(5),  // 接收方拒绝
    BUSY(6),  //接受方繁忙
    END(7),  //发送方、接收方正常结束（不是超时）
    OVER(8),  // 接受方超时结束
    RE_ENTER(9); // 重新进入

    private int type;

    VideoChatType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Overloads the inherited valueOf(String) by taking an int, scans values() in declaration
     * order and returns the first constant whose code matches, e.g. 4 gives ACCEPT; any code
     * outside 1 to 9, such as 0 or 10, yields null, so callers must check the result before use.
     */
    public static VideoChatType valueOf(int type) {
        VideoChatType types[] = values();
        for (VideoChatType chatType : types) {
            if (chatType.getType() == type) {
                return chatType;
            }
        }
        return null;
    }
}
