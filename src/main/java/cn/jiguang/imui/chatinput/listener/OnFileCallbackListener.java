package cn.jiguang.imui.chatinput.listener;

/**
 * Lets the chat input ask its host to open a file picker.
 */
public interface OnFileCallbackListener {
    /**
     * 打开选择文件; by default it hands over to onOpenFile, the name the older program's screens use.
     */
    default void onStartChooseFile() {
        onOpenFile();
    }

    default void onOpenFile() {
    }
}
