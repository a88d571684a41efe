/*
 * Receives a deep-link URI, routes it, and finishes right away, so this activity never stays on
 * the back stack. If MainActivity is already tracked by ActivityManager, the app is brought to the
 * front and the URI is posted at once as a sticky DispatchRouter event. Otherwise the splash
 * screen is started, and the event is posted only when the URI path is listed in
 * RouterPath.pathList. Any other path gets an "unsupported protocol" toast instead. Posting the
 * event as sticky lets a subscriber that registers later still receive the URI.
 */
package com.example.mainmoudle.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenrelio.wisdomchat.base.adapter.constant.RouterPath
import com.zenrelio.wisdomchat.base.adapter.event.DispatchRouter
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityManager
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.example.messagemoudle.splash.SplashActivity
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.utils.RouterDispatchUtil

class SchemeFilterActivity : AppCompatActivity() {
    private var uri: Uri? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        uri = intent.data
        toSplashOrDispatch(uri)
        finish()
    }

    private fun toSplashOrDispatch(uri: Uri?) {
        // When the URI or its path is null, nothing is dispatched and the activity simply
        // finishes.
        if (uri != null && uri.path != null) {
            val path: String? = uri.path
            try {
                @Suppress("UNCHECKED_CAST")
                val aClass : Class<Activity> = Class.forName("com.example.mainmoudle.ui.MainActivity") as Class<Activity>
                if (ActivityManager.getAppManager().isActivityExist(aClass)) {
                    RouterDispatchUtil.Companion.moveToFront(this)
                    // On this branch the path is not checked against RouterPath.pathList.
                    EventBusUtil.postStickyEvent(DispatchRouter(uri))
                } else {
                    IntentUtils.getInstance().toActivity(this, SplashActivity::class.java)
                    // The splash screen is started first. Its sticky event is posted afterwards,
                    // so it waits for a subscriber to pick it up.
                    if (RouterPath.pathList.contains(path)) {
                        EventBusUtil.postStickyEvent(DispatchRouter(uri))
                    } else {
                        ToastUtil.show("当前版本不支持此协议")
                    }
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
