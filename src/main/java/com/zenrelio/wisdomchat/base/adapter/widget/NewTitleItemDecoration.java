package com.zenrelio.wisdomchat.base.adapter.widget;

import android.content.Context;

import com.zenrelio.wisdomchat.base.adapter.bean.MultiColleagueNewItem;

/**
 * 通讯录列表的分组标题
 */
public class NewTitleItemDecoration extends CommonTitleDecoration<MultiColleagueNewItem<?>> {

    public NewTitleItemDecoration(Context context) {
        super(context);
    }
}
