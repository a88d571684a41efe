/*
 * Client, platform and app version name, the version read when constructed.
 */
package com.example.webmoudle.web.config

import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil

class AppletInjectConfig {
    var client = "1"
    var system = "android"
    var appversion: String? = CommonUtil.getVersionName()
}
