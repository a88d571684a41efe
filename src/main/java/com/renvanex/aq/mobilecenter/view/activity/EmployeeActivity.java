package com.renvanex.aq.mobilecenter.view.activity;

import android.content.Context;
import android.content.Intent;

import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.app.presentation.FriendsSearchPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;
import chat.rocket.android.app.ui.ImListActivity;
import chat.rocket.android.db.entity.MessageHistoryInfo;

import com.renvanex.aq.mobilecenter.ImCli;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount;

import java.util.List;

import javax.inject.Inject;

/**
 * Details of one colleague, from which a chat is opened.
 */
public class EmployeeActivity extends ImListActivity implements IFriendsSearchView {
    @Inject
    MemberInfoPresenter chatRoomsPresenter;

    @Inject
    FriendsSearchPresenter friendsSearchPresenter;

    /**
     * Opens the colleague given as EmployeeRes.ValueBean JSON.
     */
    public static void toEmployeeActivity(Context context, String employeeJson) {
        context.startActivity(new Intent(context, EmployeeActivity.class).putExtra("employee", employeeJson));
    }

    @Override
    public void onLoadedSearchResult(List<ImCli.RespSearchUserInfos.UserInfo> list) {
    }

    @Override
    public void onLoadedSearchResultFaild() {
    }

    @Override
    public void onLoadedSearchMsgResult(List<MessageHistoryInfo> list) {
    }

    @Override
    public void onSearchAllMsgResult(List<ChatCount> chatCounts) {
    }
}
