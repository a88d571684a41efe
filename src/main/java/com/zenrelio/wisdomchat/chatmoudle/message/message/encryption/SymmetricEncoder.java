/*
 * AES helpers for text and files. All of them use the transformation AES/CFB/NOPadding with a raw
 * key and IV supplied by the caller. getSecretKey and getVectorKey turn a password into Base64
 * strings, which must be decoded into the byte arrays the other methods take. encrypt returns raw
 * cipher bytes while decrypt expects Base64 text, so ciphertext must be Base64-encoded with
 * NO_WRAP between the two.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.message.encryption;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对称加密的主要方法类
 */
public class SymmetricEncoder {


    private static final String ALGORITHM = "AES";      // 对称加密算法
    /**
     * CFB works on a byte stream, so no padding is added and the output is as long as the input.
     * The IV must be 16 bytes, the AES block size.
     */
    private static final String CBC_PKCS5_PADDING = "AES/CFB/NOPadding"; // 加密模式
    private static final int CACHE_SIZE = 1024;   // 文件加密时，对文件分段读取，每段的大小
    private static final String SHA1PRNG = "SHA1PRNG";


    /**
     * 生成 baseKey 生成一个秘钥表,来用于生成baseKey
     */
    private static byte[] getRawKey(byte[] seed) throws Exception {
        // Builds a 256-bit AES key from a SHA1PRNG generator seeded with the given bytes; the
        // result is the 32-byte encoded key.
        KeyGenerator kgen = KeyGenerator.getInstance(ALGORITHM);
        SecureRandom sr = SecureRandom.getInstance(SHA1PRNG);
        sr.setSeed(seed);
        kgen.init(256, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        return raw;
    }


    /**
     * 加密方法 --- 用于文本加密
     */
    public static byte[] encrypt(String cleartext, byte[] baseKey,byte[] vectKey) throws Exception {
        // baseKey must be 16, 24 or 32 bytes and vectKey 16 bytes, or init throws. The text is
        // encoded as UTF-8.
        SecretKeySpec skeySpec = new SecretKeySpec(baseKey, ALGORITHM);
        Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(vectKey));
        byte[] encrypted = cipher.doFinal(cleartext.getBytes("UTF-8"));
        return encrypted;
    }

    /**
     * 对称解密方法 ---- 用于文本解密
     */
    public static byte[] decrypt(String encrypted, byte[] baseKey, byte[] vectKey) throws Exception {
        // The input is the NO_WRAP Base64 form of the cipher bytes; the returned plaintext bytes
        // are for the caller to decode, as UTF-8 to mirror encrypt.
        byte[] enc = Base64.decode(encrypted.getBytes("UTF-8"), Base64.NO_WRAP);
        SecretKeySpec skeySpec = new SecretKeySpec(baseKey, ALGORITHM);
        Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(vectKey));
        byte[] decrypted = cipher.doFinal(enc);
        return decrypted;
    }

    /**
     * 根据用户自己的密钥 生成 baseKey
     *
     * @param password 用户熟悉的密钥
     */
    public static String getSecretKey(String password) {
        KeyGenerator keyGenerator = null;
        try {
            keyGenerator = KeyGenerator.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        SecureRandom random=null;
        if (!TextUtils.isEmpty(password)){
            random = new SecureRandom(password.getBytes());
        }else {
            random = new SecureRandom();
        }
        keyGenerator.init(256, random);

        // With a password the generator is initialized but not used: the key is the 32-byte
        // SHA-256 digest of the UTF-8 password, so the same password always gives the same key. A
        // null or empty password yields a fresh random 256-bit key instead.
        SecretKey baseKey = TextUtils.isEmpty(password) ? keyGenerator.generateKey()
                : new SecretKeySpec(digest("SHA-256", password), ALGORITHM);

        String strKey = null;



        try {
            byte[] baseKeyBytes = baseKey.getEncoded();
            strKey = new String(Base64.encode(baseKeyBytes, Base64.NO_WRAP), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return strKey;
    }


    private static byte[] digest(String algorithm, String text) {
        try {
            // Any failure, including an unknown algorithm name, is wrapped in an unchecked
            // IllegalStateException.
            return MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }


    /**
     * 根据用户自己的密钥 生成 BKey
     *
     * @param password 用户熟悉的密钥
     */
    public static String getVectorKey(String password) {
        KeyGenerator keyGenerator = null;
        try {
            keyGenerator = KeyGenerator.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        SecureRandom random=null;
        if (!TextUtils.isEmpty(password)){
            random = new SecureRandom(password.getBytes());
        }else {
            random = new SecureRandom();
        }
        keyGenerator.init(128, random);

        // The MD5 digest is 16 bytes, exactly the IV length CFB needs. A null or empty password
        // gives a random 128-bit value instead, which cannot be reproduced later.
        SecretKey vectKey = TextUtils.isEmpty(password) ? keyGenerator.generateKey()
                : new SecretKeySpec(digest("MD5", password), ALGORITHM);

        String strKey = null;



        try {
            byte[] vectKeyBytes = vectKey.getEncoded();
            strKey = new String(Base64.encode(vectKeyBytes, Base64.NO_WRAP), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return strKey;
    }

    /**
     * 分块加密 ---- FOR 文件加密
     *
     * @param baseKey   加密密钥
     * @param vectKey   加密向量
     * @param sourcePath 要加密的某个文件的路径
     * @param targetPath 加密之后的存放路径
     */
    public static void encryptFile(byte[] baseKey, byte[] vectKey,String sourcePath, String targetPath) throws Exception {
        File sf = new File(sourcePath);
        File df = new File(targetPath);
        // A missing source, or one that is a directory, returns quietly without creating the
        // target. An existing target is truncated by FileOutputStream and rewritten.
        if (!sf.exists() || !sf.isFile()) {
            return;
        }
        if (!df.getParentFile().exists()) {
            df.getParentFile().mkdirs();
        }
        df.createNewFile();
        try (InputStream is = new FileInputStream(sf);
             OutputStream out = new FileOutputStream(df)) {
            int nRead = 0;//最后一次读取的字符个数
            SecretKeySpec skeySpec = new SecretKeySpec(baseKey, ALGORITHM);
            Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(vectKey));
            // Encrypts as bytes are pulled through the stream; the cipher's final step runs once
            // the source reports end of input.
            CipherInputStream cin = new CipherInputStream(is, cipher);
            byte[] cache = new byte[CACHE_SIZE];
            while ((nRead = cin.read(cache)) != -1)
            {
                out.write(cache, 0, nRead);
                out.flush();
            }
        }
    }

    /**
     *  分块解密  ---- FOR 文件解密
     * @param baseKey  加密密钥
     * @param vectKey  加密向量
     * @param sourcePath  要解密的某个文件路径
     * @param targetPath   解密之后的存放路径
     */
    public static void decryptFile(byte[] baseKey, byte[] vectKey, String sourcePath, String targetPath) throws Exception {
        File sf = new File(sourcePath);
        File df = new File(targetPath);
        if (!sf.exists() || !sf.isFile()) {
            return;
        }
        if (!df.getParentFile().exists()) {
            df.getParentFile().mkdirs();
        }
        df.createNewFile();
        try (FileInputStream in = new FileInputStream(sf);
             FileOutputStream out = new FileOutputStream(df)) {
            SecretKeySpec skeySpec = new SecretKeySpec(baseKey, ALGORITHM);
            Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(vectKey));
            CipherOutputStream cout = new CipherOutputStream(out, cipher);
            byte[] cache = new byte[CACHE_SIZE];
            int nRead = 0;
            while ((nRead = in.read(cache)) != -1) {
                cout.write(cache, 0, nRead);
                cout.flush();
            }
            // Closing cout finishes the cipher, writes any remaining bytes and closes out before
            // try-with-resources closes the streams.
            cout.close();
        }
    }

}
