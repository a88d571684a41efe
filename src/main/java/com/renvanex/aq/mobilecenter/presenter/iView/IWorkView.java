package com.renvanex.aq.mobilecenter.presenter.iView;

import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;
import com.example.workmoudle.work.bean.MultiWorkItem;

import java.util.List;

/**
 * The work tab: all apps, the user's own apps and their editing.
 */
public interface IWorkView extends IBaseView {

    void onAllAppSuccess(List<MultiWorkItem> itemList);

    void onMyAppSuccess(List<MultiWorkItem> myAppList);

    void onSaveSuccess();

    void onSaveAppFail();

    void go(String url);
}
