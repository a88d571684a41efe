/*
 * Receives a model's loaded result of type T, or its error message.
 */
package com.zenrelio.wisdomchat.base.adapter.model;

/**
 * 泛型为加载结果的类型
 */
public interface IModelListener<T>  extends IBaseModelListener {

    void onLoadFinish(BaseModel model, T responseInfo);

    void onLoadFail(BaseModel model, String error);

}
