/*
 * Connects a chat screen to the local message database, the ticket and certificate HTTP services,
 * a red-packet payment component and a native protobuf connection. Each send method first writes a
 * MessageInfo through sendLocalMessageInfo with SEND_GOING status, then uses that row's id, cut to
 * an int, as the request's ask id. The response callbacks built by createSendMsg and
 * createSendGroupMsg read that ask id back to mark the same row SEND_SUCCEED or SEND_FAILED and
 * post a ChangeMsgStateEvent. History paging queries run on the io scheduler and deliver on the
 * main thread, while new-message and red-packet results go out on the event bus rather than to the
 * view.
 */
package chat.rocket.android.app.presentation;

import android.text.TextUtils;
import android.util.Log;
import android.content.Context;

import chat.rocket.android.app.Model.RedBagModel;
import chat.rocket.android.app.entity.res.MedalRes;
import chat.rocket.android.app.entity.res.RedBagStateRes;
import chat.rocket.android.app.entity.CommonBean;
import chat.rocket.android.app.iView.IRocketMsgView;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.ChatRoom;
import chat.rocket.android.db.entity.EncryptionInfo;
import chat.rocket.android.db.entity.MessageInfo;
import com.zenrelio.wisdomchat.base.adapter.event.ChangeMsgStateEvent;
import chat.rocket.android.event.GetRedBagEvent;
import chat.rocket.android.event.PullNewMsgEvent;
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;
import chat.rocket.common.model.User;

import cn.jiguang.imui.commons.models.IMessage;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.encryption.DeviceTypeEnum;
import com.zenrelio.wisdomchat.base.adapter.bean.EncryptDecodeRequest;
import com.renvanex.aq.mobilecenter.app.encryption.EncryptExt;
import com.renvanex.aq.mobilecenter.app.encryption.EncryptionHelper;
import com.renvanex.aq.mobilecenter.app.encryption.EncryptionSp;
import com.renvanex.aq.mobilecenter.app.encryption.QueryCertResponse;
import com.renvanex.aq.mobilecenter.model.CertificateModel;
import com.renvanex.aq.mobilecenter.model.TicketModel;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.InvalidTicketException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.redbug.RedBagCallback;
import com.renvanex.redbug.RedBagEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.ByteString;
import com.zenrelio.wisdomchat.base.adapter.jni.OStreamJni;
import com.melnotro.laucher.Config;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;
import com.zenrelio.wisdomchat.base.adapter.enums.Ask;
import com.melnotro.protobuf.ProtoReqJoin;
import com.melnotro.protobuf.ProtoReqRedBag;
import com.melnotro.protobuf.ProtoReqSendMsg;
import com.melnotro.protobuf.ProtoReqSendMsg2Group;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;

/**
 * Presenter for an IRocketMsgView; mIView and mHandler are not declared in this class, so they
 * come from BasePresenter.
 */
public class RocketMsgPresenter extends BasePresenter<IRocketMsgView> {
    /**
     * Shared RedBagModel instance, taken once in the constructor and used by getRedbagState and
     * getMedal.
     */
    private RedBagModel redBagModel;

    @Inject
    public RocketMsgPresenter(IRocketMsgView iView) {
        super(iView);
        redBagModel = RedBagModel.getInstance();
    }

    public void getTicket(long currentTime) {
        LogUtil.e(currentTime);
        // Passes the view's life subject with the callback; success maps to onTicketSuccess and
        // any failure to the generic onFail.
        TicketModel.getInstance().getTicket(currentTime, new TicketModel.TicketCallback() {
            @Override
            public void onSuccess() {
                mIView.onTicketSuccess();
            }

            @Override
            public void onFail() {
                mIView.onFail();
            }
        }, mIView.getLifeSubject());
    }

    public void getPreRoomData(String roomId, long localId, long msgTime) {
        // Loads messages before the anchor given by localId and msgTime; the query runs on an io
        // thread and the result comes back on the main thread so the view can update UI.
        IMDataBase.create().messageInfoDao().loadPreMessageWithRoomId(roomId, localId, msgTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<MessageInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<MessageInfo> messageInfos) {
                        mIView.showPreMessage(messageInfos);
                    }

                    // Errors are dropped, so on failure the view gets no callback at all.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void getNextRoomData(String roomId, long localId, long msgTime) {
        // Mirror of getPreRoomData for messages after the anchor, delivered to showNextMessage.
        IMDataBase.create().messageInfoDao().loadNextMessageWithRoomId(roomId, localId, msgTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<MessageInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<MessageInfo> messageInfos) {
                        mIView.showNextMessage(messageInfos);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Unlike the paging methods, this runs all three DAO queries on the caller's thread and builds
     * one list: the "next" messages first, then the "pre" messages without their first entry.
     */
    public void getSearchHistory(String roomId, long localId, long msgTime) {
        //查询当前房间最大数量
        int messageCount = IMDataBase.create().messageInfoDao().getMessageCountWithRoomId(roomId);

        LogUtil.d("messageCount", "messagecount = " + messageCount);

        //查询当前位置之后的消息
        List<MessageInfo> nextMessageList = IMDataBase.create().messageInfoDao().loadNextMessageWithRoomIdNor(roomId, localId, msgTime);
        // Index of the last "next" message, which stays at the same index after the append.
        // Example: 5 next and 3 pre messages give position 4 and a list of 5 + 2 = 7. An empty
        // next list gives -1.
        int position = nextMessageList.size() - 1; //当前索引位置

        //查询当前位置之前的消息
        List<MessageInfo> preMessageList = IMDataBase.create().messageInfoDao().loadPreMessageWithRoomIdNor(roomId, localId, msgTime);

        // With no pre messages the view is not called at all, even when next messages exist.
        if (preMessageList.size() > 0) {
            // Drops the first pre entry before joining the two lists.
            preMessageList.remove(0);
            nextMessageList.addAll(preMessageList);
            mIView.showSearchHistory(nextMessageList, position, messageCount);
        }
    }

    public void getLastMsgData(String roomId, long currentTime, int i) {
        // The int i is passed through to loadcurrentMessage unchanged.
        IMDataBase.create().messageInfoDao().loadcurrentMessage(roomId, currentTime, i)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<MessageInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<MessageInfo> messageInfos) {
                        // Results go to the event bus tagged with roomId, not to mIView, so any
                        // subscriber for that room receives them.
                        EventBusUtil.postEvent(new PullNewMsgEvent(roomId, messageInfos));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void getRedbagState(String redBagId) {
        redBagModel.getRedBagState(redBagId, new GenericsCallback<RedBagStateRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("RedBagStateRes", e.getMessage());
            }

            @Override
            public void onResponse(RedBagStateRes response, int id) {
                // Only code 0 reaches onLoadRedBegState; codes 4012 and 4008 both go to
                // onInvalidTicket; every other code, and any network error, is only logged or
                // ignored.
                if (response.getCode() == 0) {
                    mIView.onLoadRedBegState(response);
                    Log.i("RedBagStateRes", response.getData().toString());
                } else if (response.getCode() == 4012 || response.getCode() == 4008) {
                    mIView.onInvalidTicket();
                }
            }
        });
    }


    public void getMedal(String badgeIds, String domain) {
        redBagModel.getMedal(badgeIds, domain, new GenericsCallback<MedalRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("getMedal", e.getMessage());
            }

            @Override
            public void onResponse(MedalRes response, int id) {
                // Only code 0 reaches the view; other codes are dropped without logging.
                if (response.getCode() == 0) {
                    mIView.onLoadMedal(response);
                    Log.i("getMedal", response.getData().toString());
                }
            }
        });
    }

    /**
     * Grabs the red packet orderId sent in room rid.
     */
    public void getRedbag(String rid, String orderId) {
        // rid is not used; orderId is passed on as the red-packet id.
        openRedBag(orderId);
    }

    /**
     * Pays a red packet of count shares of bean's amount into bean's group (or to the peer of a
     * one-to-one room); the payment service tells the result.
     */
    public void sendRedBag(CommonBean bean, float count) {
        // The owner's area and number ids are sent as strings along with the stored ticket.
        User owner = UserSp.getInstance().getOwnerUser();
        // mIView is cast to Context, so the view must be a Context or this throws
        // ClassCastException. The total is the string of amount times count, while the share count
        // is count cast to int, which truncates. With count 4 the call passes 4 shares and the
        // string of amount × 4.
        RedBagEntity.getInstance().onPay((Context) mIView, bean.getRemark(), String.valueOf(bean.getAmount() * count),
                TicketSp.getInstance().getTicket(), (int) count, bean.getGroupId(),
                String.valueOf(owner.getAreaId()), String.valueOf(owner.getNumId()), new RedBagCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String data) {
                        // Both results are posted through mHandler instead of showing the toast
                        // directly, so the toast runs on that handler's thread whatever thread the
                        // payment callback uses.
                        mHandler.post(() -> ToastUtil.show("红包已发出"));
                    }

                    @Override
                    public void onFail(int code, String msg, String data) {
                        mHandler.post(() -> ToastUtil.show(msg));
                    }
                });
    }

    public void openRedBag(String redBagId) {
        // A new request object and callback are built on every call, so each grab has its own
        // response handler.
        ProtoReqRedBag protoReqRedBag = new ProtoReqRedBag(Connection.getInstance(), new MessageCallBackInterface() {
            @Override
            public void MessageCallback(int msgId, int subid, int askId, long handle) {
                try {
                    // The native handle is wrapped in OStreamJni to read the raw bytes, which are
                    // then parsed as a RespGrabRedPacket.
                    ImCli.RespGrabRedPacket reqEntity = ImCli.RespGrabRedPacket.parseFrom(new OStreamJni(handle).ReadData());
                    ImCli.RespGrabRedPacket.Flag flag = reqEntity.getFlag();
                    int askid = reqEntity.getAskid();
                    int money = reqEntity.getMoney();
                    switch (flag.getNumber()) {
                        default:
                            break;
                    }

                    //抢红包事件
                    EventBusUtil.postEvent(new GetRedBagEvent(money, flag.getNumber()));
                    Log.d("ReqRedBag ", "ReqRedBag *********" + ":\n" + "flag:" + flag.name() + "\n" + "askId：" + askid
                            + "\n" + "money：" + money + "\n");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A fresh ask id per request; the response's askid is only logged and is not matched
        // against it.
        int askId = Ask.getAskId();
        protoReqRedBag.reqGrabRedPacket(redBagId, askId);
    }

    /**
     * Builds the one-to-one room id from the peer's area and number, and creates a local ChatRoom
     * of kind "d" the first time, before sending through the five-argument overload.
     */
    public void sendMsgDirct(int areaId, int UserId, String message, String message_etr, String userName, List<QueryCertResponse.ValueBean> value) {
        String roomId = IDUtils.getUserIdByAreaAndNum(areaId, UserId);
        User ownerUser = UserSp.getInstance().getOwnerUser();

        if (null == IMDataBase.create().chatRoomDao().loadAllChatRoomWithId(roomId)) {
            ChatRoom chatRoom = new ChatRoom(roomId, userName, "d", "", System.currentTimeMillis(), "我", "",
                    IDUtils.getUserIdByAreaAndNum(ownerUser.getAreaId(), ownerUser.getNumId()), 0L, 1);
            IMDataBase.create().chatRoomDao().insertChatRoom(chatRoom);
        }
        sendMsgDirct(areaId, UserId, message, message_etr, value);
    }

    /**
     * Always inserts and shows the message locally, because isAdd is true, then sends it either
     * encrypted or as plain text.
     */
    public void sendMsgDirct(final int areaId, final int UserId, String message, final String message_etr, List<QueryCertResponse.ValueBean> value) {
        final ProtoReqSendMsg protoReqSendMsg = createSendMsg();
        final MessageInfo msgInfo = sendLocalMessageInfo(areaId + "", UserId, message, message_etr, true);
        // Encryption needs both a non-empty device list and the "preferences_encrypt" flag, which
        // defaults to false. If either is missing, the message goes out as plain text.
        boolean isEncrypt = PreferenceUtil.getBoolean(MyApplication.getInstance(), "preferences_encrypt", false);
        if (null != value && value.size() > 0 && isEncrypt) {
            sendEncryptMessageInfo(protoReqSendMsg, msgInfo, value);
        } else {
            // Null or empty text becomes "" so getBytes cannot hit null, and the peer receives
            // empty bytes rather than nothing.
            msgInfo.message = TextUtils.isEmpty(msgInfo.message) ? "" : msgInfo.message;
            msgInfo.message_etr = TextUtils.isEmpty(msgInfo.message_etr) ? "" : msgInfo.message_etr;
            LogUtil.d("明文发送消息 msg = " + msgInfo.message + "; msg_etr = " + msgInfo.message_etr + "; areaID = " + areaId + "; numId = " + UserId);
            try {
                // The local row id, narrowed with intValue, is the ask id that the createSendMsg
                // callback casts back to long to find this row. Row ids above Integer.MAX_VALUE
                // would wrap and no longer match.
                protoReqSendMsg.ReqSendMsg(areaId, UserId, ByteString.copyFrom(msgInfo.message.getBytes("UTF-8")), ByteString.copyFrom(msgInfo.message_etr.getBytes("UTF-8")), Long.valueOf(msgInfo.messageId).intValue());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The send flag flips the local step. With send true, no row is inserted; the id is looked up
     * from an existing row with the same uMId, and the message is then sent. With send false, a
     * new row is inserted and shown, and nothing goes over the network.
     */
    public void sendMsgDirct(final int areaId, final int UserId, String message, final String message_etr, List<QueryCertResponse.ValueBean> value, boolean send) {
        final ProtoReqSendMsg protoReqSendMsg = createSendMsg();
        final MessageInfo msgInfo = sendLocalMessageInfo(areaId + "", UserId, message, message_etr, !send);
        if (send) {
            boolean isEncrypt = PreferenceUtil.getBoolean(MyApplication.getInstance(), "preferences_encrypt", false);
            if (null != value && value.size() > 0 && isEncrypt) {
                sendEncryptMessageInfo(protoReqSendMsg, msgInfo, value);
            } else {
                msgInfo.message = TextUtils.isEmpty(msgInfo.message) ? "" : msgInfo.message;
                msgInfo.message_etr = TextUtils.isEmpty(msgInfo.message_etr) ? "" : msgInfo.message_etr;
                LogUtil.d("明文发送消息 msg = " + msgInfo.message + "; msg_etr = " + msgInfo.message_etr + "; areaID = " + areaId + "; numId = " + UserId);
                try {
                    protoReqSendMsg.ReqSendMsg(areaId, UserId, ByteString.copyFrom(msgInfo.message.getBytes("UTF-8")), ByteString.copyFrom(msgInfo.message_etr.getBytes("UTF-8")), Long.valueOf(msgInfo.messageId).intValue());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Every call makes a new request object with its own response callback, so each outgoing
     * message is tracked by the askid in its response.
     */
    private ProtoReqSendMsg createSendMsg() {
        final ProtoReqSendMsg protoReqSendMsg = new ProtoReqSendMsg(Connection.getInstance(), new MessageCallBackInterface() {
            @Override
            public void MessageCallback(int msgId, int subid, int askId, long handle) {
                try {
                    ImCli.RespSendMsg reqEntity = ImCli.RespSendMsg.parseFrom(new OStreamJni(handle).ReadData());
                    ImCli.RespSendMsg.Flag flag = reqEntity.getFlag();
                    int errorCode = reqEntity.getErrorCode();
                    int askid = reqEntity.getAskid();
                    Log.d("RespSendMsg ", "RespSendMsg *********" + ":\n" + "flag:" + flag.name() + "\n" + "errorCode:" + errorCode + "\n" + "askId：" + askid + "\n");
                    // Flag number 0 counts as success; any other flag marks the row with that
                    // askid as failed in the database and on the event bus.
                    switch (flag.getNumber()) {
                        case 0: {
                            IMDataBase.create().messageInfoDao().updateMsgState((long) askid, IMessage.MessageStatus.SEND_SUCCEED.ordinal());
                            EventBusUtil.postEvent(new ChangeMsgStateEvent(askid + "", IMessage.MessageStatus.SEND_SUCCEED));
                            break;
                        }

                        default: {
                            // When the server reports kPlayerNotFound, a join request is sent on
                            // the same connection before the message is marked failed; the failed
                            // message itself is not resent here.
                            if (flag == ImCli.RespSendMsg.Flag.kPlayerNotFound) {
                                ProtoReqJoin protoReqJoin = new ProtoReqJoin(Connection.getInstance());
                                protoReqJoin.ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().appid);
                            }
                            IMDataBase.create().messageInfoDao().updateMsgState((long) askid, IMessage.MessageStatus.SEND_FAILED.ordinal());
                            EventBusUtil.postEvent(new ChangeMsgStateEvent(askid + "", IMessage.MessageStatus.SEND_FAILED));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return protoReqSendMsg;
    }

    /**
     * Builds the MessageInfo for an outgoing message and, depending on isAdd, either stores it and
     * announces it, or reuses the id of an existing row.
     */
    public MessageInfo sendLocalMessageInfo(String roomId, int UserId, String message, String message_etr, boolean isAdd) {
        // A UserId of -1 marks a group message and keeps roomId as given. Otherwise roomId holds
        // the area id as text, and the room id is rebuilt from that area and UserId.
        roomId = (UserId == -1 ? roomId : IDUtils.getUserIdByAreaAndNum(NumberUtils.safeInt(roomId), UserId));
        // The starting type is 2 when message is empty and 1 otherwise; the JSON checks below may
        // replace it. The status starts as SEND_GOING until a server response changes it.
        MessageInfo msgInfo = new MessageInfo(roomId, message, message_etr, TextUtils.isEmpty(message) ? 2 : 1, UserSp.getInstance().getOwnerUser().getId(),
                System.currentTimeMillis(), IMessage.MessageStatus.SEND_GOING.ordinal());
        boolean special = false;

        // Gson returns null for null or empty input, which skips the checks below; text that is
        // not valid JSON throws here instead.
        JsonObject jsonObject = new Gson().fromJson(msgInfo.message_etr, JsonObject.class);
        StringBuffer buffer = new StringBuffer();
        if (jsonObject != null) {
            if ((jsonObject.get("uMId")) != null) {
                // JsonElement.toString keeps the quotes around a JSON string, so they are
                // stripped. A uMId of "ab12" is stored as ab12.
                msgInfo.servermsgid = buffer.append(jsonObject.get("uMId")).toString().replace("\"", "");
            }
            if ((jsonObject.get("cancelmsg")) != null) {
                // The checks run in order and each later match overrides the type. A body with
                // both cancelmsg and image ends as type 2 but still has special set, so its text
                // is cleared on return.
                special = true;
                msgInfo.setMsg_type(3);
            }
            if ((jsonObject.get("image")) != null) {
                msgInfo.setMsg_type(2);
            }
            if ((jsonObject.get("richText")) != null) {
                // The body is parsed again as IMFileInfoBody to read the rich-text type. Type 4
                // becomes type 6 and type 5 becomes type 7, each with fixed placeholder text; any
                // other type leaves text and type as they were.
                switch (new Gson().fromJson(msgInfo.message_etr, IMFileInfoBody.class).getRichText().getType()) {
                    case 4: {
                        msgInfo.message = "[名片]";
                        msgInfo.setMsg_type(6);
                        break;

                    }
                    case 5: {
                        msgInfo.message = "[文件]";
                        msgInfo.setMsg_type(7);
                        break;
                    }
                }
            }
        }
        if (isAdd) {
            // The insert must run before setMessageId because the row id it returns becomes the
            // request's ask id.
            Long id = IMDataBase.create().messageInfoDao().insertMessage(msgInfo);

            // The room preview uses the text, or message_etr when the text is empty, together with
            // the message time and type.
            IMDataBase.create().chatRoomDao().update(msgInfo.roomId, "我", TextUtils.isEmpty(msgInfo.message) ? msgInfo.message_etr : msgInfo.message, msgInfo.createTime, msgInfo.msg_type);
            msgInfo.setMessageId(id);
            List<MessageInfo> messageInfoList = new ArrayList<>();
            messageInfoList.add(msgInfo);
            //通知 加入数据库 展示
            EventBusUtil.postEvent(new PullNewMsgEvent(msgInfo.roomId, messageInfoList));
        } else {
            // Reuses the id of the first stored row in this room with the same uMId, searching at
            // most 20 rows. If none matches, messageId keeps the value the constructor gave it.
            List<MessageInfo> messageInfoList = IMDataBase.create().messageInfoDao().searchMsgItemByUniMsgId(msgInfo.roomId, msgInfo.servermsgid, 20);
            if (messageInfoList.size() > 0) {
                msgInfo.setMessageId(messageInfoList.get(0).messageId);
            }
        }

        if (special) {
            // The stored row keeps the original text, while the returned object used for sending
            // carries "" for a cancel message.
            msgInfo.message = "";
            return msgInfo;
        }
        return msgInfo;
    }

    /**
     * Encrypts one message separately for each target device and then for the sender's own other
     * devices. Every copy carries the same ask id, so each response updates the same row and the
     * last one handled sets its final state.
     */
    private void sendEncryptMessageInfo(ProtoReqSendMsg protoReqSendMsg, MessageInfo msgInfo, List<QueryCertResponse.ValueBean> value) {
        // Recipient area and number are split back out of the one-to-one room id built in
        // sendLocalMessageInfo.
        String[] areaAndNumId = IDUtils.getUserAreaAndNumId(msgInfo.roomId);
        int areaId = NumberUtils.safeInt(areaAndNumId[0]);
        int numId = NumberUtils.safeInt(areaAndNumId[1]);
        // Without a local public key nothing is sent, and the message is failed at once.
        if (TextUtils.isEmpty(EncryptionSp.getInstance().getPublicKey())) {
            IMDataBase.create().messageInfoDao().updateMsgState(msgInfo.messageId, IMessage.MessageStatus.SEND_FAILED.ordinal());
            EventBusUtil.postEvent(new ChangeMsgStateEvent(msgInfo.messageId + "", IMessage.MessageStatus.SEND_FAILED));
            return;
        }
        for (QueryCertResponse.ValueBean bean : value) {
            String pubKey = EncryptionSp.getInstance().getPublicKey();
            if (null != bean && !TextUtils.isEmpty(pubKey)) {
                String key = bean.getPublic_key_base64();
                String encryDecodeJson = new EncryptDecodeRequest(msgInfo.message, msgInfo.message_etr).toJsonString();
                // Text and message_etr are wrapped together as one JSON request and encrypted with
                // this device's public key. A null result skips the device without failing the
                // message.
                String enc = EncryptionHelper.messageEncryEncode(encryDecodeJson, key);
                if (enc == null) continue;
                EncryptExt.ValueBean crypt = new EncryptExt.ValueBean();
                crypt.setDeviceId(bean.getDevice_id());
                // The ext JSON carries the target device id, the sender's own public key, a
                // version hash over both and the version "v1".
                crypt.setPublicKeyBase64(pubKey);
                String hash = EncryptionHelper.messageVersionHash(bean.getDevice_id(), pubKey, "v1");
                crypt.setContentHash(hash);
                crypt.setVersion("v1");
                EncryptExt encryptExt = new EncryptExt();
                encryptExt.setCrypt(crypt);
                String ext = encryptExt.toJsonString();
                String deviceTypeStr = (bean.getDevice_type());
                // The device type string is compared against DeviceTypeEnum ordinals. An empty or
                // unmatched value keeps the default kMobile.
                ImCli.ClientType clientType = ImCli.ClientType.kMobile;
                if (!TextUtils.isEmpty(deviceTypeStr)) {
                    if (NumberUtils.safeInt(deviceTypeStr) == DeviceTypeEnum.DEVICE_TYPE_PHONE.ordinal()) {
                        clientType = ImCli.ClientType.kMobile;
                    } else if (NumberUtils.safeInt(deviceTypeStr) == DeviceTypeEnum.DEVICE_TYPE_PAD.ordinal()) {
                        clientType = ImCli.ClientType.kPad;
                    } else if (NumberUtils.safeInt(deviceTypeStr) == DeviceTypeEnum.DEVICE_TYPE_PC.ordinal()) {
                        clientType = ImCli.ClientType.kPC;
                    }
                }
                msgInfo.message = TextUtils.isEmpty(msgInfo.message) ? "" : msgInfo.message;
                msgInfo.message_etr = TextUtils.isEmpty(msgInfo.message_etr) ? "" : msgInfo.message_etr;
                try {
                    // The ciphertext goes in the message field and the ext JSON in the extra
                    // field, addressed to one device through ReqSendMsgTarget.
                    protoReqSendMsg.ReqSendMsgTarget(areaId, numId, ByteString.copyFrom(enc.getBytes("UTF-8")), ByteString.copyFrom(ext.getBytes("UTF-8")), Long.valueOf(msgInfo.messageId).intValue(), clientType);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        User ownerUser = UserSp.getInstance().getOwnerUser();
        int numberId = ownerUser.getNumId();
        int areaid = ownerUser.getAreaId();
        // Looks up the stored keys of the sender's own account, so the message can also be sent to
        // the sender's other devices.
        List<EncryptionInfo> infos = IMDataBase.create().encryptDao().queryKeysByNumId("" + areaid, "" + numberId);
        for (EncryptionInfo info : infos) {
            String pubKey = EncryptionSp.getInstance().getPublicKey();
            String deviceInfo = UserSp.getInstance().getDeviceInfo();
            // Skips the device this app runs on, matched case-insensitively by device id, so only
            // the sender's other devices get a copy. If every device in both loops is skipped, the
            // row stays SEND_GOING.
            if (TextUtils.isEmpty(pubKey) || deviceInfo.equalsIgnoreCase(info.device_id)) {
                continue;
            }
            String key = info.publicKey;
            String encryDecodeJson = new EncryptDecodeRequest(msgInfo.message, msgInfo.message_etr).toJsonString();
            String enc = EncryptionHelper.messageEncryEncode(encryDecodeJson, key);
            if (enc == null) continue;
            EncryptExt.ValueBean crypt = new EncryptExt.ValueBean();
            crypt.setDeviceId(info.device_id);
            crypt.setPublicKeyBase64(pubKey);
            String hash = EncryptionHelper.messageVersionHash(info.device_id, pubKey, "v1");
            crypt.setContentHash(hash);
            crypt.setVersion("v1");
            EncryptExt encryptExt = new EncryptExt();
            encryptExt.setCrypt(crypt);
            String ext = encryptExt.toJsonString();
            String deviceTypeStr = info.device_type;
            ImCli.ClientType clientType = ImCli.ClientType.kMobile;
            if (!TextUtils.isEmpty(deviceTypeStr)) {
                if (NumberUtils.safeInt(deviceTypeStr) == DeviceTypeEnum.DEVICE_TYPE_PHONE.ordinal()) {
                    clientType = ImCli.ClientType.kMobile;
                } else if (NumberUtils.safeInt(deviceTypeStr) == DeviceTypeEnum.DEVICE_TYPE_PAD.ordinal()) {
                    clientType = ImCli.ClientType.kPad;
                } else if (NumberUtils.safeInt(deviceTypeStr) == DeviceTypeEnum.DEVICE_TYPE_PC.ordinal()) {
                    clientType = ImCli.ClientType.kPC;
                }
            }
            try {
                // Own-device copies go through ReqSendMsgOwner with the same recipient area and
                // number and the same ask id as the target copies.
                protoReqSendMsg.ReqSendMsgOwner(areaId, numId, ByteString.copyFrom(enc.getBytes("UTF-8")), ByteString.copyFrom(ext.getBytes("UTF-8")), Long.valueOf(msgInfo.messageId).intValue(), clientType);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Group version of createSendMsg: flag 0 marks the row with that askid sent, and any other
     * flag marks it failed, with a join request first on kPlayerNotFound. Logging happens after
     * the state update.
     */
    private ProtoReqSendMsg2Group createSendGroupMsg() {
        final ProtoReqSendMsg2Group protoReqSendMsg = new ProtoReqSendMsg2Group(Connection.getInstance(), new MessageCallBackInterface() {
            @Override
            public void MessageCallback(int msgId, int subid, int askId, long handle) {
                try {
                    ImCli.RespSendMsg2Group reqEntity = ImCli.RespSendMsg2Group.parseFrom(new OStreamJni(handle).ReadData());
                    ImCli.RespSendMsg2Group.Flag flag = reqEntity.getFlag();

                    int askid = reqEntity.getAskid();
                    switch (flag.getNumber()) {
                        case 0:
                            IMDataBase.create().messageInfoDao().updateMsgState((long) askid, IMessage.MessageStatus.SEND_SUCCEED.ordinal());
                            EventBusUtil.postEvent(new ChangeMsgStateEvent(askid + "", IMessage.MessageStatus.SEND_SUCCEED));
                            break;
                        default:
                            if (flag == ImCli.RespSendMsg2Group.Flag.kPlayerNotFound) {
                                ProtoReqJoin protoReqJoin = new ProtoReqJoin(Connection.getInstance());
                                protoReqJoin.ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().appid);
                            }
                            IMDataBase.create().messageInfoDao().updateMsgState((long) askid, IMessage.MessageStatus.SEND_FAILED.ordinal());
                            EventBusUtil.postEvent(new ChangeMsgStateEvent(askid + "", IMessage.MessageStatus.SEND_FAILED));
                    }
                    Log.d("RespSendMsg2Group ", "RespSendMsg2Group *********" + ":\n" + "flag:" + flag.name() + "\n" + "askId：" + askid + "\n");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return protoReqSendMsg;
    }

    /**
     * Creates a local ChatRoom of kind "p" for the group the first time, then sends through the
     * three-argument overload.
     */
    public void sendGroupMsg(String roomId, String message, String message_etr, String groupName) {
        User ownerUser = UserSp.getInstance().getOwnerUser();
        if (null == IMDataBase.create().chatRoomDao().loadAllChatRoomWithId(roomId + "")) {
            ChatRoom chatRoom = new ChatRoom(roomId + "", groupName, "p", "", System.currentTimeMillis(), "我", "",
                    IDUtils.getUserIdByAreaAndNum(ownerUser.getAreaId(), ownerUser.getNumId()), 0L, 1);
            IMDataBase.create().chatRoomDao().insertChatRoom(chatRoom);
        }
        sendGroupMsg(roomId, message, message_etr);
    }

    /**
     * Passing -1 keeps roomId as the room key. roomId must parse as a long, or Long.parseLong
     * throws NumberFormatException.
     */
    public void sendGroupMsg(final String roomId, String message, final String message_etr) {
        final ProtoReqSendMsg2Group protoReqSendMsg = createSendGroupMsg();
        final MessageInfo msgInfo = sendLocalMessageInfo(roomId, -1, message, message_etr, true);
        // Unlike the one-to-one path, text is not changed from null to "", and getBytes uses the
        // platform default charset, so message and message_etr must be non-null.
        protoReqSendMsg.ReqSendMsg2Group(Long.parseLong(roomId), ByteString.copyFrom(msgInfo.message.getBytes()), ByteString.copyFrom(msgInfo.message_etr.getBytes()), Long.valueOf(msgInfo.messageId).intValue());
    }

    /**
     * Same send-flag rule as the six-argument sendMsgDirct: true reuses the id of a stored row and
     * sends, while false only stores and shows the message.
     */
    public void sendGroupMsg(String roomId, String message, String message_etr, boolean send) {
        final ProtoReqSendMsg2Group protoReqSendMsg = createSendGroupMsg();
        final MessageInfo msgInfo = sendLocalMessageInfo(roomId, -1, message, message_etr, !send);
        if (send) {
            protoReqSendMsg.ReqSendMsg2Group(Long.parseLong(roomId), ByteString.copyFrom(msgInfo.message.getBytes()), ByteString.copyFrom(msgInfo.message_etr.getBytes()), Long.valueOf(msgInfo.messageId).intValue());
        }
    }

    public void queryEncryption(long currentTime, String domain, String numberid) {
        try {
            // The time is divided by 1000 before the query, turning milliseconds into seconds:
            // 5123 becomes 5. Any error on the request reaches the view as onFail.
            CertificateModel.getInstance().queryCertificate(currentTime / 1000, numberid, domain, new GenericsCallback<QueryCertResponse>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mIView.onFail();
                }

                @Override
                public void onResponse(QueryCertResponse response, int id) {
                    // Code 0 hands the certificate list to the view; any other code shows the
                    // server message as a toast and then calls onFail.
                    if (response.getCode() == 0) {
                        mIView.onLoadEncryptList(response.getValue());
                    } else {
                        ToastUtil.show(response.getMessage());
                        mIView.onFail();
                    }
                }
            }, mIView.getLifeSubject());
        } catch (InvalidTicketException e) {
            // queryCertificate can throw InvalidTicketException before any request is made, and
            // that case goes to onInvalidTicket instead of onFail.
            mIView.onInvalidTicket();
        }
    }
}
