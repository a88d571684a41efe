/*
 * Runs a long-lived background service that drives a native network loop and turns server pushes
 * and replies into rows in the local chat database. start() launches it with the init action, and
 * onHandleIntent then blocks its worker thread in initNetWork. That loop drains queued outgoing
 * SendEvents, ticks the native network object and restarts the launcher after a login or close
 * event. EventBus handlers on the main thread feed two shared queues, each served one entry at a
 * time under a busy flag: reqGroupIDList, for groups whose messages are pulled page by page using
 * per-group cursors, and requestGroupInfo, for groups whose names are fetched. Pulled entries are
 * decrypted when needed, filtered, classified and inserted, and each one's chat-room summary row
 * is updated or created.
 */
package com.renvanex.aq.mobilecenter.services;

import android.app.IntentService;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.ChatRoom;
import chat.rocket.android.db.entity.FriendApplyEntity;
import chat.rocket.android.db.entity.MessageInfo;
import chat.rocket.android.db.entity.UserEntity;
import com.zenrelio.wisdomchat.base.adapter.event.AddNewMember;
import com.zenrelio.wisdomchat.base.adapter.event.AwardEvent;
import com.zenrelio.wisdomchat.base.adapter.event.ChangeGroupName;
import chat.rocket.android.event.ChangeRecallEvent;
import com.zenrelio.wisdomchat.base.adapter.event.CloseCallbackEvent;
import com.zenrelio.wisdomchat.base.adapter.event.ConnectEvent;
import com.zenrelio.wisdomchat.base.adapter.event.IMLoginSucceedEvent;
import com.zenrelio.wisdomchat.base.adapter.event.LoadIMListEvent;
import chat.rocket.android.event.MsgEvent;
import chat.rocket.android.event.RequestGroupInfoEvent;
import chat.rocket.android.event.SendEvent;
import chat.rocket.android.event.ShieldEvent;
import chat.rocket.android.event.SilenceEvent;
import com.zenrelio.wisdomchat.base.adapter.event.SpecialMsgEvent;
import chat.rocket.android.util.RxTimer;
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;
import chat.rocket.common.model.User;

import cn.jiguang.imui.commons.models.IMessage;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.EncryptDecodeRequest;
import com.renvanex.aq.mobilecenter.app.encryption.EncryptExt;
import com.renvanex.aq.mobilecenter.app.encryption.EncryptionHelper;
import com.renvanex.aq.mobilecenter.app.encryption.EncryptionSp;
import com.renvanex.aq.mobilecenter.model.entity.event.LogoutEvent;
import com.zenrelio.wisdomchat.base.adapter.event.NumberEvent;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.renvanex.aq.mobilecenter.utils.DiskCacheSetUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.MediaUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NetworkUtil;
import com.renvanex.aq.mobilecenter.utils.NotificationUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.VibrateUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.ByteString;
import com.melnotro.jni.NetworkJni;
import com.zenrelio.wisdomchat.base.adapter.jni.OStreamJni;
import com.melnotro.laucher.Config;
import com.melnotro.laucher.Laucher;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;
import com.zenrelio.wisdomchat.base.adapter.enums.Ask;
import com.melnotro.protobuf.ProtoNotifyStatus;
import com.melnotro.protobuf.ProtoReqGetFriendApplyList;
import com.melnotro.protobuf.ProtoReqGetIMMsgList;
import com.melnotro.protobuf.ProtoReqGroupInfos;
import com.melnotro.protobuf.ProtoReqJoin;
import com.melnotro.protobuf.ProtoReqLeave;
import com.melnotro.protobuf.ProtoReqUserDetails;
import com.melnotro.protobuf_award.AwardProtobufInfo;

import dagger.android.AndroidInjection;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyIntentService extends IntentService
{
    private String TAG = getClass().getSimpleName();
    /**
     * Guards AndroidInjection.inject so injection runs at most once, from whichever callback or
     * event handler first needs it; every such site checks and sets this flag the same way.
     */
    boolean isInject;
    /**
     * Set to true by the LoadIMListEvent handler; onCreate reads it to decide whether to queue an
     * initial message pull.
     */
    boolean isLogin;
    /**
     * Set by IMLoginSucceedEvent and CloseCallbackEvent. While it is true and the native tick
     * returns 0, the worker loop restarts the launcher and then clears it, but only once the
     * network is reported available.
     */
    boolean isCountStart = false;
    /**
     * Native network object, created at the end of onCreate and ticked on every idle pass of
     * initNetWork. IntentService runs onCreate before onHandleIntent, so it exists by the time the
     * loop starts.
     */
    NetworkJni networkTest;
    RxTimer rxTimer = new RxTimer();
    /**
     * FIFO of group ids whose messages still need pulling. The SpecialMsgEvent handler consumes it
     * one group at a time. 0 is always queued first, and normalDetailInfo treats group id 0 as a
     * one-to-one message. It is a copy-on-write list because native callbacks and main-thread
     * handlers both add to it.
     */
    List<Long> reqGroupIDList = new CopyOnWriteArrayList<>();
    /**
     * Makes sure NumberEvent is posted at most once per service instance: the first time the pull
     * queue runs empty after a group finishes cleanly.
     */
    boolean isFirestCountShow = true;
    /**
     * FIFO of group ids whose names are unknown locally. detailMessageInfo adds an id only if it
     * is not already queued, and the RequestGroupInfoEvent handler removes one id per request.
     */
    List<Long> requestGroupInfo = new CopyOnWriteArrayList<>();
    /**
     * Highest message cursor pulled so far for each group; each page request starts from it. It is
     * seeded with 0 before a group's first request so the reply callback can advance it.
     */
    private ConcurrentHashMap<Long, Long> cursorMap = new ConcurrentHashMap<>();
    /**
     * Latest cursor the server announced for each group through a status notification. The
     * SpecialMsgEvent handler compares it with cursorMap to skip groups that are already caught
     * up.
     */
    private ConcurrentHashMap<Long, Long> currentCursorMap = new ConcurrentHashMap<>();
    /**
     * Counts inserted messages across consecutive non-empty pages. It is reported in MsgEvent and
     * reset only when a non-empty final (eof) reply is inserted.
     */
    private int msgcount = 0;
    /**
     * Keeps the initNetWork loop running; onDestroy clears it.
     */
    boolean isrun = true;
    /**
     * True while a single group-info request is in flight. It stops the RequestGroupInfoEvent
     * handler from starting a second one.
     */
    boolean isRequestGroupInfoing = false;
    /**
     * Outgoing messages queued by the main-thread SendEvent handler and sent, oldest first, by the
     * worker loop so all network writes happen on that one thread.
     */
    private List<SendEvent> sendEventList = new CopyOnWriteArrayList(new ArrayList<SendEvent>());

    private static final String ACTION_INIT = "com.renvanex.aq.mobilecenter.service.action.INIT";

    public MyIntentService()
    {
        super("MyIntentService");
    }

    /**
     * Starts this service with the init action; on Android O and above it is
     * started as a foreground service.
     *
     * @see IntentService
     */
    public static void start(Context context)
    {
        Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(ACTION_INIT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // On Android O and above a service started this way must call startForeground soon
            // after starting, which onCreate does.
            context.startForegroundService(intent);
        }
        else
        {
            context.startService(intent);
        }
    }

    /**
     * Stops the service through the application context; onDestroy then ends the worker loop and
     * unregisters from EventBus. Clearing isConnect stops the heartbeat timing check.
     */
    public void stopMyself()
    {
        MyApplication.getInstance().stopService(new Intent(MyApplication.getInstance(), MyIntentService.class));
        isConnect = false;
    }


    @Override
    public void onCreate()
    {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Satisfies the foreground requirement of start() with notification id 1 on the named
            // channel.
            startForeground(1, new Notification.Builder(getApplicationContext(), "bf_big_group").build());
        }
        // Registering here delivers the sticky ConnectEvent and CloseCallbackEvent right away if
        // they were posted before the service existed.
        EventBusUtil.register(this);
        // Listens for leave replies. When the reply flag's number is 0 or 2, it sends a join
        // request again with the configured app id; other flags are only logged.
        new ProtoReqLeave(Connection.getInstance(), new MessageCallBackInterface()
        {
            @Override
            public void MessageCallback(int appId, int processId, int msgId, long dataPtr)
            {
                try
                {
                    // Each native callback copies the reply bytes out of the pointer it is given
                    // and parses them as the matching protobuf; a parse failure is only printed.
                    OStreamJni oStreamJni = new OStreamJni(dataPtr);
                    byte[] bytes = oStreamJni.ReadData();
                    ImCli.RespLeave respLeave = ImCli.RespLeave.parseFrom(bytes);
                    ImCli.RespLeave.Flag flag = respLeave.getFlag();
                    int errorCode = respLeave.getErrorCode();
                    int askid = respLeave.getAskid();
                    if (flag.getNumber() == 0 || flag.getNumber() == 2)
                    {
                        new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().appid);
                    }
                    Log.d("RespLeave ", "RespLeave *********:\nflag:" + flag.name() + "\n" + "errorCode:" + errorCode + "\n" +
                            "askId：" + askid + "\n");
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        // Status pushes can arrive before any login event, so injection is done lazily here before
        // the handlers below touch injected state.
        new ProtoNotifyStatus(Connection.getInstance(), (processId, appId, msgId, dataPtr) ->
        {
            if (!isInject)
            {
                AndroidInjection.inject(MyIntentService.this);
                isInject = true;
            }
            try
            {
                OStreamJni oStreamJni = new OStreamJni(dataPtr);
                byte[] bytes = oStreamJni.ReadData();
                ImCli.NotifyStatus notifyStatus = ImCli.NotifyStatus.parseFrom(bytes);
                ImCli.NotifyStatus.Type type = notifyStatus.getType();
                // Type number 0 refreshes the friend-apply list, 1 records an accepted friendship,
                // and 2 announces new messages in a special group together with that group's
                // latest cursor.
                switch (type.getNumber())
                {
                    case 0:
                        //好友请求
                        handleApplyMsg();
                        break;
                    case 1:
                        //好友请求同意
                        handleFriendApprove(notifyStatus.getAreaid(), notifyStatus.getNumid(), notifyStatus.getNickname().toStringUtf8());
                        break;
                    case 2:
                        //特殊群消息同步通知
                        if (notifyStatus.getSpecialGroupid() != 0)
                        {
                            DiskCacheSetUtils.putSetByName("specialIds", notifyStatus.getSpecialGroupid());
                        }
                        reqGroupIDList.add(notifyStatus.getSpecialGroupid());
                        currentCursorMap.put(notifyStatus.getSpecialGroupid(), notifyStatus.getCursor());
                        EventBusUtil.postEvent(new SpecialMsgEvent());
                        break;
                }
                Log.d("NotifyStatus ", "NotifyStatus *********:\ntype:" + type.name() + "\n" + notifyStatus.getAreaid() + "   " + notifyStatus.getNumid() + "    " + notifyStatus.getNickname().toStringUtf8() + "   " + notifyStatus.getCursor() + "   " + notifyStatus.getSpecialGroupid());
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        });

        // On a fresh login this seeds the pull queue with 0 plus every persisted special group,
        // then asks for friend applications. LoadIMListEvent repeats the same steps later.
        if (Config.getInstance().appid != 0)
        {
            if (isLogin)
            {
                reqGroupIDList.clear();
                reqGroupIDList.add(0L);
                Set<Long> spesils = (Set<Long>) DiskCache.getInstance(this).get("specialIds");
                if (spesils != null)
                {
                    if (spesils.size() > 0)
                    {
                        reqGroupIDList.addAll(spesils);
                    }
                }

                EventBusUtil.postEvent(new SpecialMsgEvent());
                requestFriendApplyInfo();
            }
        }

        // Created last, after all callbacks are registered, so the worker loop only ticks a fully
        // set-up connection.
        networkTest = new NetworkJni();
    }

    /**
     * Records an accepted friend request locally. It stores a greeting message whose room id and
     * sender are both the new friend's user id, and creates a direct ("d") chat room titled with
     * the friend's nickname. The room insert runs on the io scheduler and its result and any error
     * are ignored.
     */
    private void handleFriendApprove(int areaid, int numid, String nickname)
    {

        if (!isInject)
        {
            AndroidInjection.inject(MyIntentService.this);
            isInject = true;
        }
        User ownerUser = UserSp.getInstance().getOwnerUser();

        // The message is stamped with the current time and saved as already sent; the room's
        // last-message preview uses the same greeting text.
        MessageInfo messageInfo = new MessageInfo(IDUtils.getUserIdByAreaAndNum(areaid, numid), "我们已经是好友了，快来打个招呼吧", "", 1, IDUtils.getUserIdByAreaAndNum(areaid, numid), System.currentTimeMillis(), IMessage.MessageStatus.SEND_SUCCEED.ordinal());
        IMDataBase.create().messageInfoDao().insertMessage(messageInfo);
        ChatRoom chatroom = new ChatRoom(IDUtils.getUserIdByAreaAndNum(areaid, numid), nickname, "d", ownerUser.getId(), System.currentTimeMillis(), nickname, "我们已经是好友了，快来打个招呼吧", IDUtils.getUserIdByAreaAndNum(areaid, numid), 1L, 1);
        IMDataBase.create().chatRoomDao().insertChatRoomRx(chatroom).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver()
        {
            @Override
            public void onSubscribe(Disposable d)
            {

            }

            @Override
            public void onSuccess(Object o)
            {

            }

            @Override
            public void onError(Throwable e)
            {

            }
        });
    }

    /**
     * Injects if needed, then refetches the full friend-apply list rather than reading the single
     * request from the push.
     */
    private void handleApplyMsg()
    {
        if (!isInject)
        {
            AndroidInjection.inject(MyIntentService.this);
            isInject = true;
        }
        requestFriendApplyInfo();
    }

    /**
     * Requests one batch of a group's messages starting at its stored cursor. The reply can come
     * as several callbacks, and eof marks the last of them. A final reply that still carries
     * messages leads to another request from the advanced cursor. A final empty reply ends the
     * group: isHandlingSpecial is cleared and the next queued group is started. Errors and
     * exceptions also abandon the group and move the queue on.
     */
    private void requestSpecialGroupMsg(long groupid)
    {
        LogUtil.d("LOADiMGebebe", "start--->" + System.currentTimeMillis());
        final ProtoReqGetIMMsgList protoReqGetIMMsgListcal = new ProtoReqGetIMMsgList(Connection.getInstance(), (processId, appId, msgId, dataPtr) ->
        {
            try
            {
                OStreamJni oStreamJni = new OStreamJni(dataPtr);
                byte[] bytes = oStreamJni.ReadData();
                ImCli.RespGetIMMsgList respGetIMMsgList = ImCli.RespGetIMMsgList.parseFrom(bytes);
                ImCli.RespGetIMMsgList.Flag flag = respGetIMMsgList.getFlag();
                int askid = respGetIMMsgList.getAskid();
                boolean eof = respGetIMMsgList.getEof();
                List<ImCli.IMMsgInfo> imMsgListList = respGetIMMsgList.getImMsgListList();
                LogUtil.d("消息列表拉取 =" + imMsgListList.toString());
                LogUtil.d("LOADiMGebebe", "mid--->" + System.currentTimeMillis());
                int errorCode = respGetIMMsgList.getErrorCode();
                if (flag.getNumber() == 0)
                {

                    if (imMsgListList.size() > 0)
                    {
                        List<MessageInfo> needAddMsgList = new ArrayList<>();
                        for (ImCli.IMMsgInfo imMsgInfoBeans : imMsgListList)
                        {
                            // The cursor only moves forward. Example: starting at 0 with entries
                            // at cursors 5, 7 and 6, it becomes 5, then 7, and stays at 7, so the
                            // next request starts at 7.
                            Long cursor = cursorMap.get(groupid);
                            if (cursor != null)
                            {
                                if (cursor < imMsgInfoBeans.getCursor())
                                {
                                    cursorMap.put(groupid, imMsgInfoBeans.getCursor());
                                }
                            }

                            // The converter returns null for duplicates, hidden entries and
                            // encrypted entries not meant for this device. It gets the batch built
                            // so far so that a recall can flag a message that is not inserted yet.
                            MessageInfo messageInfo = normalDetailInfoFor(imMsgInfoBeans, needAddMsgList);
                            if (messageInfo != null)
                            {
                                needAddMsgList.add(messageInfo);
                            }

                        }

                        if (needAddMsgList.size() > 0)
                        {

                            msgcount += needAddMsgList.size();
                            // Inserts the whole batch in one call. The returned row ids are used
                            // only to report the last one.
                            Long[] resultLong = IMDataBase.create().messageInfoDao().insertMessages(needAddMsgList);
                            if (eof)
                            {
                                // MsgEvent carries the last inserted row id and the total inserted
                                // since the previous non-empty final reply. The counter is then
                                // reset.
                                EventBus.getDefault().post(new MsgEvent(resultLong[resultLong.length - 1], msgcount));
                                msgcount = 0;
                                // Sound and vibration apply only while the app is in the
                                // foreground and at least one room in the batch is not muted.
                                // Sound defaults to off and vibration to on, for 500 ms.
                                if (NotificationUtils.appOnForeground())
                                {
                                    List<String> roomIds = new ArrayList<>();
                                    for (MessageInfo info : needAddMsgList)
                                    {
                                        roomIds.add(info.roomId);
                                    }
                                    if (PreferenceUtil.getBoolean(MyApplication.getInstance(), "notification_music", false) && isShouldPlayAudio(roomIds))
                                    {
                                        MediaUtils.defaultMediaPlayer();
                                    }
                                    if (PreferenceUtil.getBoolean(MyApplication.getInstance(), "notification_vibrate", true) && isShouldPlayAudio(roomIds))
                                    {
                                        VibrateUtil.vibrate(MyApplication.getInstance(), 500L);
                                    }
                                }

                            }
                        }

                        LogUtil.d("LOADiMGebebe", "end--->" + System.currentTimeMillis());
                        // A non-empty final reply is not treated as the end. The group is asked
                        // again from its advanced cursor until a reply arrives empty, so
                        // isHandlingSpecial stays set throughout.
                        if (eof)
                        {
                            requestSpecialGroupMsg(groupid);

                        }
                    } else
                    {
                        if (eof)
                        {
                            // The group is caught up. If other groups are queued, the event starts
                            // the next one; otherwise the one-time NumberEvent is posted.
                            if (imMsgListList.size() == 0)
                            {
                                isHandlingSpecial = false;
                                if (reqGroupIDList.size() > 0)
                                {
                                    EventBusUtil.postEvent(new SpecialMsgEvent());//eof接着拉取其他群
                                } else
                                {
                                    postFirstNumShow();
                                }
                            }
                        }
                    }

                } else
                {
                    // Any non-zero flag abandons this group's pull. kPlayerNotFound also sends a
                    // new join request before the queue moves on.
                    if (flag == ImCli.RespGetIMMsgList.Flag.kPlayerNotFound)
                    {
                        new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().appid);

                    }
                    isHandlingSpecial = false;
                    if (reqGroupIDList.size() > 0)
                    {
                        EventBusUtil.postEvent(new SpecialMsgEvent());//接着拉取其他群
                    }
                }
                Log.d("RespGetIMMsgList ", "RespGetIMMsgList *********:\nflag:" + flag.name() + "\n"
                        + "askId：" + askid + "\neof:" + eof + "\n"
                        + "imMsgList:" + imMsgListList.toString() + "\n" + "errorCode:" + errorCode + "\n");
            } catch (Exception e)
            {
                // A parse or processing failure is handled like an error flag, so one bad reply
                // cannot leave isHandlingSpecial stuck at true.
                isHandlingSpecial = false;
                if (reqGroupIDList.size() > 0)
                {
                    EventBusUtil.postEvent(new SpecialMsgEvent());//接着拉取其他群
                }
                e.printStackTrace();
            }
        });
        // The request is sent only after the callback is attached. A group with no stored cursor
        // starts from 0, and that 0 is stored so the callback's forward-only update has a value to
        // compare against.
        Long cursor = cursorMap.get(groupid);

        if (null == cursor)
        {
            cursor = 0L;
            cursorMap.put(groupid, cursor);
        }
        protoReqGetIMMsgListcal.reqGetIMMsgList(cursor, groupid, Ask.getAskId());

    }

    /**
     * Turns a raw entry into a MessageInfo, decrypting it first when its ext JSON holds a crypt
     * block. Entries without one go straight to normalDetailInfo. Encrypted entries are handled
     * only when their device id matches this device. If the version hash matches, the body is
     * decrypted with the local private key and the sender's public key. If it does not match, a
     * placeholder with a failure text is stored instead. null is returned for other devices or
     * unusable decrypted text.
     */
    private MessageInfo normalDetailInfoFor(ImCli.IMMsgInfo imMsgInfoBeans, List<MessageInfo> needAddMsgList)
    {
        EncryptExt encryptExt = new Gson().fromJson(imMsgInfoBeans.getMsgExt().toStringUtf8(), EncryptExt.class);
        if (null == encryptExt || null == encryptExt.getCrypt())
        {
            return normalDetailInfo(imMsgInfoBeans, needAddMsgList);

        } else
        {
            String deviceId = encryptExt.getCrypt().getDeviceId();
            String localDeviceId = UserSp.getInstance().getDeviceInfo();
            LogUtil.d("解密的消息 deviceId = " + deviceId + "; localDeviceId = " + localDeviceId);
            if (deviceId.equalsIgnoreCase(localDeviceId))
            {
                //取服务端过来的密文，先算一遍hash值，和密文里的contentHash比较
                String encryContentPublicBase64 = encryptExt.getCrypt().getPublicKeyBase64();
                String encryContentHash = encryptExt.getCrypt().getContentHash();
                // The hash is recomputed locally from the device id, the sender's public key and
                // the crypt version, then compared case-insensitively with the contentHash carried
                // in the message.
                String messageVersionHashLocalCalc = EncryptionHelper.messageVersionHash(deviceId, encryContentPublicBase64, encryptExt.getCrypt().getVersion());
                if (messageVersionHashLocalCalc.equalsIgnoreCase(encryContentHash))
                {
                    String encryContentStr = imMsgInfoBeans.getMsg().toStringUtf8();
                    //先获取本地的私钥
                    String privateKey = EncryptionSp.getInstance().getPrivateKey();

                    //用密文、本地私钥和对方公钥解密
                    String plainText = EncryptionHelper.messageEncryDecode(encryContentStr, privateKey, encryContentPublicBase64);

                    // The decrypted text must be valid JSON, because it is read as a request
                    // object holding the real body and ext.
                    if (null != plainText && GsonUtils.validateJson(plainText))
                    {
                        EncryptDecodeRequest decodeRequest = new Gson().fromJson(plainText, EncryptDecodeRequest.class);

                        ImCli.IMMsgInfo decode = null;
                        try
                        {
                            // The rebuilt entry keeps group, type, sender and time but replaces
                            // body and ext with the decrypted values. UTF-8 is always supported,
                            // so the catch is not expected to run; if it did, decode stays null
                            // and normalDetailInfo returns null.
                            decode = ImCli.IMMsgInfo.newBuilder()
                                    .setFromGroupid(imMsgInfoBeans.getFromGroupid())
                                    .setTypeValue(imMsgInfoBeans.getTypeValue())
                                    .setFromAreaid(imMsgInfoBeans.getFromAreaid())
                                    .setFromNumid(imMsgInfoBeans.getFromNumid())
                                    .setInsertTime(imMsgInfoBeans.getInsertTime())
                                    .setMsg(ByteString.copyFrom(decodeRequest.getMsg().getBytes("UTF-8")))
                                    .setMsgExt(ByteString.copyFrom(decodeRequest.getMsgExt().getBytes("UTF-8")))
                                    .build();
                        } catch (UnsupportedEncodingException e)
                        {
                            e.printStackTrace();
                        }

                        return normalDetailInfo(decode, needAddMsgList);
                    }

                } else
                {
                    //hash值不一样
                    ImCli.IMMsgInfo local = null;
                    try
                    {

                        // On a hash mismatch the original ext is kept and the body becomes a fixed
                        // failure notice, so the user still sees that a message arrived.
                        local = ImCli.IMMsgInfo.newBuilder()
                                .setFromGroupid(imMsgInfoBeans.getFromGroupid())
                                .setTypeValue(imMsgInfoBeans.getTypeValue())
                                .setFromAreaid(imMsgInfoBeans.getFromAreaid())
                                .setFromNumid(imMsgInfoBeans.getFromNumid())
                                .setInsertTime(imMsgInfoBeans.getInsertTime())
                                .setMsg(ByteString.copyFrom("加密消息解密失败".getBytes("UTF-8")))
                                .setMsgExt(imMsgInfoBeans.getMsgExt())
                                .build();
                    } catch (UnsupportedEncodingException e)
                    {
                        e.printStackTrace();
                    }

                    return normalDetailInfo(local, needAddMsgList);
                }
            }
        }

        //不是发给本设备的加密消息，或解密失败
        return null;
    }

    /**
     * Builds the stored message and applies its side effects. The room id is the group id, or the
     * sender's user id when the group id is 0. Type 24 is recorded as sent by the owner. Server
     * seconds are turned into milliseconds. It returns null for a null entry, an already-stored
     * server id or a hidden entry; otherwise it returns the message, including for types that skip
     * the chat-room update.
     */
    private MessageInfo normalDetailInfo(ImCli.IMMsgInfo imMsgInfoBeans, List<MessageInfo> needAddMsgList)
    {
        if (null == imMsgInfoBeans)
        {
            return null;
        }
        long fromGroupid = imMsgInfoBeans.getFromGroupid();
        int typeInt = imMsgInfoBeans.getTypeValue();
        // insertTime is multiplied by 1000L in long arithmetic, so 1,000 seconds becomes 1,000,000
        // ms without int overflow.
        MessageInfo messageInfo = new MessageInfo(fromGroupid == 0 ? IDUtils.getUserIdByAreaAndNum(imMsgInfoBeans.getFromAreaid(), imMsgInfoBeans.getFromNumid()) : fromGroupid + "", imMsgInfoBeans.getMsg().toStringUtf8(), imMsgInfoBeans.getMsgExt().toStringUtf8(), typeInt == 24 ? UserSp.getInstance().getOwnerUser().getId() : IDUtils.getUserIdByAreaAndNum(imMsgInfoBeans.getFromAreaid(), imMsgInfoBeans.getFromNumid()), imMsgInfoBeans.getInsertTime() * 1000L, 1);

        // msg_type starts at 1 for any text. Later checks overwrite it in order, and the last
        // match wins: recall 3, image 2, rich text 6 or 7, workflow 5, type 19 gives 4, and the
        // switch sets 3 for types 2, 4, 5, 6, 20, 22 and 11.
        if (!TextUtils.isEmpty(messageInfo.message))
        {
            messageInfo.setMsg_type(1);
        }

        IMFileInfoBody fileinfo = null;
        // The ext is only parsed into file info when Gson accepts it, so plain-text ext leaves
        // fileinfo null and skips all ext-based rules.
        if (isJSONValid(messageInfo.message_etr))
        {
            fileinfo = IMFileInfoBody.fromJson(messageInfo.message_etr);
        }
        StringBuffer stringBuffer = new StringBuffer();
        if (fileinfo != null)
        {
            if (!TextUtils.isEmpty(fileinfo.getuMId()))
            {
                // Quote characters are stripped from the server message id. If the room already
                // holds a message with that id, the entry is dropped so a repeated pull does not
                // duplicate it.
                messageInfo.servermsgid = stringBuffer.append(fileinfo.getuMId()).toString().replace("\"", "");
                int count = IMDataBase.create().messageInfoDao().searchMsgItemById(messageInfo.roomId, messageInfo.servermsgid, 5).size();
                if (count > 0)
                {
                    return null;
                }

            }
            // Entries whose ext marks them hidden are never stored.
            if (fileinfo.getHide() == 1)
            {
                return null;
            }
            // A recall marks the stored target as recalled, tells the UI, and turns this entry
            // into a recall notice. It also flags the target inside the current batch, because
            // that batch is not inserted until the page is finished.
            if (!TextUtils.isEmpty(fileinfo.getCancelmsg()))
            {
                IMDataBase.create().messageInfoDao().updateMsgRecall(fileinfo.getCancelmsg());
                EventBusUtil.postEvent(new ChangeRecallEvent(fileinfo.getCancelmsg()));
                messageInfo.message = "撤回了一条消息";
                messageInfo.setMsg_type(3);
                for (MessageInfo info : needAddMsgList)
                {
                    if (info.servermsgid != null && info.servermsgid.equals(fileinfo.getCancelmsg()))
                    {
                        info.recall = 1;
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(fileinfo.getImage()))
            {
                messageInfo.setMsg_type(2);
            }
            if (fileinfo.getRichText() != null)
            {
                switch (fileinfo.getRichText().getType())
                {
                    case 4:
                        messageInfo.setMsg_type(6);
                        break;
                    case 5:
                        messageInfo.setMsg_type(7);
                        break;
                }
            }
            if (!TextUtils.isEmpty(fileinfo.getType()) && fileinfo.getType().equalsIgnoreCase("workflow"))
            {
                messageInfo.setMsg_type(5);
            }
        }


        long currentTime = System.currentTimeMillis();

        // Timestamps ahead of the device clock are clamped to now, so a message cannot sort after
        // later local activity.
        if (messageInfo.createTime > currentTime)
        {
            messageInfo.createTime = currentTime;
        }

        // Type 25 toggles a room's mute flag. It keeps the persisted blockRoomid set, which
        // isShouldPlayAudio reads, in step with the database, and posts ShieldEvent.
        if (typeInt == 25)
        {
            boolean isblock = fileinfo.isBlock_info();
            IMDataBase.create().chatRoomDao().markDisturbRoom(messageInfo.roomId, isblock ? 1 : 0);
            if (isblock)
            {
                Set<String> ids = (Set<String>) DiskCache.getInstance(MyApplication.getInstance()).get("blockRoomid");
                if (ids == null)
                {
                    ids = new HashSet<>();
                }
                ids.add(messageInfo.roomId);
                DiskCache.getInstance(MyApplication.getInstance()).put("blockRoomid", ids);
            } else
            {
                Set<String> ids = (Set<String>) DiskCache.getInstance(MyApplication.getInstance()).get("blockRoomid");
                if (ids != null)
                {
                    ids.remove(messageInfo.roomId);
                    DiskCache.getInstance(MyApplication.getInstance()).put("blockRoomid", ids);
                }
            }
            EventBusUtil.postEvent(new ShieldEvent(isblock));
        }


        if (typeInt == 19)
        {
            messageInfo.setMsg_type(4);
        }

        // A type 4 entry flagged special adds a group that is not already known to the persisted
        // special set and queues a message pull for it.
        if (fileinfo != null && typeInt == 4 && fileinfo.isSpecial())
        {
            if (!DiskCacheSetUtils.containByName("specialIds", fromGroupid))
            {
                DiskCacheSetUtils.putSetByName("specialIds", fromGroupid);
                reqGroupIDList.add(fromGroupid);
                EventBusUtil.postEvent(new SpecialMsgEvent());
            }
        }
        // For type 2 or 6 sent by the owner, the group is removed from the persisted special set,
        // so it is no longer queued on later logins.
        if ((typeInt == 2 || typeInt == 6) && messageInfo.sendId.equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId()))
        {

            Set<Long> spesils = (Set<Long>) DiskCache.getInstance(this).get("specialIds");
            if (spesils != null)
            {
                if (DiskCacheSetUtils.containByName("specialIds", fromGroupid))
                {
                    spesils.remove(fromGroupid);
                    DiskCache.getInstance(this).put("specialIds", spesils);
                }

            }

        }

        // Type 11 has no break. After renaming, it falls into the next group, so it is also marked
        // type 3 and passed once to detailMessageInfo. Types 0, 3, 8, 19 and 24 keep their
        // computed msg_type. Other types update no chat room but are still returned for insertion.
        switch (typeInt)
        {
            case 0:
            case 3:
            case 8:
            case 19:
            case 24:
                detailMessageInfo(messageInfo, fromGroupid, "", imMsgInfoBeans);
                break;
            case 11:
                //修改群名
                IMDataBase.create().groupInfoDao().updateGroup(messageInfo.message, fromGroupid);
                String title = messageInfo.message;
                EventBusUtil.postEvent(new ChangeGroupName(title,(int)fromGroupid));

                //更新群名对应的 UserEntity
                UserEntity userEntity = new UserEntity(fromGroupid + "", title);
                // The group title is stored as a user entity keyed by the group id, which is where
                // detailMessageInfo looks up room names.
                IMDataBase.create().userInfoDao().insertUser(userEntity);
            case 2:
            case 4:
            case 5:
            case 6:
            case 20:
            case 22:
                messageInfo.setMsg_type(3);
                Log.i("123", "msg                 " + messageInfo.toString());
                detailMessageInfo(messageInfo, fromGroupid, "", imMsgInfoBeans);
                break;
        }
        return messageInfo;
    }

    /**
     * Returns true whenever Gson can parse the text into any value without throwing.
     */
    public final static boolean isJSONValid(String test)
    {
        try
        {
            new Gson().fromJson(test, Object.class);
            return true;
        } catch (Exception ex)
        {
            return false;
        }
    }

    private void postFirstNumShow()
    {
        if (isFirestCountShow)
        {
            isFirestCountShow = false;
            Log.i("firCount", "postEvent");
            EventBusUtil.postEvent(new NumberEvent());
        }
    }

    /**
     * Updates the chat room for a stored message. Sender and room names are read from the user
     * table, an @-mention flag is worked out, silence notices are handled and a preview text is
     * chosen. It then updates the room row, inserting a new one when the update matched no rows.
     * Missing names are queued for fetching afterwards.
     */
    private void detailMessageInfo(MessageInfo messageInfo, long groupId, String roomName, ImCli.IMMsgInfo imMsgInfoBeans)

    {
        int at = 0;
        String senderName;
        String roName;
        LogUtil.d("LOADiMG", "detail-----start--->" + System.currentTimeMillis());

        UserEntity userEntity = IMDataBase.create().userInfoDao().loadUserEntityByUid(IDUtils.getUserIdByAreaAndNum(imMsgInfoBeans.getFromAreaid(), imMsgInfoBeans.getFromNumid()));
        // Both callers pass an empty roomName, so an unknown sender gets an empty name, which
        // triggers requestUserDetail at the end.
        if (userEntity == null)
        {
            roName = "";
            senderName = roomName;
        } else
        {
            senderName = userEntity.nickName;
            roName = userEntity.nickName;
        }

        // For group messages the room name comes from the entity keyed by the group id; for direct
        // messages it stays the sender's nickname.
        if (groupId != 0)
        {

            UserEntity roomEntity = IMDataBase.create().userInfoDao().loadUserEntityByUid(groupId + "");

            if (roomEntity == null)
            {
                roName = "";
            } else
            {
                roName = roomEntity.nickName;
            }
        }
        // For a rename, the room title becomes the new name and the message text becomes a fixed
        // rename prefix.
        if (imMsgInfoBeans.getTypeValue() == 11)  //群名修改
        {
            roName = messageInfo.message;
            messageInfo.setMessage("修改了群名为:");
        }

        JsonObject object = new Gson().fromJson(imMsgInfoBeans.getMsgExt().toStringUtf8(), JsonObject.class);

        // Mention detection is a substring test on the "at" value: it is set when that value
        // contains the owner's id or "@All".
        if (object != null && object.get("at") != null)
        {
            if (object.get("at").getAsString().contains(UserSp.getInstance().getOwnerUser().getId()) || object.get("at").getAsString().contains("@All"))
            {
                at = 1;
            }
        }

        boolean silencetion = false;
        // Type 20 posts the silence state for the room. The text is replaced with an enable or
        // disable notice only when the message is addressed to "@All".
        if (imMsgInfoBeans.getTypeValue() == 20 && object != null)
        {
            boolean isatall = false;
            if (object.get("at") != null)
            {
                if (object.get("at").getAsString().contains("@All"))
                {
                    isatall = true;
                }
            }

            if (object.get("silence") != null)
            {
                boolean isSilence = object.get("silence").getAsBoolean();
                silencetion = isSilence;
                EventBusUtil.postEvent(new SilenceEvent(isSilence, Long.parseLong(messageInfo.roomId)));
            }

            if (isatall)
            {
                messageInfo.message = silencetion ? "开启全员禁言" : "解除全员禁言";
            }
        }


        // When both text and ext are empty, four spaces are used so the room preview is never
        // blank.
        if (TextUtils.isEmpty(messageInfo.message) && TextUtils.isEmpty(messageInfo.message_etr))
        {
            messageInfo.message = "    ";
        }
        String message_content = TextUtils.isEmpty(messageInfo.message) ? messageInfo.message_etr : messageInfo.message;

        // Red-packet, system and card-recommendation messages show fixed bracketed previews
        // instead of their contents.
        if (messageInfo.msg_type == 4)
        {
            message_content = "[红包]";
        } else if (messageInfo.msg_type == 5)
        {
            message_content = "[系统消息]";
        } else if (messageInfo.msg_type == 6)
        {
            message_content = "[名片推荐]";
        }

        LogUtil.d("LOADiMG", "detail-----middle--->" + System.currentTimeMillis());

        User ownerUser = UserSp.getInstance().getOwnerUser();
        // Direct rooms are typed "d" and titled with the sender's name; group rooms are typed "p"
        // and titled with the room name.
        ChatRoom chatroom = new ChatRoom(messageInfo.roomId, groupId == 0 ? senderName : roName, groupId == 0 ? "d" : "p", ownerUser.getId(), messageInfo.createTime, message_content, senderName, messageInfo.sendId, 1L, messageInfo.msg_type, at);

        // A mention uses the update that also stores the mention flag, while other messages use
        // the variant that leaves it alone. The last argument is -1 for type 24 and 1 otherwise.
        // Both updates run on the io scheduler, and insertion happens only when zero rows matched.
        if (at == 1)
        {
            IMDataBase.create().chatRoomDao().updateReceviced(messageInfo.roomId, senderName, message_content, messageInfo.createTime, messageInfo.msg_type, roName, messageInfo.sendId, at, imMsgInfoBeans.getTypeValue() == 24 ? -1 : 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Integer>()
            {
                @Override
                public void onSubscribe(Disposable d)
                {

                }

                @Override
                public void onSuccess(Integer integer)
                {

                    if (integer == 0)
                    {
                        IMDataBase.create().chatRoomDao().insertChatRoomRx(chatroom).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver()
                        {
                            @Override
                            public void onSubscribe(Disposable d)
                            {

                            }

                            @Override
                            public void onSuccess(Object o)
                            {

                            }

                            @Override
                            public void onError(Throwable e)
                            {

                            }
                        });
                    }
                }

                @Override
                public void onError(Throwable e)
                {

                }
            });
        } else
        {
            IMDataBase.create().chatRoomDao().updateRecevicedWithoutChoosed(messageInfo.roomId, senderName, message_content, messageInfo.createTime, messageInfo.msg_type, roName, messageInfo.sendId, imMsgInfoBeans.getTypeValue() == 24 ? -1 : 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Integer>()
            {
                @Override
                public void onSubscribe(Disposable d)
                {

                }

                @Override
                public void onSuccess(Integer integer)
                {
                    if (integer == 0)
                    {
                        IMDataBase.create().chatRoomDao().insertChatRoomRx(chatroom).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver()
                        {
                            @Override
                            public void onSubscribe(Disposable d)
                            {

                            }

                            @Override
                            public void onSuccess(Object o)
                            {

                            }

                            @Override
                            public void onError(Throwable e)
                            {

                            }
                        });
                    }
                }

                @Override
                public void onError(Throwable e)
                {

                }
            });
        }
        // A group with no known name is queued once, and the event starts a fetch if none is
        // running.
        if (groupId != 0)
        {
            if (TextUtils.isEmpty(roName))
            {
                if (!requestGroupInfo.contains(groupId))
                {
                    requestGroupInfo.add(groupId);
                    EventBusUtil.postEvent(new RequestGroupInfoEvent());
                }
            }
        }

        // An empty sender name leads to a user detail request, which later fills in the nickname
        // in the user table and in the room rows.
        if (TextUtils.isEmpty(senderName))
        {
            requestUserDetail(imMsgInfoBeans.getFromAreaid(), imMsgInfoBeans.getFromNumid());
        }
        LogUtil.d("LOADiMG", "detail-----end--->" + System.currentTimeMillis());

    }

    /**
     * Fetches a user's profile. It stores the nickname, rewrites the title and last-message name
     * of rooms tied to that user id, and posts AddNewMember so open screens can refresh.
     */
    private void requestUserDetail(int areaid, int numid)
    {
        new ProtoReqUserDetails(Connection.getInstance(), (processId, appId, msgId, dataPtr) ->
        {
            try
            {
                OStreamJni oStreamJni = new OStreamJni(dataPtr);
                byte[] bytes = oStreamJni.ReadData();
                ImCli.RespUserDetails respUserDetails = ImCli.RespUserDetails.parseFrom(bytes);
                ImCli.RespUserDetails.Flag flag = respUserDetails.getFlag();
                int areaId = respUserDetails.getAreaid();
                int numId = respUserDetails.getNumid();
                ByteString nickname = respUserDetails.getNickname();
                int sex = respUserDetails.getSex();
                ByteString head = respUserDetails.getHead();
                int askId = respUserDetails.getAskid();
                //得到用户名之后存起来，更新会话名称
                UserEntity userEntity = new UserEntity(IDUtils.getUserIdByAreaAndNum(respUserDetails.getAreaid(), respUserDetails.getNumid()), respUserDetails.getNickname().toStringUtf8());
                IMDataBase.create().userInfoDao().insertUser(userEntity);
                Log.i("updateChatroom", userEntity.nickName);
                IMDataBase.create().chatRoomDao().updateRoomLastMsgNameByUserId(userEntity.uid, userEntity.nickName);
                IMDataBase.create().chatRoomDao().updateRoomTitleName(userEntity.uid, userEntity.nickName);
                EventBusUtil.postEvent(new AddNewMember(userEntity.uid, userEntity.nickName, numId));
                Log.d("RespUserDetails ", "RespUserDetails *********:\nflag:" + flag.name() + "\nRespUserDetails：" + areaId
                        + "\nnumid：" + numId + "\nnickname：" + nickname.toStringUtf8() + "\nsex：" + sex + "\nhead：" + head.toStringUtf8() + "\naskId：" + askId + "\n");
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }).ReqUserDetails(areaid, numid, Ask.getAskId());
    }

    /**
     * Fetches one group's info. Only the first entry of the reply is used. After each reply the
     * in-flight flag is cleared and the next queued group is requested.
     */
    private void requestGetGroupInfo(Long groupid)
    {

        // Only the first group in the reply is read; an empty list throws and is caught. The
        // finally block always clears the busy flag and posts the event, so the name queue keeps
        // moving after a failure. A group reported special is persisted and queued for a message
        // pull.
        new ProtoReqGroupInfos(Connection.getInstance(), (processId, appId, msgId, dataPtr) ->
        {
            try
            {
                OStreamJni oStreamJni = new OStreamJni(dataPtr);
                byte[] bytes = oStreamJni.ReadData();
                ImCli.RespGroupInfos respGroupInfos = ImCli.RespGroupInfos.parseFrom(bytes);
                ImCli.RespGroupInfos.Flag flag = respGroupInfos.getFlag();
                int askId = respGroupInfos.getAskid();
                boolean eof = respGroupInfos.getEof();
                if (flag.getNumber() == 0)
                {
                    List<ImCli.RespGroupInfos.GroupInfo> groupInfos = respGroupInfos.getGroupInfosList();
                    ImCli.RespGroupInfos.GroupInfo groupInfo = groupInfos.get(0);
                    IMDataBase.create().chatRoomDao().updateRoomTitleName(groupInfo.getGroupid() + "", groupInfo.getGroupname().toStringUtf8());
                    UserEntity userEntity = new UserEntity(groupInfo.getGroupid() + "", groupInfo.getGroupname().toStringUtf8());
                    IMDataBase.create().userInfoDao().insertUser(userEntity);
                    if (groupInfo.getSpecial())
                    {
                        DiskCacheSetUtils.putSetByName("specialIds", groupInfo.getGroupid());
                        reqGroupIDList.add(groupInfo.getGroupid());
                        EventBusUtil.postEvent(new SpecialMsgEvent());
                    }
                    Log.d("RespGroupInfos ", "RespGroupInfos *********:\nflag:" + flag.name() + "\n"
                            + "askId：" + askId + "\neof:" + eof + "\n"
                            + "groupInfos:" + groupInfos.toString() + "\n");

                } else if (flag == ImCli.RespGroupInfos.Flag.kPlayerNotFound)
                {
                    new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().appid);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            } finally
            {
                isRequestGroupInfoing = false;
                EventBusUtil.postEvent(new RequestGroupInfoEvent());
            }
        }).ReqGroupInfos(Ask.getAskId(), groupid, true);
    }


    /**
     * Requests every group in one call, with group id 0 and the flag false. Each name is cached as
     * a user entity and special groups are persisted. Unlike requestGetGroupInfo, it does not
     * queue message pulls.
     */
    void getAllGroups()
    {
        new ProtoReqGroupInfos(Connection.getInstance(), (processId, appId, msgId, dataPtr) ->
        {
            Log.i("threadName", Thread.currentThread().getId() + "");
            try
            {
                OStreamJni oStreamJni = new OStreamJni(dataPtr);
                byte[] bytes = oStreamJni.ReadData();
                ImCli.RespGroupInfos respGroupInfos = ImCli.RespGroupInfos.parseFrom(bytes);
                ImCli.RespGroupInfos.Flag flag = respGroupInfos.getFlag();
                int askId = respGroupInfos.getAskid();
                boolean eof = respGroupInfos.getEof();
                List<ImCli.RespGroupInfos.GroupInfo> groupInfos = respGroupInfos.getGroupInfosList();
                // kPlayerNotFound sends a new join request; the groups are processed only when the
                // flag number is 0.
                if (flag == ImCli.RespGroupInfos.Flag.kPlayerNotFound)
                {
                    new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().appid);
                }
                if (flag.getNumber() == 0)
                {
                    for (ImCli.RespGroupInfos.GroupInfo groupInfo : groupInfos)
                    {
                        if (groupInfo.getSpecial())
                        {
                            DiskCacheSetUtils.putSetByName("specialIds", groupInfo.getGroupid());
                        }
                        UserEntity userEntity = new UserEntity(groupInfo.getGroupid() + "", groupInfo.getGroupname().toStringUtf8());
                        IMDataBase.create().userInfoDao().insertUser(userEntity);
                    }
                }
                Log.d("RespGroupInfos ", "RespGroupInfos *********:\nflag:" + flag.name() + "\n"
                        + "askId：" + askId + "\neof:" + eof + "\n"
                        + "groupInfos:" + groupInfos.toString() + "\n");
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }).ReqGroupInfos(Ask.getAskId(), 0L, false);
    }


    /**
     * IntentService runs this on its single worker thread, and initNetWork does not return until
     * isrun is cleared, so any later intents wait until the service is destroyed.
     */
    @Override
    protected void onHandleIntent(Intent intent)
    {
        LogUtil.d("开启Service = ");
        if (intent != null)
        {
            final String action = intent.getAction();
            if (ACTION_INIT.equals(action))
            {
                LogUtil.d("开启Service 开始= ");
                initNetWork();
            }
        }
    }

    /**
     * Polls the connection on the worker thread. Each pass logs a heartbeat, then either sends one
     * queued message and sleeps 5 ms, or ticks the native network. When the tick returns 0 while
     * isCountStart is set, it may restart the launcher and sleeps 300 ms; otherwise it sleeps 100
     * ms.
     */
    private void initNetWork()
    {
        LogUtil.d("开启Service 开始 isrun = " + isrun + "; isConnect = " + isConnect);
        while (isrun)
        {
            if (isConnect)
            {
                long thistime = System.currentTimeMillis();
                // More than 40 * 1000 = 40,000 ms since the last mark; ConnectEvent also resets
                // the mark.
                if ((thistime - lasttime) > 40 * 1000)
                {
                    Log.i("ConnectHeart", "thistime:" + thistime + "...........lasttime:" + lasttime + "       ThreadID" + Thread.currentThread().getId());
                    lasttime = thistime;
                }
            }
            if (sendEventList.size() > 0)
            {
                Log.i("threadName", Thread.currentThread().getId() + "");
                int size = sendEventList.size();
                Log.i("tread", "send" + size);
                // Oldest first. The continue skips the tick, so queued sends drain, 5 ms apart,
                // before the network is ticked again.
                SendEvent sen = sendEventList.remove(0);
                Connection.getInstance().sendMessageDataThread(sen.getProcessid(), sen.getAppid(), sen.getMsgid(), sen.getData());
                try
                {
                    Thread.sleep(5);
                } catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                continue;
            }
            int isWait = networkTest.tick(0.02f);
            // isCountStart is cleared only when the network is available. Without a network this
            // branch repeats every 300 ms.
            if (isWait == 0 && isCountStart)
            {
                if (NetworkUtil.isNetWorkAvailable(MyApplication.getInstance()))
                {
                    Log.e("logintime", System.currentTimeMillis() + "---->ticketCount   start");
                    // The pull-busy flag is reset so message pulls can start again after the
                    // restart.
                    isHandlingSpecial = false;
                    isCountStart = false;
                    if (NetworkUtil.isNetWorkAvailable(MyApplication.getInstance()) && UserSp.getInstance().getAreaID() != 0)
                    {
                        Log.e("logintime", System.currentTimeMillis() + "---->ticketCount   middle");
                        // Restarting needs a nonzero stored area id, which is only present for a
                        // logged-in user.
                        Laucher.getInstance().start(Config.getInstance(), 30005);
                    }
                    Log.e("logintime", System.currentTimeMillis() + "---->ticketCount   end");
                }
                try
                {
                    Thread.sleep(300);
                } catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                continue;
            }
            try
            {
                Thread.sleep(100);
            } catch (InterruptedException e)
            {
                e.printStackTrace();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMsgEvent(RequestGroupInfoEvent crashEvent)
    {
        // Starts at most one group-info request. The request's callback posts this event again
        // when done, which pulls the next queued id.
        if (!isRequestGroupInfoing && requestGroupInfo.size() > 0)
        {
            isRequestGroupInfoing = true;
            requestGetGroupInfo(requestGroupInfo.remove(0));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(SendEvent networkEvent)
    {
        // Only queues the message; the worker loop sends it.
        sendEventList.add(networkEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(AwardEvent networkEvent)
    {
        AwardProtobufInfo awardProtobufInfo = new AwardProtobufInfo(Connection.getInstance());
        // Sends device brand, OS release, app version and department as JSON, only when the event
        // is a join and a department is stored.
        if (!TextUtils.isEmpty(UserSp.getInstance().getDepartment()) && networkEvent.isJoin())
        {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("os", Build.BRAND);
            jsonObject.addProperty("osversion", Build.VERSION.RELEASE);
            jsonObject.addProperty("appversion", CommonUtil.getVersionName());
            jsonObject.addProperty("department", UserSp.getInstance().getDepartment());

            awardProtobufInfo.sendAwardInfo(ByteString.copyFrom(jsonObject.toString().getBytes()));
        }

    }

    /**
     * Set by ConnectEvent and cleared by stopMyself. It only gates the heartbeat timing log in the
     * worker loop.
     */
    boolean isConnect = false;
    long lasttime = 0;

    /**
     * Sticky, so a connect event posted before this service registered is still delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMsgEvent(ConnectEvent networkEvent)
    {
        lasttime = System.currentTimeMillis();
        isConnect = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(LoadIMListEvent crashEvent)
    {
        // Handles the message-list load after login. For a fixed set of user names, messages older
        // than a day are deleted. It then resets the pull queue and both cursor maps, requeues 0
        // and every persisted special group, starts pulling, and fetches friend applications and
        // all groups.
        if (!isInject)
        {
            AndroidInjection.inject(MyIntentService.this);
            isInject = true;
        }

        // 这些账号只保留最近一天的消息
        if (Arrays.asList(new String[]{"tester_a", "tester_b", "tester_c", "tester_d", "tester_e"}).contains(UserSp.getInstance().getUserName()))
        {
            // The cutoff is 1000 * 60 * 60 * 24 = 86,400,000 ms before now. This fits in an int,
            // so the multiplication does not overflow.
            IMDataBase.create().messageInfoDao().deleteMsgByCreateTime(System.currentTimeMillis() - 1000 * 60 * 60 * 24).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver()
            {
                @Override
                public void onSubscribe(Disposable d)
                {

                }

                @Override
                public void onSuccess(Object o)
                {

                }

                @Override
                public void onError(Throwable e)
                {

                }
            });
        }

        isLogin = true;
        reqGroupIDList.clear();
        // Both cursor maps are cleared, so every queued group is pulled again from cursor 0.
        currentCursorMap.clear();
        cursorMap.clear();
        reqGroupIDList.add(0L);
        Set<Long> spesils = (Set<Long>) DiskCache.getInstance(this).get("specialIds");
        if (spesils != null)
        {
            if (spesils.size() > 0)
            {
                Log.i("reqGroupIDList", spesils.toString());
                reqGroupIDList.addAll(spesils);
            }
        }

        EventBusUtil.postEvent(new SpecialMsgEvent());
        requestFriendApplyInfo();
        getAllGroups();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMLoginSucceedEvent imLoginSucceedEvent)
    {
        isCountStart = true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(CloseCallbackEvent crashEvent)
    {
        // Sticky, so a close posted before registration still resets the pull flag and arms the
        // launcher restart.
        isHandlingSpecial = false;
        isCountStart = true;
    }

    /**
     * True while one group's messages are being pulled. It is cleared by an empty final reply, an
     * error or exception, a launcher restart and CloseCallbackEvent.
     */
    private boolean isHandlingSpecial = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(SpecialMsgEvent crashEvent)
    {
        // Dequeues the next group only when no pull is running. A group whose stored cursor is
        // nonzero and has reached the announced cursor is skipped, and the event is posted again
        // to move on. Example: stored 40 and announced 35 is skipped, while stored 0 always pulls.
        if (reqGroupIDList.size() > 0 && !isHandlingSpecial)
        {
            long groupId = reqGroupIDList.remove(0);
            Long cursor = cursorMap.get(groupId);
            if (cursor == null)
            {
                cursor = 0L;
            }

            Long currentcursor = currentCursorMap.get(groupId);
            if (currentcursor == null)
            {
                currentcursor = 0L;
            }
            if (cursor != 0 && cursor >= currentcursor)
            {
                EventBusUtil.postEvent(new SpecialMsgEvent());
            } else
            {
                isHandlingSpecial = true;
                requestSpecialGroupMsg(groupId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent logoutEvent)
    {
        // Logout stops the service, which ends the worker loop and unregisters this object.
        stopMyself();
    }


    /**
     * Fetches pending friend applications. Each applicant is stored as a friend-apply row, with
     * both trailing fields 0 and the extra message, and as a user entity carrying the nickname.
     * kPlayerNotFound sends a new join request.
     */
    private void requestFriendApplyInfo()
    {

        new ProtoReqGetFriendApplyList(Connection.getInstance(), new MessageCallBackInterface()
        {
            @Override
            public void MessageCallback(int appId, int processId, int msgId, long dataPtr)
            {
                try
                {
                    OStreamJni oStreamJni = new OStreamJni(dataPtr);
                    byte[] bytes = oStreamJni.ReadData();
                    ImCli.RespGetFriendApplyList respGetFriendApplyList = ImCli.RespGetFriendApplyList.parseFrom(bytes);
                    ImCli.RespGetFriendApplyList.Flag flag = respGetFriendApplyList.getFlag();
                    int askId = respGetFriendApplyList.getAskid();
                    boolean eof = respGetFriendApplyList.getEof();
                    List<ImCli.FriendApplyInfo> listFriendApplayList = respGetFriendApplyList.getFriendApplyListList();
                    int errorCode = respGetFriendApplyList.getErrorCode();

                    if (flag.getNumber() == 0)
                    {

                        if (listFriendApplayList.size() > 0)
                        {
                            List<UserEntity> userEntities = new ArrayList<>();
                            List<FriendApplyEntity> friendApplys = new ArrayList<>();
                            for (ImCli.FriendApplyInfo friendA : listFriendApplayList)
                            {
                                UserEntity userEntity = new UserEntity(IDUtils.getUserIdByAreaAndNum(friendA.getAreaid(), friendA.getNumid()), friendA.getNickname().toStringUtf8());

                                userEntities.add(userEntity);
                                FriendApplyEntity friendApply = new FriendApplyEntity(IDUtils.getUserIdByAreaAndNum(friendA.getAreaid(), friendA.getNumid()), friendA.getNickname().toStringUtf8(), friendA.getExtraMsg().toStringUtf8(), 0, 0);
                                friendApplys.add(friendApply);
                            }
                            IMDataBase.create().friendApplyDao().insertFriendApplys(friendApplys);
                            IMDataBase.create().userInfoDao().insertUsers(userEntities);

                        }
                    } else if (flag == ImCli.RespGetFriendApplyList.Flag.kPlayerNotFound)
                    {
                        new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().appid);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        }).ReqGetFriendApplyList(Ask.getAskId());
    }


    /**
     * Returns true if any room in the list is missing from the persisted blockRoomid set, and
     * false for an empty list. Example: rooms a and b with a muted gives true; with both muted it
     * gives false.
     */
    public boolean isShouldPlayAudio(List<String> roomIds)
    {
        Set<String> spesils = (Set<String>) DiskCache.getInstance(MyApplication.getInstance()).get("blockRoomid");
        if (spesils == null)
        {
            spesils = new HashSet<>();
        }
        boolean shouldPlay = false;
        for (String roomId : roomIds)
        {
            if (!spesils.contains(roomId))
            {
                shouldPlay = true;
            }
        }
        return shouldPlay;
    }

    @Override
    public void onDestroy()
    {
        LogUtil.d(TAG, "onDestroy");
        // Clearing the flag lets the worker loop exit after its current sleep; unregistering stops
        // further event delivery.
        isrun = false;
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
