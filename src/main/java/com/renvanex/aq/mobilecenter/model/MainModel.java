/*
 * Fetches the latest advertisement and announcement data with plain GET requests through
 * OkHttpUtils and passes the results to the caller's GenericsCallback. ApiServiceManager builds
 * each URL from the ticket saved in TicketSp and the caller's millisecond timestamp, so both calls
 * rely on a ticket being stored first. A single lazily created instance is reached through
 * getInstance.
 */
package com.renvanex.aq.mobilecenter.model;

import com.zenrelio.wisdomchat.base.adapter.bean.NewAdRes;
import com.renvanex.aq.mobilecenter.model.entity.res.main.NewsRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.LifeCycleEvent;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.subjects.PublishSubject;

public class MainModel {

    /**
     * 获取最新广告
     *
     * @param currentTimeMillis 时间(ms)
     * @param callback          回调
     * @param rxCancel          rx
     */
    public void getNewAdData(long currentTimeMillis, GenericsCallback<NewAdRes> callback, PublishSubject<LifeCycleEvent> rxCancel) {
        // The ticket is read at call time, so a ticket that was replaced in TicketSp is used by
        // the next request.
        String ticket = TicketSp.getInstance().getTicket();
        String url = ApiServiceManager.getAdUrl(ticket, currentTimeMillis);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(callback);
    }

    /**
     * 获取最新公告
     *
     * @param currentTimeMillis 时间(ms)
     * @param callback          回调
     * @param rxCancel          rx
     */
    public void getNewsData(long currentTimeMillis, GenericsCallback<NewsRes> callback, PublishSubject<LifeCycleEvent> rxCancel) {
        String ticket = TicketSp.getInstance().getTicket();
        String url = ApiServiceManager.getNewsUrl(ticket, currentTimeMillis);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(callback);
    }

    public static MainModel getInstance() {
        return MainModel.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final MainModel instance = new MainModel();
    }

    private MainModel() {
    }
}
