/*
 * Runs contact and message searches for an IFriendsSearchView and reports each outcome through
 * mIView callbacks. Lookup by user id goes through FriendsSearchModel and a native message
 * callback, which parses a protobuf reply, caches the user in the local database and posts an
 * EmplyoyeeEvent. Text search of contacts goes over HTTP via ColleagueModel, and changeToProto
 * turns its JSON reply into protobuf UserInfo records. Message searches query the local database
 * with RxJava on the io scheduler and deliver on the main thread; the all-rooms variant first
 * folds the hits into per-room counts.
 */
package chat.rocket.android.app.presentation;

import android.util.Log;

import chat.rocket.android.app.Model.FriendsSearchModel;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount;
import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.MessageHistoryInfo;
import chat.rocket.android.db.entity.UserEntity;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.model.ColleagueModel;
import com.zenrelio.wisdomchat.base.adapter.event.EmplyoyeeEvent;
import com.renvanex.aq.mobilecenter.model.entity.request.SearchContactsRequest;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMSearchContactsRes;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.InvalidTicketException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.zenrelio.wisdomchat.base.adapter.jni.OStreamJni;
import com.melnotro.network.MessageCallBackInterface;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Call;

public class FriendsSearchPresenter extends BasePresenter<IFriendsSearchView> {

    private List<ImCli.RespSearchUserInfos.UserInfo> list = new ArrayList<>();
    private FriendsSearchModel model;

    @Inject
    public FriendsSearchPresenter(IFriendsSearchView IFriendsSearchView) {
        super(IFriendsSearchView);
        // The model is fetched once, at construction, through getInstance, and every lookup by
        // user id from this presenter goes through it.
        model = FriendsSearchModel.getInstance();
    }

    public void searchMemberByUid(String userId){
        model.searchMemberByUid(userId, new MessageCallBackInterface() {
            // Of the four callback values only i3 is used: it is handed to OStreamJni, and the
            // bytes from ReadData are parsed as a RespInfoByUserid reply.
            @Override
            public void MessageCallback(int i, int i1, int i2, long i3) {
                try {
                    ImCli.RespInfoByUserid respInfoByUserid = ImCli.RespInfoByUserid.parseFrom(new OStreamJni(i3).ReadData());
                    ImCli.RespInfoByUserid.Flag flag = respInfoByUserid.getFlag();

                    // A flag number of 0 counts as found: only then is the user written to the
                    // local user table and an EmplyoyeeEvent posted. Any other flag is only logged
                    // below, and the view is not called in either case.
                    if (flag.getNumber()==0){
                        // The stored user id is composed from the reply's area id and num id by
                        // IDUtils, and the nickname is decoded from UTF-8 bytes.
                        UserEntity userEntity = new UserEntity(IDUtils.getUserIdByAreaAndNum(respInfoByUserid.getAreaid(), respInfoByUserid.getNumid())
                                , respInfoByUserid.getNickname().toStringUtf8());
                        IMDataBase.create().userInfoDao().insertUser(userEntity);
                        EventBusUtil.postEvent(new EmplyoyeeEvent(respInfoByUserid.getAreaid(), respInfoByUserid.getNumid(), respInfoByUserid.getNickname().toStringUtf8()));
                    }

                    // Logging runs for every flag, including ones that are not 0, so the raw reply
                    // fields can be inspected.
                    Log.d("RespInfoByUserid " , "RespInfoByUserid *********:\nflag:" + flag.name() + "\n"
                            +"askId："+ respInfoByUserid.getAskid() +"\n"
                            +"areaid:"+ respInfoByUserid.getAreaid() +"\n"
                            +"numId:"+ respInfoByUserid.getNumid() +"\n"
                            +"nikename:"+ respInfoByUserid.getNickname().toStringUtf8() +"\n"
                            );
                } catch (Exception e) {
                    // A failed parse, insert or post is printed and dropped; nothing further is
                    // stored or posted, and the view is not told.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Pages contact search on the server: offset becomes the request's from, size its page size,
     * and seq is passed unchanged to searchContacts. An InvalidTicketException thrown inside the
     * try maps to onInvalidTicket, transport errors to onFail and a non-zero response code to
     * onLoadedSearchResultFaild, so the view sees three distinct failure paths.
     */
    public void searchMembersByText(String text , int offset, int size, long seq){
        try {
            SearchContactsRequest request = new SearchContactsRequest();
            request.setFrom(offset);
            request.setSize(size);
            request.setQ(text);
            ColleagueModel.getInstance().searchContacts(
                    request, seq, new GenericsCallback<IMSearchContactsRes>(new JsonGenericsSerializator()) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mIView.onFail();
                        }

                        @Override
                        public void onResponse(IMSearchContactsRes response, int id) {
                            // Code 0 is success; the converted list may still be empty when the
                            // response carries no value.
                            if (response.getCode() == 0) {
                                mIView.onLoadedSearchResult(changeToProto(response));
                            }else {
                                mIView.onLoadedSearchResultFaild();
                            }
                        }
                    }
                    );

        } catch (InvalidTicketException e) {
            mIView.onInvalidTicket();
        }
    }

    private List<ImCli.RespSearchUserInfos.UserInfo> changeToProto(IMSearchContactsRes res ){

        List<ImCli.RespSearchUserInfos.UserInfo > list = new ArrayList<>();
        // A reply without a value yields an empty list rather than a failure.
        if (res.getValue() == null){
            return list;
        }
        List<IMSearchContactsRes.ValueBean.ContactsBean> userInfo = res.getValue().getContacts();
        // One UserInfo is built per contact, keeping the server's order.
        for (int i = 0; i < userInfo.size(); i++) {

                ImCli.RespSearchUserInfos.UserInfo.Builder userinfo = ImCli.RespSearchUserInfos.UserInfo.newBuilder();
                IMSearchContactsRes.ValueBean.ContactsBean friendbean= userInfo.get(i);
                // Text fields are copied as UTF-8 ByteStrings, while areaid and numid arrive as
                // strings and go through NumberUtils.safeInt before setting the int fields.
                userinfo.setUserid(ByteString.copyFromUtf8( friendbean.getUserid()))
                        .setAreaid(NumberUtils.safeInt(friendbean.getAreaid()))
                        .setDepartment(ByteString.copyFromUtf8(friendbean.getDepartment()))
                        .setSex(friendbean.getSex())
                        .setHead(ByteString.copyFromUtf8(friendbean.getHead()))
                        .setNickname(ByteString.copyFromUtf8(friendbean.getNickname()))
                        .setNumid(NumberUtils.safeInt(friendbean.getNumid()));
                list.add(userinfo.build());

        }
        return list;
    }

    /**
     * Searches one room's messages in the local database. Failures call
     * onLoadedSearchResultFaild.
     */
    public void searchMessageByText(String searchedRoomId, String searchGoal) {
        // The query for one room runs on the io scheduler and its result is observed on the
        // Android main thread, so the view callbacks run on the UI thread.
        IMDataBase.create()
                .messageInfoDao()
                .loadMessageHistory(searchedRoomId, searchGoal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<MessageHistoryInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<MessageHistoryInfo> messageHistoryInfos) {
                        // The matching messages reach the view exactly as the DAO returns them,
                        // with no grouping.
                        mIView.onLoadedSearchMsgResult(messageHistoryInfos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.onLoadedSearchResultFaild();

                    }
                });

    }

    /**
     * Searches the messages of every room. Unlike searchMessageByText, the hits are reduced to one
     * ChatCount per room before reaching onSearchAllMsgResult; failures share
     * onLoadedSearchResultFaild.
     */
    public void searchAllMsgByText(String searchGoal) {
        IMDataBase.create()
                .messageInfoDao()
                .searchMsgHistory(searchGoal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<MessageHistoryInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<MessageHistoryInfo> messageHistoryInfos) {
                mIView.onSearchAllMsgResult(getChatHistoryCount(messageHistoryInfos));

            }

            @Override
            public void onError(Throwable e) {
                mIView.onLoadedSearchResultFaild();
            }
        });
    }

    // Groups the matched messages by room and counts the hits per room.
    private List<ChatCount> getChatHistoryCount(List<MessageHistoryInfo> messageHistoryInfos){
        // The input, and below it the result, are logged as JSON through Gson on every call.
        LogUtil.d("chatHistoryCount", "original " + new Gson().toJson(messageHistoryInfos));
        List<ChatCount> chatCountList = new ArrayList<>();
        // Null or empty input returns an empty list before any map is built.
        if (messageHistoryInfos == null || messageHistoryInfos.size() <= 0){
            return chatCountList;
        }
        // Keyed by roomId: the first message of a room creates a ChatCount with count 1 and that
        // message's title, and each later message of the same room adds one. For example, hits in
        // rooms A, B, A give A with 2 and B with 1.
        Map<String,ChatCount> messageHistoryInfoMap = new HashMap<>();
        for (MessageHistoryInfo messageHistoryInfo:messageHistoryInfos){
            if (!messageHistoryInfoMap.containsKey(messageHistoryInfo.roomId)){
                ChatCount chatCount = new ChatCount(messageHistoryInfo.getRoomId(), messageHistoryInfo.getTitle(), 1);
                messageHistoryInfoMap.put(messageHistoryInfo.roomId, chatCount);
            }else {
                ChatCount chatCount = messageHistoryInfoMap.get(messageHistoryInfo.roomId);
                chatCount.countAddOne();
            }
        }
        // The list is filled in HashMap iteration order, so the order of rooms does not follow the
        // order of the input messages.
        for (Map.Entry<String, ChatCount> entry : messageHistoryInfoMap.entrySet()) {
            chatCountList.add(entry.getValue());
        }
        LogUtil.d("chatHistoryCount", new Gson().toJson(chatCountList));
        return chatCountList;

    }
}
