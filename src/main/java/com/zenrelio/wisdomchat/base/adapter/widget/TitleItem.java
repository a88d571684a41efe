package com.zenrelio.wisdomchat.base.adapter.widget;

/**
 * 按拼音首字母分组的列表项：letters 为分组字母（"#" 为非字母）
 */
public class TitleItem {
    private String letters;

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
