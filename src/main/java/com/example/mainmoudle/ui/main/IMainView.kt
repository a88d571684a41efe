/*
 * View contract through which the main screen receives the queried certificate list, which may be
 * null.
 */
package com.example.mainmoudle.ui.main

import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface IMainView : IBaseView{
    fun onLoadEncryptList(respnse : List<QueryCertResponse.ValueBean>?)
}
