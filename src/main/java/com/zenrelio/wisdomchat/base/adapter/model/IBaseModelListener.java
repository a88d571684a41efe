package com.zenrelio.wisdomchat.base.adapter.model;

/**
 * Model监听器的基接口
 */
public interface IBaseModelListener {

}
