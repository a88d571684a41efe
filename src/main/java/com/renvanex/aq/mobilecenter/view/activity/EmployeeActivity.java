package com.renvanex.aq.mobilecenter.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount;
import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.presentation.FriendsSearchPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;
import chat.rocket.android.db.entity.MessageHistoryInfo;
import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import dagger.android.AndroidInjection;
import java.util.List;
import javax.inject.Inject;

/**
 * Details of one colleague, from which a chat is opened.
 */
public class EmployeeActivity extends BaseActivity implements IMemberChatView, IFriendsSearchView {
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
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_old_list);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void obtainData() {
    }

    @Override
    public void navigatorToChatRoom(String roomId, int areaId, int numId, String headImgUrl, String name, String nickname) {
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

    @Override
    public void onInvalidTicket() {
    }

    @Override
    public void onTicketSuccess() {
    }

    @Override
    public void onFail() {
    }
}
