/*
 * Bundles the options of a QR code scan request: whether a result is wanted, camera-only mode and
 * the accepted code formats.
 */
package com.example.webmoudle.web.entity;

import java.util.List;

public class ScanQrCodeParams {
    /**
     * An int rather than a boolean; no range of values is checked here.
     */
    private int needResult; //是否需要返回值
    private boolean onlyFromCamera;  //将关闭设备相册功能
    private List<String> scanType; //扫码格式

    public int getNeedResult() {
        return needResult;
    }

    public void setNeedResult(int needResult) {
        this.needResult = needResult;
    }

    public boolean isOnlyFromCamera() {
        return onlyFromCamera;
    }

    public void setOnlyFromCamera(boolean onlyFromCamera) {
        this.onlyFromCamera = onlyFromCamera;
    }

    public List<String> getScanType() {
        return scanType;
    }

    public void setScanType(List<String> scanType) {
        this.scanType = scanType;
    }
}
