/*
 * Declares the Room operations on the contact table, whose rows map to IMMyFriendsRes.ValueBean.
 * Edits and single deletes find a contact by its areaid and numid pair, inserts replace a
 * conflicting row, and nickname search comes in a blocking form and an RxJava Single form.
 */
package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ContactDao {

    @Query("SELECT * FROM contact")
    List<IMMyFriendsRes.ValueBean> loadContacts();


    @Query("UPDATE  contact set remark = :remark where areaid =:areaId and numid =:numId")
    int updateRemark(String remark, int areaId, int numId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertContacts(List<IMMyFriendsRes.ValueBean> contactList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertContact(IMMyFriendsRes.ValueBean contactList);

    @Query("DELETE FROM contact")
    int deleteAll();

    @Query("DELETE FROM contact where areaid =:areaId and numid =:numId")
    int deleteContact(int areaId, int numId);

    /**
     * Matches a substring: nickname "li" runs as LIKE '%li%'.
     */
    @Query("SELECT * FROM contact WHERE nickname LIKE '%' || :nickname || '%'")
    List<IMMyFriendsRes.ValueBean> loadContactsByName(String nickname);

    @Query("SELECT * FROM contact WHERE nickname LIKE '%' || :nickname || '%'")
    Single<List<IMMyFriendsRes.ValueBean>> loadContactsByNameRx(String nickname);
}
