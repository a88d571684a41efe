/*
 * Handles a click on the applet share control by opening a bottom sheet that shows the applet icon
 * and the share title. The sheet offers two actions: one shares to a friend and the other reloads
 * the applet.
 */
package com.example.webmoudle.web.ui

import android.view.View

import com.example.webmoudle.R
import com.example.webmoudle.web.ui.pop.SharePlatformBottom

internal class AppletShareClickListener(private val activity: AppletActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // A click does nothing while the activity has no share info.
        if (activity.shareInfoWeb != null) {
            val shareInfoWeb = activity.shareInfoWeb
            val bottom = SharePlatformBottom(
                activity,
                R.style.AppBottomSheetDialogTheme,
                activity.appletIconHead,
                shareInfoWeb?.title
            )
            bottom.setShareCallback(object : SharePlatformBottom.ShareCallback {
                override fun sendFriend() {
                    // Reads shareInfoWeb from the activity again at tap time instead of using the
                    // copy captured above, and passes false as the second doShare argument.
                    activity.doShare(activity.shareInfoWeb, false)
                }

                override fun reEnter() {
                    activity.reLoad()
                }
            })
            bottom.show()
        }
    }
}
