/*
 * Shows an alert dialog with three environment choices when the logo is clicked. The chosen
 * position is saved under "selected_env", the application's initEnv is run, and the activity's
 * label is refreshed.
 */
package com.example.loginmoudle.outside

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.example.loginmoudle.R

internal class ShowDebugEnviromentListener(private val activity: LoginOrRegisterActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Item positions 0 to 2 are stored as 1 to 3, so the first item saves 1 and the third
        // saves 3.
        val items = arrayOf<CharSequence>("内网", "灰度", "生产")
        AlertDialog.Builder(
            activity,
            android.R.style.Theme_Material_Light_Dialog_Alert
        )
            .setTitle("请选择环境")
            .setIcon(R.mipmap.icon_logo)
            .setItems(items,
                DialogInterface.OnClickListener { di, i ->
                    PreferenceUtil.putInt(activity, "selected_env", i + 1)
                    BaseApplication.getInstance().initEnv()
                    // The label is refreshed only after the preference write and initEnv have run.
                    activity.showDebugStr()
                })
            .create().show()
    }
}
