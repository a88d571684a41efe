package com.zenrelio.wisdomchat.base.adapter.widget;

/**
 * 按拼音首字母分组的列表项：letters 为分组字母（"#" 为非字母），showSuspend 为滑动时该组标题是否悬停在顶部
 */
public class TitleItem {
    private String letters;
    private boolean showSuspend = true;

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public boolean isShowSuspend() {
        return showSuspend;
    }

    public void setShowSuspend(boolean showSuspend) {
        this.showSuspend = showSuspend;
    }
}
