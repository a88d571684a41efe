package com.renvanex.aq.mobilecenter.view.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;

import java.util.List;

/**
 * The friends picked so far when creating a group or sharing a card.
 */
public class MyCreateGroupViewModel extends ViewModel {
    public final MutableLiveData<List<IMMyFriendsRes.ValueBean>> chooseMemberBeanMutableLiveData = new MutableLiveData<>();
}
