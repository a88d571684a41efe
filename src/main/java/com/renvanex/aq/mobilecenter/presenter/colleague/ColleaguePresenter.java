/*
 * Builds the contacts screen's row list and sends row taps to the view. In getAllFriendsIM, an
 * outside user gets only the assistant row. Other users get their friend list over the network,
 * with contacts cached in the local database as the fallback. getFriendsSuccess then rebuilds the
 * rows as a search row, three fixed entries, and the friends ordered by pinyin letter.
 * getAllFriends separately receives friend-list chunks from the IM connection, collects them in
 * list, and writes each chunk's users to the local user table.
 */
package com.renvanex.aq.mobilecenter.presenter.colleague;

import android.util.Log;

import chat.rocket.android.app.Model.FriendsModel;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.UserEntity;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.model.ColleagueModel;
import com.renvanex.aq.mobilecenter.model.TicketModel;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.DepartmeantRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IColleagueView;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.IMDBUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.InvalidTicketException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.MultiColleagueNewItem;
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils;
import com.renvanex.aq.mobilecenter.widget.NewPinyinComparator;
import com.zenrelio.wisdomchat.base.adapter.jni.OStreamJni;
import com.melnotro.laucher.Config;
import com.melnotro.network.Connection;
import com.zenrelio.wisdomchat.base.adapter.enums.Ask;
import com.melnotro.protobuf.ProtoReqJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;

public class ColleaguePresenter extends BasePresenter<IColleagueView> {

    private List<DepartmeantRes.ValueBean> valueList;

    /**
     * Rows in display order. The same list is passed to the view through onSuccess, and toActivity
     * reads it by the position the view reports.
     */
    private List<MultiColleagueNewItem> arrayList = new ArrayList<>();

    /**
     * Friend infos collected across getAllFriends chunks until a chunk marked eof arrives.
     */
    private List<ImCli.FriendInfo> list = new ArrayList<>();

    /**
     * True between chunk sequences, so that the next successful chunk clears list before
     * appending. It is false while a sequence is still arriving.
     */
    private boolean friendListDone = true;

    /**
     * The source of the friend rows. getFriendsSuccess replaces its whole content on each load.
     */
    private List<IMMyFriendsRes.ValueBean> myFriendList = new ArrayList<>();

    /**
     * Comparator used to order the friend rows. One instance is reused for every rebuild.
     */
    private NewPinyinComparator mComparator;

    @Inject
    public ColleaguePresenter(IColleagueView view) {
        super(view);
        mComparator = new NewPinyinComparator();
    }


    public void getDepartmentListFirst(long ticket) {
        try {
            // The ticket is integer-divided by 1000 here too. Code 0 stores the departments and
            // rebuilds the rows through addItem, code 1 means an invalid ticket, and other codes
            // toast and report failure.
            ColleagueModel.getInstance().getDepartmentList(ticket / 1000, "", new GenericsCallback<DepartmeantRes>(new JsonGenericsSerializator()) {

                @Override
                public void onError(Call call, Exception e, int id) {
                    mIView.onFail();
                }

                @Override
                public void onResponse(DepartmeantRes response, int id) {
                    if (response.getCode() == 0) {
                        arrayList.clear();
                        valueList = response.getValue();
                        addItem();
                    } else if (response.getCode() == 1) {
                        mIView.onInvalidTicket();
                    } else {
                        ToastUtil.show(response.getMessage());
                        mIView.onFail();
                    }

                    LogUtil.e(response);
                }
            }, mIView.getLifeSubject());
        } catch (InvalidTicketException e) {
            mIView.onInvalidTicket();
        }
    }

    /**
     * 拉取联系人列表
     */
    public void getAllFriends() {
        // The callback gets a pointer to the response bytes, reads them through OStreamJni and
        // parses them as RespFriendList. Any exception inside is caught and printed, so it never
        // leaves the callback.
        FriendsModel.getInstance().getAllFriend((cmd, code, size, dataPtr) -> {
            try {
                ImCli.RespFriendList resp = ImCli.RespFriendList.parseFrom(new OStreamJni(dataPtr).ReadData());
                ImCli.RespFriendList.Flag flag = resp.getFlag();
                int askId = resp.getAskid();
                List<ImCli.FriendInfo> friendInfoList = resp.getFriendInfoListList();
                Boolean eof = resp.getEof();

                // A player-not-found flag sends a join request on the shared connection with a new
                // ask id and the configured app id. The rest of the chunk is still processed.
                if (flag == ImCli.RespFriendList.Flag.kPlayerNotFound) {
                    new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2 , Ask.getAskId(), Config.getInstance().appid);
                }
                // Example with chunks A, B and C, where C has eof: A clears list because
                // friendListDone is true, sets it false, then appends. B appends. C appends, sets
                // friendListDone true and posts addItem. The next A then clears the list again.
                if (flag.getNumber() == 0) {
                    arrayList.clear();
                    if (friendListDone) {
                        list.clear();
                        friendListDone = false;
                    }
                    if (eof) {
                        list.addAll(friendInfoList);
                        friendListDone = true;
                        // addItem is posted through mHandler rather than run inside the callback.
                        mHandler.post(() -> addItem());
                    } else {
                        list.addAll(friendInfoList);
                    }
                } else {
                    mHandler.post(() -> {
                    });
                }

                // Whatever the flag, each friend in this chunk is saved as a UserEntity. Its id is
                // built from the area and numeric ids, and its nickname is decoded as UTF-8.
                List<UserEntity> userEntityList = new ArrayList<>();
                for (ImCli.FriendInfo info : friendInfoList) {
                    UserEntity userEntity = new UserEntity(IDUtils.getUserIdByAreaAndNum(info.getAreaId(), info.getNumId()), info.getNickname().toStringUtf8());
                    userEntityList.add(userEntity);
                }

                IMDataBase.create().userInfoDao().insertUsers(userEntityList);

                Log.d("RespFriendList", "RespFriendList*********:\nflag:" + flag.name() + "\naskId:" + askId + "\nfriendInfoList:" +
                        friendInfoList.toString() + "\neof:" + eof.toString() + "\n");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, mIView.getLifeSubject());
    }

    public void getAllFriendsIM(long ticket) {
        if (UserSp.isOutsideUser()) { //外部用户只显示机器人
            arrayList.clear();
            // The type-7 assistant row is the only row, so index 0 in toActivity opens the helps
            // screen.
            MultiColleagueNewItem robot = new MultiColleagueNewItem<String>(7, "我的助手",false);
            arrayList.add(robot);
            mIView.onSuccess(arrayList);
        } else {
            try {
                // The ticket is integer-divided by 1000. An InvalidTicketException raised while
                // issuing the request goes to onInvalidTicket.
                ColleagueModel.getInstance().getMyFriendsList(ticket / 1000, new GenericsCallback<IMMyFriendsRes>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showLocalDataOrError("");
                    }

                    @Override
                    public void onResponse(IMMyFriendsRes iMMyFriendsRes, int id) {
                        // Code 0 shows the friends and caches them. Code 1 reports an invalid
                        // ticket without using the cache. Any other code falls back to cached
                        // contacts and passes along the server message.
                        if (iMMyFriendsRes.getCode() == 0) {
                            // The rows are built from the response before the same list is saved
                            // to the database.
                            getFriendsSuccess(iMMyFriendsRes.getValue());
                            IMDBUtils.saveContactsToDb(iMMyFriendsRes.getValue());
                        } else if (iMMyFriendsRes.getCode() == 1) {
                            mIView.onInvalidTicket();
                        } else {
                            showLocalDataOrError(iMMyFriendsRes.getMessage());
                        }
                    }
                }, mIView.getLifeSubject());
            } catch (InvalidTicketException e) {
                mIView.onInvalidTicket();
            }
        }
    }

    /**
     * Uses contacts saved by earlier successful loads. Only when there are none, null or empty, is
     * the message toasted and failure reported.
     */
    private void showLocalDataOrError(String message) {
        List<IMMyFriendsRes.ValueBean> list =  IMDataBase.create().contactDao().loadContacts();
        if (list != null && list.size() > 0) {
            getFriendsSuccess(list);
        } else {
            ToastUtil.show(message);
            mIView.onFail();
        }
    }

    /**
     * Both lists are cleared first so that repeated loads never duplicate rows. myFriendList keeps
     * its own list object instead of holding the caller's.
     */
    private void getFriendsSuccess(List<IMMyFriendsRes.ValueBean> list) {
        arrayList.clear();
        myFriendList.clear();
        myFriendList.addAll(list);
        addItem();
    }

    public void getTicket(long ticket) {
        TicketModel.getInstance().getTicket(ticket, new TicketModel.TicketCallback() {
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

    /**
     * i must be a valid index into the last built list. After a normal build: 0 is the search row,
     * 1 is type 5 (toAllGroupsActivity), 2 is type 6 (toMyFriendsActivity), 3 is type 7
     * (toHelpsActivity), and 4 onward are type 3 (toMemberInfoActivity).
     */
    public void toActivity(int i) {
        if (arrayList.size() > 0) {
            MultiColleagueNewItem item = arrayList.get(i);
            if (1 == item.getItemType()) {
                LogUtil.e((DepartmeantRes.ValueBean) item.getData());
                DepartmeantRes.ValueBean data = (DepartmeantRes.ValueBean) item.getData();
                mIView.toDepartmentActivity(data);
            } else if (3 == item.getItemType()) {
                mIView.toMemberInfoActivity((IMMyFriendsRes.ValueBean) item.getData());
            } else if (5 == item.getItemType()) {
                mIView.toAllGroupsActivity();
            } else if (6 == item.getItemType()) {
                mIView.toMyFriendsActivity();
            } else if (7 == item.getItemType()) {
                mIView.toHelpsActivity();
            } else if (4 == item.getItemType()) {
                mIView.toSearchActivity();
            }
        }
    }

    /**
     * 处理Item布局格式并添加数据
     */
    private void addItem() {
        // This order puts the search row and the three fixed entries at positions 0 to 3, ahead of
        // the friends.
        addSearchEditText();
        addDefaults();
        filledEmployeeData();
        mIView.onSuccess(arrayList);
    }

    private void addDefaults() {
        MultiColleagueNewItem friends = new MultiColleagueNewItem<String>(5, "我的群组", false);
        MultiColleagueNewItem department = new MultiColleagueNewItem<String>(6, "我的部门", false);
        MultiColleagueNewItem robot = new MultiColleagueNewItem<String>(7, "我的助手",false);
        arrayList.add(friends);
        arrayList.add(department);
        arrayList.add(robot);
    }

    private void filledEmployeeData() {
        // With no friends, only the search row and the fixed entries are shown.
        if (myFriendList.size() == 0) return;
        List<MultiColleagueNewItem> temp = new ArrayList<>();
        for (IMMyFriendsRes.ValueBean valueBean : myFriendList) {
            // Friends whose status is "0" get no row at all.
            if (valueBean.getStatus().equalsIgnoreCase("0")) continue;
            MultiColleagueNewItem<IMMyFriendsRes.ValueBean> multiItem = new MultiColleagueNewItem<IMMyFriendsRes.ValueBean>(3, valueBean);
            String pinYin = PinyinUtils.getPingYin(valueBean.getNickname());
            // Takes the first pinyin letter: a pinyin of "zhang" gives "Z", while digits or
            // symbols end up as "#". An empty pinyin string gives "#".
            String sortStr = pinYin.isEmpty() ? "#" : pinYin.substring(0, 1).toUpperCase();
            // sortStr is at most one character, and only A to Z is kept as the letter. For
            // example, an uppercased "é" becomes "É", which fails the match and is set to "#".
            if (sortStr.matches("[A-Z]")){
                multiItem.setLetters(sortStr.toUpperCase());
            }else {
                multiItem.setLetters("#");
            }
            temp.add(multiItem);
        }
        // Only the friend rows in temp are sorted; appending them afterwards keeps the search row
        // and fixed entries at the top.
        Collections.sort(temp, mComparator);
        arrayList.addAll(temp);
    }

    private void addEmployee() {
        if (list.size() == 0) return;
        addDiv("联系人");
        for (ImCli.FriendInfo friendInfo : list) {
            MultiColleagueNewItem<ImCli.FriendInfo> multiItem = new MultiColleagueNewItem<ImCli.FriendInfo>(3, friendInfo);
            arrayList.add(multiItem);
        }
    }

    private void addDiv(String name) {
        MultiColleagueNewItem<String> divItem = new MultiColleagueNewItem<String>(2, name);
        arrayList.add(divItem);
    }

    private void addSearchEditText() {
        // A type-4 row with no text; tapping it in toActivity opens search.
        MultiColleagueNewItem<String> searchItem = new MultiColleagueNewItem<String>(4, "", false);
        arrayList.add(searchItem);
    }

    private void addDepartmeant() {
        addDiv("部门");
        for (DepartmeantRes.ValueBean valueBean : valueList) {
            MultiColleagueNewItem<DepartmeantRes.ValueBean> deparmeantItem = new MultiColleagueNewItem<DepartmeantRes.ValueBean>(1, valueBean);
            arrayList.add(deparmeantItem);
        }
    }
}
