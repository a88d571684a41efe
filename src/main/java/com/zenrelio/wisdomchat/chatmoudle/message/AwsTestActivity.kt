/*
 * An Android screen that lets the user pick gallery media and upload each picked file to S3-style
 * storage through TransferUtility, signing requests with temporary session credentials fetched
 * over HTTP. refreshToken fetches the token JSON into bean and returns a credentials object that
 * reads bean on every call. tokenInit or providerInit, both taking a View as click handlers do,
 * must run first to build utility; until then upload logs and returns. upload caches each transfer
 * id in DiskCache under a URL built from the file name, so picking a file with the same name again
 * retries, resumes or reports the earlier transfer instead of starting a new one.
 */
package com.zenrelio.wisdomchat.chatmoudle.message

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.AWSSessionCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.AwsConfigBean
import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideEngine
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.blankj.utilcode.util.FileUtils
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.AwsTestActivityBinding
import com.example.messagemoudle.base.BaseActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AwsTestActivity : BaseActivity<AwsTestActivityBinding, BaseViewModelInter<*>>() {
    override fun initView() {
        // Credentials are fetched in the background at start so the provider in providerInit can
        // usually reuse them; refreshToken blocks on the network, so it cannot run on the main
        // thread.
        GlobalScope.launch {
            credentialsRefresh = refreshToken()
        }

        viewDataBinding.btnUpload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                PictureSelector.create(this@AwsTestActivity)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(188, object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            for (media in result) {
                                // realPath is preferred and path is the fallback when it is empty;
                                // entries with no usable path or no file on disk are skipped, so
                                // an empty or unusable pick does nothing.
                                var path = media.realPath
                                if (TextUtils.isEmpty(path)) {
                                    path = media.path
                                }
                                if (!TextUtils.isEmpty(path) && File(path).exists()) {
                                    upload(path!!)
                                }
                            }
                        }

                        override fun onCancel() {

                        }
                    })
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.aws_test_activity
    }

    /**
     * Stays null until tokenInit or providerInit finishes its coroutine, and upload returns early
     * while it is null.
     */
    var utility: TransferUtility? = null
    /**
     * Holds the last parsed token response and is overwritten by every refreshToken call;
     * credentials objects created earlier read through it, so they report the newest values.
     */
    private var bean: AwsConfigBean ?= null;

    /**
     * Fixed-credentials mode: the client gets one credentials object, a hard-set region and
     * default bucket "data", and no custom endpoint.
     */
    fun tokenInit(view : View) {
        GlobalScope.launch {
            credentials = refreshToken();
            val s3Client = AmazonS3Client(credentials, Region.getRegion("us-east-1"));
            utility = TransferUtility.builder()
                .s3Client(s3Client)
                .defaultBucket("data")
                .context(BaseApplication.getInstance())
                .build();
            // Register to receive notifications about network access
            TransferNetworkLossHandler.getInstance(this@AwsTestActivity);
            LogUtils.d("awsInit---", "token写死。。。。。。。。。。。。。。");
        }

    }

    /**
     * Cache shared by the startup fetch in initView and the provider's getCredentials and refresh.
     */
    private var credentialsRefresh : AWSSessionCredentials?  = null
    fun providerInit(view : View) {
        GlobalScope.launch {
            val credentialsProvider = object : AWSCredentialsProvider {
                // Fetches on first use if the startup fetch has not finished; later calls return
                // the cached object, whose getters still follow whatever bean refreshToken stored
                // last.
                override fun getCredentials(): AWSSessionCredentials? {
                    LogUtils.d("getCredentials", "1111111111111111 ${credentialsRefresh == null}");
                    credentialsRefresh = credentialsRefresh ?: refreshToken()
                    LogUtils.d("getCredentials", "22222222222222222222222 ${credentialsRefresh == null}");
                    // The secret key and session token are masked
                    LogUtils.d("getCredentials", "key = ${credentialsRefresh?.awsAccessKeyId }\n " +
                            "sec = ***\n" +
                            "token = ***");
                    return credentialsRefresh;
                }

                // The SDK calls this when it wants new credentials; it repeats the network fetch
                // and replaces the cache.
                override fun refresh() {
                    LogUtils.d("getCredentials", "refreshhhhhhhhhhhhhhhhhh");
                    credentialsRefresh = refreshToken()
                }
            }
            // Makes sure bean is filled before the endpoint and bucket name are read below; if the
            // startup fetch already set bean, no extra request is made.
            if (bean == null) credentialsRefresh = refreshToken()
            val s3Client = AmazonS3Client(credentialsProvider,Region.getRegion("us-east-1"));
            // Endpoint and bucket come from the token response, so this mode targets whatever
            // server and bucket the response names.
            s3Client.setEndpoint(bean?.data?.endpoint)
            utility = TransferUtility.builder()
                .s3Client(s3Client)
                .defaultBucket(bean?.data?.bucketName)
                .context(BaseApplication.getInstance())
                .build();
            // Register to receive notifications about network access
            TransferNetworkLossHandler.getInstance(this@AwsTestActivity);
            LogUtils.d("awsInit---", "tokenProvider模式");
        }


    }

    /**
     * The returned object is discarded, but bean is still replaced, and every credentials object
     * built by refreshToken reads bean, so both modes pick up the new keys.
     */
    fun refreshTokenManual(view: View) {
        GlobalScope.launch {
            refreshToken()
        }
    }

    lateinit var credentials : AWSSessionCredentials;
    /**
     * Blocking GET followed by a JSON parse. The returned getters read bean at call time instead
     * of copying the values, and they throw if bean is null.
     */
    internal fun refreshToken() : AWSSessionCredentials {
        bean = GsonUtils.fromLocalJson(
            NetHelper.getInstance().commonSyncGet("http://192.168.140.62:9600/sts/get_token", ""),
            AwsConfigBean::class.java
        )
        return object : AWSSessionCredentials {
            override fun getAWSAccessKeyId(): String {
                return bean!!.data.accessKeyId
            }

            override fun getAWSSecretKey(): String {
                return bean!!.data.accessKeySecret
            }

            override fun getSessionToken(): String {
                return bean!!.data.securityToken
            }
        }
    }

    fun upload(path : String) {
        val key = (File(path))
        // This URL is only the DiskCache key and a log line; the object key sent to storage is the
        // bare file name, so two files with the same name in different folders share one cache
        // entry.
        val imgUrl: String = StringBuffer().append("http://192.168.191.79:7480/data/")
            .append(FileUtils.getFileName(path)).toString();
        Log.i("imgUrl", imgUrl);
        val listener: TransferListener = object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState?) {
                // Each state change stores the transfer id under the URL, which is how a later
                // upload call finds this transfer.
                DiskCache.getInstance(BaseApplication.getInstance()).put(imgUrl, id);
                if (state != null) {
                    when (state) {
                        TransferState.WAITING -> {
                            Log.i("upload1111111111111111", "WAITING");
                        }

                        TransferState.FAILED -> {
                            Log.i("upload1111111111111111", "FAILED");
                        }
                        TransferState.COMPLETED -> {
                            Log.i("upload1111111111111111", "COMPLETED");
                            viewDataBinding.tvProgress.text = "上传成功";
                        }

                        else -> {
                        }
                    }
                };
            }

            override fun onProgressChanged(
                id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // For example 512 of 2048 bytes gives 25.0; the log shows the whole number while
                // the label shows the raw Double.
                val i = (bytesCurrent.toDouble() / bytesTotal * 100);
                Log.i("upload1111111111111111", "onProgressChanged  ${id}   ${i.toInt()}");
                viewDataBinding.tvProgress.text = "${i}%"
            }

            override fun onError(id: Int, ex: Exception) {
                Log.i("upload1111111111111111", "onError $ex");
                viewDataBinding.tvProgress.text ="上传失败";
            }
        };

        if (utility == null) {
            Log.d(TAG, "upload: transfer utility not initialized")
            return
        }
        // A missing cache entry becomes -1, meaning no earlier transfer is known.
        resId = DiskCache.getInstance(BaseApplication.getInstance()).get(imgUrl) as Int? ?: -1
        if (resId != -1) {
            var observer = utility!!.getTransferById(resId);
            if (observer != null) {
                var state: TransferState = observer.state;
                Log.d(TAG, "upload: 获取历史记录" + state.name);
                // FAILED starts a new upload under the same key, whose new id replaces the cached
                // one on its first state change; IN_PROGRESS is paused and resumed; COMPLETED
                // replays that state to the listener without uploading; any other state is
                // resumed.
                if (state == TransferState.FAILED) {
                    Log.d(TAG, "upload: 失败了，重新开始");
                    observer = utility!!.upload(key.name,key);
                } else if (state == TransferState.IN_PROGRESS) {
                    if (utility!!.pause(resId)) {
                        Log.d(TAG, "upload: 进行中  暂停后重新开始");
                        observer = utility!!.resume(resId);
                    }
                } else if (state == TransferState.COMPLETED) {
                    Log.d(TAG, "upload: 已经完成了" + resId);
                    listener.onStateChanged(resId, state);
                } else {
                    observer = utility!!.resume(resId);
                    Log.d(TAG, "upload: 正在上传中无需重复 恢复:  total: %d, current: %d".format(
                        observer.bytesTransferred, observer.bytesTotal));
                }
                // The listener is attached to whichever observer the branch above left, including
                // the new one after a retry.
                observer?.setTransferListener(listener);
            } else {
                // The id is cached but the utility returns no transfer for it, so the file is
                // uploaded from scratch.
                utility!!.upload(FileUtils.getFileName(path), key).setTransferListener(listener);
            }
        } else {
            utility!!.upload(FileUtils.getFileName(path), key).setTransferListener(listener);
        }
    }

    private val TAG = javaClass.simpleName

    /**
     * Id found in DiskCache by the latest upload call, or -1 when none was found.
     */
    var resId = -1;


    /**
     * No view model is used; null is returned here.
     */
    override fun getViewModel(): BaseViewModelInter<*>? {
        return null
    }

}
