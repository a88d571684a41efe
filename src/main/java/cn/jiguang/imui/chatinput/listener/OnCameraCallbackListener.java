package cn.jiguang.imui.chatinput.listener;

/**
 * Callbacks of the camera: a taken picture or a recorded video.
 */
public interface OnCameraCallbackListener {

    void onTakePictureCompleted(String photoPath);

    void onStartVideoRecord();

    void onFinishVideoRecord(String videoPath);

    void onCancelVideoRecord();

    void onOpenCamera();
}
