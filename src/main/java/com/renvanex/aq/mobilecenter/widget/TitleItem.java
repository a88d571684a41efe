package com.renvanex.aq.mobilecenter.widget;

/**
 * A row with an index letter whose title can stay pinned at the top of the list.
 */
public class TitleItem extends com.zenrelio.wisdomchat.base.adapter.widget.TitleItem {
    private boolean showSuspend = true;

    public boolean isShowSuspend() {
        return showSuspend;
    }

    public void setShowSuspend(boolean showSuspend) {
        this.showSuspend = showSuspend;
    }
}
