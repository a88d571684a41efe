package com.zenrelio.wisdomchat.base.adapter.utlis.runnable;

import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;
import com.zenrelio.wisdomchat.base.adapter.event.MsgOverTimeEvent;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.blankj.utilcode.util.CacheMemoryUtils;

import java.util.List;

/**
 * 阅后即焚：每秒检查一次有时限的消息，到期（createTime 毫秒 + expire 秒）就删除并发出 MsgOverTimeEvent。
 * 没有待焚消息时结束；调用方把内存缓存 "continueLive" 置为 false 后提交新任务，旧任务随之退出。
 */
public class MsgBurnThread implements Runnable {
    private static final long INTERVAL = 1000;

    @Override
    public void run() {
        CacheMemoryUtils.getInstance().put("continueLive", true);
        while (Boolean.TRUE.equals(CacheMemoryUtils.getInstance().get("continueLive"))) {
            List<MessageInfo> burnMessages = IMDataBase.create().messageInfoDao().loadBurnMsg();
            if (burnMessages == null || burnMessages.isEmpty()) {
                return;
            }
            long now = TimeConstant.getCurrentTime();
            for (MessageInfo info : burnMessages) {
                if (info.createTime != null && info.messageId != null && info.createTime + info.expire * 1000L <= now) {
                    IMDataBase.create().messageInfoDao().deleteByMsgId(info.messageId);
                    EventBusUtil.postEvent(new MsgOverTimeEvent(info.messageId, info.createTime, true));
                }
            }
            try {
                Thread.sleep(INTERVAL);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
