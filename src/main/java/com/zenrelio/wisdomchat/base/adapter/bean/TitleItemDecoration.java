package com.zenrelio.wisdomchat.base.adapter.bean;

import android.content.Context;

import com.zenrelio.wisdomchat.base.adapter.widget.CommonTitleDecoration;

/**
 * 按 SortModel 的首字母给列表加分组标题;当前第一组的标题悬停在顶部
 */
public class TitleItemDecoration extends CommonTitleDecoration<SortModel<?>> {

    public TitleItemDecoration(Context context) {
        super(context);
    }
}
