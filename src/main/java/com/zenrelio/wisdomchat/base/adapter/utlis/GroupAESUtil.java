/*
 * Encrypts and decrypts data with AES in CFB mode without padding. The key and the IV are each
 * passed as Base64 text. Every wrapper only turns its input into bytes (UTF-8 for text, ISO-8859-1
 * for cipher strings, or Base64), calls encryptByte2Byte or decryptByte2Byte, and converts the
 * result. Those two core methods catch any exception, print it and return null, so callers must
 * check for null. generateKey makes a random Base64 key in the form createKey reads.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class GroupAESUtil {
    private static final String AES = "AES";
    private static final String CipherMode = "AES/CFB/NOPadding";
    private static final String SHA1PRNG = "SHA1PRNG";
    private static final String HEX = "0123456789ABCDEF";

    public GroupAESUtil() {
    }

    /**
     * keysize counts bytes, not bits: 16 gives 16 random bytes, which is an AES-128 key once
     * decoded. Returns null if the generator cannot be created.
     */
    public static String generateKey(int keysize) {
        try {
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            byte[] bytes_key = new byte[keysize];
            random.nextBytes(bytes_key);
            return encodeToString(bytes_key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getRandomString(int n) {
        String r = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom rm = new SecureRandom();
        StringBuffer stringBuffer = new StringBuffer();

        for (int i = 0; i < n; ++i) {
            // nextInt(62) already yields 0 to 61, so each pick indexes the alphabet; n of zero or
            // less gives an empty string.
            int rdGet = Math.abs(rm.nextInt(r.length()));
            stringBuffer.append(r.charAt(rdGet));
        }

        return stringBuffer.toString();
    }

    public static String toHex(byte[] buf) {
        if (buf == null) {
            return "";
        } else {
            StringBuffer result = new StringBuffer(2 * buf.length);

            for (int i = 0; i < buf.length; ++i) {
                appendHex(result, buf[i]);
            }

            return result.toString();
        }
    }

    private static void appendHex(StringBuffer sb, byte b) {
        // The mask after the shift drops sign extension. For byte 0xAF (-81), -81 >> 4 is -6 and
        // -6 & 15 is 10, giving 'A'; -81 & 15 is 15, giving 'F'.
        sb.append("0123456789ABCDEF".charAt(b >> 4 & 15)).append("0123456789ABCDEF".charAt(b & 15));
    }

    /**
     * The decoded length picks the AES variant: 16, 24 or 32 bytes. Any other length makes
     * Cipher.init throw, and the calling method returns null.
     */
    private static SecretKeySpec createKey(String key) {
        byte[] data = decodeToString(key);
        return new SecretKeySpec(data, "AES");
    }

    /**
     * CFB needs a 16-byte IV, or Cipher.init fails. Decryption must use the same IV as encryption.
     */
    private static IvParameterSpec createIV(String iv) {
        byte[] data = decodeToString(iv);
        return new IvParameterSpec(data);
    }

    public static byte[] encryptByte2Byte(byte[] data, String keyToString, String iv) {
        try {
            SecretKeySpec secretKeySpec = createKey(keyToString);
            Cipher cipher = Cipher.getInstance("AES/CFB/NOPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, createIV(iv));
            // CFB works as a stream, so the output is exactly as long as the input: 5 bytes in, 5
            // bytes out.
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encryptByte2String(byte[] data, String keyToString, String iv) {
        byte[] encryptByte = encryptByte2Byte(data, keyToString, iv);
        // ISO-8859-1 maps each byte to one char from 0 to 255 and back without loss, so
        // decryptString2Byte recovers the exact cipher bytes.
        return encryptByte == null ? null : new String(encryptByte, StandardCharsets.ISO_8859_1);
    }

    public static String encryptByte2Base64(byte[] data, String keyToString, String iv) {
        byte[] encryptByte = encryptByte2Byte(data, keyToString, iv);
        return encryptByte == null ? null : new String(Base64.encode(encryptByte, Base64.NO_WRAP));
    }

    public static byte[] encryptString2Byte(String data, String keyToString, String iv) {
        byte[] b_data = null;

        try {
            b_data = data.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encryptByte2Byte(b_data, keyToString, iv);
    }

    public static String encryptString2String(String data, String keyToString, String iv) {
        byte[] b_data = null;

        try {
            b_data = data.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] encryptByte = encryptByte2Byte(b_data, keyToString, iv);
        return encryptByte == null ? null : new String(encryptByte, StandardCharsets.ISO_8859_1);
    }

    public static String encryptString2Base64(String data, String keyToString, String iv) {
        byte[] b_data = null;

        try {
            b_data = data.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] encryptByte = encryptByte2Byte(b_data, keyToString, iv);
        return encryptByte == null ? null : new String(Base64.encode(encryptByte, Base64.NO_WRAP));
    }

    public static byte[] decryptByte2Byte(byte[] encryptStr, String keyToString, String iv) {
        try {
            SecretKeySpec secretKeySpec = createKey(keyToString);
            Cipher cipher = Cipher.getInstance("AES/CFB/NOPadding");
            // With no padding to check, a wrong key of valid length gives garbage bytes rather
            // than an exception.
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, createIV(iv));
            return cipher.doFinal(encryptStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] decryptString2Byte(String encryptStr, String keyToString, String iv) {
        byte[] b_encryptStr = null;

        try {
            b_encryptStr = encryptStr.getBytes(StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decryptByte2Byte(b_encryptStr, keyToString, iv);
    }

    public static byte[] decryptBase642Byte(String encryptStr, String keyToString, String iv) {
        byte[] b_encryptStr = null;

        try {
            // Malformed Base64 throws here and is printed; b_encryptStr stays null and is still
            // passed on.
            b_encryptStr = Base64.decode(encryptStr, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decryptByte2Byte(b_encryptStr, keyToString, iv);
    }

    public static String decryptByte2String(byte[] encryptStr, String keyToString, String iv) {
        byte[] cleartext = decryptByte2Byte(encryptStr, keyToString, iv);
        return cleartext == null ? null : new String(cleartext);
    }

    public static String decryptBase642String(String encryptStr, String keyToString, String iv) {
        // Unlike decryptBase642Byte, this decode is not inside a try, so malformed input throws
        // IllegalArgumentException to the caller.
        byte[] cleartext = decryptByte2Byte(Base64.decode(encryptStr, Base64.NO_WRAP), keyToString, iv);
        return cleartext == null ? null : new String(cleartext);
    }

    public static String encodeToString(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    /**
     * Returns raw decoded bytes. A null input throws from getBytes and is not caught here; through
     * createKey or createIV, the encrypt or decrypt method catches it.
     */
    public static byte[] decodeToString(String input) {
        byte[] decodedBytes = null;

        try {
            decodedBytes = Base64.decode(input.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return decodedBytes;
    }
}
