/*
 * Element of a ranking list that pairs a range number, which defaults to 0 until set, with an
 * author string.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

//表情排行元素model
public class EmojiRangModel {
    private int range = 0;

    private String author;

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
