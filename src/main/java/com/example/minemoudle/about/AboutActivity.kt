/*
 * Runs an about screen with a title bar, a menu list read from the user database, and a version
 * label. initView builds the model, adapter and list first, because getData returns the rows at
 * once through initData, which refills menuList and the adapter. A tap is routed by the entry's
 * name or app_type. It can offer an update dialog, open a web page, or clear the message database
 * and the downloaded package folder.
 */
package com.example.minemoudle.about

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem
import com.zenrelio.wisdomchat.base.adapter.inter.CommonStringCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.dialog.UpdateDialogUtils
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.utils.VersionDialogUtils
import com.example.minemoudle.R
import com.example.minemoudle.databinding.MineActivityAboutBinding
import com.example.minemoudle.mine.adapter.AboutMenuAdapter

import java.io.File

class AboutActivity : BaseActivity<MineActivityAboutBinding, AboutViewModel>(), IAboutView {
    var menuAdapter: AboutMenuAdapter? = null
    /**
     * Backs the adapter, and the click handler indexes into it by adapter position, so the list
     * must stay in step with what the adapter shows.
     */
    var menuList: MutableList<UserCenterItem>? = null
    override fun initView() {
        // Creates the model that getData reads, and getData would throw on model!! if this ran
        // later.
        viewModel!!.initModel()
        menuList = ArrayList()
        viewDataBinding!!.titleBar.setTitle(getString(R.string.about))
        viewDataBinding!!.titleBar.setRightVisible(View.GONE)
        menuAdapter = AboutMenuAdapter(R.layout.mine_item_menu)
        viewDataBinding!!.recyclerView.adapter = menuAdapter
        viewDataBinding!!.recyclerView.layoutManager = LayoutManager.getLinearVerManager(this)
        // Returns the rows at once through initData, which uses menuList and menuAdapter with !!,
        // so both must already be assigned above.
        viewModel.getData()
        menuAdapter!!.setOnItemClickListener { adapter, view, position ->
            val menuItem = (menuList as ArrayList<UserCenterItem>)[position]
            if (!TextUtils.isEmpty(menuItem.name)) {
                // The update entry is found by its display name rather than app_type, and the
                // early return below keeps it out of the app_type dispatch.
                if (menuItem.name == "最新版本下载") {
                    if (VersionDialogUtils.isUpdate()) {


                        // The safe call means no dialog appears when getInstance yields null, and
                        // the callback passes the path it receives to installApk.
                        UpdateDialogUtils.getInstance()?.showConfirmDialog(
                            this,
                            false,
                            true,
                            CommonStringCallBack { path -> UpdateDialogUtils.getInstance()?.installApk(path, this) }
                        )
                    } else {
                        ToastUtil.show("已经是最新版本")
                    }


                    return@setOnItemClickListener
                }
            }

            when {
                // An entry with a null app_type, or a type other than web or delete_all, does
                // nothing when tapped.
                menuItem.app_type != null ->
                    when {
                        menuItem.app_type.equals("web") -> {
                            LogUtils.e(menuItem.name +"  "+menuItem.url)
                            IntentUtils.getInstance().toWebActivity("flag_web",menuItem.url)
                        }
                        menuItem.app_type.equals("delete_all") -> {
                            // Clears every table of the message database and then the downloaded
                            // package folder, with no confirmation step.
                            IMDataBase.create().clearAllTables()
                            UpdateDialogUtils.getInstance()?.deleteApkDir()
                        }
                    }
            }
        }
        showVersion()

    }

    private fun showVersion() {
        // With version name 1.2.0 and code 12, the label reads V:1.2.0(12)release-b.
        val versionCode: Int = CommonUtil.getVersionCode()
        val version =
            "V:" + CommonUtil.getVersionName() + "(" + versionCode + ")release-b"

        viewDataBinding!!.version.text = version
    }

    override fun getViewModel(): AboutViewModel {
        return ViewModelProviders.of(this).get(AboutViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_about
    }

    override fun initData(list: List<UserCenterItem>) {

        // Clears before adding, so repeated getData calls replace the rows instead of duplicating
        // them.
        menuList!!.clear()
        menuList!!.addAll(list)
        menuAdapter!!.setNewData(menuList)
    }

    private var downLoadFile: File? = null
    private fun addDebugOption() {
        val info = UserCenterItem()
        info.name = "打包时间  " + BaseApplication.getInstance().getBuildTime()
        menuList?.add(info)
        val info2 = UserCenterItem()
        info2.name = "flavor：" + BaseApplication.getInstance().getFlavorName()
        menuList?.add(info2)
        val info3 = UserCenterItem()
        info3.app_type = "delete_all"
        info3.name = "清空当前用户数据库"
        menuList?.add(info3)
    }
}
