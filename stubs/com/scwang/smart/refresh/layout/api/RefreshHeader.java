// Stand-in for SmartRefreshLayout v2 (com.scwang.smart.refresh; the served AARs are built on the old support library): the view shown while refreshing.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader extends RefreshComponent {
}
