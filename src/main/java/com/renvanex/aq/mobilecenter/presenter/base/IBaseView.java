package com.renvanex.aq.mobilecenter.presenter.base;

import com.renvanex.aq.mobilecenter.model.net.LifeCycleEvent;

import io.reactivex.subjects.PublishSubject;

/**
 * What every presenter may ask of its screen: the lifecycle stream that ends its requests and the
 * ticket callbacks.
 */
public interface IBaseView {

    PublishSubject<LifeCycleEvent> getLifeSubject();

    /**
     * The ticket was refused; the screen sends the user back to login.
     */
    void onInvalidTicket();

    void onTicketSuccess();

    void onFail();
}
