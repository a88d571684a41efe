package com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 红包状态: the IM reply or the HTTP answer of a red packet's state.
 */
public class RedBagStateRes {

    private MyData data;
    private int code;
    private String msg;

    public MyData getData() {
        return data;
    }

    public void setData(MyData data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Null for an empty or unparseable body.
     */
    public static RedBagStateRes fromJson(String json) {
        try {
            return new Gson().fromJson(json, RedBagStateRes.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "RedBagStateRes{" + "data=" + data + ", code=" + code + ", msg=" + msg + '}';
    }

    /**
     * The sender, the amount (in fen) and the state: 0 still open, otherwise taken or expired.
     */
    public static class MyData {
        private String peerUserName;
        private String peerAvatar;
        private int redpackAmount;
        private int status;

        public String getPeerUserName() {
            return peerUserName;
        }

        public void setPeerUserName(String peerUserName) {
            this.peerUserName = peerUserName;
        }

        public String getPeerAvatar() {
            return peerAvatar;
        }

        public void setPeerAvatar(String peerAvatar) {
            this.peerAvatar = peerAvatar;
        }

        public int getRedpackAmount() {
            return redpackAmount;
        }

        public void setRedpackAmount(int redpackAmount) {
            this.redpackAmount = redpackAmount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public MyData(String peerUserName, String peerAvatar, int redpackAmount, int status) {
            this.peerUserName = peerUserName;
            this.peerAvatar = peerAvatar;
            this.redpackAmount = redpackAmount;
            this.status = status;
        }

        @Override
        public String toString() {
            return "MyData{" + "peerUserName=" + peerUserName + ", peerAvatar=" + peerAvatar + ", redpackAmount=" + redpackAmount + ", status=" + status + '}';
        }
    }
}
