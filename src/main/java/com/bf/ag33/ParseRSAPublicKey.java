package com.bf.ag33;

import java.math.BigInteger;

/**
 * 解析PKCS#1格式的RSA公钥(DER): SEQUENCE { INTEGER modulus, INTEGER publicExponent }
 */
public class ParseRSAPublicKey {
    private byte[] der;
    private int pos;

    public ParseRSAPublicKey(byte[] keyBin) {
        der = keyBin;
    }

    /**
     * 返回 {modulus, publicExponent}
     */
    public BigInteger[] parse() throws Exception {
        pos = 0;
        readHead(0x30);
        BigInteger modulus = readInteger();
        BigInteger exponent = readInteger();
        return new BigInteger[]{modulus, exponent};
    }

    private BigInteger readInteger() throws Exception {
        int len = readHead(0x02);
        byte[] v = new byte[len];
        System.arraycopy(der, pos, v, 0, len);
        pos += len;
        return new BigInteger(1, v);
    }

    // 读取tag与长度,返回内容长度
    private int readHead(int tag) throws Exception {
        if ((der[pos++] & 0xFF) != tag)
            throw new Exception("RSA public key: tag " + tag + " expected at " + (pos - 1));
        int len = der[pos++] & 0xFF;
        if (len > 0x80) {
            int n = len & 0x7F;
            len = 0;
            for (int i = 0; i < n; i++)
                len = (len << 8) | (der[pos++] & 0xFF);
        }
        if (len > der.length - pos)
            throw new Exception("RSA public key: length " + len + " beyond the data");
        return len;
    }
}
