package com.renvanex.aq.mobilecenter.view.adapter.colleague;

import android.content.Context;

import com.zenrelio.wisdomchat.base.adapter.widget.CommonTitleDecoration;

import java.util.List;

/**
 * Letter titles over a SortModel list; the first group's title stays pinned at the top.
 */
public class TitleItemDecoration extends CommonTitleDecoration<SortModel> {

    public TitleItemDecoration(Context context) {
        super(context);
    }

    public TitleItemDecoration(Context context, List<? extends SortModel> data) {
        super(context, data);
    }
}
