package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import chat.rocket.android.app.entity.res.GroupCreateRes;
import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;
import chat.rocket.android.app.ui.RocketMsgActivity;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.ChatRoom;
import chat.rocket.android.db.entity.EncryptionInfo;
import com.zenrelio.wisdomchat.base.adapter.event.IMLoginSucceedEvent;

import cn.jpush.android.api.JPushInterface;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.app.encryption.EncryptionHelper;
import com.renvanex.aq.mobilecenter.app.encryption.EncryptionSp;
import com.renvanex.aq.mobilecenter.app.encryption.QueryCertResponse;
import com.renvanex.aq.mobilecenter.model.ColleagueModel;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.event.IMGoEvent;
import com.renvanex.aq.mobilecenter.model.entity.event.LogoutEvent;
import com.renvanex.aq.mobilecenter.model.entity.event.MainEvent;
import com.zenrelio.wisdomchat.base.adapter.event.NumberEvent;
import com.renvanex.aq.mobilecenter.model.entity.event.TicketError;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMHelperRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMUserIDRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.ConfigGlobalSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.MainActPresenter;
import com.renvanex.aq.mobilecenter.presenter.colleague.DepartmeantIMPresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IMainActView;
import com.renvanex.aq.mobilecenter.presenter.iView.IMyDepartmentView;
import com.renvanex.aq.mobilecenter.services.MyIntentService;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.renvanex.aq.mobilecenter.utils.MaterialDialogUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ServiceUtils;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.renvanex.aq.mobilecenter.view.fragment.ColleagueFragment;
import com.renvanex.aq.mobilecenter.view.fragment.MainFragment;
import com.renvanex.aq.mobilecenter.view.fragment.UserFragment;
import com.renvanex.aq.mobilecenter.view.fragment.WorkFragment;
import com.renvanex.aq.mobilecenter.view.fragment.base.BaseFragment;
import com.renvanex.aq.mobilecenter.view.widget.BottomNavigationViewEx;
import com.zenrelio.wisdomchat.base.adapter.widget.MaterialDialog;
import com.renvanex.aq.mobilecenter.zxing.activity.CaptureActivity;
import com.renvanex.filepicker.utils.FileSizeUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melnotro.laucher.Config;
import com.melnotro.laucher.Laucher;
import com.melnotro.network.Connection;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tendcloud.tenddata.TCAgent;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.whispersystems.libsignal.ecc.ECKeyPair;
import org.whispersystems.libsignal.ecc.ECPrivateKey;
import org.whispersystems.libsignal.ecc.ECPublicKey;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends BaseActivity implements IMainActView, IMemberChatView, IGroupsView, IMyDepartmentView, HasActivityInjector, HasSupportFragmentInjector {
    private static final String TAG = MainActivity.class.getSimpleName();
    private static final String INTENT_CHAT_ROOM_ID = "INTENT_CHAT_ROOM_ID";
    public BottomNavigationViewEx bottomNavigationView;
    private MainActPresenter mPresenter;
    private int lastBottomIndex = -1;
    private MainFragment mainFragment;
    private UserFragment userFragment;
    private WorkFragment workFragment;
    private ColleagueFragment colleagueFragment;
    private BaseFragment mCurrentFragment;
    @BindView(R.id.main_bottom_navigationbar)
    BottomNavigationViewEx bottomNavigationViewEx;
    RxPermissions rxPermissions;

    @Inject
    MemberInfoPresenter chatRoomsPresenter;
    @Inject
    GroupsPresenter groupsPresenter;
    @Inject
    DepartmeantIMPresenter presenter;


    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;


    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_main);
        LogUtil.d(ConfigGlobalSp.getInstance().getAndroidPackageDownUrl() + " | " + ConfigGlobalSp.getInstance().getAndroidPackageVersion() + " | " + ConfigGlobalSp.getInstance().getAndroidPackageRemark());
    }



    private void initIM() {

        Config config = Config.getInstance();
        config.areaId = UserSp.getInstance().getAreaID();
        Log.e("logintime", System.currentTimeMillis() + "------>initIM");
        Laucher.getInstance().start(config, 30005);
    }


    private void addMenuItem() {
    }

    Badge badge, badgeFriend;

    private Badge addBadgeAt(int position, int number) {
        return new QBadgeView(this)
                .setExactMode(false)
                .setBadgeNumber(number)
                .setGravityOffset(12, 2, true)
                .bindTarget(bottomNavigationViewEx.getBottomNavigationItemView(position));
    }


    @Override
    protected void initView() {

        AndroidInjection.inject(this);

        rxPermissions = new RxPermissions(this);
        bottomNavigationView = (BottomNavigationViewEx) findViewById(R.id.main_bottom_navigationbar);
        bottomNavigationView.getMenu().add(R.id.navi_group_id, R.id.menu_main, 0, R.string.title_main).setIcon(R.drawable.selector_menu_main);
        bottomNavigationView.getMenu().add(R.id.navi_group_id, R.id.menu_work, 1, R.string.title_work).setIcon(R.drawable.selector_menu_work);
        bottomNavigationView.getMenu().add(R.id.navi_group_id, R.id.menu_workmates, 2, R.string.title_workmates).setIcon(R.drawable.selector_menu_collague);
        bottomNavigationView.getMenu().add(R.id.navi_group_id, R.id.menu_me, 3, R.string.title_me).setIcon(R.drawable.selector_menu_user);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_main:
                        if (null == mainFragment) {
                            mainFragment = MainFragment.newInstance();
                        }
                        addOrShowFragment(getSupportFragmentManager().beginTransaction(), mainFragment);
                        break;
                    case R.id.menu_work:
                        if (null == workFragment) {
                            workFragment = WorkFragment.newInstance();
                        }
                        addOrShowFragment(getSupportFragmentManager().beginTransaction(), workFragment);
                        break;
                    case R.id.menu_workmates:
                        if (null == colleagueFragment) {
                            colleagueFragment = ColleagueFragment.newInstance();
                        }
                        addOrShowFragment(getSupportFragmentManager().beginTransaction(), colleagueFragment);
                        break;
                    case R.id.menu_me:
                        if (null == userFragment) {
                            userFragment = UserFragment.newInstance();
                        }
                        addOrShowFragment(getSupportFragmentManager().beginTransaction(), userFragment);
                        break;
                    case R.id.menu_retainone:
                        String title = menuItem.getTitleCondensed().toString();
                        WebActivity.toWebActivity(title, "flag_web", MainActivity.this);
                        break;
                }

                return true;
            }
        });

        bottomNavigationView.enableAnimation(false);
        bottomNavigationView.enableShiftingMode(false);
        bottomNavigationView.enableItemShiftingMode(false);
        addMenuItem();

        setStatusBarColor(0, 1);
        mPresenter = new MainActPresenter(this);
    }


    @Override
    protected void obtainData() {
        setDefaultFrament();
        firstInBundle = getIntent().getExtras();

    }


    Bundle firstInBundle;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null && chatRoomsPresenter != null) {
            String roomId = bundle.getString("roomId");
            String roomType = bundle.getString("roomType");
            String roomName = bundle.getString("roomName");

            chatRoomsPresenter.executeLoadChatRoom(roomId, 0, 0, roomType, roomName, "");
        }
    }

    @Override
    protected void initEvent() {
        EventBusUtil.register(this);

    }

    private void addOrShowFragment(FragmentTransaction fragmentTransaction, BaseFragment targetFragment) {
        if (mCurrentFragment == targetFragment) {
            return;
        }
        getSupportFragmentManager().executePendingTransactions();
        if (!targetFragment.isAdded()) {
            fragmentTransaction.hide(mCurrentFragment).add(R.id.main_content, targetFragment).commit();
        } else {
            fragmentTransaction.hide(mCurrentFragment).show(targetFragment).commit();
        }
        mCurrentFragment.setUserVisibleHint(false);
        mCurrentFragment = targetFragment;
        mCurrentFragment.setUserVisibleHint(true);
    }


    private void setDefaultFrament() {

        if (null == mainFragment) {
            mainFragment = MainFragment.newInstance();
        }
        if (!mainFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_content, mainFragment).commit();
            mCurrentFragment = mainFragment;
            mCurrentFragment.setUserVisibleHint(true);
        }
        if (lastBottomIndex != -1) {
            bottomNavigationView.setCurrentItem(lastBottomIndex);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            MaterialDialogUtils.showExitDialog("退出", "是否退出", MainActivity.this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    static final String FRAGMENTS_TAG = "android:support:fragments";

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        timeTep = event.getCurrentMillsTime();
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(TicketError e) {
        presenter.getTicket(timeTep); //重刷ticket
    }

    boolean isInject = false;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(IMLoginSucceedEvent event) {

        if (!isInject)
            AndroidInjection.inject(this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                groupsPresenter.getAllGroups();
                presenter.getHelperList();
            }
        }, 1000);


        if (firstInBundle != null) {//跳转到指定的聊天窗口
            String roomId = firstInBundle.getString("roomId");
            String roomType = firstInBundle.getString("roomType");
            String roomName = firstInBundle.getString("roomName");
            chatRoomsPresenter.executeLoadChatRoom(roomId, 0, 0, roomType, roomName, "");
            firstInBundle = null;
        }

        int numId = UserSp.getInstance().getOwnerUser().getNumId();

        ColleagueModel.getInstance().getUserIdByNumId(timeTep, numId, new GenericsCallback<IMUserIDRes>(new JsonGenericsSerializator()) {


            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(IMUserIDRes response, int id) {
                if (response.getCode() == 0) {
                    String userId = response.getValue().getUserId();
                    UserSp.getInstance().saveIM_userID(userId);
                }
            }
        }, null);

        try {
            checkEncryption();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        //外协人员获取小助手
        if (UserSp.isOutsideUser()) {
            mPresenter.getSmallHelperOutside(timeTep);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMGoEvent e) {
        if (bottomNavigationView != null)
            bottomNavigationView.setCurrentItem(3);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {

        outState.putInt("lastBottomIndex", bottomNavigationView.getCurrentItem());

        super.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        JPushInterface.setAlias(MyApplication.getInstance(), 1, "0");
        UserSp.getInstance().clearUser();
        Connection.getInstance().close();
        IMDataBase.create();
        IMDataBase.clear();
        EventBus.getDefault().removeAllStickyEvents();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NumberEvent event) {

        IMDataBase.create().chatRoomDao().loadAllUnreadChatRoom().observe(this, new Observer<List<ChatRoom>>() {
            @Override
            public void onChanged(List<ChatRoom> chatRooms) {
                int numberChat = 0;
                for (ChatRoom cr : chatRooms) {
                    if (cr.isUndisturb != 1) {
                        numberChat += cr.unread;
                    }
                }
                if(badge==null) {
                    if( numberChat>0)
                    badge=addBadgeAt(0, numberChat);
                }else{
                    if(numberChat>0)
                        badge.setBadgeNumber(numberChat);
                    else
                        badge.hide(false);
                }
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
        LogUtil.e(event.getType());

        if ("main_to_which".equals(event.getType())) {
            bottomNavigationView.setCurrentItem(1);
        } else if ("main_scan_login".equals(event.getType())) {
            scanLogin();
        }
    }

    private void scanLogin() {
        Intent intent = new Intent(MainActivity.this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_MIX);
    }

    private static final int REQUEST_MIX = 11002;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MIX && resultCode == RESULT_OK) {
            //用扫描结果登录
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("qr_scan_result");
            mPresenter.onLogin(timeTep, scanResult);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void upLoadApp() {
        MaterialDialogUtils.showUpLoadDialog(this, String.format("发现新版本：v%s\n版本大小: %s"
                , ConfigGlobalSp.getInstance().getAndroidPackageVersion(), FileSizeUtil.FormetFileSize(ConfigGlobalSp.getInstance().getPackageSize()))
                , ConfigGlobalSp.getInstance().getAndroidPackageDownUrl());
    }

    @Override
    public void onTicketSuccess() {
        if (!ServiceUtils.isServiceRunning(MyIntentService.class.getName())) {
            MyIntentService.start(this);
        }
        initIM();
        if (!UserSp.isOutsideUser()) {
            mPresenter.deviceToken(timeTep);
            mPresenter.getMemberOtherInfoByName(TicketSp.getInstance().getTicket(),
                    UserSp.getInstance().getRealName());
            mPresenter.isBindZfb();
            mPresenter.canB2C();
            mPresenter.getSmallHelper();
            //获取通信录列表
            mPresenter.getMyColleagueLists(timeTep);

        } else {
            /*获取个人信息*/
            mPresenter.getUserDetailInfoOutside(timeTep);
        }

    }

    public void checkEncryption() throws UnsupportedEncodingException {

        String privateKey = EncryptionSp.getInstance().getPrivateKey();
        String publicKey = EncryptionSp.getInstance().getPublicKey();
        if (TextUtils.isEmpty(privateKey) || TextUtils.isEmpty(publicKey)) {
            ECKeyPair identityKeyPair = EncryptionHelper.getIdentityKeyPair();
            ECPrivateKey ecPrivateKey = identityKeyPair.getPrivateKey();
            ECPublicKey ecPublicKey = identityKeyPair.getPublicKey();
            EncryptionSp.getInstance().savePrivateKey(new String(android.util.Base64.encode(ecPrivateKey.serialize(), android.util.Base64.NO_WRAP), "UTF-8"));
            // 去掉公钥首字节的类型标识，只保存32字节
            byte[] bytes = ecPublicKey.serialize();
            byte[] pub = new byte[32];
            System.arraycopy(bytes, 1, pub, 0, pub.length);
            EncryptionSp.getInstance().savePublicKey(new String(android.util.Base64.encode(pub, android.util.Base64.NO_WRAP), "UTF-8"));
        }
        mPresenter.uploadEncryption(timeTep);

    }

    @Override
    public void onInvalidTicket() {
        timeTep = System.currentTimeMillis();
        mPresenter.getTicket(timeTep);
    }

    @Override
    public void toWebviwActivity(String title) {

        WebActivity.toWebActivity(title, "flag_login", this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();

        int notificationEnabled = JPushInterface.isNotificationEnabled(this);
        boolean showFirstOpenNotificationDialog = PreferenceUtil.getBoolean(this, "BF_MSG_GROUP_ID", true);
        if (notificationEnabled == 0 && showFirstOpenNotificationDialog) {
            // 弹出打开通知提醒框
            showOpenNotificationDialog();
            PreferenceUtil.putBoolean(this, "BF_MSG_GROUP_ID", false);
        }

        if (!ServiceUtils.isServiceRunning(MyIntentService.class.getName())) {
            mPresenter.getTicket(timeTep);
        }
        TCAgent.onPageStart(this, TAG);

        EventBusUtil.postEvent(new NumberEvent());

    }

    private MaterialDialog dialog;

    private void showOpenNotificationDialog() {

        if (dialog == null) {
            dialog = new MaterialDialog(this);
        }
        dialog.dismiss();
        dialog.setMessage("您关闭了大群app通知提醒，将接收不到新消息提醒，现在去设置里开启通知权限？请在大群-" + getString(R.string.notification_channel_name) + "分组下设置声音和震动等选项");
        dialog.setCancelable(true);
        dialog.setTitle("请设置通知权限");
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // 跳转到通知设置界面
                JPushInterface.goToAppNotificationSettings(MainActivity.this);
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initService = false;
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable(FRAGMENTS_TAG, null);
            lastBottomIndex = savedInstanceState.getInt("lastBottomIndex", -1);
        }

        if (UserSp.getInstance().getOwnerUser() != null && !TextUtils.isEmpty(UserSp.getInstance().getOwnerUser().getId())) {
            AndroidInjection.inject(this);
            isInject = true;
        }

        super.onCreate(savedInstanceState);
    }


    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, MainActivity.class);
        ctx.startActivity(intent);
    }



    private void upLoad() {
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(granted -> {

            if (granted) {
                mPresenter.upData();
            }
        });
    }


    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }


    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;


    @Override
    public void navigatorToChatRoom(String roomId, int t, int f, String type,String name,String subType) {
        RocketMsgActivity.start(this,roomId,name,subType);
    }
    @Override
    public void onLoadEncryptList(List<QueryCertResponse.ValueBean> info) {
        LogUtil.d("private Key = respnse = " + info);
        if (info != null && info.size() > 0) {
            List<EncryptionInfo> encryptList = new ArrayList<>();
            for (QueryCertResponse.ValueBean privateKeyInfo : info) {
                EncryptionInfo privateDBKey = new EncryptionInfo(privateKeyInfo.getUser_id(),
                        privateKeyInfo.getAreaid(),
                        privateKeyInfo.getNumid(),
                        privateKeyInfo.getPublic_key_base64(),
                        privateKeyInfo.getDevice_type(),
                        privateKeyInfo.getDevice_id(),
                        privateKeyInfo.getEncrypt_finger(),
                        privateKeyInfo.getEncrypt_content(),
                        privateKeyInfo.getType(),
                        privateKeyInfo.getContent_hash());
                if (!TextUtils.isEmpty(privateKeyInfo.getUser_id())) {
                    //userId不为空
                    List<EncryptionInfo> encryptionInfoList = IMDataBase.create().encryptDao().queryKeysByUserId(privateKeyInfo.getUser_id(), privateKeyInfo.getDevice_id());
                    if (encryptionInfoList.size() > 0) {
                        for (EncryptionInfo e : encryptionInfoList) {
                            if (!privateKeyInfo.getPublic_key_base64().equalsIgnoreCase(e.publicKey)) {
                                IMDataBase.create().encryptDao()
                                        .updateEncryptMsgByUserId
                                                (privateKeyInfo.getUser_id(),
                                                        privateKeyInfo.getEncrypt_finger(),
                                                        privateKeyInfo.getEncrypt_content(),
                                                        privateKeyInfo.getPublic_key_base64(),
                                                        privateKeyInfo.getDevice_id(),
                                                        privateKeyInfo.getDevice_type(),
                                                        privateKeyInfo.getType(),
                                                        privateKeyInfo.getContent_hash());
                            }
                        }
                    } else {
                        encryptList.add(privateDBKey);
                    }
                } else if (!TextUtils.isEmpty(privateKeyInfo.getAreaid())
                        && !TextUtils.isEmpty(privateKeyInfo.getNumid())) {
                    //numdi和areaId都不为空
                    List<EncryptionInfo> encryptionInfoList = IMDataBase.create().encryptDao().queryKeysByNumId(privateKeyInfo.getAreaid(), privateKeyInfo.getNumid(), privateKeyInfo.getDevice_id());
                    if (encryptionInfoList.size() > 0) {
                        for (EncryptionInfo e : encryptionInfoList) {
                            if (!privateKeyInfo.getPublic_key_base64().equalsIgnoreCase(e.publicKey)) {
                                IMDataBase.create().encryptDao()
                                        .updateEncryptMsgByNumId
                                                (privateKeyInfo.getAreaid(),
                                                        privateKeyInfo.getNumid(),
                                                        privateKeyInfo.getEncrypt_finger(),
                                                        privateKeyInfo.getEncrypt_content(),
                                                        privateKeyInfo.getPublic_key_base64(),
                                                        privateKeyInfo.getDevice_id(),
                                                        privateKeyInfo.getDevice_type(),
                                                        privateKeyInfo.getType(),
                                                        privateKeyInfo.getContent_hash());
                            }
                        }
                    } else {
                        encryptList.add(privateDBKey);
                    }
                } else {
                    encryptList.add(privateDBKey);
                }

            }
            IMDataBase.create().encryptDao().insertEncrypts(encryptList);
        }
    }

    @Override
    public void onSuccess(DepartmeantIMRes.ValueBean bean) {

    }

    @Override
    public void onSuccessMembers(DepartmentMembersIMRes.ValueBean bean) {

    }

    @Override
    public void onSuccessHelpers(List<IMHelperRes.ValueBean> bean) {

    }

    @Override
    public void onFail() {

    }


    /**
     * Groups 各种IGroupsView,回调的处理
     */

    @Override
    public void onCreatedGroupSuccess(String name, long rowD) {


    }

    @Override
    public void onDeleteMemberGroupSuccess(int position) {

    }

    @Override
    public void onAddMemberGroupSuccess() {

    }

    @Override
    public void onDissolveGroupSuccess() {

    }

    @Override
    public void onLeaveGroupSuccess() {

    }

    @Override
    public void onLoadedGroupInfo(GroupCreateRes.GroupsBean bean) {

    }

    @Override
    public void onLoadedGroupMembers(List<ImCli.RespGroupPlayers.PlayerInfo> player_infoList) {

    }

    @Override
    public void onLoadedGroupMembersFailed() {

    }

    @Override
    public void onEditGroupNameSuccess(int position, String newName) {

    }

    @Override
    public void onLoadedAllGroups(List<ImCli.RespGroupInfos.GroupInfo> group_infoList) {

    }

    @Override
    public void onLoadedAllGroupsFailed() {

    }

}
