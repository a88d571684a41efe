/*
 * Turns the selected build environment into a display label: 1 gives "内网", 2 gives "灰度", 3 gives
 * "生产", and any other value gives "未知".
 */
package com.example.messagemoudle.utils

import android.content.Context

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil

class EnvironmentUtils {

    companion object{
   fun getEnvStr(context: Context): String {
        var buildEnv = PreferenceUtil.getInt(context, "selected_env", 0)
        // A stored "selected_env" of 0, which is also the value used when none is stored, falls
        // back to the application's buildEnv.
        if (buildEnv == 0) {
            buildEnv = BaseApplication.getInstance().buildEnv
        }
        var envStr = "未知"
        when (buildEnv) {
            1 ->{    envStr = "内网"
            }

            2 ->{
                envStr = "灰度"
            }
            3 ->{
                envStr = "生产"
            }
            else -> {
            }
        }
        return envStr
    }
    }

}
