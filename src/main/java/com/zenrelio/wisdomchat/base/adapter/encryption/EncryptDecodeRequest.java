package com.zenrelio.wisdomchat.base.adapter.encryption;

/**
 * 发送端加密前的明文：消息正文和扩展信息，与接收端解密后解析用的 bean.EncryptDecodeRequest 同一格式
 */
public class EncryptDecodeRequest extends com.zenrelio.wisdomchat.base.adapter.bean.EncryptDecodeRequest {

    public EncryptDecodeRequest(String msg, String msgExt) {
        super(msg, msgExt);
    }
}
