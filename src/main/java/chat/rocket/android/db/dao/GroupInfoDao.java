package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import chat.rocket.android.db.entity.GroupInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for the groupinfo table.
 */
@Dao
public interface GroupInfoDao {

    @Query("SELECT * FROM groupinfo")
    List<GroupInfo> loadGroups();

    /**
     * Substring match. % or _ inside groupname act as wildcards because they are not escaped. A
     * null argument makes the pattern NULL, which matches nothing.
     */
    @Query("SELECT * FROM groupinfo WHERE groupname LIKE '%' || :groupname || '%'")
    List<GroupInfo> loadGroupsByName(String groupname);

    /**
     * Same query as loadGroupsByName, but run when the Single is subscribed.
     */
    @Query("SELECT * FROM groupinfo WHERE groupname LIKE '%' || :groupname || '%'")
    Single<List<GroupInfo>> loadGroupsByNameRx(String groupname);

    /**
     * Returns null when no group has this id.
     */
    @Query("SELECT * FROM groupinfo WHERE groupid == :groupid limit 1")
    GroupInfo loadGroupById(Long groupid);

    /**
     * Returns the number of rows changed, or 0 when the id is absent.
     */
    @Query("UPDATE groupinfo set groupname =:groupName WHERE groupid = :id ")
    int updateGroup(String groupName, Long id);

    /**
     * REPLACE removes any row with a conflicting key before inserting, so the stored row becomes
     * the one passed in.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertGroups(List<GroupInfo> groups);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertGroup(GroupInfo info);

    @Query("DELETE  FROM groupinfo")
    int deleteAll();

    /**
     * This is used to search groups with name matching the LIKE pattern.
     *
     * @param condition the LIKE pattern.
     * @return the groups matching the pattern.
     */
    @Query("SELECT * FROM groupinfo "
            + "WHERE groupname LIKE :condition")
    List<GroupInfo> searchGroupsByNameLike(String condition);

    /**
     * This is used to search groups with name equal with the keyword.
     *
     * @param condition the keyword.
     * @return the groups matching the keyword.
     */
    @Query("SELECT * FROM groupinfo "
            + "WHERE groupname = :condition")
    List<GroupInfo> searchGroupsByNameEqual(String condition);

    /**
     * GLOB is case-sensitive and uses * and ? as wildcards. The caller must supply the full
     * pattern.
     */
    @Query("SELECT * FROM groupinfo "
            + "WHERE groupnamePinyin GLOB :condition")
    List<GroupInfo> searchGroupsByNamePinyinGlob(String condition);

    /**
     * The caller supplies the LIKE pattern, including any % or _ wildcards.
     */
    @Query("SELECT * FROM groupinfo "
            + "WHERE groupnamePinyin LIKE :condition")
    List<GroupInfo> searchGroupsByNamePinyinLike(String condition);
}
