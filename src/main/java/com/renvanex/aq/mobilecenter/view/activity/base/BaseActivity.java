/*
 * Base for the app's activities that fixes the order of setup steps in onCreate and adds shared
 * lifecycle behaviour. Each activity is pushed onto ActivityStackManager at creation and popped at
 * destroy. PAUSE, STOP and DESTROY are published on lifecycleSubject, which controlLife uses to
 * end RxJava streams. onStop starts RecordLockTimeTask when fingerprint or gesture lock is
 * enabled. onResume, if the task reports a lock, opens VerifyFingerActivity with flag 2 or
 * ClosePatternPswActivity, then stops the task. onResume also fetches a ticket and starts
 * MyIntentService when that service isn't running.
 */
package com.renvanex.aq.mobilecenter.view.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import chat.rocket.android.view.CustomDialog;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.model.TicketModel;
import com.zenrelio.wisdomchat.base.adapter.sp.GestureSp;
import com.renvanex.aq.mobilecenter.model.net.LifeCycleEvent;
import com.renvanex.aq.mobilecenter.services.MyIntentService;
import com.renvanex.aq.mobilecenter.thridlib.jpush.PushActivity;
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityStackManager;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.example.messagemoudle.utils.RecordLockTimeTask;
import com.zenrelio.wisdomchat.base.adapter.utlis.ServiceUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.SystemTypeUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.activity.ClosePatternPswActivity;
import com.renvanex.aq.mobilecenter.view.activity.VerifyFingerActivity;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.melnotro.laucher.Config;
import com.melnotro.laucher.Laucher;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseActivity extends AbstractActivity implements IBaseActivity {
    @Nullable
    @BindView(R.id.topViewLayer)
    public View topViewLayer;
    /**
     * Subclasses set this to false to skip the ticket fetch and service start in onResume.
     */
    protected boolean initService = true;
    private ActivityStackManager mStackManager;
    private ProgressDialog mProgressDialog;

    /**
     * Timestamp passed to getTicket. It is set on the first onResume of this instance and reused
     * afterwards while positive.
     */
    protected long timeTep;


    //生命周期控制管理 Rxjava2
    public PublishSubject<LifeCycleEvent> lifecycleSubject = PublishSubject.create();

    public PublishSubject<LifeCycleEvent> getLifeSubject() {
        return this.lifecycleSubject;
    }

    /**
     * Completes the upstream at the first published event equal to event. Example:
     * compose(controlLife(LifeCycleEvent.DESTROY)) lets PAUSE and STOP pass and ends the stream
     * when onDestroy publishes DESTROY.
     */
    public <T> ObservableTransformer<T, T> controlLife(final LifeCycleEvent event) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upStream) {
                return upStream.takeUntil(lifecycleSubject.filter(new Predicate<LifeCycleEvent>() {
                    @Override
                    public boolean test(LifeCycleEvent lifeCycleEvent) throws Exception {
                        return lifeCycleEvent.equals(event);
                    }
                }).take(1));
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initEvent runs before the layout is set, so it must not touch views. setContentLayout
        // must precede ButterKnife.bind, and binding must precede initView, so subclasses see
        // bound fields there.
        initEvent();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        init();
        setContentLayout();
        ButterKnife.bind(this);
        initBarColor();
        initView();
        obtainData();
    }

    /**
     * 初始化栈管理器
     */
    private void init() {
        mStackManager = ActivityStackManager.getInstance();
        mStackManager.pushOneActivity(this);
    }


    /**
     * 设置状态颜色
     */
    public void initBarColor() {
        int color = getResourceColor(R.color.toolbase);
        setBarColor(color, 0, color, 0);
    }

    /**
     * 是否开启沉浸式状态栏和导航栏
     *
     * @param isNavigation true为开启 false为关闭
     */
    public void setTransparentBar(boolean isNavigation) {
        UltimateBar ultimateBar = UltimateBar.newImmersionBuilder().applyNav(isNavigation).build(this);
        ultimateBar.apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("isRunning = " + ServiceUtils.isServiceRunning(MyIntentService.class.getName()));
        if (timeTep <= 0) {
            timeTep = System.currentTimeMillis();
        }
        // Runs only when the service isn't running and initService is true. A successful ticket
        // fetch starts Laucher with a fixed code and then MyIntentService; a failure does nothing,
        // so the next onResume tries again.
        if (!ServiceUtils.isServiceRunning(MyIntentService.class.getName()) && initService) {
            TicketModel.getInstance().getTicket(timeTep, new TicketModel.TicketCallback() {
                @Override
                public void onSuccess() {
                    Laucher.getInstance().start(Config.getInstance(), 30005);
                    MyIntentService.start(BaseActivity.this);
                }

                @Override
                public void onFail() {

                }
            }, null);
        }
        PushActivity.checkPush(getClass().getSimpleName(),this);
        // The lock check reads the task's state before stop() resets the recording for this visit.
        if (RecordLockTimeTask.getInstance().isLock()) {  //判断是否需要解锁
            checkLeaveTimeLock();
        }
        RecordLockTimeTask.getInstance().stop();
    }

    private void checkLeaveTimeLock() {
        // Fingerprint takes precedence over gesture. With neither enabled, no unlock screen opens
        // even if a lock was recorded.
        if (GestureSp.getInstance().getFingerFlg()) {
            VerifyFingerActivity.start(this,
                    2);
        } else if (GestureSp.getInstance().getGestureFlag()) {
            ClosePatternPswActivity.start(this,
                    4,
                    0);
        }
    }

    /**
     * 设置状态栏字体颜色
     */
    public boolean setStatusBarMode(boolean isFontColorDark) {
        return SystemTypeUtil.setStatusBarLightMode(this.getWindow(), isFontColorDark);
    }

    /**
     * Empty here, so initBarColor has no visible effect unless a subclass overrides this.
     */
    public void setBarColor(int StatusColor, int StatusAlpha, int NavigationColor, int NavigationAlpha) {
    }


    public void setBarColorForDrawer(int StatusColor, int StatusAlpha, int NavigationColor, int NavigationAlpha) {
    }


    public void setBarTranslucent(int StatusColor, int StatusAlpha, int NavigationColor, int NavigationAlpha) {
    }

    public void setStatusBarColor(int StatusColor, int StatusAlpha) {
    }


    public void setStatusBarColorForDrawer(int StatusColor, int StatusAlpha) {
    }



    public void setStatusBarTranslucent(int StatusColor, int StatusAlpha) {
    }


    public void hideBar(boolean isHide) {
    }

    @Override
    protected void onPause() {
        // PAUSE and STOP are published before the superclass call; DESTROY is published after it.
        lifecycleSubject.onNext(LifeCycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(LifeCycleEvent.STOP);
        super.onStop();
        // Records time away only while a lock method is enabled; onResume later asks the task
        // whether a lock is due.
        if (GestureSp.getInstance().getFingerFlg() ||
                GestureSp.getInstance().getGestureFlag()) {     //用户打开指纹或手势密码
            RecordLockTimeTask.getInstance().satrt(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing from the stack and dismissing the loading dialog happen before the superclass
        // teardown.
        mStackManager.popOneActivity(this);
        dismissLoadingDialog();
        super.onDestroy();
        lifecycleSubject.onNext(LifeCycleEvent.DESTROY);
        // Stopping here means a destroyed activity leaves no lock recording running from its own
        // onStop.
        RecordLockTimeTask.getInstance().stop();   //杀死Activity取消锁定记录
    }

    public void showNoCancelLoadingDialog(){
    }

    /**
     * Created on first use and reused for later calls.
     */
    public void showLoadingDialog(){
        if(mProgressDialog == null){
            mProgressDialog = new CustomDialog(getContext());
        }
        mProgressDialog.show();
    }

    public void dismissLoadingDialog(){
        if(mProgressDialog!=null&&mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }


    public void hideInput(){
        View view = getWindow().peekDecorView();
        CommonUtil.hideSoftInput(getContext(),view);
    }

    public ActivityStackManager getActivityStackManager() {
        return mStackManager;
    }

    //根据id获取颜色
    public int getResourceColor(@ColorRes int id) {
        return ResourcesCompat.getColor(getResources(), id, null);
    }

    //根据ID获取字符串
    @Override
    public String getResourceString(@StringRes int id) {
        return getResources().getString(id);
    }

    @Override
    public String getResourceString(@StringRes int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    //根据ID获取图像
    public Drawable getResourceDrawable(@DrawableRes int id) {
        return ResourcesCompat.getDrawable(getResources(), id, null);
    }

    /**
     * 内存不足时自动回收其他缓存
     */
    @Override
    public void onLowMemory() {
        LogUtil.e("内存不足");
        GlideUtils.GuideClearMemory(this);
        super.onLowMemory();
    }


    public Context getContext(){
        return this;
    }

    /**
     * Back calls the registered OnKeyClickListener instead of finishing when one is set, and
     * returns true to consume the key. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (null != mOnKeyClickListener) {
                    mOnKeyClickListener.clickBack();
                } else {
                    finish();
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    OnKeyClickListener mOnKeyClickListener;

    public void setOnKeyListener(OnKeyClickListener onKeyListener) {
        this.mOnKeyClickListener = onKeyListener;
    }

    public interface OnKeyClickListener {
        void clickBack();
    }

    /**
     * 根据class跳转界面
     *
     * @param clazz class
     * @param b     bundle
     */
    public void startActivityByClass(Class clazz, Bundle b) {
        // A null bundle is allowed and simply adds no extras; the same holds in
        // startActivityByClassForResult.
        Intent intent = new Intent(this, clazz);
        if (b != null)
            intent.putExtras(b);
        startActivity(intent);
    }

    /**
     * 根据class跳转界面并返回
     *
     * @param clazz       class
     * @param b           bundle
     * @param requestCode requestCode
     */
    public void startActivityByClassForResult(Class clazz, Bundle b, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (b != null)
            intent.putExtras(b);
        startActivityForResult(intent, requestCode);
    }

}
