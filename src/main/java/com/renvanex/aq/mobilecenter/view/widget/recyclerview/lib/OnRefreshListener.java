package com.renvanex.aq.mobilecenter.view.widget.recyclerview.lib;

/**
 * Pull-to-refresh of SwipeToLoadLayout.
 */
public interface OnRefreshListener {
    void onRefresh();
}
