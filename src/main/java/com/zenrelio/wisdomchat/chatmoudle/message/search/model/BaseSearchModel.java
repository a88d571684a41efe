/*
 * A generic row for a search result list. itemType holds one of the six int codes below, tClass
 * carries the row's payload of type T, and title, searchTxt and moreType add a heading, the query
 * text and a second code.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.search.model;

public class BaseSearchModel<T> {
    /**
     * Codes run from 1 to 6; an itemType or moreType never set stays 0, which matches none of
     * them.
     */
    public static final int LINK_MAN = 1;
    public static final int GROUP_CHAT = 2;
    public static final int HELPER = 3;
    public static final int MESSAGE = 4;
    public static final int TITLE = 5;
    public static final int MORE = 6;


    private int itemType;
    /**
     * A separate code from itemType; nothing here limits it to the constants above.
     */
    private int moreType;
    private T tClass;
    private String title;
    private String searchTxt;

    public String getSearchTxt() {
        return searchTxt;
    }

    public void setSearchTxt(String searchTxt) {
        this.searchTxt = searchTxt;
    }

    public int getMoreType() {
        return moreType;
    }

    public void setMoreType(int moreType) {
        this.moreType = moreType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public T gettClass() {
        return tClass;
    }

    public void settClass(T tClass) {
        this.tClass = tClass;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
