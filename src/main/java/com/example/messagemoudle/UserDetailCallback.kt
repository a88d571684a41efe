/*
 * Receives a user-details response from the IM client and reports a UserEntity built from the
 * nickname to an optional PullUserInfoCallback. It then hands the response fields to
 * UserDetailRespBlock, which runs as a coroutine on the IO dispatcher.
 */
package com.example.messagemoudle

import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespUserDetailsCB
import com.example.messagemoudle.interface_.PullUserInfoCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Passes the requested user's nickname to the callback and handles the response details on the IO dispatcher.
 */
internal class UserDetailCallback(private val callback: PullUserInfoCallback?, private val areaId: Int, private val numId: Int) : RespUserDetailsCB {

    override fun onIMRespUserDetails(flag: ProcessClientIMProtocol.RespUserDetails.Flag, usrAreaID: Int, usrNumID: Int, szTheNickName: String, nGender: Int, szFromDeviceType: String, szSignature: String): Int {
        if (callback != null) {
            // The entity id comes from the areaId and numId given at construction, not from
            // usrAreaID and usrNumID in the response, and success is true only for kSuccess.
            callback.getUser(flag == ProcessClientIMProtocol.RespUserDetails.Flag.kSuccess, UserEntity(IDUtils.getUserIdByAreaAndNum(areaId, numId), szTheNickName))
        }
        GlobalScope.launch(Dispatchers.IO, block = UserDetailRespBlock(usrAreaID, usrNumID, szTheNickName))
        return 0
    }

}
