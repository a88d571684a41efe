/*
 * Copies lists from server responses into local tables through the IMDataBase DAOs, and reads
 * helpers back. Contacts and department members also produce UserEntity rows keyed by the
 * area-N-number user ID, holding nickname and remark.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.Helper;
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMemberFlatListRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMHelperRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class IMDBUtils {

    public static void saveContactsToDb(List<IMMyFriendsRes.ValueBean> contacts) {
        // A null or empty list returns at once, so stored contacts are kept rather than cleared.
        // Otherwise the contact table is emptied and refilled from this list.
        if (contacts != null && contacts.size() > 0) {
            IMDataBase.create().contactDao().deleteAll();
            IMDataBase.create().contactDao().insertContacts(contacts);

            final List<UserEntity> users = new ArrayList<>();
            // Each contact also becomes a user row carrying its nickname and remark.
            for (IMMyFriendsRes.ValueBean contact : contacts) {
                UserEntity userEntity = new UserEntity(IDUtils.getUserIdByAreaAndNum(contact.getAreaId(), contact.getNumId()), contact.getNickname());
                userEntity.remark = contact.getRemark();
                users.add(userEntity);
            }
            if (users.size() > 0) {
                IMDataBase.create().userInfoDao().insertUsers(users);
                LogUtils.d("users", "db = " + new Gson().toJson(IMDataBase.create().userInfoDao().loadAll()));
            }
        }
    }

    public static void saveDepartmentMembersToUsers(List<DepartmentMemberFlatListRes.ColleagueBean> userFlats) {
        // Only adds user rows: no table is cleared, and a null or empty list does nothing.
        if (userFlats != null && userFlats.size() > 0) {

            final List<UserEntity> users = new ArrayList<>();
            for (DepartmentMemberFlatListRes.ColleagueBean userFlat : userFlats) {
                UserEntity userEntity = new UserEntity(IDUtils.getUserIdByAreaAndNum(userFlat.getAreaid(), userFlat.getNumid()), userFlat.getNickname());
                userEntity.remark = userFlat.getRemark();
                users.add(userEntity);
            }
            if (users.size() > 0) {
                IMDataBase.create().userInfoDao().insertUsers(users);
            }
        }
    }


    /**
     * Never returns null; with no stored helpers the result is an empty list.
     */
    public static List<IMHelperRes.ValueBean> getHelpersFromDb() {
        List<Helper> helpers = IMDataBase.create().helperDao().loadHelpers();
        List<IMHelperRes.ValueBean> results = new ArrayList<>();
        if (helpers != null && helpers.size() > 0) {
            for (Helper helper : helpers) {
                IMHelperRes.ValueBean valueBean = IMHelperRes.fromHelper(helper);
                results.add(valueBean);
            }
        }
        return results;
    }

    public static void saveHelpersToDb(List<IMHelperRes.ValueBean> helpers) {
        // The delete runs before the null check, so a null or empty list leaves the helper table
        // empty, unlike saveContactsToDb, which keeps old rows.
        IMDataBase.create().helperDao().deleteAll();
        if (helpers != null && helpers.size() > 0) {
            List<Helper> helperList = new ArrayList<>();
            for (IMHelperRes.ValueBean helper : helpers) {
                Helper helperEntity = new Helper(helper.getNickname(), helper.getType(), helper.getUserid(), helper.getNumid(),
                        helper.getAvatar(), helper.getCompany_name(), helper.getAreaid());
                helperList.add(helperEntity);
            }
            IMDataBase.create().helperDao().insertHelpers(helperList);
        }
    }
}
