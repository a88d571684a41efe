package com.example.messagemoudle.distribute

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.base.adapter.event.LoadIMListEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ForwardUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.blankj.utilcode.util.UriUtils
import com.example.messagemoudle.R
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.databinding.ActivityDistributeBinding
import com.example.messagemoudle.splash.SplashActivity
import com.example.messagemoudle.utils.IntentUtils
import com.rae.swift.session.SessionManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Entry point for content shared from other apps; it forwards the share only after login is
 * confirmed and the client is connected.
 */
class DistributeActivity:BaseActivity<ActivityDistributeBinding, BaseViewModelInter<*>>() {
    override fun getViewModel(): BaseViewModelInter<*>?= null
    override fun getLayoutId(): Int {
        return R.layout.activity_distribute
    }

    override fun initView() {
        // Registered before connect() is called, so the LoadIMListEvent that triggers forwarding
        // is not missed.
        EventBusUtil.register(this)
        if (SessionManager.getDefault().isLogin) {
            if (SRSClientHelper.getInstance().isConnect) {
                detailIntent()
                finish()
            }else{
                // The activity stays open until onMsgEvent forwards the share and finishes it.
                SRSClientHelper.getInstance().connect()
            }
        } else {
            // Without a login the shared content is dropped and only the splash screen opens.
            IntentUtils.getInstance().toActivity(this, SplashActivity::class.java)
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: LoadIMListEvent) {
        detailIntent()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }
    private fun detailIntent(){
        val stream: Uri? = intent.getParcelableExtra(Intent.EXTRA_STREAM)
        val resolvedSince = System.currentTimeMillis()
        // The file is nullable, so withPath may receive null, as with text-only shares, and as with a
        // stream that leads into this app's own files, which are not shared.
        val file: File? = UriUtils.uri2File(stream)?.takeUnless { isOwnFile(stream!!, it, resolvedSince) }
        val shareMsgParams=ShareMsgParams.ShareMsgParamsBuilder.newShareMsgParams()
            .withAction(intent.action)
            .withText(intent.getStringExtra(Intent.EXTRA_TEXT))
            .withType(intent.type)
            .withPath(file?.absolutePath)
            .build()
        val bundle=Bundle()
        // The bundle key and the route path must match what the share screen expects.
        bundle.putParcelableArrayList("share_msg_params",ForwardUtils.getShareList(shareMsgParams))
        IntentUtils.getInstance().toPathActivity("/share/Share",bundle)
    }

    /**
     * Whether a shared stream leads into this app's own files: a URI of one of its own providers, or a
     * file in its data folder or its external app folder. A stream that uri2File cannot map to a path
     * is copied into the cache folder under the time of the copy as its name; that copy, made since
     * [since], holds what the sender gave and is shared.
     */
    private fun isOwnFile(stream: Uri, file: File, since: Long): Boolean {
        if (stream.authority != null && packageManager.resolveContentProvider(stream.authority!!, 0)?.packageName == packageName) {
            return true
        }
        if (file.parentFile?.canonicalPath == cacheDir.canonicalPath && (file.name.toLongOrNull() ?: 0L) >= since) {
            return false
        }
        val path = file.canonicalPath
        return listOfNotNull(applicationInfo.dataDir, getExternalFilesDir(null)?.parent)
            .any { path.startsWith(File(it).canonicalPath + File.separator) }
    }
}
