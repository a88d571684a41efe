/*
 * Loads the home screen's ad banner, news and global configuration through the model singletons
 * and forwards results to the IMainView. Each request passes a GenericsCallback that checks the
 * response code, where 0 is success, along with the view's life subject. Ad and news responses are
 * cached in fields so that later banner clicks or "more news" requests can resolve links without
 * another request. Until the matching load has succeeded, those clicks do nothing.
 */
package com.renvanex.aq.mobilecenter.presenter;

import android.text.TextUtils;

import com.renvanex.aq.mobilecenter.model.MainModel;
import com.renvanex.aq.mobilecenter.model.TicketModel;
import com.renvanex.aq.mobilecenter.model.UserCenterModel;
import com.zenrelio.wisdomchat.base.adapter.bean.NewAdRes;
import com.renvanex.aq.mobilecenter.model.entity.res.main.NewsRes;
import com.renvanex.aq.mobilecenter.model.entity.res.user.UserRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.ConfigGlobalSp;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IMainView;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.InvalidTicketException;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.NullException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MainPresenter extends BasePresenter<IMainView> {

    /**
     * Last successful ad response; banner click positions index into this list.
     */
    private List<NewAdRes.ValueBean> newAdBeanList;
    private List<NewsRes.ValueBean> news;
    /**
     * Image URLs built from newAdBeanList in the same order. The view receives this same instance,
     * which the next ad load clears and refills.
     */
    private List<String> urlAdList = new ArrayList<>();

    public MainPresenter(IMainView iView) {
        super(iView);
    }

    //获取Ticket
    public void getTicket(long userId) {
        // A failed ticket request is reported here as an invalid ticket, not as a general failure.
        TicketModel.getInstance().getTicket(userId, new TicketModel.TicketCallback() {
            @Override
            public void onSuccess() {
                mIView.onTicketSuccess();
            }

            @Override
            public void onFail() {
                mIView.onInvalidTicket();
            }
        }, mIView.getLifeSubject());
    }

    //获取广告
    public void getNewAdData(long userId) {
        try {
            // Integer division drops the last three digits, e.g. 1700000000123 becomes 1700000000.
            MainModel.getInstance().getNewAdData(userId / 1000L, new GenericsCallback<NewAdRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mIView.onFail();
                }

                @Override
                public void onResponse(NewAdRes response, int id) {
                    if (response.getCode() == 0) {
                        newAdBeanList = response.getValue();
                        toUNewrlList();
                    } else {
                        mIView.onFail();
                    }
                }
            }, mIView.getLifeSubject());
        } catch (InvalidTicketException e) {
            mIView.onInvalidTicket();
        } catch (NullException e) {
            LogUtil.e(e.getMessage());
        }
    }

    //获取新闻
    public void getNewsData(long userId) {
        try {
            MainModel.getInstance().getNewsData(userId / 1000L, new GenericsCallback<NewsRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mIView.onFail();
                }

                @Override
                public void onResponse(NewsRes response, int id) {
                    if (response.getCode() == 0) {
                        news = response.getValue();
                        mIView.onNewSuccess(response.getValue());
                    } else {
                        mIView.onFail();
                    }
                }
            }, mIView.getLifeSubject());
        } catch (InvalidTicketException e) {
            mIView.onInvalidTicket();
        } catch (NullException e) {
            LogUtil.e(e.getMessage());
        }
    }

    private void toUNewrlList() {
        // Cleared first so URLs from an earlier response never remain. For a null or empty ad
        // list, the view gets no onAdSuccess call at all.
        urlAdList.clear();
        if (newAdBeanList == null || newAdBeanList.size() == 0)
            return;
        for (NewAdRes.ValueBean bean : newAdBeanList)
            urlAdList.add(bean.getImg_url());
        mIView.onAdSuccess(urlAdList);
    }

    //获取全局配置项
    public void getConfigGlobal(long userId) {
        UserCenterModel.getInstance().getUserCenterData(userId, new GenericsCallback<UserRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mIView.onFail();
            }

            @Override
            public void onResponse(UserRes response, int id) {
                if (response.getCode() == 0) {
                    LogUtil.d("ConfigResponse = " + response);
                    boolean needUp;
                    // needUp is true only when the server sends a versions value that differs from
                    // the stored one. For example, stored "1.0" and received "1.1" gives true,
                    // while a null or equal value gives false.
                    needUp = !(response.getValue().getVersions() == null || response.getValue().getVersions().equals(ConfigGlobalSp.getInstance().getVersions()));
                    // Saved after the comparison, so the check reads the previously stored
                    // versions rather than the new response.
                    ConfigGlobalSp.getInstance().saveConfigGlobal(response.getValue());
                    mIView.onConfigGlobalSuccess(needUp);
                } else {
                    // Non-zero codes here show the server message instead of calling onFail.
                    LogUtil.e(response.getMessage());
                    ToastUtil.show(response.getMessage());
                }
            }
        }, mIView.getLifeSubject());
    }

    public void toMoreNews() {
        // Only the first news item's more-link is used.
        if (news != null && news.size() > 0) {
            mIView.toWebActivity(news.get(0).getMoreLinkUrl());
        }
    }

    public void newClickAdBanner(int position) {
        // Ignores clicks before any ad has loaded and positions outside the list. An empty link
        // URL is also ignored.
        if (newAdBeanList == null || position < 0 || position >= newAdBeanList.size())
            return;
        String url = newAdBeanList.get(position).getLink_url();
        if (!TextUtils.isEmpty(url)) {
            mIView.toWebActivity(url);
        }
    }
}
