package com.renvanex.aq.mobilecenter.app.encryption;

import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.whispersystems.libsignal.ecc.ECKeyPair;

import java.util.Arrays;

/**
 * 旧版单聊收到对方证书时的校验：对方用私钥签的指纹，拿证书里的公钥验得过。
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptionHelperTest {

    @Test
    public void aCertificateSignedWithTheOwnersPrivateKeyVerifies() {
        ECKeyPair pair = EncryptionHelper.getIdentityKeyPair();
        String sign = EncryptionHelper.privateKeySign(Base64.encodeToString(pair.getPrivateKey().serialize(), Base64.NO_WRAP));
        // 证书里的公钥去掉首字节的类型标识，只有 32 字节
        String publicKey = Base64.encodeToString(Arrays.copyOfRange(pair.getPublicKey().serialize(), 1, 33), Base64.NO_WRAP);
        assertTrue(EncryptionHelper.verifyCerWithData(sign, publicKey, EncryptionHelper.PRIVATEKEY_SIGNBASE));
    }
}
