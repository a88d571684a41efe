package com.example.messagemoudle.utils.fileuploader;

/**
 * 上传任务状态，按名字存库（file_upload.state）
 */
public enum UploadState {
    WAITING,
    IN_PROGRESS,
    PAUSED,
    RESUMED_WAITING,
    COMPLETED,
    CANCELED,
    FAILED,
    WAITING_FOR_NETWORK,
    PART_COMPLETED,
    PENDING_CANCEL,
    PENDING_PAUSE,
    PENDING_NETWORK_DISCONNECT,
    UNKNOWN;

    /**
     * 库里的状态名转回枚举，认不出的名字记为 UNKNOWN
     */
    public static UploadState getState(String stateAsString) {
        if (stateAsString == null) {
            return UNKNOWN;
        }
        for (UploadState state : values()) {
            if (state.name().equals(stateAsString)) {
                return state;
            }
        }
        return UNKNOWN;
    }
}
