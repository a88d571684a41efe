package com.zenrelio.wisdomchat.base.adapter.encryption;

import com.zenrelio.wisdomchat.base.adapter.bean.MsgPacket;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 加密消息的扩展信息（消息的 msgExt）：crypt 描述密文由哪台设备、哪把公钥、哪个版本加密，expire 为阅后即焚秒数，
 * packet 为分包发送时的分包信息
 */
public class EncryptExt {
    public ValueBean crypt;
    public int expire;
    public MsgPacket packet;

    /**
     * 不是合法 json 时为 null
     */
    public static EncryptExt fromJson(String json) {
        try {
            return new Gson().fromJson(json, EncryptExt.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public static class ValueBean {
        public String deviceId;
        public int deviceType;
        public String publicKeyBase64;
        /**
         * 消息版本校验值，见 EncryptionHelper.messageVersionHash / groupMessageVersionHash
         */
        public String contentHash;
        /**
         * 单聊 "v2"，群聊 "g1"
         */
        public String version;
        /**
         * MsgTypeEnum 的序号
         */
        public int msgType;
        public String groupId;
        public String userId;
        private String uMId;

        public String getuMId() {
            return uMId;
        }

        public void setuMId(String uMId) {
            this.uMId = uMId;
        }
    }
}
