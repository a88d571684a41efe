/*
 * Declares the callbacks a member detail screen receives for detail loading, friend status, add,
 * delete and remark results.
 */
package com.zenrelio.wisdomchat.contractmoudle.info

import com.zenrelio.wisdomchat.base.adapter.db.model.IMMemberInfoRes

interface IMemberInfoView {
    fun getDetail(infoBean: IMMemberInfoRes.ValueBean)
    fun getDetailFail()
    fun addSuccess()
    fun deleteSuccess()
    fun setNickSuccess(nickName:String)
    fun isFriend(isFriend:Boolean)
}
