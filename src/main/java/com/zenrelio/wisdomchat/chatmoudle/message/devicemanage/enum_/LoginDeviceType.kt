/*
 * Device kinds, each pairing a type code with a display name.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.devicemanage.enum_

enum class LoginDeviceType(var type: String, var deviceName: String){
    TYPE_PC("PC", "电脑"),
    TYPE_PAD("PAD", "PAD"),
    TYPE_PHONE("PHONE", "手机")
}
