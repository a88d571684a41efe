/*
 * Provides AES for EncryptionHelper. encrypt returns raw cipher bytes from a UTF-8 string, while
 * decrypt expects Base64 text, so encrypt's output must be Base64-encoded before decrypt can take
 * it back. The key length picks the AES variant, and the IV must be 16 bytes.
 */
package com.renvanex.aq.mobilecenter.app.encryption;

import android.util.Base64;

import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class SymmetricEncoder {
    /**
     * AES in CFB mode with no padding, so output length equals input length; 20 plaintext bytes
     * give 20 ciphertext bytes.
     */
    private static final String CBC_PKCS5_PADDING = "AES/CFB/NOPadding";
    private static final String AES = "AES";
    private static final String SHA1PRNG = "SHA1PRNG";

    public SymmetricEncoder() {
    }

    private static byte[] getRawKey(byte[] seed) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
        sr.setSeed(seed);
        kgen.init(256, sr);
        SecretKey skey = kgen.generateKey();
        return skey.getEncoded();
    }

    public static byte[] encrypt(String needEncry, byte[] ourPrivateKeyBytes, byte[] iv) throws Exception {
        // Security.addProvider returns -1 and changes nothing when a provider of that name is
        // already installed, so repeat calls keep a single BouncyCastle entry.
        Security.addProvider(new BouncyCastleProvider());
        // A 16-, 24- or 32-byte key selects AES-128, -192 or -256; any other length makes
        // cipher.init throw.
        SecretKeySpec skeySpec = new SecretKeySpec(ourPrivateKeyBytes, "AES");
        Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        return cipher.doFinal(needEncry.getBytes("UTF-8"));
    }

    public static byte[] decrypt(String needDecry, byte[] ourPrivateKeyBytes, byte[] iv) throws Exception {
        Security.addProvider(new BouncyCastleProvider());
        // The input is decoded as Base64 first; text that is not valid Base64 fails here, before
        // the cipher runs.
        byte[] encrypted = Base64.decode(needDecry.getBytes("UTF-8"), Base64.NO_WRAP);
        SecretKeySpec skeySpec = new SecretKeySpec(ourPrivateKeyBytes, "AES");
        Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        return cipher.doFinal(encrypted);
    }

    static final class CryptoProvider extends Provider {
        public CryptoProvider() {
            super("Crypto", 1.0D, "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");
            this.put("SecureRandom.SHA1PRNG", "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");
            this.put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }
    }
}
