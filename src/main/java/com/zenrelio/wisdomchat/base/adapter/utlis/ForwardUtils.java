package com.zenrelio.wisdomchat.base.adapter.utlis;

import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams;

import java.util.ArrayList;

/**
 * 转发：分享页面按列表接收要发送的内容
 */
public class ForwardUtils {

    public static ArrayList<ShareMsgParams> getShareList(ShareMsgParams params) {
        ArrayList<ShareMsgParams> list = new ArrayList<>();
        list.add(params);
        return list;
    }
}
