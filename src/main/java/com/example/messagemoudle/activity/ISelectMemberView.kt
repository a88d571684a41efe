/*
 * A marker view interface for member selection that adds nothing to IBaseView.
 */
package com.example.messagemoudle.activity

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface ISelectMemberView : IBaseView
