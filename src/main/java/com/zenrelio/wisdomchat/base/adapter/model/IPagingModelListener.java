package com.zenrelio.wisdomchat.base.adapter.model;

/**
 * 分页listener
 */
public interface IPagingModelListener<T> extends IBaseModelListener {
    /**
     * 加载成功
     *
     * @param models 获取的数据集
     */
    void onLoadFinish(BasePagingModel model, T models, boolean initLoad, boolean isWeb);

    /**
     * 加载失败
     */
    void onLoadFail(BasePagingModel model, String error, boolean initLoad);
}
