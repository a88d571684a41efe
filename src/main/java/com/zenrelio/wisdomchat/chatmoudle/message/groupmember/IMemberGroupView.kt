/*
 * Marker view interface for the group member screen, adding nothing to IBaseView.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.groupmember

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface IMemberGroupView:IBaseView
