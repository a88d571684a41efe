// Stand-in for the AWS Android SDK: Md5Utils, the MD5 digest of the rest of a stream; a stream that supports
// mark/reset is put back where it was, so it can be sent after.
package com.amazonaws.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static byte[] computeMD5Hash(InputStream in) throws IOException {
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        if (in.markSupported()) in.mark(Integer.MAX_VALUE);
        byte[] buffer = new byte[16 * 1024];
        for (int n; (n = in.read(buffer)) != -1; ) md5.update(buffer, 0, n);
        if (in.markSupported()) in.reset();
        return md5.digest();
    }
}
