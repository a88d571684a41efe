/*
 * Contract for a screen that switches among empty, failed-with-reload, loading and content states.
 */
package com.zenrelio.wisdomchat.base.adapter.view;

public interface IBaseView {

    void showEmptyView();

    void showFailReload(String errorMsg);

    void showLoading();

    void showContent();
}
