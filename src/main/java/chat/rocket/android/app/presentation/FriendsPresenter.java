/*
 * Drives the friends screen over two channels. addFriend(int, int, String), getAllFriends and
 * deleteFriend(int, int) send protobuf requests through FriendsModel and parse the replies from a
 * native buffer in callbacks; on a not-found flag each of them sends a join request. The overloads
 * that take a timestamp and an account go over HTTP through ColleagueModel; response code 0
 * becomes a success callback and anything else becomes onFail. getAllFriends gathers paged replies
 * in the shared list field, and friend data is also written to the local database.
 */
package chat.rocket.android.app.presentation;

import android.util.Log;

import chat.rocket.android.app.Model.FriendsModel;
import chat.rocket.android.app.entity.res.MemberOtherInfo;
import chat.rocket.android.app.iView.IMyFriendsView;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.UserEntity;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.model.ColleagueModel;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMAddFriendRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMDeleteFriendRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMMemberInfoRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.IMDBUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.InvalidTicketException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.zenrelio.wisdomchat.base.adapter.jni.OStreamJni;
import com.melnotro.laucher.Config;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;
import com.zenrelio.wisdomchat.base.adapter.enums.Ask;
import com.melnotro.protobuf.ProtoReqJoin;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;

public class FriendsPresenter extends BasePresenter<IMyFriendsView> {
    private FriendsModel friendsModel;
    /**
     * Collects FriendInfo pages across getAllFriends replies. It is emptied once the last page has
     * been handed over, so a second getAllFriends starts from an empty list.
     */
    private List<ImCli.FriendInfo> list;
    @Inject
    public FriendsPresenter(IMyFriendsView view) {
        super(view);
        friendsModel = FriendsModel.getInstance();
        // Starts empty so the first getAllFriends reply has a list to append to.
        list = new ArrayList<>();
    }

    public void addFriend(int areaId, int numId, String message) {
        // The lambda is the reply callback; it gets only a pointer to the reply buffer, which
        // OStreamJni reads before protobuf parsing.
        friendsModel.addFriend(areaId, numId, message, (nType, buffLen, bufId, bufPtr) -> {
            try {
                OStreamJni pdis = new OStreamJni(bufPtr);
                ImCli.RespFriendApply respFriendApply = ImCli.RespFriendApply.parseFrom(pdis.ReadData());

                ImCli.RespFriendApply.Flag flag = respFriendApply.getFlag();
                int errorCode = respFriendApply.getErrorCode();
                int askid = respFriendApply.getAskid();
                // A not-found flag triggers a join request with an ask id from Ask.getAskId() and
                // the configured app id.
                if (flag == ImCli.RespFriendApply.Flag.kPlayerNotFound) {
                    new ProtoReqJoin(Connection.getInstance())
                            .ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().appid);
                }
                if (flag.getNumber() == 0) {
                    // Flag number 0 is success; the view is called through mHandler rather than
                    // directly from the callback.
                    mHandler.post(() -> mIView.onAddFriendSuccess());
                }

                Log.d("RespFriendApply ","RespFriendApply *********:" +
                        "\nflag:" +flag.name()
                        +"\nerrorCode："+errorCode
                        +"\naskId："+askid
                        +"\n"
                );



            } catch (Exception e) {
                // Any parse or handling error is only printed, so the view hears nothing about the
                // failed request.
                e.printStackTrace();
            }

        }, mIView.getLifeSubject());
    }


    /**
     * Each reply holds one page of friends and an eof mark; pages before eof are only collected,
     * and the view is called once, after the eof page.
     */
    public void getAllFriends() {
        friendsModel.getAllFriend((nType, buffLen, bufId, bufPtr) -> {
            try {
                OStreamJni pdis = new OStreamJni(bufPtr);
                ImCli.RespFriendList respFriendList = ImCli.RespFriendList.parseFrom(pdis.ReadData());



                ImCli.RespFriendList.Flag flag = respFriendList.getFlag();

                int askid = respFriendList.getAskid();
                List<ImCli.FriendInfo> friendInfoList = respFriendList.getFriendInfoListList();
                Boolean eof = respFriendList.getEof();

                if (flag == ImCli.RespFriendList.Flag.kPlayerNotFound) {
                    new ProtoReqJoin(Connection.getInstance())
                            .ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().appid);
                }
                if (flag.getNumber() == 0) {
                    // Example: three replies with 40, 40 and 15 friends, the last one marked eof,
                    // give a single onLoadedAllFriends call with 95 entries.
                    if (eof) {
                        list.addAll(friendInfoList);
                        // The view gets a copy; the shared list is emptied for the next request.
                        List<ImCli.FriendInfo> allFriends = new ArrayList<>(list);
                        list.clear();
                        // Posting allFriends rather than list keeps the clear above from reaching
                        // the view's data, even though the post runs later.
                        mHandler.post(() -> mIView.onLoadedAllFriends(allFriends));

                    } else {
                        list.addAll(friendInfoList);
                    }


                } else {
                    // Every flag other than number 0 reports failure to the view.
                    mHandler.post(() -> mIView.onLoadedAllFriendsFailed());

                }

                // The friends in this page are written to the user table whatever the flag or eof,
                // so rows arrive page by page before the view is notified.
                List<UserEntity> userList = new ArrayList<>();
                for (ImCli.FriendInfo friendInfo: friendInfoList) {
                    // The user id is derived from the area and number ids, and the nickname bytes
                    // are decoded as UTF-8.
                    userList.add(new UserEntity(IDUtils.getUserIdByAreaAndNum(friendInfo.getAreaId(), friendInfo.getNumId()),friendInfo.getNickname().toStringUtf8()));
                }
                // The insert runs inside the reply callback; if it throws, the catch below prints
                // the error and the log line is skipped.
                IMDataBase.create().userInfoDao().insertUsers(userList);

                Log.d("RespFriendList","RespFriendList*********:" +
                        "\nflag:" +flag.name()
                        +"\naskId:"+askid
                        +"\nfriendInfoList:"+friendInfoList.toString()
                        +"\neof:"+eof.toString()
                        +"\n"
                );


            } catch (Exception e) {
                // Errors are only printed; the view is not told of a failure in this case.
                e.printStackTrace();
            }

        }, mIView.getLifeSubject());
    }


    /**
     * Socket delete of a friend by area and number id; areaId and numId are captured only for the
     * log.
     */
    public void deleteFriend(int areaId, int numId) {
        friendsModel.deleteFriend(areaId, numId, new MessageCallBackInterface() {

            @Override
            public void MessageCallback(int nType, int buffLen, int bufId, long bufPtr) {
                try {
                    OStreamJni pdis = new OStreamJni(bufPtr);
                    ImCli.RespFriendDel respFriendDel = ImCli.RespFriendDel.parseFrom(pdis.ReadData());
                    ImCli.RespFriendDel.Flag flag = respFriendDel.getFlag();
                    int errorCode = respFriendDel.getErrorCode();
                    int askid = respFriendDel.getAskid();
                    if (flag == ImCli.RespFriendDel.Flag.kPlayerNotFound) {
                        new ProtoReqJoin(Connection.getInstance())
                                .ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().appid);
                    } else if(flag.getNumber() == 0) {
                        // Unlike the add and list replies, the view is called directly here, not
                        // through mHandler.
                        mIView.onDeleteFriendSuccess();
                    }

                    Log.d("RespFriendDel ","RespFriendDel *********:" +
                            "\nflag:" +flag.name()
                            +"\nerrorCode："+errorCode
                            +"\naskId："+askid
                            +"\n"
                            +"\ngetAreaId:"+areaId
                            +"\ngetNumId:"+numId
                            +"\n"
                            +"\nsuccess"
                    );


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, mIView.getLifeSubject());
    }

    public void getMemberInfoByName(String name) {
        // The ticket is read when the call is made. Errors are logged and reported through onFail;
        // a null response is dropped, so the view gets no callback then.
        friendsModel.getMemberOtherInfoByName(TicketSp.getInstance().getTicket(), name, new GenericsCallback<MemberOtherInfo>(new JsonGenericsSerializator()) {


            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(e.getMessage());
                mIView.onFail();
            }

            @Override
            public void onResponse(MemberOtherInfo response, int id) {
                if (response != null) {
                    mIView.onLoadedMemberOntherInfo(response);
                }
            }
        }, mIView.getLifeSubject());
    }

    /**
     * Fetches one member's details over HTTP. The timestamp is divided by 1000 with integer
     * division before it is sent, so 1999 becomes 1. Code 0 delivers getValue() to the view, and
     * any other code or transport error gives onFail.
     */
    public void getIMMemberInfo(long timestamp, String account) {
        ColleagueModel.getInstance().getIMMemberInfoDetail(timestamp / 1000, account, new GenericsCallback<IMMemberInfoRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mIView.onFail();

            }

            @Override
            public void onResponse(IMMemberInfoRes response, int id) {
                if (response.getCode() == 0) {
                    mIView.onSuccessMemberInfo(response.getValue());
                } else {
                    mIView.onFail();
                }

            }
        }, mIView.getLifeSubject());
    }


    /**
     * HTTP overload of addFriend, keyed by account instead of area and number ids, with the same
     * timestamp division and the same code 0 versus onFail split.
     */
    public void addFriend(long timestamp, String account, String content) {
        ColleagueModel.getInstance().addFriend(timestamp / 1000, account, content, new GenericsCallback<IMAddFriendRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mIView.onFail();
            }

            @Override
            public void onResponse(IMAddFriendRes response, int id) {
                if (response.getCode() == 0) {
                    mIView.onSuccessAddMember(response.getValue());
                } else {
                    mIView.onFail();
                }
            }
        }, mIView.getLifeSubject());
    }

    /**
     * Remark update; a code 0 reply hands its IMDeleteFriendRes value to onSuccessRemarkMember.
     */
    public void updateRemark(long timestamp, String account, String remark) {
        ColleagueModel.getInstance().updateFriendRemark(timestamp / 1000, account, remark, new GenericsCallback<IMDeleteFriendRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mIView.onFail();
            }

            @Override
            public void onResponse(IMDeleteFriendRes response, int id) {
                if (response.getCode() == 0) {
                    mIView.onSuccessRemarkMember(response.getValue());
                } else {
                    mIView.onFail();
                }

            }
        }, mIView.getLifeSubject());
    }


    /**
     * HTTP delete by account; the whole response is logged before its code is checked.
     */
    public void deleteFriend(long timestamp, String account) {
        ColleagueModel.getInstance().deleteFriend(timestamp / 1000, account, new GenericsCallback<IMDeleteFriendRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mIView.onFail();
            }

            @Override
            public void onResponse(IMDeleteFriendRes response, int id) {
                LogUtil.d("删除好友response.getValue() " + response);
                if (response.getCode() == 0) {
                    mIView.onSuccessDeleteMember(response.getValue());
                } else {
                    mIView.onFail();
                }

            }
        }, mIView.getLifeSubject());
    }


    /**
     * Loads the friend list over HTTP. Code 0 passes the list to the view and then saves it with
     * IMDBUtils, code 1 means an invalid ticket, and other codes give onFail.
     */
    public void getAllFriendsIM(long timeStamp) {
        try {
            ColleagueModel.getInstance().getMyFriendsList(timeStamp / 1000, new GenericsCallback<IMMyFriendsRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mIView.onFail();

                }

                @Override
                public void onResponse(IMMyFriendsRes responses, int id) {
                    if (responses.getCode() == 0) {
                        mIView.onAllFriends(responses.getValue());
                        // Saving comes after the view callback, so the view already has the list
                        // when the database write starts.
                        IMDBUtils.saveContactsToDb(responses.getValue());
                    } else if (responses.getCode()==1){
                        mIView.onInvalidTicket();
                    } else {
                        mIView.onFail();
                    }

                }
            }, mIView.getLifeSubject());
        } catch (InvalidTicketException exception){
            // Reached only when getMyFriendsList itself throws InvalidTicketException; a code 1
            // inside a response is handled separately above.
            mIView.onInvalidTicket();
        }

    }
}
