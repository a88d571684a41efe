/*
 * Callback delivering a list of protocol GroupInfo records on success, or a no-argument failure
 * notice.
 */
package com.zenrelio.wisdomchat.base.adapter.inter;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

public interface OnAllGroupCallBack {
    void onSuccess(List<ProcessClientIMProtocol.RespGroupInfos.GroupInfo> groupInfos);

    void onFail();
}
