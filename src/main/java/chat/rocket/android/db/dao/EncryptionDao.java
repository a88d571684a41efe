/*
 * Declares Room access to the encryptions table, whose key records are found by userId or by the
 * areaId and numId pair, each optionally narrowed to one device_id. Inserts replace on conflict,
 * and the two updates rewrite key fields in place, returning the count of changed rows.
 */
package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import chat.rocket.android.db.entity.EncryptionInfo;

import java.util.List;

@Dao
public interface EncryptionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertEncrypt(EncryptionInfo info);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertEncrypts(List<EncryptionInfo> infos);

    @Query("SELECT * FROM encryptions")
    List<EncryptionInfo> loadEncrypts();

    /**
     * The two queryKeysByUserId overloads differ only in the device_id filter; an empty list means
     * no match.
     */
    @Query("SELECT * FROM encryptions WHERE userId == :userId and device_id == :device_id")
    List<EncryptionInfo> queryKeysByUserId(String userId, String device_id);
    @Query("SELECT * FROM encryptions WHERE userId == :userId")
    List<EncryptionInfo> queryKeysByUserId(String userId);

    @Query("SELECT * FROM encryptions WHERE areaId == :areaId and numId == :numId and device_id == :device_id")
    List<EncryptionInfo> queryKeysByNumId(String areaId, String numId, String device_id);

    @Query("SELECT * FROM encryptions WHERE areaId == :areaId and numId == :numId")
    List<EncryptionInfo> queryKeysByNumId(String areaId, String numId);

    @Query("DELETE FROM encryptions")
    int deleteAll();

    /**
     * The SET clause writes back the same numId and areaId that the WHERE clause matched, so only
     * the key, fingerprint, content, device type, type and hash columns change; zero means no row
     * matched.
     */
    @Query("update encryptions set numId= :numId, areaId = :areaId, encrypt_finger = :encrypt_finger,encrypt_content = :encrypt_content, publicKey= :publicKey, device_type = :device_type, type = :type, content_hash = :content_hash WHERE numId == :numId and areaId == :areaId and device_id = :device_id")
    int updateEncryptMsgByNumId(String numId,String areaId, String encrypt_finger,String encrypt_content,String publicKey,
                                 String device_type,String type,String content_hash,String device_id);

    /**
     * Matches on userId plus device_id instead, and returns zero when no row matches.
     */
    @Query("update encryptions set userId= :userId, encrypt_finger = :encrypt_finger,encrypt_content = :encrypt_content, publicKey= :publicKey, device_type = :device_type, type = :type, content_hash = :content_hash WHERE userId == :userId and device_id = :device_id")
    int updateEncryptMsgByUserId(String userId, String encrypt_finger,String encrypt_content,String publicKey,
                                 String device_type,String type,String content_hash,String device_id);
}
