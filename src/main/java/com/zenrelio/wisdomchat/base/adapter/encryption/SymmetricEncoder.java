package com.zenrelio.wisdomchat.base.adapter.encryption;

import android.text.TextUtils;
import android.util.Base64;

import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * AES/CFB 文本与文件加解密工具
 */
public class SymmetricEncoder {
    private static final String ALGORITHM = "AES";
    /**
     * The transformation is AES in CFB mode with no padding. The ciphertext is therefore exactly
     * as long as the plaintext.
     */
    private static final String AES_CFB_NO_PADDING = "AES/CFB/NOPadding";
    private static final int CACHE_SIZE = 1024;
    private static final String SHA1PRNG = "SHA1PRNG";





    //生成密钥
    private static byte[] getRawKey(byte[] seed) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance(ALGORITHM);
        SecureRandom sr = new SecureRandom();
        // A 256-bit key size gives a 32-byte key.
        kgen.init(256, sr);  //密钥长度 256 位，随机源为系统 SecureRandom
        SecretKey skey = kgen.generateKey(); //返回密钥对象
        return skey.getEncoded();
    }





    /**
     * 数据加密
     *
     * @param cleartext   加密文本数据
     * @param secretKey   密钥
     * @param encryptText 加密向量
     * @return 加密内容
     * @throws Exception
     */
    public static byte[] encrypt(String cleartext, byte[] secretKey, byte[] encryptText) throws Exception {
        //注册 BouncyCastle 提供者
        Security.addProvider(new BouncyCastleProvider());
        //根据密钥创建对象
        SecretKeySpec skeySpec = new SecretKeySpec(secretKey, ALGORITHM);
        //根据算法，客户端进行加密的算法对象 Cipher
        Cipher cipher = Cipher.getInstance(AES_CFB_NO_PADDING);
        //进行加密
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(encryptText));
        //等待结果
        // The result is raw bytes, but decrypt expects Base64 (NO_WRAP) text. Callers must encode
        // the result before storing or sending it. As an example, "你好" is 6 UTF-8 bytes, so it
        // gives 6 bytes of ciphertext.
        return cipher.doFinal(cleartext.getBytes("UTF-8"));
    }

    /**
     * 使用密钥和向量解密 Base64 文本
     *
     * @param textToDecrypt
     * @param secretKey
     * @param encryptText
     * @return
     * @throws Exception
     */
    public static byte[] decrypt(String textToDecrypt, byte[] secretKey, byte[] encryptText) throws Exception {
        //注册 BouncyCastle 提供者
        Security.addProvider(new BouncyCastleProvider());
        //转成二进制数
        byte[] rawKeyData = Base64.decode(textToDecrypt.getBytes("UTF-8"), Base64.NO_WRAP);//不进行换行
        // The key must be 16, 24 or 32 bytes. The IV must be 16 bytes, the AES block size.
        SecretKeySpec skpec = new SecretKeySpec(secretKey, ALGORITHM);
        Cipher cipher = Cipher.getInstance(AES_CFB_NO_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, skpec, new IvParameterSpec(encryptText));
        // This returns the plaintext as bytes. The caller decodes them as UTF-8 to get back the
        // string given to encrypt.
        return cipher.doFinal(rawKeyData);
    }

    /**
     * 获取密钥
     *
     * @param seed
     * @return
     */
    public static String getSecretKey(String seed) {
        KeyGenerator keyGen = null;
        String ivString = null;
        //获取算法
        try {
            keyGen = KeyGenerator.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // 生成新的密钥
        SecureRandom secureRandom = new SecureRandom();
        // The 256-bit key is 32 bytes, which Base64-encodes to 44 characters.
        keyGen.init(256, secureRandom);
        SecretKey skey = keyGen.generateKey();
        byte[] baseKey = new byte[0];
        try {
            baseKey = skey.getEncoded();
            LogUtils.d("文件加密 baseKey length = " + baseKey.length);
            ivString = new String(Base64.encode(baseKey, Base64.NO_WRAP), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return ivString;
    }

    /**
     * 获取向量
     *
     * @param seed
     * @return
     */
    public static String getVectorKey(String seed) {
        KeyGenerator keyGen = null;
        String ivString = null;
        //获取算法
        try {
            keyGen = KeyGenerator.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // 生成新的向量
        SecureRandom secureRandom = new SecureRandom();
        // 128 bits is 16 bytes, matching the IV length AES/CFB needs. It Base64-encodes to 24
        // characters.
        keyGen.init(128, secureRandom);
        SecretKey skey = keyGen.generateKey();
        byte[] vectKeyBytes = new byte[0];
        try {
            vectKeyBytes = skey.getEncoded();
            LogUtils.d("文件加密 vectKeyBytes length = " + vectKeyBytes.length);
            ivString = new String(Base64.encode(vectKeyBytes, Base64.NO_WRAP), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return ivString;
    }


    // 文件加密

    /**
     * 加密文件
     * @param baseKey       base key
     * @param vectKeyBytes  向量 key 字节数组
     * @param sourceFile
     * @param destFile
     * @throws Exception
     */
    public static void encryptFile(byte[] baseKey, byte[] vectKeyBytes, String sourceFile, String destFile) throws Exception {
        File source = new File(sourceFile);
        File target = new File(destFile);
        // If the source is missing or is a directory, the method returns without creating or
        // touching destFile.
        if (!source.exists() || !source.isFile()) {
            return;
        }
        // destFile must have a parent path. A bare file name has no parent here.
        if (!target.getParentFile().exists()) {
            target.getParentFile().mkdirs();
        }
        // If destFile already exists, the FileOutputStream below still truncates it.
        target.createNewFile();
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {

            SecretKeySpec key = new SecretKeySpec(baseKey,ALGORITHM);
            //根据算法，客户端进行加密的算法对象 Cipher
            Cipher cipher = Cipher.getInstance(AES_CFB_NO_PADDING);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(vectKeyBytes));
            // Data is encrypted as it is read through the cipher stream. Each read returns up to
            // CACHE_SIZE (1024) bytes.
            CipherInputStream cin = new CipherInputStream(in, cipher);
            byte[] cache = new byte[CACHE_SIZE];
            int nRead = 0;
            while ((nRead = cin.read(cache)) != -1) {
                out.write(cache, 0, nRead);
                out.flush();
            }
            // The streams close here, also on an error; the data is complete only once they have.
        }
    }
    /**
     * 解密文件
     *
     * @param baseKey       base key
     * @param vectKeyBytes  向量 key 字节数组
     * @param sourceFile
     * @param destFile
     * @throws Exception
     */
    public static void decryptFile(byte[] baseKey, byte[] vectKeyBytes, String sourceFile,
                                   String destFile) throws Exception {
        File source = new File(sourceFile);
        File target = new File(destFile);
        if (!source.exists() || !source.isFile()) {
            return;
        }
        if (!target.getParentFile().exists()) {
            target.getParentFile().mkdirs();
        }
        target.createNewFile();

        try (FileInputStream in = new FileInputStream(source);
             FileOutputStream out = new FileOutputStream(target)) {

            SecretKeySpec key = new SecretKeySpec(baseKey,ALGORITHM);
            //根据算法，客户端进行解密的算法对象 Cipher
            Cipher cipher = Cipher.getInstance(AES_CFB_NO_PADDING);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(vectKeyBytes));
            // Data is decrypted as it is written through this cipher stream.
            CipherOutputStream cout = new CipherOutputStream(out, cipher);
            byte[] cache = new byte[CACHE_SIZE];
            int nRead = 0;
            while ((nRead = in.read(cache)) != -1) {
                cout.write(cache, 0, nRead);
                cout.flush();
            }
            // Closing the cipher stream finishes the cipher and closes the stream it wraps. It must
            // come before the file is used or the source is deleted.
            cout.close();
        }

        // 解密之后删除加密文件
        FilePathUtils.deleteEncryFile(sourceFile);
    }

}
