/*
 * Wraps RSA and AES ciphers around a public key and a seed obtained through SRS. The constructor
 * reloads a key string stored under "RSAPubKey_<groupid>_<appid>". setPubKey must succeed before
 * genAesKey, because genAesKey mixes the decrypted seed into its MD5 check code. After genAesKey,
 * getAesKey returns the AES key encrypted with RSA, and aesEncrypt and aesDecrypt use that key.
 * Every failure clears canEnc, which only setCanEncrypt sets back to true.
 */
package com.bf.ag33;

import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AgEncrypt {
    private SRS srs;
    public KeyFactory keyFactory = null;
    public RSAPublicKey pubKey = null;
    public Cipher rsaEncCipher = null;
    public Cipher rsaDecCipher = null;
    /**
     * A 32-byte buffer, so genAesKey produces an AES-256 key; it is refilled in place on every
     * call.
     */
    public byte[] aesKey = new byte[32];
    /**
     * The IV is 16 bytes, matching the AES block size that CFB requires; genAesKey uses it for
     * both ciphers.
     */
    public byte[] aesIV = {0x15, (byte) 0xFF, 0x01, 0x00, 0x34, (byte) 0xAB, 0x4C, (byte) 0xD3, 0x55, (byte) 0xFE, (byte) 0xA1, 0x22, 0x08, 0x4F, 0x13, 0x07};
    public Cipher aesEncCipher = null;
    public Cipher aesDecCipher = null;
    public byte[] seed;
    SecureRandom sr = new SecureRandom();
    public byte[] checkcode;
    public String pubKeyStr;
    private boolean canEnc;
    MessageDigest md5 = null;

    public AgEncrypt(SRS s) {
        try {
            srs=s;
            keyFactory = KeyFactory.getInstance("RSA");
            rsaEncCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsaDecCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            aesEncCipher = Cipher.getInstance("AES/CFB/NoPadding");
            aesDecCipher = Cipher.getInstance("AES/CFB/NoPadding");
            md5 = MessageDigest.getInstance("MD5");
            canEnc = false;
            // For example, groupid 3 and appid 7 give the key "RSAPubKey_3_7", the same key
            // setPubKey writes to.
            pubKeyStr = srs.getKVData(String.format("RSAPubKey_%d_%d", srs.groupid, srs.appid));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean canEncrypt() {
        return canEnc;
    }

    public void setCanEncrypt(boolean  ce) {
        canEnc=ce;
    }

    public byte[] getPubKeyMD5() {
        if (pubKeyStr != null) {
            // MD5 of the key string's bytes in the platform default charset gives a 16-byte
            // digest.
            return md5.digest(pubKeyStr.getBytes());
        }
        return null;
    }

    public String getPubKeyStr() {
        return pubKeyStr;
    }

    public void setPubKey(String pk, byte[] s) {
        try {
            pubKeyStr = pk;
            //for android base64 decode
            byte[] keyBin = Base64.decode(pubKeyStr.replaceAll("-----BEGIN RSA PUBLIC KEY-----\n", "").replaceAll("-----END RSA PUBLIC KEY-----\n", ""), Base64.DEFAULT);
            ParseRSAPublicKey rsaPubKey = new ParseRSAPublicKey(keyBin);
            BigInteger[] modexp = rsaPubKey.parse();
            // parse() must return the modulus at index 0 and the public exponent at index 1, the
            // order RSAPublicKeySpec takes them.
            RSAPublicKeySpec pubKeySpec = new RSAPublicKeySpec(modexp[0], modexp[1]);
            pubKey = (RSAPublicKey) keyFactory.generatePublic(pubKeySpec);
            rsaDecCipher.init(Cipher.DECRYPT_MODE, pubKey);
            rsaEncCipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // The seed is recovered by decrypting with the public key, so it only works if it was
            // produced with the matching private key.
            seed = rsaDecCipher.doFinal(s);
            // The key string is stored only after the seed decrypts, because any exception earlier
            // jumps straight to the catch.
            srs.addKVData(String.format("RSAPubKey_%d_%d", srs.groupid, srs.appid), pubKeyStr);
        } catch (Exception e) {
            e.printStackTrace();
            // pubKeyStr has already been replaced at this point, even though setting up the key
            // failed.
            canEnc = false;
        }
    }

    public void genAesKey() {
        try {
            sr.nextBytes(aesKey);
            SecretKeySpec aesKeySpec = new SecretKeySpec(aesKey, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(aesIV);
            aesEncCipher.init(Cipher.ENCRYPT_MODE, aesKeySpec, ivSpec);
            aesDecCipher.init(Cipher.DECRYPT_MODE, aesKeySpec, ivSpec);
            // The check code is the MD5 of the key followed by the seed; a 32-byte key and a
            // 16-byte seed give 48 bytes hashed to 16. If no seed is set, this throws and the
            // catch clears canEnc.
            byte[] tba = new byte[aesKey.length + seed.length];
            System.arraycopy(aesKey, 0, tba, 0, aesKey.length);
            System.arraycopy(seed, 0, tba, aesKey.length, seed.length);
            checkcode = md5.digest(tba);
        } catch (Exception e) {
            e.printStackTrace();
            canEnc = false;
        }
    }

    public byte[] getAesKey() {
        try {
            // Returns null after a failure, and also clears canEnc.
            return rsaEncCipher.doFinal(aesKey);
        } catch (Exception e) {
            e.printStackTrace();
            canEnc = false;
        }
        return null;
    }

    public byte[] getCheckCode() {
        return checkcode;
    }

    public byte[] rsaEncrypt(byte[] data) {
        try {
            // PKCS1 padding limits the input to the modulus length minus 11 bytes; with a 2048-bit
            // key that is 245 bytes. Returns null on failure.
            return rsaEncCipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] rsaDecrypt(byte[] data) {
        try {
            return rsaDecCipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] aesEncrypt(byte[] data) {
        try {
            // CFB without padding returns exactly as many bytes as it receives. doFinal resets the
            // cipher to the key and IV it was initialised with, so each call is encrypted on its
            // own.
            return aesEncCipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] aesDecrypt(byte[] data) {
        try {
            return aesDecCipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
