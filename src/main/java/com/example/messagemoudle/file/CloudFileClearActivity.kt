/*
 * Drives a screen that scans and then clears locally stored cloud-drive files, switching between
 * clear, search and complete panels in one layout. deleteFile toggles between scanning and
 * stopped, while ScanEvent posts arriving on the main thread through EventBus update the hint text
 * and, at 100, show the result and delete the files. The size reported at the end is the one taken
 * when the scan started. Registration happens in initView and is undone in onDestroy, together
 * with stopping the search animation.
 */
package com.example.messagemoudle.file

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.example.messagemoudle.R
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.databinding.ActivityCloudFileDeleteBinding
import com.example.messagemoudle.event.ScanEvent
import com.example.messagemoudle.utils.FileDeleteAnimaUtils
import com.example.messagemoudle.utils.FileUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CloudFileClearActivity : BaseActivity<ActivityCloudFileDeleteBinding, BaseViewModelInter<Any>>() {
    override fun getViewModel(): BaseViewModelInter<Any>? = null
    /**
     * True while the search panel is showing; each deleteFile call flips it.
     */
    var isScan=false
    /**
     * Never reset here, so the search animation is started at most once per activity instance,
     * even across several stop and restart cycles.
     */
    var isAnim=false
    /**
     * Empty until the first scan starts; read by the completion handler.
     */
    var allFileSize=""
    override fun getLayoutId(): Int {
        return R.layout.activity_cloud_file_delete
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        viewDataBinding.titleBar.setTitle("清理网盘文件")
        viewDataBinding.setAc(this)
    }
    fun deleteFile(){
        if (isScan) {
            isScan = false
            viewDataBinding.includeFileClear.visibility = View.VISIBLE
            viewDataBinding.includeFileSearch.llFileSearch.visibility = View.GONE
            viewDataBinding.includeFileComplete.llFileComplete.visibility = View.GONE
            viewDataBinding.includeFileSearch.pCircleBar.setTargetPercent(0)
            viewDataBinding.tvDelete.text="继续扫描"
        }else{
            isScan=true
            viewDataBinding.includeFileClear.visibility=View.GONE
            viewDataBinding.includeFileSearch.llFileSearch.visibility=View.VISIBLE
            viewDataBinding.includeFileComplete.llFileComplete.visibility=View.GONE
            viewDataBinding.includeFileSearch.pCircleBar.setTargetPercent(100)
            viewDataBinding.tvDelete.text="停止扫描"
            // Measured before deleteAllFile runs at completion, so the total shown is what existed
            // when the scan began.
            allFileSize= FileUtils.getAllFileSize()
            if (!isAnim){
                isAnim=true
                FileDeleteAnimaUtils.fileAnim(viewDataBinding.includeFileSearch.imgSearch)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun currentProgress(event: ScanEvent){
        // The remainder cycles the hint's trailing dots, for example 5 gives 1 and no dots, 7
        // gives 3 and two dots.
        var num=event.current % 4
        LogUtils.e("百分比 " + num)
        when(num){
            0->viewDataBinding.includeFileSearch.tvScanHint.text="正在扫描文件..."
            1->viewDataBinding.includeFileSearch.tvScanHint.text="正在扫描文件"
            2->viewDataBinding.includeFileSearch.tvScanHint.text="正在扫描文件."
            3->viewDataBinding.includeFileSearch.tvScanHint.text="正在扫描文件.."
        }
        // Only an exact 100 completes; the panel switch, the result text and the deletion all hang
        // on this value.
        if (event.current==100){
            viewDataBinding.includeFileClear.visibility=View.GONE
            viewDataBinding.includeFileSearch.llFileSearch.visibility=View.GONE
            viewDataBinding.includeFileComplete.llFileComplete.visibility=View.VISIBLE
            viewDataBinding.tvDelete.visibility = View.GONE
            val spanStr =
                "本次共清理${allFileSize}本地文件"
            viewDataBinding.includeFileComplete.tvFileComplete.text="本次共清理${allFileSize}文件"
            val span = SpannableStringBuilder()
            span.append(spanStr)
            val sizeSpan = RelativeSizeSpan(1.4f) //字体大小改变，1.0f默认
            val colorSpan =
                ForegroundColorSpan(resources.getColor(R.color.green)) //字体颜色改变
            // The range skips the five-character prefix and the four-character suffix, so it
            // covers just the size, for example "12MB" gives indices 5 to 9 of a 13-character
            // string.
            span.setSpan(
                sizeSpan,
                5,
                spanStr.length - 4,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            ) //设置字体大小
            span.setSpan(
                colorSpan,
                5,
                spanStr.length - 4,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            ) //设置字体颜色
            viewDataBinding.includeFileComplete.tvFileComplete.text = span
            // Deletion runs after the result is drawn, on the main thread.
            FileUtils.deleteAllFile()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stops the animation that deleteFile may have started, so it does not outlive the screen.
        FileDeleteAnimaUtils.fileAnimStop()
    }
}
