/*
 * Declares Room access to the Encryption table, which holds key, iv and encrypted-string records
 * per deviceID and fieldID, along with message, chat and file columns. Callers insert with
 * replacement and read by deviceID, optionally narrowed by type and fieldID. The two update
 * queries overwrite the stored key material in place and return the number of rows changed.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.entity.EncryptionInfo;

import java.util.List;

@Dao
public interface EncryptionDao {

    /**
     * Each list element is inserted with replace-on-conflict, and the returned row ids follow the
     * list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertEncrypts(List<EncryptionInfo> users);


    /**
     * 仅仅插入一个
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertEncrypt(EncryptionInfo user);


    @Query("DELETE FROM Encryption")
    int deleteAll();


    @Query("SELECT * FROM Encryption ")
    List<EncryptionInfo> loadEncrypts();

    /**
     * Despite the name, both queryKeysByUserId overloads filter on deviceID; the second also
     * filters on type.
     */
    @Query("SELECT * FROM Encryption where deviceID = :deviceID ")
    List<EncryptionInfo> queryKeysByUserId(String deviceID);

    @Query("SELECT * FROM Encryption where deviceID = :deviceID and type = :type")
    List<EncryptionInfo> queryKeysByUserId(String deviceID, String type);

    /**
     * Both queryKeysByNumId overloads match fieldID against fieldId, with or without a type
     * filter.
     */
    @Query("SELECT * FROM Encryption where deviceID = :deviceID and type = :type and fieldID = :fieldId")
    List<EncryptionInfo> queryKeysByNumId(String deviceID, String type, String fieldId);

    @Query("SELECT * FROM Encryption where deviceID = :deviceID and fieldID = :fieldId")
    List<EncryptionInfo> queryKeysByNumId(String deviceID, String fieldId);

    /**
     * 根据设备ID查询电话秘钥信息
     */
    @Query("SELECT * FROM Encryption where type = '2' and deviceID = :deviceID")
    EncryptionInfo queryPhoneKeysByDeviceID(String deviceID);

    @Query("Update Encryption set key = :keyStr, iv = :ivStr, encryptedStr = :encryptStr, msgId = :msgId ," +
            "chatId = :chatId , fileName = :fileName , fileUrl = :fileUrl where deviceID = :deviceID and fieldID = :fieldId")
    int updateEncryptMsgByNumId(String deviceID, String fieldId,
                                String keyStr, String ivStr, String encryptStr, String msgId, String chatId, String fileName, String fileUrl);
    /**
     * Unlike updateEncryptMsgByNumId, this has no fieldID filter, so every row for the device is
     * overwritten with the same values.
     */
    @Query("Update Encryption set key = :keyStr, iv = :ivStr, encryptedStr = :encryptStr, msgId = :msgId ," +
            "chatId = :chatId , fileName = :fileName , fileUrl = :fileUrl where deviceID = :deviceID ")
    int updateEncryptMsgByUserId(String deviceID,
                                String keyStr, String ivStr, String encryptStr, String msgId, String chatId, String fileName, String fileUrl);


}
