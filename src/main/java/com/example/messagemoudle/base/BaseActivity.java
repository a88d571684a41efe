/*
 * Abstract base for data-bound activities that own a ViewModel. onCreate registers the activity in
 * a list, creates and attaches the ViewModel, inflates the layout through DataBinding, calls the
 * subclass's initView and starts watching network state. onResume registers with ActivityManager,
 * locks portrait unless landscape was requested, restarts the chat and dynamic services if they
 * are down and may show the fingerprint or gesture check; onPause removes the registration, and
 * onStop starts the lock timer. The show* methods drive a LoadService that subclasses must assign,
 * and the download callbacks are empty defaults subclasses can override.
 */
package com.example.messagemoudle.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.callBack.EmptyCallback;
import com.zenrelio.wisdomchat.base.adapter.callBack.ErrorCallback;
import com.zenrelio.wisdomchat.base.adapter.callBack.LoadingCallback;
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager;
import com.zenrelio.wisdomchat.base.adapter.service.DynamicService;
import com.zenrelio.wisdomchat.base.adapter.sp.GestureSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityManager;
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ServiceUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.screen_notification.ScreenShotManager;
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView;
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.example.messagemoudle.service.ChatIntentService;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.messagemoudle.utils.RecordLockTimeTask;
import com.kingja.loadsir.core.LoadService;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModelInter> extends AppCompatActivity implements IBaseView, NetworkUtils.OnNetworkStatusChangedListener, DownloadTaskListener {

    private final String TAG = this.getClass().getSimpleName();
    private BaseBinderAdapter binderAdapter = new BaseBinderAdapter();
    protected boolean initService = true;

    protected String triggerId;

    /**
     * Stays null unless a subclass assigns it; until then every show* method below does nothing.
     */
    protected LoadService mLoadService;

    // 监听截屏
    private boolean isHasScreenShotListener = false;
    // 截屏监听管理
    private ScreenShotManager screenShotListenManager;
    /**
     * Package-private; invoked from the screenshot callback installed by startScreenShotListen.
     */
    OnScreenShotListener mOnScreenShotListener;
    public V viewDataBinding;
    public VM viewModel;
    /**
     * Once content has been shown, later load failures show a toast instead of replacing the page
     * with the error view.
     */
    private boolean isShowedContent = false;//是否已显示过主页面内容

    /**
     * 生命周期①
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.getInstance().addThis(this, ActivityUtils.getInstance().listAll);
        // Must run before performDataBinding so the ViewModel is attached before the layout is
        // bound and initView runs.
        initViewModel();
        performDataBinding();
        initView();
        NetworkUtils.registerNetworkStatusChangedListener(this);
        //截频监听
        screenShotListenManager = ScreenShotManager.newInstance(BaseApplication.getInstance());
    }

    /**
     * 网络连接
     *
     * @param networkType
     */
    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
    }

    /**
     * 网络断开
     */
    @Override
    public void onDisconnected() {
        ToastUtil.show("网络断开连接，请检查网络");
    }

    /**
     * 返回布局id
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 得到ViewModel
     *
     * @return
     */
    protected abstract VM getViewModel();

    /**
     * 使用ViewModel
     */
    private void performDataBinding() {
        this.viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Keeps the ViewModel created in initViewModel; getViewModel is asked again only if the
        // first call returned null.
        this.viewModel = viewModel == null ? getViewModel() : viewModel;
        this.viewDataBinding.executePendingBindings();
    }

    private void initViewModel() {
        this.viewModel = getViewModel();
        // A subclass may return null from getViewModel, in which case nothing is attached.
        if (null != viewModel) {
            viewModel.attachView(this);
        }
    }

    @Override
    public void showContent() {
        if (mLoadService != null) {
            isShowedContent = true;
            mLoadService.showSuccess();
        }
    }

    @Override
    public void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 生命周期②
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        // Detaches only when still attached, so a ViewModel that was never attached is left
        // untouched.
        if (viewModel != null && viewModel.isAttached())
            viewModel.detachView();
        // Stops the lock timer started in onStop, since a destroyed activity cannot show the lock
        // check.
        RecordLockTimeTask.getInstance().stop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 开启了指纹或手势锁时开始记录锁屏时间
        if (GestureSp.getInstance().getFingerFlg() || GestureSp.getInstance().getGestureFlag()) {
            // Starts timing when either the fingerprint or the gesture lock is enabled; onResume
            // reads the result through isLock.
            RecordLockTimeTask.getInstance().satrt(this);
        }
    }

    /**
     * 生命周期③
     */
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, TAG);
        // Paired with addActivity in onResume, so ActivityManager holds this activity only while
        // it is between resume and pause.
        ActivityManager.getAppManager().remove(this);
    }

    /**
     * 显示空数据页面
     */
    @Override
    public void showEmptyView() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    /**
     * 加载失败，用于显示重新加载
     *
     * @param msg 错误信息
     */
    @Override
    public void showFailReload(String msg) {
        if (mLoadService != null) {
            if (!isShowedContent) {
                mLoadService.showCallback(ErrorCallback.class);
            } else {
                ToastUtil.show(msg);
            }
        }
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onPre(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {

    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {

    }

    @Override
    public void onTaskComplete(DownloadTask task) {

    }

    @Override
    public void onTaskRunning(DownloadTask task) {

    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    /**
     * 生命周期①
     */
    @Override
    protected void onResume() {
        super.onResume();
        ActivityManager.getAppManager().addActivity(this);

        // Leaves an explicitly landscape activity alone; every other requested orientation is
        // replaced with portrait on each resume.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Checked on every resume, so a service that was stopped is restarted the next time any
        // subclass comes to the front.
        if (!ServiceUtils.isServiceRunning(ChatIntentService.class.getName())) {
            ChatIntentService.Companion.start(this);
        }

        if (!ServiceUtils.isServiceRunning(DynamicService.class.getName())) {
            DynamicService.onAction(this);
        }

        TCAgent.onPageStart(this, TAG);

        // The lock screen is shown only when fingerprint support is enabled and the timer reports
        // the lock period has passed; the timer is then stopped.
        if (BaseApplication.getInstance().getFingerprintIdentify().isFingerprintEnable() && RecordLockTimeTask.getInstance().isLock()) {
            checkLock();
            RecordLockTimeTask.getInstance().stop();
        }

        //缓存文件夹不存在则新建
        File file = new File(FilePathUtils.getFilePath());
        if (!file.exists()) {
            file.mkdirs();
        }

    }

    /**
     * The fingerprint flag takes priority; the gesture screen opens only when fingerprint is off
     * and the gesture lock is on.
     */
    private void checkLock() {
        //开启手势界面记时启动
        if (GestureSp.getInstance().getFingerFlg()) {
            ARouter.getInstance().build("/mine/Vertify").withInt(IntentUtils.TYPE, 2).navigation();
        } else if (GestureSp.getInstance().getGestureFlag()) {
            ARouter.getInstance().build("/mine/MineTouch").withString(IntentUtils.TYPE, IntentUtils.HAND_CHECK).navigation();
        }
    }

    /**
     * 停止截屏
     */
    protected void stopScreenShotListen() {
        // The flag makes this a no-op unless listening was started, and it stays set if the
        // manager is null.
        if (isHasScreenShotListener) {
            if (null != screenShotListenManager) {
                screenShotListenManager.stopListen();
                isHasScreenShotListener = false;
            }
        }
    }

    /**
     * 开启截屏
     */
    protected void startScreenShotListen() {
        // Guards against registering a second listener while one is active; calling start again
        // after stop installs a fresh one.
        if (!isHasScreenShotListener) {
            if (null != screenShotListenManager) {
                screenShotListenManager.setListener(new ScreenShotManager.OnScreenShotListener() {
                    @Override
                    public void onShot(String imagePath) {
                        // The subclass listener is optional, but the screenshot event is logged in
                        // every case.
                        if (mOnScreenShotListener != null) {
                            mOnScreenShotListener.screenShot();
                        }

                        //打点截屏
                        LogEventManager.appScreenshot(getLocalClassName());
                        Log.d("msg", "BaseActivity -> onShot: 获得截图路径：" + imagePath);
                    }
                });
                screenShotListenManager.startListen();
                isHasScreenShotListener = true;
            }
        }
    }

    public void setOnScreenShotListener(OnScreenShotListener listener) {
        mOnScreenShotListener = listener;
    }

    public interface OnScreenShotListener {
        void screenShot();
    }
}
