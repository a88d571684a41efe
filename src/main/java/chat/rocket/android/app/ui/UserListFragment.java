/*
 * Shows user search results in a list and adds a tapped user to the shared member selection used
 * while creating a group. A SearchEvent with a non-empty key starts a presenter search, and
 * onLoadedSearchResult puts the results in the adapter. A tap turns the result into a User,
 * appends it to ChooseMemberLiveData unless it is already there, and posts SearchAddEvent. It then
 * asks the host NewCreateGroupsActivity to hide this fragment. Event bus registration runs from
 * initEvent to onDestroy.
 */
package chat.rocket.android.app.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import chat.creategroup.android.views.User;
import chat.rocket.android.app.adapter.IMSearchFriendsAdapter;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount;
import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.app.livedata.ChooseMember;
import chat.rocket.android.app.livedata.ChooseMemberLiveData;
import chat.rocket.android.app.presentation.FriendsSearchPresenter;
import chat.rocket.android.db.entity.MessageHistoryInfo;
import chat.rocket.android.event.SearchAddEvent;
import chat.rocket.android.event.SearchEvent;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.renvanex.aq.mobilecenter.view.fragment.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好友列表
 */
public class UserListFragment extends BaseFragment implements IFriendsSearchView,
        BaseQuickAdapter.OnItemClickListener {

    @Override
    protected int setContentLayout() {
        return R.layout.frag_users;
    }

    @BindView(R.id.swipe_target)
    RecyclerView recyclerview;
    private IMSearchFriendsAdapter userAdapter;
    /**
     * The list the adapter shows; each non-empty search result refills it in place.
     */
    private List<ImCli.RespSearchUserInfos.UserInfo> userInfos;

    @Override
    protected void initView() {
        // Injecting first makes mPresenter available before any SearchEvent is handled.
        AndroidSupportInjection.inject(this);
        userInfos = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        userAdapter = new IMSearchFriendsAdapter(R.layout.im_adapter_user);
        userAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(userAdapter);

    }


    @Inject
    FriendsSearchPresenter mPresenter;

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        EventBusUtil.register(this);
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onLoadedSearchResult(List<ImCli.RespSearchUserInfos.UserInfo> list) {
        // An empty result leaves the earlier results and the list's visibility unchanged.
        if (list.size() > 0) {
            recyclerview.setVisibility(View.VISIBLE);
            // Results are copied into userInfos because the incoming list is cleared below, and
            // the adapter must not hold the caller's list.
            userInfos.clear();
            userInfos.addAll(list);
            userAdapter.setNewData(userInfos);
        }
        // The caller's list is emptied in every case, so the caller must not read it after this
        // call.
        list.clear();
    }

    @Override
    public void onLoadedSearchResultFaild() {

    }

    @Override
    public void onLoadedSearchMsgResult(List<MessageHistoryInfo> searchResult) {

    }

    @Override
    public void onSearchAllMsgResult(List<ChatCount> list) {
    }


    @Override
    public void onInvalidTicket() {

    }

    @Override
    public void onTicketSuccess() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchEvent searchEvent) {
        String searchKey = searchEvent.getSearchKey();
        // A null or empty key is ignored: no search runs and the current list stays.
        if (!TextUtils.isEmpty(searchKey)) {
            // Searches with the arguments 0 and 100 and the timestamp value.
            mPresenter.searchMembersByText(searchKey, 0, 100,
                    timestamp);
        }
    }


    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImCli.RespSearchUserInfos.UserInfo item = (ImCli.RespSearchUserInfos.UserInfo) adapter.getItem(position);
        // The user ID is built from the area and number IDs, and the nickname is decoded from
        // bytes as UTF-8; the last argument is an empty string.
        User user = new User(IDUtils.getUserIdByAreaAndNum(
                item.getAreaid(), item.getNumid()),
                item.getAreaid(), item.getNumid(),
                item.getNickname().toStringUtf8(),"");

        // With no selection yet, a new one-element list starts the selection.
        if (ChooseMemberLiveData.getInstance().getValue()!=null){
            List<User> selects = ChooseMemberLiveData.getInstance().getValue().getSelects();
            // The duplicate check relies on User.equals; a duplicate posts no event and updates
            // nothing, but the fragment is still hidden below.
            if (!selects.contains(user)){
                selects.add(user);
                ChooseMember selectMember = new ChooseMember();
                selectMember.setSelects(selects);
                // A new ChooseMember wrapper is set even though the same list was changed in
                // place, so observers are notified; setValue has to run on the main thread, where
                // item clicks are handled.
                ChooseMemberLiveData.getInstance().setValue(selectMember);
                EventBusUtil.postEvent(new SearchAddEvent(user.getName()));
            }
        }else {
            List<User> selects = new ArrayList<>();
            selects.add(user);
            ChooseMember selectMember = new ChooseMember();
            selectMember.setSelects(selects);
            ChooseMemberLiveData.getInstance().setValue(selectMember);
            EventBusUtil.postEvent(new SearchAddEvent(user.getName()));
        }

        ((NewCreateGroupsActivity)getActivity()).hideUserListFrag();

    }
}
