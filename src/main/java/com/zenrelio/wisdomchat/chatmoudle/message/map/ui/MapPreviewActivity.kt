/*
 * Shows a location shared in chat on an AMap map view, once location permissions are granted.
 * onCreate asks for coarse and fine location, and only after a grant does initViewAndData read
 * lng, lat, msgId, title and content from the launching intent, create the map, place a needle
 * marker at the point and zoom to it. If the user refuses, a dialog offers the app settings
 * screen, and the activity finishes either way. The my-location button gets a one-shot
 * high-accuracy fix and drops a pulsing marker there. The export button hands a route to the point
 * over to the AMap or Baidu Map app.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.map.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityMapPreviewBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.dialog.DialogUtils
import com.kongzue.dialog.interfaces.OnMenuItemClickListener
import com.kongzue.dialog.v3.BottomMenu
import com.luck.picture.lib.permissions.PermissionChecker
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * The Route annotation registers this activity under this path for ARouter navigation.
 */
@Route(path = "/chat/MapPreView")
class MapPreviewActivity: BaseActivity<ActivityMapPreviewBinding, BaseViewModelInter<*>>(){
    /**
     * These view properties are getters, so every access calls findViewById again instead of
     * caching the view.
     */
    private val map_view get() = findViewById<MapView>(R.id.map_view)
    private val iv_my_location get() = findViewById<ImageView>(R.id.iv_my_location)
    private val map_out get() = findViewById<ImageView>(R.id.map_out)
    private val iv_back get() = findViewById<ImageView>(R.id.iv_back)
    private val tv_title get() = findViewById<TextView>(R.id.tv_title)
    private val tv_content get() = findViewById<TextView>(R.id.tv_content)
    private var msgId: Long = 0
    private var title = ""
    private var content: String = ""
    /**
     * poin, centerMaker and aMap are lateinit and assigned only in initViewAndData. Reading them
     * before permission is granted throws UninitializedPropertyAccessException.
     */
    private lateinit var poin:LatLng
        private lateinit var rxPermissions: RxPermissions
    private lateinit var centerMaker: Marker
    private lateinit var aMap: AMap
    override fun initView() {
        initToolBar()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_map_preview
    }

    override fun getViewModel(): BaseViewModelInter<*>? {
        return null
    }

    override fun onResume() {
        super.onResume()
        map_view.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        map_view.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        map_view.onPause()
    }
    private fun initToolBar() {
        // setStatusBarColor only exists from API 21. It only takes effect when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set first.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(resources.getColor(R.color.location_bd));
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // request emits a single Boolean. It is true only when both location permissions are
        // granted.
        rxPermissions = RxPermissions(this)
        //必须要
        rxPermissions
            .request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
            .subscribe({ granted: Boolean ->
                if (granted) {
                    // savedInstanceState is passed through so that map_view.onCreate still
                    // receives the saved state, even though the map is created later than the
                    // activity.
                    initViewAndData(savedInstanceState)
                } else {
                    // Both buttons finish the activity. Confirm first opens this app's system
                    // details page so the user can grant location there.
                    DialogUtils.showConfirmDialog(this, "获取位置权限被拒绝、前往设置", object : ConfirmCallBack{
                        override fun onCancel() {
                            finish()
                        }

                        override fun onConfirm() {
                            PermissionChecker.launchAppDetailsSettings(this@MapPreviewActivity)
                            finish()
                        }

                    })
                }
            })
    }

    fun initViewAndData(savedInstanceState: Bundle?) {
        // Missing extras default to 0.0, so a missing lat or lng puts the marker at coordinates
        // 0,0.
        var lng = intent.getDoubleExtra("lng",0.0)
        var lat = intent.getDoubleExtra("lat",0.0)
        msgId = intent.getLongExtra("msgId",0)
        // The !! makes a missing title or content extra throw a NullPointerException here.
        title = intent.getStringExtra("title")!!
        content = intent.getStringExtra("content")!!
        poin = LatLng(lat, lng)
        // The MapView must receive onCreate before getMap is called and before any marker or
        // camera change is made.
        map_view.onCreate(savedInstanceState)
        aMap = map_view.getMap()
        initMap(aMap)
        // Each tap builds a new location client. On success it adds another marker, and earlier
        // location markers stay on the map.
        iv_my_location.setOnClickListener {
            getCurrentLocation { locationSuccess(it) }
        }
        map_out.setOnClickListener{
            // showToastTxt is set at the start of each branch, so the catch block shows the
            // message for the app that was chosen.
            val onMenuItemClickListener = object : OnMenuItemClickListener {
                var showToastTxt: String = ""

                override fun onClick(s: String, i: Int) {
                    // i is the position in the label array passed to BottomMenu.show: 0 is AMap
                    // and 1 is Baidu Map.
                    when (i) {
                        0 -> {
                            showToastTxt = "手机未安装高德地图APP"
                            try {
                                val intent = Intent()
                                // setPackage limits resolution to the AMap package. If that app is
                                // missing, startActivity throws ActivityNotFoundException.
                                intent.setPackage("com.autonavi.minimap")
                                intent.action = Intent.ACTION_VIEW
                                intent.addCategory(Intent.CATEGORY_DEFAULT)
                                // lat and lng are the intent values captured by this listener, so
                                // dragging the marker does not change the route target. The title
                                // goes into the URI encoded.
                                val uri = Uri.parse("androidamap://route?sourceApplication=bfapp&dlat=${lat}&dlon=${lng}&dname=${Uri.encode(title)}&dev=0&t=0")
                                intent.data = uri
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                //如果手机没有安装高德地图，则走此异常
                                ToastUtil.show(showToastTxt)
                            }
                        }
                        1 -> {
                            showToastTxt = "手机未安装百度地图APP"
                            try {
                                val intent =  Intent()
                                // No package is set here, so any app that handles the baidumap
                                // scheme can take the intent. coord_type=gcj02 declares the lat
                                // and lng as GCJ-02 coordinates, the system AMap uses.
                                intent.data =  Uri.parse("baidumap://map/direction?destination=latlng:${lat},${lng}|name:${Uri.encode(title)}&coord_type=gcj02&mode=driving")
                                startActivity(intent)
                            } catch ( e:ActivityNotFoundException){

                                //如果手机没有安装百度地图，则走此异常
                                ToastUtil.show(showToastTxt)
                            }                        }
                    }
                }
            }
            // The order of these labels sets the indices checked in onClick.
            BottomMenu.show(this, arrayOf("高德地图", "百度地图"), onMenuItemClickListener)
        }
        iv_back.setOnClickListener{
            finish()
        }
        tv_title.setText(title)
        tv_content.setText(content)
        //添加地址标记
        val needle = LayoutInflater.from(this).inflate(R.layout.marker_position_needle, map_view, false)
        // The needle layout is inflated without being attached and turned into a bitmap icon. Any
        // later change to the view does not update the marker.
        centerMaker = aMap.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(needle))
                .position(poin)
                .draggable(true)
        )
        //移动可视区域到当前地址
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(poin, 18f))
    }

        /**
         * Gets one location fix with a fresh client. The listener stops and destroys the client on
         * its first callback, so each client delivers at most one result.
         */
        internal fun getCurrentLocation(success: (AMapLocation) -> Unit) {
            val mLocationClient = AMapLocationClient(this)
            //设置高精度定位模式，并设置为单次定位
            val option = AMapLocationClientOption()
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // The timeout is in milliseconds: 50000 means 50 seconds.
            option.httpTimeOut = 50000
            // The cache is disabled so that a fresh fix is returned instead of a stored earlier
            // location.
            option.isLocationCacheEnable = false
            option.isOnceLocation = true
            mLocationClient.setLocationOption(option)
    
    
            //手动开启,因为设置的是单次定位，所以要新的位置就需要多次调用。
            //定位成功后，定位系统不会关闭，需要手动调用stopLocation（）方法结束定位。
            mLocationClient.startLocation()
            //2.请求定位
            mLocationClient.setLocationListener { location ->
                mLocationClient.stopLocation()
                mLocationClient.onDestroy()
                // In the AMap location SDK, errorCode 0 means success. A null location or any
                // other code shows a toast, and success is not called.
                if (location != null && location.errorCode == 0) {
    
                    Log.i("LocationActivity", "地址成功===" + location.toStr())
                    success(location)
                } else {
                    ToastUtil.show("定位失败，请重新定位")
                }
            }
    
    
        }
        /**
         * Places a pulsing marker at the fix and moves the camera to it. This marker is separate
         * from the shared-location needle.
         */
        internal fun locationSuccess(location: AMapLocation) {
            val latLng = LatLng(location.getLatitude(), location.getLongitude())
    
    
            val pointImage = LayoutInflater.from(this).inflate(R.layout.marker_location_point, map_view, false)
            val markerOptions = aMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .title("")
                    .snippet("")
                    .icon(BitmapDescriptorFactory.fromView(pointImage))
            )
            // 设置动画
            val alphaAnimation = com.amap.api.maps.model.animation.AlphaAnimation(1f, 0.5f)
            // Each pass takes 1000 ms. With the reverse repeat below, one fade from 1 to 0.5 and
            // back takes 2000 ms.
            alphaAnimation.setDuration(1000)
            // 无限重复
            alphaAnimation.setRepeatCount(-1)
            // 往返播放
            alphaAnimation.setRepeatMode(2)
            // setAnimation only attaches the animation. Nothing moves until startAnimation is
            // called.
            markerOptions.setAnimation(alphaAnimation)
    
            // 开始动画
            markerOptions.startAnimation()
            //调整到正在的地址位置
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
        }
        /**
         * Turns off the built-in controls and the my-location layer. The current position is shown
         * only by the marker that locationSuccess adds.
         */
        fun initMap(aMap: AMap) {
            aMap.uiSettings.isZoomControlsEnabled = false
            aMap.uiSettings.isCompassEnabled = false
            aMap.uiSettings.isMyLocationButtonEnabled = false
            // A negative bottom margin pushes the logo below the visible edge of the map.
            aMap.uiSettings.setLogoBottomMargin(-80) //隐藏logo
            aMap.isMyLocationEnabled = false
    
        }
}
