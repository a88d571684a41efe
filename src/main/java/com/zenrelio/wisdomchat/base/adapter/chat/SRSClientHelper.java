package com.zenrelio.wisdomchat.base.adapter.chat;

import android.os.Build;

import com.bf.ag33.ProcessClientIM;
import com.bf.ag33.SRSClient;
import com.rae.swift.session.SessionManager;
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.User;
import com.zenrelio.wisdomchat.base.adapter.constant.BaseConfig;
import com.zenrelio.wisdomchat.base.adapter.event.CloseCallbackEvent;
import com.zenrelio.wisdomchat.base.adapter.event.IMLoginSucceedEvent;
import com.zenrelio.wisdomchat.base.adapter.event.LoadIMListEvent;
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;

/**
 * App 与 IM 客户端(SRSClient / ProcessClientIM)之间的连接管理:用当前账号和 ticket 登录 IM,
 * 连接成功后加入 IM 服务,加入后发 LoadIMListEvent(拉取消息、转发分享);
 * 连接失败或断开时发 CloseCallbackEvent(ChatIntentService 定时重连)。
 */
public class SRSClientHelper implements SRSClient.callBack {

    private static final String TAG = "SRSClientHelper";

    private volatile boolean initialized;

    private static class SingletonHolder {
        private static final SRSClientHelper INSTANCE = new SRSClientHelper();
    }

    public static SRSClientHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private SRSClientHelper() {
    }

    private synchronized void init() {
        if (!initialized) {
            SRSClient.getInstance().init(this, BaseApplication.getInstance());
            // IM 模块挂到 SRS 上;新消息通知(kMsgSend)交给 ChatIntentService 注册的回调去拉取
            SRSClient.getInstance().regProcessClient(ProcessClientIM.getInstance());
            ProcessClientIM.getInstance().init(null, false);
            SRSClient.getInstance().addSRS(UserSp.getInstance().getAreaID(), BaseConfig.getInstance().getHost(),
                    BaseConfig.getInstance().getPort(), 0, 0);
            initialized = true;
        }
    }

    public boolean isConnect() {
        return SRSClient.getInstance().isConnected();
    }

    /**
     * 用登录时存下的账号(areaId + 登录名)和 ticket 连接;没有登录账号时不连接
     */
    public int connect() {
        init();
        UserSp userSp = UserSp.getInstance();
        int areaId = userSp.getAreaID();
        String userId = userSp.getUserName();
        if (areaId <= 0 || userId == null || userId.isEmpty()) {
            LogUtils.e(TAG, "connect without im user");
            return -1;
        }
        SRSClient.getInstance().setUserInfo(areaId, userId, userSp.getDeviceInfo(), 0, Build.VERSION.SDK_INT, 0);
        return SRSClient.getInstance().connect(TicketSp.getInstance().getTicket());
    }

    /**
     * 加入 IM 服务(登录 IM 后,或服务端提示玩家不存在时重新加入)
     */
    public void join() {
        ProcessClientIM.getInstance().reqJoin(UserSp.getInstance().getNumId(), (flag, ability, groupid, userid) -> {
            LogUtils.d(TAG, "join flag = " + flag);
            if (flag.getNumber() == 0) {
                EventBusUtil.postStickyEvent(new IMLoginSucceedEvent());
                EventBusUtil.postEvent(new LoadIMListEvent());
            }
            return 0;
        });
    }

    /**
     * 发消息时服务端找不到玩家:已连接就重新加入,否则重新连接
     */
    public void reJoinMsg() {
        if (isConnect()) {
            join();
        } else {
            connect();
        }
    }

    @Override
    public int onConnect(int flag, int errcode) {
        LogUtils.d(TAG, "onConnect flag = " + flag + " errcode = " + errcode);
        if (flag == 0) {
            // IM 登录成功:存下 IM 账号(areaId + numId),没有会话用户时设为会话用户
            SRSClient c = SRSClient.getInstance();
            User me = new User(c.getUserAreaid(), c.getUserNumid(), c.getUserNickname());
            UserSp.getInstance().saveImInfo(me);
            if (!SessionManager.getDefault().isLogin()) SessionManager.getDefault().setUser(me);
            join();
        } else {
            EventBusUtil.postStickyEvent(new CloseCallbackEvent());
        }
        return 0;
    }

    @Override
    public int onClose(int flag, int errcode) {
        LogUtils.d(TAG, "onClose flag = " + flag + " errcode = " + errcode);
        EventBusUtil.postStickyEvent(new CloseCallbackEvent());
        return 0;
    }

    @Override
    public int onRecv(int reqxyid, int reqgroupid, int reqappid, short reqpid, int askid, byte[] data) {
        return 0;
    }

    @Override
    public int onRespPlayerPlusData() {
        return 0;
    }

    @Override
    public int onRespProcessApp(int groupid, short processid, java.util.List<Integer> appids) {
        return 0;
    }

    @Override
    public int onRespProcessData(int groupid, int appid, short processid, String data) {
        return 0;
    }

    @Override
    public int onReportSRSErr(int appgroupid, int appid, short processid, short xyid, int flag) {
        return 0;
    }

    @Override
    public int onReqSyncData(int gameid, int type, String param) {
        return 0;
    }

    @Override
    public int onReqEAuth(int askid, int appid, int etype, int subtype, String safecode) {
        return 0;
    }

    @Override
    public int onPTPushMsg(int askid, String msg) {
        return 0;
    }
}
