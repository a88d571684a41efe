/*
 * Lets the user choose, crop and upload a square group avatar. initView reads the group id and
 * current head URL from the intent, sets up the uCrop view for scale-only square cropping, and
 * preloads the current head with Glide. A newly picked photo comes back through onActivityResult
 * and replaces the image in the crop view. The crop button uploads the cropped bitmap through
 * OSSHelper and hands the URL to GroupInfoUtil. The screen closes only when a
 * ChangeGroupPhotoEvent arrives over EventBus, which is registered in initView and unregistered in
 * onDestroy.
 */
package com.zenrelio.wisdomchat.chatmoudle.message

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.event.ChangeGroupPhotoEvent
import com.zenrelio.wisdomchat.base.adapter.ui.PictureSelectUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideOptions
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NetworkUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.OSSHelper
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.UploadListener
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityCropImgBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.FileUtils
import com.example.messagemoudle.utils.GroupInfoUtil
import com.kongzue.dialog.v3.WaitDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.util.BitmapLoadUtils
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import com.yalantis.ucrop.view.UCropView

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImgCropActivity : BaseActivity<ActivityCropImgBinding, BaseViewModelInter<*>>() {
    /**
     * Taken from the UCropView in initView and dereferenced with !! afterwards, so it is only
     * usable once initView has run.
     */
    var mGestureCropImageView: GestureCropImageView? = null
    private var mOutputUri: Uri? = null
    var mOverlayView: OverlayView? = null
    /**
     * getIntExtra gives 0 when "group_id" is missing, so this is non-null after initView; it is
     * widened to Long for updateGroupHead.
     */
    var groupID : Int? = null //圈子的id
    /**
     * Null when the extra is absent; TextUtils.isEmpty treats null and "" alike, so either case
     * skips the preload.
     */
    var groupHead : String? = "" //大图地址
    override fun getViewModel(): BaseViewModelInter<*>? {
        return  null
    }

    override fun initView() {
        // Must stay paired with the unregister in onDestroy so the event subscriber does not
        // outlive the activity.
        EventBusUtil.register(this)//注册EventBus
        groupID = getIntent().getIntExtra("group_id", 0)
        groupHead = getIntent().getStringExtra("group_head")
        mGestureCropImageView = findViewById<UCropView>(R.id.weixin_act_ucrop).getCropImageView()
        mOverlayView = findViewById<UCropView>(R.id.weixin_act_ucrop).getOverlayView()
        // Rotation is off and the result is capped at 300×300, so a larger crop region is scaled
        // down until neither side exceeds 300 px.
        mGestureCropImageView!!.setScaleEnabled(true)
        mGestureCropImageView!!.setRotateEnabled(false)
        mGestureCropImageView!!.setMaxResultImageSizeX(300)
        mGestureCropImageView!!.setMaxResultImageSizeY(300)
        mOverlayView!!.setDimmedColor(Color.parseColor("#AA000000"))
        mOverlayView!!.setShowCropFrame(true)
        mOverlayView!!.setShowCropGrid(false)
        mGestureCropImageView!!.setTransformImageListener(imageListener)
        // A ratio of 1 fixes the crop frame to a square, matching an avatar.
        mGestureCropImageView!!.setTargetAspectRatio(1f)
        findViewById<AppCompatTextView>(R.id.tv_choose).setOnClickListener() {
            // onActivityResult handles only PictureConfig.CHOOSE_REQUEST, so the picker result
            // must arrive under that code to be shown.
            PictureSelectUtils.getInstance().getSingglePhotoNotCut(this)
        }
        findViewById<AppCompatTextView>(R.id.tv_crop).setOnClickListener() {
            cropAndSaveImage()
        }
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener() {
            finish()
        }
        if(!TextUtils.isEmpty(groupHead)) {
            // Limits the Glide target to the largest bitmap size uCrop allows for this device, so
            // a large head image is decoded small enough to display.
            var targetSize = BitmapLoadUtils.calculateMaxBitmapSize(this)
            Glide.with(this).asBitmap().load(groupHead).apply(GlideOptions.fitCenterTransform()).into(object : SimpleTarget<Bitmap>(targetSize, targetSize) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mGestureCropImageView?.setImageBitmap(resource)
                }
            })
        }
    }

    /**
     * Opens the system chooser for any openable image type under request code 17.
     */
    private fun pickFromGallery() {
        val intent = Intent()
        intent.type = "image/*" //选择图片
        intent.action = Intent.ACTION_GET_CONTENT //Pick an item from the data
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val newIntent = Intent.createChooser(intent, "选择图片")
        startActivityForResult(newIntent, 17)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_crop_img
    }

    private
    /**
     * Fades the crop view in once an image loads; a load failure ends the activity with a uCrop
     * error result instead.
     */
    val imageListener: TransformImageView.TransformImageListener = object : TransformImageView.TransformImageListener {
        override fun onRotate(currentAngle: Float) {}
        override fun onScale(currentScale: Float) {}
        override fun onLoadComplete() {
            val uCropAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.ucrop_anim_fade_in)
            uCropAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    findViewById<UCropView>(R.id.weixin_act_ucrop).setVisibility(View.VISIBLE)
                    // Fits the image so it fully covers the square frame before the user starts
                    // adjusting it, so the crop has no empty area.
                    mGestureCropImageView!!.setImageToWrapCropBounds()
                }

                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
            findViewById<UCropView>(R.id.weixin_act_ucrop).startAnimation(uCropAnim)
        }

        override fun onLoadFailure(e: Exception) {
            setResultException(e)
            finish()
        }

    }



    /**
     * Crops what is inside the frame, uploads the bytes, and waits for the server-side event to
     * close the screen.
     */
    private fun cropAndSaveImage() {
        val cropped = mGestureCropImageView!!.cropImage()
        // A null crop only shows a toast, before any wait dialog has been opened.
        if (cropped == null) {
            ToastUtil.show("未截取到图片！")
            return
        }
        // Only onError and onComplete(url) dismiss this dialog; the other callbacks leave it open.
        WaitDialog.show(this, "头像上传中...")
        OSSHelper.upLoadFilePathSimple(ConvertUtils.bitmap2Bytes(cropped) ,object : UploadListener {
            override fun onStart(fileNameWithMill: String, imFileInfoBody: IMFileInfoBody) {}

            override fun onProgress(fileNameWithMill: String, percent: Long) {}

            override fun onComplete(filePath: String, imFileInfoBody: IMFileInfoBody) {}

            override fun onCompleteGetFileId(msgFileId: String, imFileInfoBody: IMFileInfoBody) {}

            override fun onFileExist(url: String, imFileInfoBody: IMFileInfoBody) {}

            override fun onError(code: Int, msg: String) {
                ToastUtil.show("网络异常，上传失败")
                WaitDialog.dismiss()
            }

            override fun onComplete(url: String?) {
                LogUtils.e("群头像地址" + url)
                // Passes the uploaded URL with the group id; the activity stays open until
                // onMsgEvent receives the matching event.
                GroupInfoUtil.Companion.updateGroupHead(groupID!!.toLong(), url!!)
                WaitDialog.dismiss()
            }

            override fun onFileExist(url: String?) {}

        })
    }

    internal


    /**
     * Reports the failure in the standard uCrop way: RESULT_ERROR with the throwable under
     * UCrop.EXTRA_ERROR.
     */
    fun setResultException(throwable: Throwable?) {
        setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, throwable))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every other request code is ignored.
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST ->       //相册选择回调

            if (resultCode == Activity.RESULT_OK) {
                //网络状态问题
                if (!NetworkUtil.isNetWorkAvailable(BaseApplication.getInstance())) {
                    ToastUtil.show("网络已断开")
                    // Returns before the wait dialog is shown, so a missing network never leaves a
                    // dialog open.
                    return
                }
                WaitDialog.show(this, "处理中...")
                var selectList = PictureSelector.obtainMultipleResult(data)
                FileUtils.handleSelectedPics(selectList, this)
                // Path priority per item: realPath, then the Android Q copy on Q and newer, then
                // path if still empty; a non-empty cutPath overrides all of them. compressPath
                // wins if set. For example, with no compression and cutPath "a", the image at "a"
                // is shown.
                for (selectMediaModel in selectList) {
                    var realPath = selectMediaModel.realPath
                    var compressPath = selectMediaModel.compressPath
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (selectMediaModel.getAndroidQToPath() != null) {
                            realPath = selectMediaModel.getAndroidQToPath()
                        }
                    }
                    if (TextUtils.isEmpty(realPath)) {
                        realPath = selectMediaModel.path
                    }
                    if (!TextUtils.isEmpty(selectMediaModel.cutPath)) {
                        realPath = selectMediaModel.cutPath
                    }
                    if (TextUtils.isEmpty(compressPath)) {
                        compressPath = realPath //拿到图片地址
                    }
                    if (!TextUtils.isEmpty(compressPath) && File(compressPath).exists()) {
                        // Clears zoom and position from the previous image; with several selected
                        // items, the last existing file is the one left on screen.
                        mGestureCropImageView!!.reset();
                        mGestureCropImageView?.setImageBitmap(ImageUtils.getBitmap(compressPath)); //展示图片
                        LogUtils.e("获取到图片图片路径 = $compressPath")
                    }
                }
                WaitDialog.dismiss()
            }
        }
    }


    /**
     * Delivered on the main thread because it shows a toast and finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: ChangeGroupPhotoEvent) {
//设置回调成功关闭界面
        ToastUtil.show("设置头像成功")
        this.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy, which balances the register call at the start of
        // initView.
        EventBusUtil.unregister(this)//取消注册

    }

}
