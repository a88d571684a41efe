/*
 * Contract for binding a view of type V to its holder and releasing it.
 */
package com.zenrelio.wisdomchat.base.adapter.viewModel;

public interface BaseViewModelInter<V> {

    void attachView(V ui);

    V getAttachView();

    boolean isAttached();

    void detachView();

}
