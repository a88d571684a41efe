package chat.rocket.android.app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import chat.rocket.android.app.entity.res.GroupCreateRes;
import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.iView.IMemberChatView;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

/**
 * Base of the old program's screens that only its injector graph names (no route opens them): an
 * empty list page, injected on create. Group and chat answers are taken and dropped; a subclass
 * overrides the ones it shows. It hosts injectable fragments for the subclasses whose subcomponent
 * sets the two dispatching injectors.
 */
public abstract class ImListActivity extends BaseActivity implements IGroupsView, IMemberChatView,
        HasActivityInjector, HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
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
    public void onLoadedAllGroups(List<ImCli.RespGroupInfos.GroupInfo> allGroups) {
    }

    @Override
    public void onLoadedAllGroupsFailed() {
    }

    @Override
    public void onAddMemberGroupSuccess() {
    }

    @Override
    public void onLoadedGroupInfo(GroupCreateRes.GroupsBean group) {
    }

    @Override
    public void onCreatedGroupSuccess(String gn, long gid) {
    }

    @Override
    public void onLoadedGroupMembers(List<ImCli.RespGroupPlayers.PlayerInfo> list) {
    }

    @Override
    public void onLoadedGroupMembersFailed() {
    }

    @Override
    public void onLeaveGroupSuccess() {
    }

    @Override
    public void onEditGroupNameSuccess(int gId, String gn) {
    }

    @Override
    public void onDissolveGroupSuccess() {
    }

    @Override
    public void onDeleteMemberGroupSuccess(int playId) {
    }

    @Override
    public void navigatorToChatRoom(String roomId, int areaId, int numId, String headImgUrl, String name, String nickname) {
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
