/*
 * Network calls for the device-management screen. getDeviceData sends a GET to the device-settings
 * URL. deviceSetting sends a single device's chat-sync flag to the setting URL. Each passes the
 * raw reply string, unparsed, to the callback it was given.
 */
package com.example.minemoudle.deviceManage

import com.zenrelio.wisdomchat.base.adapter.bean.DeviceSetRequest
import com.zenrelio.wisdomchat.base.adapter.bean.DeviceSetRequest.ValueBean
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.google.gson.JsonParser

import java.util.ArrayList

class DeviceManagementModel<T> :BaseModel<T>(){



    fun getDeviceData(stringNetCallBack: StringNetCallBack<String>){
        val ticket: String = TicketSp.getInstance().ticket
        val getServiceUrl: String = ApiServiceManager.getDeviceSetUrl()
        NetHelper.getInstance().commonGet(getServiceUrl,stringNetCallBack)
    }

    //设备设置
    fun deviceSetting(type:String, isOpen:Boolean, stringNetCallBack: StringNetCallBack<String>){
        // Exactly one entry is sent: the type with 1 for isOpen true, otherwise 0. For example,
        // PAD switched off becomes (PAD, 0).
        val deviceSetting = DeviceSetRequest()
        //装载请求数据
        val list = ArrayList<ValueBean>()
        //同步聊天
        list.add(ValueBean(type,if (isOpen)1 else 0))
        deviceSetting.certLis = list
        var json: String = deviceSetting.toJsonString()
        val parser = JsonParser()
        val element = parser.parse(json)
        // Serializing and reparsing strips the wrapper object, so the body is just the certLis
        // array. For PAD switched off, that is a one-element JSON array.
        json= element.asJsonObject["certLis"].asJsonArray.toString()
        val ticket = TicketSp.getInstance().ticket
        val getServiceUrl = ApiServiceManager.setDeviceSetUrl()
        NetHelper.getInstance().CommonRequestPidCurrentTimeSecond(getServiceUrl, json,
                stringNetCallBack)
    }
}
