/*
 * Callback handing back a List of TimeUpListBean items in one call.
 */
package com.zenrelio.wisdomchat.base.adapter.inter;

import com.zenrelio.wisdomchat.base.adapter.bean.TimeUpListBean;

import java.util.List;

public interface UpListTimeBeanCallBack {
    void timeListBean(List<TimeUpListBean> list);
}
