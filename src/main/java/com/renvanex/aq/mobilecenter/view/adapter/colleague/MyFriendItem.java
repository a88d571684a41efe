package com.renvanex.aq.mobilecenter.view.adapter.colleague;

/**
 * The friends row: its title and the number of friend applications waiting.
 */
public class MyFriendItem {
    private String title;
    private int applyCount;

    public MyFriendItem(String title, int applyCount) {
        this.title = title;
        this.applyCount = applyCount;
    }

    public String getTitle() {
        return title;
    }

    public int getApplyCount() {
        return applyCount;
    }
}
