/*
 * Holds a LiveData list of ValueBean entries for observers of this ViewModel; it has no value
 * until one is set or posted.
 */
package com.example.messagemoudle.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes

class MyCreateGroupViewModel : ViewModel() {

    var chooseMemberBeanMutableLiveData: MutableLiveData<List<IMMyFriendsRes.ValueBean>> =
        MutableLiveData<List<IMMyFriendsRes.ValueBean>>()
}
