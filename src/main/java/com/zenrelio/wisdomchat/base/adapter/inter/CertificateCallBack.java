package com.zenrelio.wisdomchat.base.adapter.inter;

import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse;

import java.util.List;

/**
 * 加密消息通知
 */

public interface CertificateCallBack {

    /**
     * 数据回调
     * @param encryptList 加密证书列表
     */
    void onLoadEncryptList(List<QueryCertResponse.ValueBean> encryptList);
}
