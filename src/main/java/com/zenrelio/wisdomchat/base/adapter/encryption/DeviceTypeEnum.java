/*
 * Device categories. EncryptionHelper writes the ordinal of DEVICE_TYPE_PHONE, which is 1, into
 * its certificate hash, so reordering the constants changes those hashes.
 */
package com.zenrelio.wisdomchat.base.adapter.encryption;

public enum DeviceTypeEnum {
    DEVICE_TYPE_UNKNOWN,
    DEVICE_TYPE_PHONE,
    DEVICE_TYPE_PAD,
    DEVICE_TYPE_PC
}
