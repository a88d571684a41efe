/*
 * Sends a heartbeat for a video chat room through the IM client and asks SRSClientHelper to rejoin
 * messaging when the reply flag's number is 1. A single instance is created on first access and
 * reused.
 */
package com.zenrelio.wisdomchat.base.adapter.model;

import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper;
import com.bf.ag33.ProcessClientIM;
import com.bf.ag33.ProcessClientIMProtocol;
import com.bf.ag33.imclient.ReqVideoHeartBeatCB;
import com.blankj.utilcode.util.LogUtils;

/**
 * 视频房间号心跳model
 */
public class VideoHeartBeatModel {
    private static volatile VideoHeartBeatModel instance = null;

    private VideoHeartBeatModel() {
    }

    public static VideoHeartBeatModel getInstance() {
        if (instance == null) {
            instance = new VideoHeartBeatModel();
        }
        return instance;
    }

    public void videoHeartBeat(String videChatRoomId) {
        ProcessClientIM.getInstance().ReqVideoHearBeat(videChatRoomId, new ReqVideoHeartBeatCB() {
            @Override
            public int onReqVideoHeartBeatCB(ProcessClientIMProtocol.RespVideoHeartBeat.Flag result, int imresult) {
                try {
                    // A null result throws here and is caught below, so the callback still returns
                    // 0.
                    int value = result.getNumber();
                    if (value == 1) {
                        SRSClientHelper.getInstance().reJoinMsg();
                    }
                } catch (Exception e) {
                    // Failures are only logged, and no rejoin is attempted.
                    LogUtils.d("videoHeartBeat", "fail exception ");
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }
}
