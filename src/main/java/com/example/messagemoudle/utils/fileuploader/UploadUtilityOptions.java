package com.example.messagemoudle.utils.fileuploader;

/**
 * 上传工具配置：线程池大小
 */
public class UploadUtilityOptions {

    private int transferThreadPoolSize;

    public UploadUtilityOptions() {
        this.transferThreadPoolSize = getDefaultThreadPoolSize();
    }

    public int getTransferThreadPoolSize() {
        return transferThreadPoolSize;
    }

    public void setTransferThreadPoolSize(int transferThreadPoolSize) {
        // 小于 1 时沿用默认值
        this.transferThreadPoolSize = transferThreadPoolSize < 1 ? getDefaultThreadPoolSize() : transferThreadPoolSize;
    }

    /**
     * 默认线程数：CPU 核数加一
     */
    static int getDefaultThreadPoolSize() {
        return Runtime.getRuntime().availableProcessors() + 1;
    }
}
