// Stand-in for SmartRefreshLayout v2 (com.scwang.smart.refresh; the served AARs are built on the old support library).
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
