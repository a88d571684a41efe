package com.melnotro.network;

/**
 * Message ids of the SRS control protocol (process 0), the same numbers com.bf.ag33.SRS and
 * SRSClient dispatch on.
 */
public enum SRS {
    MSGID_ENCRYPTVER(0x01),
    MSGID_CHECKACT(0x02),
    CMDT_PLAYERCONNECT(0x05),
    CMDT_PLAYERDATA(0x06),
    CMDT_REPORTSRSERR(0x09),
    CMDT_RESPSRSLOAD(0x0B),
    CMDT_RESPPROCESSAPP(0x0D),
    CMDT_RESPSRSADDR(0x0F),
    CMDT_RESPPROCESSDATA(0x11),
    MSGID_REQKEY(0x16),
    MSGID_RESPKEY(0x17),
    CMDT_RESPPLAYERPLUSDATA(0x18);

    private final int value;

    SRS(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
