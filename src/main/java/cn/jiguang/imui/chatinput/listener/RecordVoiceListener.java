package cn.jiguang.imui.chatinput.listener;

import java.io.File;

/**
 * Callbacks of the voice recording button.
 */
public interface RecordVoiceListener {
    void onStartRecord();

    /**
     * @param voiceFile the recorded file
     * @param duration  the length in seconds
     */
    void onFinishRecord(File voiceFile, int duration);

    void onCancelRecord();

    void onPreviewCancel();

    void onPreviewSend();
}
