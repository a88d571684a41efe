/*
 * Lists the kinds of message file, each pairing a numeric index with a bracketed text label for
 * file, image, video or emoji.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis.oss;

/**
 * 文件类型枚举
 *
 */
public enum FileTypeEnum {
    FILE(0, "[文件]"),
    IMAGE(1, "[图片]"),
    VIDEO(2, "[视频]"),
    EMOJI(3, "[表情]"),;

    private FileTypeEnum(int index, String descritpion) {
        this.index = index;
        this.descritpion = descritpion;
    }


    private int index;

    private String descritpion;

    public int getIndex() {
        return index;
    }

    /**
     * Setters change the single shared constant, so every user of that type sees the new value.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public String getDescritpion() {
        return descritpion;
    }

    public void setDescritpion(String descritpion) {
        this.descritpion = descritpion;
    }
}
