package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 问题反馈中的一张图片:type 为 1 是“添加”格
 */
public class ImageItem {

    private int type;
    private String imgUrl;

    public ImageItem(int type, String imgUrl) {
        this.type = type;
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
