/*
 * Connects the group screens to the IM server and the local database. Each public method sends one
 * request through GroupsModel or a protobuf request object. Its callback reads the native message
 * with OStreamJni, parses the matching ImCli response and treats flag number 0 as success.
 * Successes update local tables, the disk cache or event bus listeners, and the socket callbacks
 * post view calls through mHandler so they run on that handler's thread. Paged replies for groups
 * and members are gathered until eof, and the friend list merges colleagues before being sorted by
 * pinyin for group creation; the private keyword and pinyin helpers rank database matches by
 * summed weights.
 */
package chat.rocket.android.app.presentation;

import android.util.Log;

import chat.creategroup.android.views.User;
import chat.rocket.android.app.Model.GroupsModel;
import chat.rocket.android.app.iView.IGroupsView;
import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.ChatRoom;
import chat.rocket.android.db.entity.GroupInfo;
import chat.rocket.android.db.entity.MessageInfo;
import chat.rocket.android.db.entity.UserEntity;
import com.zenrelio.wisdomchat.base.adapter.event.ChangeGroupName;
import chat.rocket.android.event.ChangeGroupOwnerEvent;
import chat.rocket.android.event.CreateGroupMemberEvent;
import chat.rocket.android.event.MsgEvent;
import chat.rocket.android.event.ShieldEvent;
import chat.rocket.android.event.SilenceEvent;
import chat.rocket.android.search.LocalSearch;

import cn.jiguang.imui.commons.models.IMessage;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.model.ColleagueModel;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMColleagueListsRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.renvanex.aq.mobilecenter.utils.DiskCacheSetUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.IMDBUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.InvalidTicketException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.PinyinComparator;
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.SortModel;
import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.zenrelio.wisdomchat.base.adapter.jni.OStreamJni;
import com.melnotro.laucher.Config;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;
import com.zenrelio.wisdomchat.base.adapter.enums.Ask;
import com.melnotro.protobuf.ProtoReqJoin;
import com.melnotro.protobuf.ProtoReqSlience;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import okhttp3.Call;

public class GroupsPresenter extends BasePresenter<IGroupsView> {
    /**
     * Friends from the last successful getAllFriendsIM, plus colleagues missing from that list;
     * filledEmployeeData reads it to build the sorted member list.
     */
    private List<IMMyFriendsRes.ValueBean> myFriendList = new ArrayList<>();
    /**
     * Groups gathered across the pages of one getAllGroups reply; cleared when a new request
     * starts and handed to the database and view once eof arrives.
     */
    private List<ImCli.RespGroupInfos.GroupInfo> groups = new ArrayList<>();
    /**
     * Shared GroupsModel instance that sends the group requests below.
     */
    private GroupsModel model;
    /**
     * Comparator used to order the friend list in filledEmployeeData.
     */
    private PinyinComparator mComparator;

    @Inject
    public GroupsPresenter(final IGroupsView view) {
        super(view);
        // GroupsModel comes from getInstance, so every presenter sends through the same model
        // object.
        model = GroupsModel.getInstance();
        mComparator=new PinyinComparator();
    }


    public void searchGroupsByText(String searchText){
        // Reads every stored group on each search, so results reflect whatever saveGroupsToDb,
        // createGroup or updateGroupName last wrote, with no server call.
        List<GroupInfo> list = IMDataBase.create().groupInfoDao().loadGroups();
        List<LocalSearch.SearchModel> searchModels = new ArrayList<>();
        for (GroupInfo info: list
                ) {
            LocalSearch.SearchModel searchModel = new LocalSearch.SearchModel();
            searchModel.title = info.groupname;
            searchModel.pinyin = info.groupnamePinyin;
            searchModel.source = info;
            searchModels.add(searchModel);
        }

        // LocalSearch.Search matches the text against each model's title and pinyin and returns
        // the matching GroupInfo rows.
        List<GroupInfo> result = LocalSearch.Search(searchText,searchModels);

        // An empty result gives the view an empty list. A
        // non-empty result is converted to the server's group form so onLoadedAllGroups can show
        // it.
        if(result.size() > 0) {
            List<ImCli.RespGroupInfos.GroupInfo> colleagueBeans = new ArrayList<>();
            for (GroupInfo item : result) {
                ImCli.RespGroupInfos.GroupInfo.Builder builder = ImCli.RespGroupInfos.GroupInfo.newBuilder();
                // Only id, name and member count are copied; the name goes in as UTF-8 bytes
                // because the server form holds it as a ByteString.
                builder.setGroupid(item.groupid).setGroupname(ByteString.copyFromUtf8(item.groupname)).setPlayernum(item.playernum);
                colleagueBeans.add(builder.build());
            }
            mIView.onLoadedAllGroups(colleagueBeans);
        } else {
            mIView.onLoadedAllGroups(new ArrayList<>());
        }
    }

    /**
     * Adds weighted scores for name matches: an exact match on the whole keywords string scores
     * 2000, then for each keyword a positional prefix match scores 200 and a match anywhere scores
     * 10, all summed per group by recordGroupInfo.
     */
    private void matchKeywords(Map<Integer, Map<String, Object>> scores,String keywords, List<String> keywordsList) {


//       先长后短单字段全等查询
        List<GroupInfo> eqList = IMDataBase.create().groupInfoDao().searchGroupsByNameEqual(keywords);
        recordGroupInfo(scores, eqList, 2000);

        for (int i = 0; i < keywordsList.size(); i++) {
            String keyword = keywordsList.get(i);
            //先长后短单字段like查询
            String allKeyword = "";
            //每次都需要这样增量后like
            for (int j = 0; j < i; j++) {
                allKeyword += "_";
            }
            String likeWhereSql = String.format("%s%s%%", allKeyword, keyword);
            List<GroupInfo> likeList = IMDataBase.create().groupInfoDao().searchGroupsByNameLike(likeWhereSql);
            recordGroupInfo(scores, likeList, 200);

            // Any group that matched the positional prefix also matches this %keyword% pattern, so
            // one keyword can give it 200 + 10 = 210.
            likeWhereSql = String.format("%%%s%%", keyword);
            List<GroupInfo> containsList = IMDataBase.create().groupInfoDao().searchGroupsByNameLike(likeWhereSql);
            recordGroupInfo(scores, containsList, 10);
        }

    }

    /**
     * Scores pinyin matches: each keyword is turned into pinyin and expanded into candidate
     * strings. Four queries per candidate add 4 for a positional glob match, 2 for the pinyin
     * anywhere, 2 for a positional match of its first letter and 1 for that letter anywhere.
     */
    private void matchPinyinSearch(Map<Integer, Map<String, Object>> scores,List<String> keywordsList) {

        for (int i = 0; i < keywordsList.size(); i++) {
            String keyword = keywordsList.get(i);
            List<String> pinyinList = PinyinUtils.bfFindTotalPinyin(PinyinUtils.getPingYin(keyword));
            for (int j = 0; j < pinyinList.size(); j++) {
                String pinyin = pinyinList.get(j);
                // substring(0, 1) needs a non-empty candidate; an empty string throws here.
                String pinyinHead = pinyin.substring(0, 1);

                String notPinyinPre = "";
                // The prefix grows by one "*|" per step of i + j, so i = 1, j = 0 with pinyin
                // "zhang" gives the string "*|zhang%" passed to searchGroupsByNamePinyinGlob.
                for (int t = 0; t < i + j; t++) {
                    notPinyinPre += "*|";
                }
                String pinyinGlobPreWhereSql = String.format("%s%s%%", notPinyinPre, pinyin);
                List<GroupInfo> pinyinList_1 = IMDataBase.create().groupInfoDao().searchGroupsByNamePinyinGlob(pinyinGlobPreWhereSql);
                recordGroupInfo(scores, pinyinList_1, 4);

                String pinyinLikeWhereSql = String.format("%%%s%%", pinyin);
                List<GroupInfo> pinyinList_2 = IMDataBase.create().groupInfoDao().searchGroupsByNamePinyinLike(pinyinLikeWhereSql);
                recordGroupInfo(scores, pinyinList_2, 2);


                String allPinyinHeadPreGlobWhereSql = String.format("%s%s%%", notPinyinPre, pinyinHead);
                List<GroupInfo> pinyinList_3 = IMDataBase.create().groupInfoDao().searchGroupsByNamePinyinGlob(allPinyinHeadPreGlobWhereSql);
                recordGroupInfo(scores, pinyinList_3, 2);

                String allPinyinHeadPreLikeWhereSql = String.format("%%%s%%", pinyinHead);
                List<GroupInfo> pinyinList_4 = IMDataBase.create().groupInfoDao().searchGroupsByNamePinyinLike(allPinyinHeadPreLikeWhereSql);
                recordGroupInfo(scores, pinyinList_4, 1);
            }
        }
    }
    /**
     * Adds i to each listed group's running score, keyed by groupid. Example: a group found by the
     * exact query (2000) and then by a prefix query (200) ends at 2200; a group found only by one
     * contains query stays at 10.
     */
    private void recordGroupInfo(Map<Integer, Map<String, Object>> scores, List<GroupInfo> list, int i) {
        for (GroupInfo model : list) {
            int score = i;
            if (scores.containsKey(model.groupid)) {
                Map<String, Object> scoreItem = scores.get(model.groupid);
                score = (int) scoreItem.get("score") + i;
            }
            // A fresh map replaces the old entry on every hit, so the stored model is always the
            // one from the latest query that found the group.
            Map<String, Object> scoreItem = new HashMap<>();
            scoreItem.put("score", score);
            scoreItem.put("model", model);
            scores.put(model.groupid, scoreItem);
        }

    }

    /**
     * Returns the scored groups from highest to lowest total. Collections.sort is stable, so equal
     * scores keep the order in which the map's entrySet lists them.
     */
    private List<GroupInfo> sortRecordGroupInfo( Map<Integer, Map<String, Object>> scores) {
        List<GroupInfo> sortedGroups = new ArrayList<>();
        List<Map.Entry<Integer, Map<String, Object>>> items = new ArrayList<>(scores.entrySet());
        // 按分值从高到低排序
        class GroupInfoRecordComparator implements Comparator<Map.Entry<Integer, Map<String, Object>>> {

            @Override
            public int compare(Map.Entry<Integer, Map<String, Object>> stringMapEntry, Map.Entry<Integer, Map<String, Object>> t1) {
                int s1 = (int) stringMapEntry.getValue().get("score");
                int s2 = (int) t1.getValue().get("score");
                // Arguments are swapped so larger scores sort first; a group at 2210 comes before
                // one at 14.
                return Integer.compare(s2, s1);
            }
        }

        Collections.sort(items, new GroupInfoRecordComparator());
        for (Map.Entry<Integer, Map<String, Object>> entry : items
                ) {
            GroupInfo model = (GroupInfo) entry.getValue().get("model");
            sortedGroups.add(model);
        }
        return sortedGroups;
    }
    /**
     * 获取所有群组
     */
    public   void getAllGroups() {
        // Each call starts from an empty list. The reply may arrive in several pages, and the
        // pages before eof are only appended.
        LogUtil.d("GroupsPresenter","start-getAllGroups");
        groups.clear();
        model.searchGroups((type, subType, flags, msg) -> {
            Log.i("threadName", Thread.currentThread().getId() + "");
            try {
                OStreamJni jni = new OStreamJni(msg);
                byte[] data = jni.ReadData();
                ImCli.RespGroupInfos response = ImCli.RespGroupInfos.parseFrom(data);
                ImCli.RespGroupInfos.Flag flag = response.getFlag();
                int askId = response.getAskid();
                boolean eof = response.getEof();
                List<ImCli.RespGroupInfos.GroupInfo> groupInfos = response.getGroupInfosList();
                // A kPlayerNotFound reply sends a join request; the flag check below still decides
                // whether the view hears success or failure.
                if (flag == ImCli.RespGroupInfos.Flag.kPlayerNotFound) {
                    new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2,Ask.getAskId(), Config.getInstance().appid);  //req join
                }

                if (flag.getNumber() == 0) {
                    if (eof) {
                        LogUtil.d("GroupsPresenter","success-getAllGroups");
                        groups.addAll(groupInfos);

                        // Saving waits for eof so the groups table is replaced once, with all
                        // pages together.
                        saveGroupsToDb(groups);

                        mHandler.post(() -> {
                            // The view receives the groups field itself, the same list the next
                            // getAllGroups call clears.
                            mIView.onLoadedAllGroups(groups);
                        });
                    } else {
                        groups.addAll(groupInfos);
                    }
                    // Runs for every successful page, not just the last. Special groups add their
                    // id to the "specialIds" disk set, and each group is stored as a UserEntity.
                    for (ImCli.RespGroupInfos.GroupInfo item : groupInfos
                            ) {
                        if(item.getSpecial()){
                            DiskCacheSetUtils.putSetByName("specialIds",item.getGroupid());
                        }
                        // The UserEntity id is the long group id written as text, with the UTF-8
                        // group name.
                        UserEntity userEntity = new UserEntity(item.getGroupid() + "", item.getGroupname().toStringUtf8());
                        IMDataBase.create();
                        IMDataBase.create().userInfoDao().insertUser(userEntity);
                    }
                } else {
                    // A non-zero flag reports failure; pages already gathered stay in groups until
                    // the next call clears them.
                    mHandler.post(() -> {
                        mIView.onLoadedAllGroupsFailed();
                    });
                }
                Log.d("RespGroupInfos ", "RespGroupInfos *********:"
                        + "\nflag:" + flag.name() + "\naskId："+ askId+"\neof:"+
                        eof + "\ngroupInfos:" + groupInfos.toString() + "\n");
            } catch (Exception e) {
                // Parse or database errors also end as onLoadedAllGroupsFailed on the handler.
                e.printStackTrace();
                mHandler.post(() -> {
                    mIView.onLoadedAllGroupsFailed();
                });
            }
        }, mIView.getLifeSubject());
    }


    /**
     * Replaces the whole groups table: a null or empty list leaves it untouched, otherwise
     * deleteAll runs before insertGroups. Group ids are cast from long to int, which keeps only
     * the low 32 bits.
     */
    private void saveGroupsToDb(List<ImCli.RespGroupInfos.GroupInfo> groupsList) {
        if (groupsList != null && groupsList.size() > 0) {
            List<GroupInfo> groupInfosList = new ArrayList<>();
            for (ImCli.RespGroupInfos.GroupInfo item : groupsList) {
                GroupInfo groupInfo = new GroupInfo((int) item.getGroupid(), item.getPlayernum(), item.getGroupname().toStringUtf8());
                groupInfosList.add(groupInfo);
            }
            int deleteCount = IMDataBase.create().groupInfoDao().deleteAll();
            LogUtil.d("GroupPresenter", "deleteCount = " + deleteCount);

            IMDataBase.create().groupInfoDao().insertGroups(groupInfosList);
            LogUtil.d("GroupPresenter", "我的群组存进数据库后读取" + new Gson().toJson(groupInfosList));
        }
    }

    //---------------创建群聊--------------

    public void createNewGroup(List<IMMyFriendsRes.ValueBean> myFriendList) {
        // Builds User objects with id areaId + "N" + numId, e.g. area 12 and num 345 give
        // "12N345"; safeInt turns the string ids into ints for the request.
        List<User> userList = new ArrayList<>();
        for (IMMyFriendsRes.ValueBean userModel : myFriendList) {
            User user = new User(userModel.getAreaId() + "N" + userModel.getNumId(), NumberUtils.safeInt(userModel.getAreaId()), NumberUtils.safeInt(userModel.getNumId()), userModel.getNickname(), "");
            userList.add(user);
        }

        createGroup(userList);
    }

    public void createGroup(List<User> selectMemberList) {
        // An empty selection sends nothing and creates no local records.
        if(selectMemberList.size() <= 0) {
            return;
        }
        // The buffer becomes the new group's name: the current user's real name, then each
        // member's name, each followed by a space, e.g. "Me A B ".
        final StringBuffer stringBuffer = new StringBuffer();
        //最后创建的时候，需要把自己也加入
        String myId = IDUtils.getUserIdByAreaAndNum(UserSp.getInstance().getOwnerUser().getAreaId(),UserSp.getInstance().getOwnerUser().getNumId());
        stringBuffer.append(UserSp.getInstance().getRealName() + " ");

        // Drops the current user from the passed list itself, first case-insensitive id match
        // only, so the name and member count do not include them twice; the caller's list changes
        // too.
        for (int i=0;i<selectMemberList.size();i++){
            if(selectMemberList.get(i).getId().equalsIgnoreCase(myId)){
                selectMemberList.remove(i);
                break;
            }
        }

        for (int i=0;i<selectMemberList.size();i++){
            stringBuffer.append( selectMemberList.get(i).getName() + " ");
        }

        model.createGroup(stringBuffer.toString(), (type, subType, flags, msg) -> {
            try {
                OStreamJni jni = new OStreamJni(msg);
                byte[] data = jni.ReadData();
                ImCli.RespCreateGroup response = ImCli.RespCreateGroup.parseFrom(data);
                ImCli.RespCreateGroup.Flag flag = response.getFlag();
                int ask_id = response.getAskid();
                long groupId =  response.getGroupid();
                // On success four tables are written before any member is invited: the group with
                // size + 1 members counting the creator, a UserEntity holding its name, the
                // creation message and a chat room entry.
                if (flag.getNumber() == 0) {
                    //保存群聊数据
                    GroupInfo groupInfo=new GroupInfo((int) groupId,selectMemberList.size() + 1,stringBuffer.toString());
                    IMDataBase.create().groupInfoDao().insertGroup(groupInfo);


                    UserEntity userEntity=new UserEntity(groupId+"",stringBuffer.toString());
                    IMDataBase.create().userInfoDao().insertUser(userEntity);

                    MessageInfo messageInfo=new MessageInfo(groupId+"","创建了群","", 3,UserSp.getInstance().getOwnerUser().getId(), System.currentTimeMillis(), IMessage.MessageStatus.SEND_SUCCEED.ordinal());
                    //保存群聊记录表
                    IMDataBase.create().messageInfoDao().insertMessage(messageInfo);

                    //保存聊天中心表
                    ChatRoom chatRoom=new ChatRoom(groupId+"",stringBuffer.toString(),"p",UserSp.getInstance().getOwnerUser().getId(),System.currentTimeMillis(),"我","创建了群",UserSp.getInstance().getOwnerUser().getId(),1L,3);
                    IMDataBase.create().chatRoomDao().insertChatRoom(chatRoom);


                    // Each remaining member gets a separate invite request whose reply is not
                    // read.
                    for(User item :selectMemberList){
                        model.groupAddMember(item.getArea_id(), item.getNum_id(), groupId, new MessageCallBackInterface() {
                            @Override
                            public void MessageCallback(int type, int subType, int flags, long msg) {

                            }
                        },mIView.getLifeSubject());
                    }

                } else if(flag== ImCli.RespCreateGroup.Flag.kPlayerNotFound){
                    // Here the group is not stored locally and the view is not told; only a join
                    // request is sent.
                    new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2,Ask.getAskId(), Config.getInstance().appid);  //req join
                }


                Log.d("RespCreateGroup ", "RespCreateGroup *********:"
                        + "\nflag:" + flag.name() + "\naskId："+ ask_id+"\ngroudId："+ groupId+"\n");
            } catch (Exception e) {
                e.printStackTrace();
            }
        },mIView.getLifeSubject());
    }

    //群成员

    public void searchGroupMembers( int groupId) {
        // Logs the current call stack, which shows the caller that asked for members.
        Log.d("searchGroupMembers", Log.getStackTraceString(new Throwable()));

        // Created fresh per call, so this request's pages collect here. The thread-safe list
        // itself is what the view receives on eof.
        CopyOnWriteArrayList<ImCli.RespGroupPlayers.PlayerInfo> playerlist = new CopyOnWriteArrayList<>();
        model.searchGroupMembers(groupId, (type, subType, flags, m) -> {
            try {
                OStreamJni jni = new OStreamJni(m);
                byte[] data = jni.ReadData();
                ImCli.RespGroupPlayers response = ImCli.RespGroupPlayers.parseFrom(data);
                ImCli.RespGroupPlayers.Flag flag = response.getFlag();
                int askId = response.getAskid();
                boolean eof = response.getEof();
                List<ImCli.RespGroupPlayers.PlayerInfo> player_infos = response.getPlayerInfosList();

                if (flag.getNumber() == 0) {
                    // Pages before eof are only collected; the view receives the combined list
                    // once eof arrives.
                    if (eof) {
                        playerlist.addAll(player_infos);

                        mHandler.post(() -> {
                            mIView.onLoadedGroupMembers(playerlist);
                        });
                    } else {
                        playerlist.addAll(player_infos);
                    }

                    // Every successful page caches its members as UserEntity rows keyed by
                    // area/num id with the nickname; an empty page inserts nothing.
                    List<UserEntity> userEntityList=new ArrayList<>();
                    for (ImCli.RespGroupPlayers.PlayerInfo item:player_infos){
                        UserEntity user = new UserEntity(IDUtils.getUserIdByAreaAndNum(item.getAreaId(),item.getNumId()),item.getNickname().toStringUtf8());
                        userEntityList.add(user);
                    }
                    if(userEntityList.size() > 0) {
                        IMDataBase.create().userInfoDao().insertUsers(userEntityList);
                    }
                } else {
                    if(flag == ImCli.RespGroupPlayers.Flag.kPlayerNotFound){
                        new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2,Ask.getAskId(), Config.getInstance().appid);  //req join
                    } else if(flag == ImCli.RespGroupPlayers.Flag.kGroupNotExist) {
                        // kGroupNotExist shows a toast that the group was dissolved, then the
                        // failure still reaches the view.
                        ToastUtil.show("该群聊已解散");
                    }
                    mHandler.post(() -> {
                        mIView.onLoadedGroupMembersFailed();
                    });
                }
                Log.d("RespGroupPlayers ", "RespGroupPlayers *********:"
                        + "\nflag:" + flag.name() + "\naskId："+ askId+"\neof:"+
                        eof+"\nplayerInfos:"+player_infos.toString()+"\n");
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.post(() -> {
                    mIView.onLoadedGroupMembersFailed();
                });
            }
        },mIView.getLifeSubject());
    }

    /**
     * Sends one kick request per user with position -1, which KickFromGroupCallback hands back to
     * onDeleteMemberGroupSuccess.
     */
    public void deleteMemberFromGroup(int groupId, List<User> deletePersonsList){
        if(deletePersonsList.size() > 0) {
            for(User item: deletePersonsList) {
                deleteMember(groupId,item,-1);
            }
        }
    }

    /**
     * position is stored in the callback and returned to the view only when the kick succeeds.
     */
    public void deleteMember(int groupId, User deletePersons, final int position) {
        model.groupDeleteMember(groupId,
                        deletePersons.getArea_id(), deletePersons.getNum_id(), new KickFromGroupCallback(this, position),mIView.getLifeSubject());

    }

    /**
     * Sends one invite per friend. Each successful reply calls onAddMemberGroupSuccess, so the
     * view may hear it once per member, while failures are only printed.
     */
    public void addMemberToGroup( int groupId, List<IMMyFriendsRes.ValueBean> list) {
        if(list.size() > 0) {
            for(IMMyFriendsRes.ValueBean item: list) {
                model.groupAddMember(NumberUtils.safeInt(item.getAreaId()), NumberUtils.safeInt(item.getNumId()), groupId, new MessageCallBackInterface() {
                    @Override
                    public void MessageCallback(int type, int subType, int flags, long msg) {
                        try {
                            OStreamJni jni = new OStreamJni(msg);
                            byte[] data = jni.ReadData();
                            ImCli.RespInviteIntoGroup response = ImCli.RespInviteIntoGroup.parseFrom(data);
                            ImCli.RespInviteIntoGroup.Flag flag = response.getFlag();
                            if (flag.getNumber() == 0) {
                                mHandler.post(() -> {
                                    mIView.onAddMemberGroupSuccess();
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },mIView.getLifeSubject());
            }

        }
    }

    //----------------添加群成员--------------------
    public void addMemberFromGroup( int groupId, List<User> addPersonsList) {
        if(addPersonsList.size() > 0) {
            for(User item: addPersonsList) {
                // Same invites for User objects; InviteIntoGroupCallback reports each success to
                // the view.
                model.groupAddMember(item.getArea_id(), item.getNum_id(), groupId, new InviteIntoGroupCallback(this),mIView.getLifeSubject());
            }

        }
    }
    //移交群主身份
    public void  changeGroupOwn(int groupId,int areaId,int userId){
        // Success is announced as a ChangeGroupOwnerEvent carrying the new owner's area, user id
        // and the group, not through the view.
        model.giveOwnerGroup(groupId, areaId, userId, new MessageCallBackInterface() {
            @Override
            public void MessageCallback(int type, int subType, int flags, long msg) {
                try {
                    OStreamJni jni = new OStreamJni(msg);
                    byte[] data = jni.ReadData();
                    ImCli.RespGiveGroupOwner response = ImCli.RespGiveGroupOwner.parseFrom(data);
                    ImCli.RespGiveGroupOwner.Flag flag = response.getFlag();
                    int askId = response.getAskid();
                    if (flag.getNumber() == 0) {
                        EventBusUtil.postEvent(new ChangeGroupOwnerEvent(areaId,userId,groupId));
                    } else if(flag == ImCli.RespGiveGroupOwner.Flag.kPlayerNotFound) {
                        new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2,Ask.getAskId(), Config.getInstance().appid);
                    }
                    Log.d("RespDissolveGroup ", "RespDissolveGroup *********:"
                            + "\nflag:" + flag.name() + "\naskId："+ askId+"\n");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 解散群聊
     *
     * @param groupId
     */
    public void dissolveGroup(int groupId) {
        // Only success reaches the view; other flags are just logged, and kPlayerNotFound also
        // sends a join request.
        model.dissolveGroup(groupId, new MessageCallBackInterface() {
            @Override
            public void MessageCallback(int i, int i1, int i2, long l) {
                try {
                    OStreamJni jni = new OStreamJni(l);
                    byte[] data = jni.ReadData();
                    ImCli.RespDissolveGroup response = ImCli.RespDissolveGroup.parseFrom(data);
                    ImCli.RespDissolveGroup.Flag flag = response.getFlag();
                    int askId = response.getAskid();
                    if (flag.getNumber() == 0) {
                        mHandler.post(() -> {
                            mIView.onDissolveGroupSuccess();
                        });
                    } else if(flag == ImCli.RespDissolveGroup.Flag.kPlayerNotFound) {
                        new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2,Ask.getAskId(), Config.getInstance().appid);
                    }
                    Log.d("RespDissolveGroup ", "RespDissolveGroup *********:"
                            + "\nflag:" + flag.name() + "\naskId："+ askId+"\n");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 退出群
     *
     * @param groupId
     */
    public void leaveGroup(int groupId) {
        // Same shape as dissolveGroup, reporting onLeaveGroupSuccess and passing the view's
        // lifecycle subject to the model.
        model.groupLeave(groupId, new MessageCallBackInterface() {
            @Override
            public void MessageCallback(int i, int i1, int i2, long l) {
                try {
                    OStreamJni jni = new OStreamJni(l);
                    byte[] data = jni.ReadData();
                    ImCli.RespLeaveGroup response = ImCli.RespLeaveGroup.parseFrom(data);
                    ImCli.RespLeaveGroup.Flag flag = response.getFlag();
                    int askId = response.getAskid();
                    if (flag.getNumber() == 0) {
                        mHandler.post(() -> {
                            mIView.onLeaveGroupSuccess();
                        });
                    } else if(ImCli.RespLeaveGroup.Flag.kPlayerNotFound == flag) {
                        new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2,Ask.getAskId(), Config.getInstance().appid);
                    }
                    Log.d("RespLeaveGroup ", "RespLeaveGroup *********:"
                            + "\nflag:" + flag.name() + "\naskId："+ askId+"\n");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },mIView.getLifeSubject());
    }

    /**
     * 修改群名称
     *
     * @param groupId
     * @param newName
     */
    public void updateGroupName(int groupId, String newName) {

        model.updateGroupName(groupId, newName, new MessageCallBackInterface() {
            @Override
            public void MessageCallback(int type, int subType, int flags, long msg) {
                try {
                    OStreamJni jni = new OStreamJni(msg);
                    byte[] data = jni.ReadData();
                    ImCli.RespChangeGroupInfo response = ImCli.RespChangeGroupInfo.parseFrom(data);
                    ImCli.RespChangeGroupInfo.Flag flag = response.getFlag();
                    int askId = response.getAskid();
                    if (flag.getNumber() == 0) {

                        // On success the rename spreads in order: ChangeGroupName to listeners, a
                        // system message, a chat room entry titled with the new name, MsgEvent,
                        // the name cache, the groups table and finally the view.
                        EventBusUtil.postEvent(new ChangeGroupName(newName,groupId));

                        //聊天记录
                        MessageInfo messageInfo=new MessageInfo(groupId+"","修改了群名为: " + newName,"", 3,UserSp.getInstance().getOwnerUser().getId(),System.currentTimeMillis(), IMessage.MessageStatus.SEND_SUCCEED.ordinal());
                        long result=IMDataBase.create().messageInfoDao().insertMessage(messageInfo);


                        //更新聊天中心表
                        ChatRoom chatRoom=new ChatRoom(groupId+"",newName,"p",UserSp.getInstance().getOwnerUser().getId(),System.currentTimeMillis(),UserSp.getInstance().getRealName(),"修改了群名为: " + newName,UserSp.getInstance().getOwnerUser().getId(),1L,3);
                        IMDataBase.create().chatRoomDao().insertChatRoom(chatRoom);

                        // Posted after insertMessage so the event carries that message's row id.
                        EventBusUtil.postEvent(new MsgEvent(result,2));

                        UserEntity userEntity=new UserEntity(groupId+"",newName);
                        IMDataBase.create().userInfoDao().insertUser(userEntity);

                        GroupInfo groupInfo=new GroupInfo(groupId,0,newName);
                        // Only the new name and the id go to updateGroup.
                        IMDataBase.create().groupInfoDao().updateGroup(newName,(long) groupId);
                        mHandler.post(() -> {
                            mIView.onEditGroupNameSuccess(groupId,newName);
                        });
                    } else if(ImCli.RespChangeGroupInfo.Flag.kPlayerNotFound == flag) {
                        new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2,Ask.getAskId(), Config.getInstance().appid);
                    }
                    Log.d("RespChangeGroupInfo ", "RespChangeGroupInfo *********:"
                            + "\nflag:" + flag.name() + "\naskId："+ askId+"\n");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },mIView.getLifeSubject());
    }

    /**
     * 屏蔽群消息通知
     * @param roomid
     */
    public void blockOrGetGroupShield(long roomid,boolean isBlock,boolean isSearch) {
    // The reply's block info is the server's current block state. On success it sets the room's
    // disturb mark to 1 or 0 and adds or removes the room id, as text, in the "blockRoomid" disk
    // set.
    model.blockOrSearchGroupShield(roomid, isBlock,isSearch, new MessageCallBackInterface() {
        @Override
        public void MessageCallback(int i, int i1, int i2, long l) {
            try {
                OStreamJni jni = new OStreamJni(l);
                byte[] data = jni.ReadData();
                ImCli.RespBlockGroup response = ImCli.RespBlockGroup.parseFrom(data);
                ImCli.RespBlockGroup.Flag flag = response.getFlag();
                int askId = response.getAskid();
                boolean blockInfoBoolean=false;
                if (flag.getNumber() == 0) {
                     blockInfoBoolean = response.getBlockInfo();
                    IMDataBase.create().chatRoomDao().markDisturbRoom(roomid + "", blockInfoBoolean ? 1 : 0);

                    if (blockInfoBoolean) {
                        // A missing set is created on the first block; unblocking with no set
                        // saved changes nothing.
                        Set<String> blockRoomid = (Set<String>) DiskCache.getInstance(MyApplication.getInstance()).get("blockRoomid");
                        if (blockRoomid == null) {
                            blockRoomid = new HashSet<>();
                        }
                        blockRoomid.add(roomid + "");
                        DiskCache.getInstance(MyApplication.getInstance()).put("blockRoomid", blockRoomid);
                    } else {
                        Set<String> blockRoomid = (Set<String>) DiskCache.getInstance(MyApplication.getInstance()).get("blockRoomid");
                        if (blockRoomid != null) {
                            blockRoomid.remove(roomid + "");

                            DiskCache.getInstance(MyApplication.getInstance()).put("blockRoomid", blockRoomid);
                        }
                    }
                }
                // Posted for any parsed reply; a non-zero flag sends false.
                EventBusUtil.postEvent(new ShieldEvent(blockInfoBoolean));
                Log.d("blockOrGetGroupShield ", "blockOrGetGroupShield *********:"
                        + "\nflag:" + flag.name() + "\naskId："+ askId+"\nblock_info："+ blockInfoBoolean+"\n");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

}

    public void  blockOrGetMemberShield(String userId,boolean isBlock,boolean isSearch){
        // IDUtils splits the user id into area and number; index 0 is the area and 1 the number,
        // both turned into ints by safeInt.
        String Id[]= IDUtils.getUserAreaAndNumId(userId);
        model.blockOrSearchMemberShield(NumberUtils.safeInt(Id[0]), NumberUtils.safeInt(Id[1]), isBlock,isSearch, new MessageCallBackInterface() {
                    @Override
                    public void MessageCallback(int i, int i1, int i2, long l) {
                        try {
                            OStreamJni jni = new OStreamJni(l);
                            byte[] data = jni.ReadData();
                            ImCli.RespBlockPlayer response = ImCli.RespBlockPlayer.parseFrom(data);
                            ImCli.RespBlockPlayer.Flag flag = response.getFlag();
                            int askId = response.getAskid();
                            boolean blockInfoBoolean = false;
                            if (flag.getNumber() == 0) {
                                blockInfoBoolean = response.getBlockInfo();
                                // Uses the same "blockRoomid" set as group shielding but stores
                                // the user id, so user ids and room ids share one set.
                                if (blockInfoBoolean) {
                                    Set<String> blockRoomid = (Set<String>) DiskCache.getInstance(MyApplication.getInstance()).get("blockRoomid");
                                    if (blockRoomid == null) {
                                        blockRoomid = new HashSet<>();
                                    }
                                    blockRoomid.add(userId);
                                    DiskCache.getInstance(MyApplication.getInstance()).put("blockRoomid", blockRoomid);
                                } else {
                                    Set<String> blockRoomid = (Set<String>) DiskCache.getInstance(MyApplication.getInstance()).get("blockRoomid");
                                    if (blockRoomid != null) {
                                        blockRoomid.remove(userId);

                                        DiskCache.getInstance(MyApplication.getInstance()).put("blockRoomid", blockRoomid);
                                    }
                                }
                            }
                            EventBusUtil.postEvent(new ShieldEvent(blockInfoBoolean));
                            Log.d("blockOrGetMemberShield ", "blockOrGetGroupShield *********:"
                                    + "\nflag:" + flag.name() + "\naskId："+ askId+"\nblock_info："+ blockInfoBoolean+"\n");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void searchGroupInfo(int groupId, String groupName) {

    }

    //免打扰
public void getorSetSlienceState(long roomid,boolean isSilience,boolean isSearch){
        // Sends the silence request through ProtoReqSlience directly, not through GroupsModel;
        // reqSlienceGroup receives isSearch before isSilience.
        new ProtoReqSlience(Connection.getInstance(), new MessageCallBackInterface() {
            @Override
            public void MessageCallback(int i, int i1, int i2, long l) {
                try {
                    OStreamJni jni = new OStreamJni(l);
                    byte[] data = jni.ReadData();
                    ImCli.RespSilence response = ImCli.RespSilence.parseFrom(data);
                    ImCli.RespSilence.Flag flag = response.getFlag();
                    int askId = response.getAskid();
                    boolean Silence = false;
                    if (flag.getNumber() == 0) {
                        Silence = response.getSilence();

                    } else if (flag == ImCli.RespSilence.Flag.kPlayerNotFound) {
                        new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().appid);
                    }
                    // The event always carries roomid; its silence value stays false unless the
                    // flag is 0.
                    EventBusUtil.postEvent(new SilenceEvent(Silence,roomid));
                    Log.d("respSilence ", "respSilence *********:"
                            + "\nflag:" + flag.name() + "\naskId：" + askId + "\nsilence：" + Silence + "\n");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).reqSlienceGroup(roomid,isSearch,isSilience,0,0,Ask.getAskId());
}




    //个人
public void  getAllFriendsIM(long updatetime){
    try {
        // updatetime is divided by 1000 before sending, e.g. 1700000 becomes 1700.
        ColleagueModel.getInstance().getMyFriendsList(updatetime / 1000, new GenericsCallback<IMMyFriendsRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mIView.onFail();

            }
            @Override
            public void onResponse(IMMyFriendsRes response, int id) {
                // Code 0 is success, 1 an invalid ticket, and any other code shows the server
                // message and fails.
                if (response.getCode() == 0) {
                    // 获取好友成功
                    myFriendList.clear();
                    List<IMMyFriendsRes.ValueBean> temp_friend_list = response.getValue();
                    myFriendList.addAll(temp_friend_list);

                    // 补充不在好友列表中的同事
                    List<IMColleagueListsRes.ColleagueBean> colleagueBeans = MyApplication.getInstance().getColleagueBeans();
                    // A colleague is appended as a new ValueBean unless some friend with status
                    // other than "0" has the same user id, compared ignoring case.
                    for(IMColleagueListsRes.ColleagueBean item: colleagueBeans) {
                        boolean isExsit = false;
                        for(IMMyFriendsRes.ValueBean item1: temp_friend_list) {
                            if (!item1.getStatus().equalsIgnoreCase("0")&&(item.getUserid().equalsIgnoreCase(item1.getUserId()))) {
                                isExsit = true;
                                break;
                            }
                        }
                        if(!isExsit) {
                            myFriendList.add(new IMMyFriendsRes.ValueBean(item.getUserid(),item.getNumid(),item.getRemark(), item.getAreaid(),item.getNickname(),"1",item.getDepartment_name()));
                        }
                    }
                    filledEmployeeData();
                    // Only the server's friend list is saved to the contacts table; colleagues
                    // merged above are not.
                    IMDBUtils.saveContactsToDb(response.getValue());
                }else if (response.getCode() == 1){
                    //ticket失效
                   mIView.onInvalidTicket();
                }else {
                    ToastUtil.show(response.getMessage());
                    mIView.onFail();
                }

            }
        },mIView.getLifeSubject());
    } catch (InvalidTicketException e) {
        // The invalid ticket exception leads to the same view call as response code 1.
        mIView.onInvalidTicket();
    }
}

    /**
     * Builds the sorted list for group creation from myFriendList, skipping entries with status
     * "0"; an empty list posts nothing.
     */
    private void filledEmployeeData() {

        if (myFriendList.size() == 0) {
            return;
        }

        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < myFriendList.size(); i++) {
            if (!myFriendList.get(i).getStatus().equalsIgnoreCase("0")) {
                IMMyFriendsRes.ValueBean item = myFriendList.get(i);
                // The current user's own entry stays listed but cannot be clicked; ids are
                // compared as area + "N" + num, ignoring case.
                if((item.getAreaId()+"N"+item.getNumId()).equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId())){
                    item.setCanClick(false);
                } else {
                    item.setCanClick(true);
                }
                SortModel sortModel = new SortModel<>();
                sortModel.setData(item);
                //汉字转换成拼音
                String pinyin = PinyinUtils.getPingYin(item.getNickname());
                //取首字母
                String secondName = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                if (secondName.matches("[A-Z]")) {
                    sortModel.setLetters(secondName.toUpperCase());
                } else {
                    sortModel.setLetters("#");
                }
                mSortList.add(sortModel);
            }
        }
        // Sorted with mComparator, then posted as CreateGroupMemberEvent rather than handed to the
        // view.
        Collections.sort(mSortList, mComparator);
        EventBusUtil.postEvent(new CreateGroupMemberEvent(mSortList));
    }
}
