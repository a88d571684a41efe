/*
 * Carries a scanned QR result string and a boolean set by the constructor, both readable and
 * replaceable through getters and setters.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class QRCodeEvent {
    private String qrResult;
    private boolean isHomeScan;  // 判断是不是首页扫的二维码

    /**
     * The string is kept as given, including null or empty values.
     */
    public QRCodeEvent(String qrResult,boolean isHomeScan) {
        this.qrResult = qrResult;
        this.isHomeScan = isHomeScan;
    }

    public String getQrResult() {
        return qrResult;
    }

    public void setQrResult(String qrResult) {
        this.qrResult = qrResult;
    }

    public boolean isHomeScan() {
        return isHomeScan;
    }

    public void setHomeScan(boolean homeScan) {
        isHomeScan = homeScan;
    }
}
