/*
 * Fetches a list of time entries for the Android phone platform and passes it to a callback. It
 * also converts seconds to whole hours.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis

import android.text.TextUtils

import com.zenrelio.wisdomchat.base.adapter.bean.TimeUpBean
import com.zenrelio.wisdomchat.base.adapter.bean.TimeUpListBean
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.UpListTimeBeanCallBack
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper

import com.google.gson.reflect.TypeToken

class TimeUpUtils {
    companion object {
        fun getUpTimes(callBack: UpListTimeBeanCallBack){
            // The request body is fixed: platform PHONE, system android.
            NetHelper.getInstance().commonGetPid(ApiServiceManager.getUpTime(),"{\"platform\":\"PHONE\",\"system\":\"android\"}",
                    object : StringNetCallBack<Any>() {
                        override fun response(bean: Any?) {
                            // The response is turned into a string and parsed as TimeUpBean. Its
                            // data field holds a second JSON string containing the list.
                            var timeUpBean = GsonUtils.fromLocalJson(bean.toString(), TimeUpBean::class.java)
                            // A null or empty data string reports null instead of an empty list.
                            if (TextUtils.isEmpty(timeUpBean.data)){
                                callBack.timeListBean(null)
                                return
                            }
                            // The TypeToken keeps the ArrayList<TimeUpListBean> element type for
                            // Gson.
                            val listType = object : TypeToken<ArrayList<TimeUpListBean>>() {}
                            val timeUpList = GsonUtils.fromLocalJson<List<TimeUpListBean>>(timeUpBean.data, listType.type)
                            LogUtils.e("排序时间 "+bean)
                            callBack.timeListBean(timeUpList)
                        }

                        override fun onError(e: String?) {
                            // Failures also report null, so callers see the same result for an
                            // error and for no data.
                            callBack.timeListBean(null)
                        }
                    })

        }

        /**
         * Integer division truncates: 7199 gives 7199/60=119, then 119/60=1; 3599 gives 0.
         */
        fun calTimeDuring(totalTime: Int):Int{
            return (totalTime / 60 / 60)
        }
    }
}
