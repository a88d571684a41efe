/*
 * Uses libsignal Curve25519 and the AES in SymmetricEncoder to create identity keys, sign a fixed
 * token, encrypt and decrypt messages, and build salted MD5 hashes for certificate and version
 * records. Keys are passed as Base64 strings with no line breaks. messageEncryEncode reads our
 * keys from EncryptionSp, so a private key must be saved there first. messageEncryDecode takes
 * both keys as arguments. Every AES call uses VECTOR_KEY as its IV.
 */
package com.renvanex.aq.mobilecenter.app.encryption;

import android.text.TextUtils;
import android.util.Base64;

import com.zenrelio.wisdomchat.base.adapter.encryption.DeviceTypeEnum;
import com.zenrelio.wisdomchat.base.adapter.utlis.Md5Util;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;

import java.io.UnsupportedEncodingException;

import org.whispersystems.libsignal.InvalidKeyException;
import org.whispersystems.libsignal.ecc.Curve;
import org.whispersystems.libsignal.ecc.ECKeyPair;
import org.whispersystems.libsignal.ecc.ECPrivateKey;
import org.whispersystems.libsignal.ecc.ECPublicKey;
import org.whispersystems.libsignal.util.ByteUtil;

public class EncryptionHelper {

    /**
     * Plaintext whose ciphertext privateKeySign signs; it is also the encrypt_content value inside
     * publicKeyCertHash.
     */
    public static final String PRIVATEKEY_SIGNBASE = "bf_privatekey_sign_android";


    // placeholder key material (32-byte AES key, 16-byte IV)
    public static final byte[] DEFAULT_KEY = new byte[32];
    /**
     * Every encrypt and decrypt here uses this one IV, so both ends produce matching bytes only
     * while both keep this array unchanged.
     */
    public static final byte[] VECTOR_KEY = new byte[16];

    /**
     * Makes a new random pair on each call and stores nothing, so the caller must save the keys,
     * for example through EncryptionSp.
     */
    public static ECKeyPair getIdentityKeyPair() {
        return Curve.generateKeyPair();
    }

    /**
     * ECDH gives the same bytes from (their public, our private) as the peer gets from (our
     * public, their private), which is what lets messageEncryDecode reverse messageEncryEncode;
     * the checked exception is rethrown unchecked.
     */
    public static byte[] getShareKey(ECPublicKey theirPublicKey, ECPrivateKey ourPrivateKey) {
        try {
            return Curve.calculateAgreement(theirPublicKey, ourPrivateKey);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Encrypts the constant token with the fixed key and IV, then signs those ciphertext bytes,
     * which verifyCerWithData rebuilds when its data is PRIVATEKEY_SIGNBASE. Any failure,
     * including a null or malformed key string, is printed and yields null.
     */
    public static String privateKeySign(String ourPrivateKeyStr) {
        try {
            byte[] ourPrivateKey = Base64.decode(ourPrivateKeyStr.getBytes("UTF-8"), Base64.NO_WRAP);

            byte[] cryData = SymmetricEncoder.encrypt(PRIVATEKEY_SIGNBASE, DEFAULT_KEY, VECTOR_KEY);
            byte[] signinByte = Curve.calculateSignature(Curve.decodePrivatePoint(ourPrivateKey), cryData);
            return new String(Base64.encode(signinByte, Base64.NO_WRAP), "UTF-8");
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns "" when no private key is stored, null on any failure, and otherwise the Base64
     * ciphertext that messageEncryDecode accepts. With no padding, a 5-byte UTF-8 message gives 5
     * cipher bytes and 8 Base64 characters.
     */
    public static String messageEncryEncode(String message, String receivePublicKey) {
        String ourPrivateKey = EncryptionSp.getInstance().getPrivateKey();

        if (!TextUtils.isEmpty(ourPrivateKey)) {
            try {
                byte[] theirPublicKeyBytes = Base64.decode(receivePublicKey.getBytes("UTF-8"), Base64.NO_WRAP);
                byte[] ourPrivateKeyBytes = Base64.decode(ourPrivateKey.getBytes("UTF-8"), Base64.NO_WRAP);
                // a raw 32-byte key gets the DJB type prefix
                if (theirPublicKeyBytes.length == 32) {
                    theirPublicKeyBytes = ByteUtil.combine(new byte[]{5}, theirPublicKeyBytes);
                }

                byte[] ourPublicKeyByte = Base64.decode(EncryptionSp.getInstance().getPublicKey().getBytes("UTF-8"), Base64.NO_WRAP);

                byte[] shareKey = getShareKey(Curve.decodePoint(theirPublicKeyBytes, 0), Curve.decodePrivatePoint(ourPrivateKeyBytes));
                byte[] secData = SymmetricEncoder.encrypt(message, shareKey, VECTOR_KEY);
                return Base64.encodeToString(secData, Base64.NO_WRAP);
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        return "";
    }

    /**
     * The receiver passes its own private key and the sender's public key, and ECDH yields the
     * sender's shared key. message must be Base64 because SymmetricEncoder.decrypt decodes it. A
     * mismatched key pair usually throws nothing and returns garbled text instead of null.
     */
    public static String messageEncryDecode(String message, String ourPrivateKey, String receivePublicKey) {
        try {
            byte[] theirPublicKeyBytes = Base64.decode(receivePublicKey.getBytes("UTF-8"), Base64.NO_WRAP);
            byte[] ourPrivateKeyBytes = Base64.decode(ourPrivateKey.getBytes("UTF-8"), Base64.NO_WRAP);
            if (theirPublicKeyBytes.length == 32) {
                theirPublicKeyBytes = ByteUtil.combine(new byte[]{5}, theirPublicKeyBytes);
            }

            byte[] shareKey = getShareKey(Curve.decodePoint(theirPublicKeyBytes, 0), Curve.decodePrivatePoint(ourPrivateKeyBytes));

            byte[] secData = SymmetricEncoder.decrypt(message, shareKey, VECTOR_KEY);
            return new String(secData, "UTF-8");
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * True only when the signature matches the bytes from encrypting data with DEFAULT_KEY and
     * VECTOR_KEY; any decoding or key error is caught and gives false.
     */
    public static boolean verifyCerWithData(String sign, String theirPubliKey, String data) {
        boolean isValid = false;
        try {
            byte[] theirPublicKeyBytes = Base64.decode(theirPubliKey.getBytes("UTF-8"), Base64.NO_WRAP);
            byte[] signData = Base64.decode(sign.getBytes("UTF-8"), Base64.NO_WRAP);

            byte[] cryData = SymmetricEncoder.encrypt(data, DEFAULT_KEY, VECTOR_KEY);

            // The type byte is added without a length check, so theirPubliKey must be the raw
            // 32-byte key; an already prefixed key would be read shifted by one byte.
            byte[] combTheirPublicKeyBytes = ByteUtil.combine(new byte[]{5}, theirPublicKeyBytes);
            isValid = Curve.verifySignature(Curve.decodePoint(combTheirPublicKeyBytes, 0), cryData, signData);

            LogUtil.d("验证是否有效 = " + isValid);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("验证是否有效1false = ");
        }

        return isValid;
    }

    /**
     * Joins the fields in alphabetical key order between fixed salts and MD5-encodes the result.
     * With areaid "A" and user "U" the input starts "cerSaltHeader_areaid=A&" and ends
     * "&type=1&user_id=U_cerSaltFooter", since IDENTITYKEY has ordinal 1. Changing the order, the
     * salts or the enum order changes every hash.
     */
    public static String publicKeyCertHash(String sendUserId, String areaid, String numid, String deviceId, String encryptFinger, String ourPublicKeyString, String timestamp) {
        String cerSaltHeader = "cerSaltHeader";
        String cerSaltFooter = "cerSaltFooter";
        String cx_format = "%s_areaid=%s&" +
                "device_id=%s&device_type=%s&encrypt_content=%s&encrypt_finger=%s&numid=%s&public_key_base64=%s&timestamp=%s&type=%s&user_id=%s_%s";

        String printcontentHash = String.format(cx_format, cerSaltHeader, areaid, deviceId, "" + DeviceTypeEnum.DEVICE_TYPE_PHONE.ordinal(), PRIVATEKEY_SIGNBASE, encryptFinger, numid, ourPublicKeyString, timestamp, "" + EncryptionType.IDENTITYKEY.ordinal(), sendUserId, cerSaltFooter);
        LogUtil.d("printcontentHash = " + printcontentHash);
        return Md5Util.encode(printcontentHash);
    }

    /**
     * Device "D", key "K" and version "2" give the MD5 input
     * "msgExtSaltHeader_deviceId=D&publicKeyBase64=K&version=2_msgExtSaltFooter".
     */
    public static String messageVersionHash(String deviceId, String ourPublicKeyString, String version) {
        String versionSaltHeader = "msgExtSaltHeader";
        String versionSaltFooter = "msgExtSaltFooter";

        String cx_format = "%s_deviceId=%s&publicKeyBase64=%s&version=%s_%s";

        String printcontentHash = String.format(cx_format, versionSaltHeader, deviceId, ourPublicKeyString, version, versionSaltFooter);
        return Md5Util.encode(printcontentHash);
    }


    /**
     * publicKeyCertHash uses these ordinals, so inserting or reordering constants changes its
     * hashes.
     */
    public static enum EncryptionType {
        UNKNOW,
        IDENTITYKEY,
        PRESHARESIGNEDKEY,
        ONCEPRESHAREKEY
    }
}
