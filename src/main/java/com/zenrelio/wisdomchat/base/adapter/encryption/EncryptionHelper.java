/*
 * Wraps libsignal Curve operations for chat encryption: key generation, key agreement, signing and
 * verification, with SymmetricEncoder handling message bodies. Encryption and decryption each
 * derive the same shared key, from one side's private key and the other side's public key, then
 * run SymmetricEncoder with the fixed VECTOR_KEY. Signing and verification both first pass their
 * text through SymmetricEncoder with DEFAULT_KEY and VECTOR_KEY, so they agree only while both use
 * those same constants. The remaining methods build salted query strings with keys in alphabetical
 * order and hash them with Md5Util.
 */
package com.zenrelio.wisdomchat.base.adapter.encryption;

import android.text.TextUtils;
import android.util.Base64;

import com.zenrelio.wisdomchat.base.adapter.sp.EncryptionSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.Md5Util;
import com.blankj.utilcode.util.LogUtils;

import java.io.UnsupportedEncodingException;

import org.whispersystems.libsignal.InvalidKeyException;
import org.whispersystems.libsignal.ecc.Curve;
import org.whispersystems.libsignal.ecc.ECKeyPair;
import org.whispersystems.libsignal.ecc.ECPrivateKey;
import org.whispersystems.libsignal.ecc.ECPublicKey;
import org.whispersystems.libsignal.util.ByteUtil;

public class EncryptionHelper {

    /**
     * Used with VECTOR_KEY in privateKeySign and verifyCerWithData to turn text into the bytes
     * that get signed. Changing it makes existing signatures fail verification.
     */
    public final static byte[] DEFAULT_KEY = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * Shared as the vector by every SymmetricEncoder call in this class, for signatures and
     * messages alike.
     */
    public final static byte[] VECTOR_KEY = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * The constant text that privateKeySign signs and that publicKeyCertHash writes as
     * encrypt_content.
     */
    public static final String PRIVATEKEY_SIGNBASE = "bf_privatekey_sign_android";

    /**
     * Creates a fresh random key pair on every call; nothing is stored here.
     */
    public static ECKeyPair getIdentityKeyPair() {
        return Curve.generateKeyPair();
    }

    public static byte[] getShareKey(ECPublicKey publicKey, ECPrivateKey privateKey){
        byte[] mySharedKey = null;
        try {
            // Both sides reach the same bytes: my private key with your public key equals your
            // private key with my public key. This is what lets messageEncryDecode undo
            // messageEncryEncode.
            mySharedKey = Curve.calculateAgreement(publicKey, privateKey);
        } catch (InvalidKeyException e) {
            // Rethrown as unchecked, which the callers' catch (Exception) blocks catch and turn
            // into their empty or null result.
            throw new IllegalArgumentException(e);
        }
        return mySharedKey;
    }

    //私钥签名：结果是base64格式
    public static String privateKeySign(String privateKey) {
        try {
            byte[] base64Key = Base64.decode(privateKey.getBytes("UTF-8"), Base64.NO_WRAP);
            // The signed data is not the private key but the fixed PRIVATEKEY_SIGNBASE, encrypted
            // with the default key and vector. verifyCerWithData rebuilds it the same way.
            byte[] signData = SymmetricEncoder.encrypt(PRIVATEKEY_SIGNBASE, DEFAULT_KEY, VECTOR_KEY);
            byte[] signResult = Curve.calculateSignature(Curve.decodePrivatePoint(base64Key), signData);

            return new String(Base64.encode(signResult,Base64.NO_WRAP),"UTF-8");
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Null on any failure, such as bad Base64 or malformed key bytes.
        return null;
    }

    /**
     * 返回加密后的内容
     * @param content 需要加密的内容
     * @param friendPub 朋友的公钥 BASE64
     * @return BASE64格式的 加密串
     */
    public static String messageEncryEncode(String content, String friendPub) {

        // Uses the locally stored private key. Without one, nothing is encrypted and the empty
        // string is returned.
        String mPrivateKey = EncryptionSp.getInstance().getPrivateKey();
        if (TextUtils.isEmpty(mPrivateKey)) {
            return "";
        }

        try {
            byte[] friendPubBase64Key = Base64.decode(friendPub.getBytes("UTF-8"), Base64.NO_WRAP);
            byte[] myPriBase64Key = Base64.decode(mPrivateKey.getBytes("UTF-8"), Base64.NO_WRAP);

            //公钥长度不够管理需要补齐
            if (friendPubBase64Key.length == 32) {
                // libsignal's decodePoint reads a leading key-type byte, so a bare 32-byte key
                // gets one prepended, making 33 bytes. Keys that already carry the byte pass
                // unchanged.
                byte perfix[] = {0x05};
                friendPubBase64Key = ByteUtil.combine(perfix,friendPubBase64Key);
            }

            //业务流程 这个公钥应该由自己维护
            String myPubKeyBase64 = EncryptionSp.getInstance().getPublicKey();
            byte[] myPubKeyBase64Key = Base64.decode(myPubKeyBase64.getBytes("UTF-8"), Base64.NO_WRAP);

            ECPublicKey friendPublicKey = Curve.decodePoint(friendPubBase64Key, 0);
            ECPrivateKey myPriKey = Curve.decodePrivatePoint(myPriBase64Key);

            //得到自己的共享密钥
            byte[] sharedKey = getShareKey(friendPublicKey, myPriKey);
            //使用共享密钥加密消息
            byte[] result = SymmetricEncoder.encrypt(content, sharedKey, VECTOR_KEY);
            //将密文转回BASE64
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }  catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Failures return the empty string, as a missing private key does, whereas
        // messageEncryDecode returns null.
        return "";
    }

    /**
     * 对消息解密
     * @param content 加密后的密文 BASE64
     * @param priKey 己方私钥 BASE64
     * @param pubKey 对方公钥 BASE64
     * @return 明文字符串
     */
    public static String messageEncryDecode(String content, String priKey, String pubKey) {

        // Takes both keys as arguments instead of reading EncryptionSp, and pads a 32-byte public
        // key the same way messageEncryEncode does.
        try {
            byte[] friendPubBase64Key = Base64.decode(pubKey.getBytes("UTF-8"), Base64.NO_WRAP);
            byte[] myPriBase64Key = Base64.decode(priKey.getBytes("UTF-8"), Base64.NO_WRAP);
            //公钥长度不够管理需要补齐
            if (friendPubBase64Key.length == 32) {
                byte perfix[] = {0x05};
                friendPubBase64Key = ByteUtil.combine(perfix,friendPubBase64Key);
            }

            ECPublicKey friendPublicKey = Curve.decodePoint(friendPubBase64Key, 0);
            ECPrivateKey myPriKey = Curve.decodePrivatePoint(myPriBase64Key);

            //得到自己的共享密钥
            byte[] sharedKey = getShareKey(friendPublicKey, myPriKey);
            //使用共享密钥解密消息
            byte[] result = SymmetricEncoder.decrypt(content, sharedKey, VECTOR_KEY);
            //将明文转为STRING
            return new String(result, "UTF-8");
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }  catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null on any failure, unlike the empty string returned by messageEncryEncode, so callers
        // must check for null.
        return null;
    }


    /**
     * 验证签名是否有效
     * @param sign base64的签名
     * @param pubkey base64 的公钥
     * @param publicKeyBase64 需要签名验证的内容
     * @return 签名是否有效
     */
    public static boolean verifyCerWithData(String sign, String pubkey, String publicKeyBase64) {
        try {
            byte[] base64Key = Base64.decode(pubkey.getBytes("UTF-8"), Base64.NO_WRAP);
            byte[] base64Sign = Base64.decode(sign.getBytes("UTF-8"), Base64.NO_WRAP);
            // Rebuilds the signed data as privateKeySign does. A signature from privateKeySign
            // verifies when this text is PRIVATEKEY_SIGNBASE and the key pair matches.
            byte[] base64PubKey = SymmetricEncoder.encrypt(publicKeyBase64, DEFAULT_KEY, VECTOR_KEY);

            byte prefix[] = {0x05};
            // The type byte is always prepended here, so pubkey is expected in the bare form,
            // without that byte.
            byte[] pubKey = ByteUtil.combine(prefix, base64Key);
            boolean valiResult = Curve.verifySignature(Curve.decodePoint(pubKey, 0 ), base64PubKey, base64Sign);
            LogUtils.d("验证是否有效 = " + valiResult);
            return valiResult;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("验证是否有效1false = ");
            // Any exception, including malformed Base64 or key bytes, reports the signature as
            // invalid instead of propagating.
            return false;
        }
    }

    public static String publicKeyCertHash(String userId, String areaId, String numId,
                                           String deviceId, String encryptFinger,
                                           String publicKeyBase64, String timeStamp) {

       String cerSayHeaderSalt = "cerSaltHeader";
       String cerSayFooterSalt = "cerSaltFooter";

       /*
        cerSaltHeader_areaid=1&device_id=1&device_type=1&encrypt_content=encrypt_content&encrypt_finger=encrypt_finger&numid=3&public_key_base64=public_key_base64&timestamp=144770698&type=1&user_id=211_cerSaltFooter
        */

        String encryptContent = PRIVATEKEY_SIGNBASE;
        // These are ordinals, not names: PHONE gives "1" and IDENTITYKEY gives "1", so reordering
        // either enum changes every hash.
        String deviceType = "" + DeviceTypeEnum.DEVICE_TYPE_PHONE.ordinal();
        String type = "" + EncryptionType.IDENTITYKEY.ordinal();
        // Keys appear in alphabetical order, and the arguments follow that order rather than the
        // parameter order. A verifier must rebuild the exact string, salts included, or the hash
        // differs.
        String content = String.format("%s_areaid=%s&device_id=%s&device_type=%s&encrypt_content=%s" +
                "&encrypt_finger=%s&numid=%s&public_key_base64=%s&timestamp=%s&type=%s&user_id=%s_%s",
                cerSayHeaderSalt, areaId, deviceId, deviceType, encryptContent, encryptFinger, numId, publicKeyBase64, timeStamp, type, userId, cerSayFooterSalt);
        LogUtils.d("printcontentHash = " + content);
        return Md5Util.encode(content);
    }

    /**
     * Uses the same template as publicKeyCertHash, but the caller supplies device type, key type
     * and encrypted content, so a certificate from any device can be rehashed. Passing "1", "1"
     * and PRIVATEKEY_SIGNBASE reproduces publicKeyCertHash exactly.
     */
    public static String publicKeyCertHashDecode(String userId, String areaId, String numId,
                                                 String deviceId, String encryptFinger,
                                                 String publicKeyBase64, String timeStamp,
                                                 String deviceType, String type, String encryptContent) {
        String cerSayHeaderSalt = "cerSaltHeader";
        String cerSayFooterSalt = "cerSaltFooter";

       /*
        cerSaltHeader_areaid=1&device_id=1&device_type=1&encrypt_content=encrypt_content&encrypt_finger=encrypt_finger&numid=3&public_key_base64=public_key_base64&timestamp=144770698&type=1&user_id=211_cerSaltFooter
        */

        String content = String.format("%s_areaid=%s&device_id=%s&device_type=%s&encrypt_content=%s" +
                        "&encrypt_finger=%s&numid=%s&public_key_base64=%s&timestamp=%s&type=%s&user_id=%s_%s",
                cerSayHeaderSalt, areaId, deviceId, deviceType, encryptContent, encryptFinger, numId, publicKeyBase64, timeStamp, type, userId, cerSayFooterSalt);
        LogUtils.d("printcontentHash = " + content);
        return Md5Util.encode(content);
    }

    public static String messageVersionHash(String deviceId, String publicKeyBase64, String version) {
        String encryptHeaderSalt = "msgExtSaltHeader";
        String encryptFooterSalt = "msgExtSaltFooter";
        // For example, deviceId d1, key K and version 2 hash the string
        // msgExtSaltHeader_deviceId=d1&publicKeyBase64=K&version=2_msgExtSaltFooter.
        String encryptHashStr = String.format("%s_deviceId=%s&publicKeyBase64=%s&version=%s_%s", encryptHeaderSalt,
                deviceId, publicKeyBase64, version, encryptFooterSalt);
        return Md5Util.encode(encryptHashStr);
    }

    /**
     *  群消息 md5校验签名
     * @param deviceId 消息index
     * @param deviceType 发送者设备类型
     * @param fromGid 消息发送的目的地址ID，群号
     * @param msgType 消息类型
     * @param userId 发送者消息user_id
     * @param version 私钥签名，并base64处理的消息指纹
     * @return md5 签名
     */
    public static String groupMessageVersionHash(String deviceId, int deviceType,String fromGid,
                                                 int msgType, String userId, String version) {
        //消息标识：idx->deviceid, user_id->userId, device_type->deviceType, msgtype->msgType, group_id -> fromuid fromgid, version ->version

        String encryptHeaderSalt = "msgExtSaltHeader";
        String encryptFooterSalt = "msgExtSaltFooter";
        // The int arguments print as plain decimals through %s. The keys are in alphabetical order
        // and the salts match messageVersionHash.
        String encryptHashStr = String.format("%s_deviceId=%s&deviceType=%s&groupId=%s&msgType=%s&userId=%s&version=%s_%s", encryptHeaderSalt,
                deviceId, deviceType, fromGid, msgType, userId, version,  encryptFooterSalt);
        return Md5Util.encode(encryptHashStr);
    }

    //派生密钥
    public enum EncryptionType {
        /**
         * Only the ordinal reaches the hash string, with IDENTITYKEY as 1.
         */
        UNKNOW,
        IDENTITYKEY,
        PRESHARESIGNEDKEY,
        ONCEPRESHAREKEY
    }
}
