// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the binder adapter, a list of mixed items; the project registers no binders, so it draws no rows of its own.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseBinderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public BaseBinderAdapter() {
        super(0, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
    }
}
