package com.zenrelio.wisdomchat.chatmoudle.message.map.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.amap.api.maps.MapView

/**
 * 地图: 拖动地图时不让外层(列表, 滑动布局)抢走手势
 */
class MyMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MapView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        parent?.requestDisallowInterceptTouchEvent(ev.action != MotionEvent.ACTION_UP && ev.action != MotionEvent.ACTION_CANCEL)
        return super.dispatchTouchEvent(ev)
    }
}
