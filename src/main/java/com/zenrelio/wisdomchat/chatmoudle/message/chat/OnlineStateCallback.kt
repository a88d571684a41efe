/*
 * Shows in the given TextView whether the user's computer client is online or away, based on the
 * IM server's online-state reply. The reply is logged first. All view changes then run on the UI
 * thread. Client type 0 in the list makes the view visible, and status picks between the away and
 * online text and icon. Otherwise the view is hidden.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.util.Log
import android.view.View
import android.widget.TextView
import com.bf.ag33.imclient.RespOnlineStateCB
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.example.chatmoudle.R

internal class OnlineStateCallback(private val textView: TextView) : RespOnlineStateCB {
    override fun onRespOnlineState(onlineClientTypes: List<Int>?, status: Int?): Int {
        Log.i("RespOnlineStateCB", "$onlineClientTypes" + "status====>" + status)
        ThreadUtils.runOnUiThread {
            // A null or empty list hides the view, the same as a list without type 0.
            if (onlineClientTypes != null && onlineClientTypes.size > 0) {
                if (onlineClientTypes.contains(0)) {
                    textView.visibility = View.VISIBLE
                    // If type 0 is present but status is null, the view turns visible but keeps
                    // its previous text and icon.
                    status?.let {
                        // Any non-zero status shows the away state. Only 0 shows the online state.
                        if (it != 0) {
                            textView.text = "电脑离开"
                            val drawable = ResourceUtils.getDrawable(R.mipmap.pc_offline)
                            // setCompoundDrawables draws with the drawable's own bounds, so they
                            // are set first. Both icons are sized 10dp by 10dp.
                            drawable.setBounds(
                                0,
                                0,
                                SizeUtils.dp2px(10f),
                                SizeUtils.dp2px(10f)
                            )
                            textView.setCompoundDrawables(drawable, null, null, null)
                        } else {
                            textView.text = "电脑在线"
                            val drawable = ResourceUtils.getDrawable(R.mipmap.pc_icon)
                            drawable.setBounds(
                                0,
                                0,
                                SizeUtils.dp2px(10f),
                                SizeUtils.dp2px(10f)
                            )
                            textView.setCompoundDrawables(drawable, null, null, null)
                        }
                    }
                } else {
                    textView.visibility = View.GONE
                }
            } else {
                textView.visibility = View.GONE
            }
        }
        return 0
    }
}
