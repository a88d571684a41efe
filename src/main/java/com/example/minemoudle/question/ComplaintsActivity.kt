package com.example.minemoudle.question

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.zenrelio.wisdomchat.base.adapter.bean.ImageItem
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideEngine
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.example.messagemoudle.base.BaseActivity
import com.example.minemoudle.R
import com.example.minemoudle.databinding.MineComplainActivityBinding
import com.example.minemoudle.question.adapter.ImageChooseAdapter
import com.renvanex.aq.mobilecenter.model.entity.res.user.UserFeedbaskRes
import java.io.File

/**
 * 意见反馈：填写内容、选图片后，打开邮件应用写给全局配置里的反馈邮箱
 */
open class ComplaintsActivity : BaseActivity<MineComplainActivityBinding, BaseViewModelInter<*>?>() {

    /** the picked pictures (type 2) in order, then the add tile (type 1), dropped once six are picked */
    private val imgs: MutableList<ImageItem> = ArrayList()

    private val imageChooseAdapter = ImageChooseAdapter(R.layout.mine_item_image)

    override fun getLayoutId(): Int = R.layout.mine_complain_activity

    override fun getViewModel(): BaseViewModelInter<*>? = null

    override fun initView() {
        viewDataBinding.titleBar.setTitle("意见反馈")
        viewDataBinding.setAc(this)
        viewDataBinding.recycleview.layoutManager = GridLayoutManager(this, 3)
        viewDataBinding.recycleview.adapter = imageChooseAdapter
        imgs.add(ImageItem(1, ""))
        imageChooseAdapter.setOnItemClickListener { _, _, position ->
            if (imgs[position].type == 1) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .imageSpanCount(4)
                        .selectionMode(1)
                        .forResult(188)
            }
        }
        imageChooseAdapter.addChildClickViewIds(R.id.iv_del)
        imageChooseAdapter.setOnItemChildClickListener { _, _, position ->
            imgs.removeAt(position)
            // a full list has no add tile: deleting a picture brings it back
            if (imgs.last().type != 1) imgs.add(ImageItem(1, ""))
            imageChooseAdapter.notifyDataSetChanged()
        }
        imageChooseAdapter.setNewInstance(imgs)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            val media = PictureSelector.obtainMultipleResult(data).firstOrNull() ?: return
            // before the add tile, which goes when it makes seven
            imgs.add(imgs.size - 1, ImageItem(2, if (TextUtils.isEmpty(media.realPath)) media.path else media.realPath))
            if (imgs.size > 6) imgs.removeAt(imgs.size - 1)
            imageChooseAdapter.notifyDataSetChanged()
        }
    }

    fun commit() {
        val content = viewDataBinding.etContent.text.toString().trim()
        val pictures = ArrayList<Uri>()
        for (img in imgs) if (img.type != 1) pictures.add(UriUtils.file2Uri(File(img.imgUrl)))
        if (TextUtils.isEmpty(content) && pictures.isEmpty()) {
            ToastUtil.show("请输入您的意见")
            return
        }
        // the config's feedback setting: the address and the subject
        val mail = UserFeedbaskRes().getJsonObjFromStr(ConfigGlobalSp.getInstance().feedbackMail)
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mail.eMail))
        intent.putExtra(Intent.EXTRA_SUBJECT, mail.mailTitle)
        intent.putExtra(Intent.EXTRA_TEXT, if (TextUtils.isEmpty(content)) "看附件" else content)
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, pictures)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "发送邮件"))
        finish()
    }
}
