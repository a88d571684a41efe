package com.zenrelio.wisdomchat.chatmoudle.message.map.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityLocationBinding
import com.example.messagemoudle.base.BaseActivity
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 发送位置: 定位到当前位置, 点发送把位置交回聊天页面(lat, lng, name, address)
 */
@Route(path = "/chat/Map")
class LocationActivity : BaseActivity<ActivityLocationBinding, BaseViewModelInter<*>>() {

    private var location: AMapLocation? = null

    private var locationClient: AMapLocationClient? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_location
    }

    override fun getViewModel(): BaseViewModelInter<*>? {
        return null
    }

    override fun initView() {
        viewDataBinding.tvCancel.setOnClickListener { finish() }
        viewDataBinding.tvSend.setOnClickListener { sendLocation() }
        viewDataBinding.ivMyLocation.setOnClickListener { locate() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding.mapView.onCreate(savedInstanceState)
        RxPermissions(this)
            .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { granted: Boolean ->
                if (granted) locate() else ToastUtil.show("获取位置权限被拒绝")
            }
    }

    /**
     * 单次高精度定位, 地图移到定位点并打上标记
     */
    private fun locate() {
        locationClient?.onDestroy()
        val client = AMapLocationClient(this)
        locationClient = client
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isOnceLocation = true
        option.isLocationCacheEnable = false
        client.setLocationOption(option)
        client.setLocationListener { aMapLocation ->
            if (aMapLocation.errorCode != 0) {
                ToastUtil.show("定位失败")
                return@setLocationListener
            }
            location = aMapLocation
            val point = LatLng(aMapLocation.latitude, aMapLocation.longitude)
            val map = viewDataBinding.mapView.getMap()
            val needle = LayoutInflater.from(this).inflate(R.layout.marker_location_point, viewDataBinding.mapView, false)
            map.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromView(needle)).position(point))
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(point, 18f))
            viewDataBinding.departmentSearchText.text = address(aMapLocation)
        }
        client.startLocation()
    }

    private fun address(location: AMapLocation): String {
        return String.format("%.6f, %.6f", location.latitude, location.longitude)
    }

    private fun sendLocation() {
        val current = location
        if (current == null) {
            ToastUtil.show("正在定位,请稍后")
            return
        }
        val data = Intent()
        data.putExtra("lat", current.latitude)
        data.putExtra("lng", current.longitude)
        data.putExtra("name", "我的位置")
        data.putExtra("address", address(current))
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onResume() {
        super.onResume()
        viewDataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewDataBinding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationClient?.onDestroy()
        locationClient = null
        viewDataBinding.mapView.onDestroy()
    }
}
