/*
 * Extends BaseResponse with one extra field, a list of LogPointEvent entries named logsUploaded.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.zenrelio.wisdomchat.base.adapter.logpoint.entity.LogPointEvent;

import java.util.List;

public class UploadLogsRes extends BaseResponse {

    private List<LogPointEvent> logsUploaded;

    /**
     * Returns the held list, which is null until set.
     */
    public List<LogPointEvent> getLogsUploaded() {
        return logsUploaded;
    }

    public void setLogsUploaded(List<LogPointEvent> logsUploaded) {
        this.logsUploaded = logsUploaded;
    }
}
