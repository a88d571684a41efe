package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 按拼音首字母分组的列表项:letters 为分组字母("#" 为非字母,"@" 为置顶的操作项)
 */
public class SortModel<T> {

    private T data;
    private String letters;
    //列表中的操作项(不可勾选)
    private boolean menuItem;
    //滑动时该组字母是否悬停在顶部
    private boolean showSuspend = true;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public boolean isMenuItem() {
        return menuItem;
    }

    public void setMenuItem(boolean menuItem) {
        this.menuItem = menuItem;
    }

    public boolean isShowSuspend() {
        return showSuspend;
    }

    public void setShowSuspend(boolean showSuspend) {
        this.showSuspend = showSuspend;
    }
}
