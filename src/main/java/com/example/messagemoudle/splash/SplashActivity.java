/*
 * Runs the app's startup screen. initView starts model setup, global data and white-list fetches,
 * creates a Jitsi view, loads the OSS config, hooks the animation to the skip label and makes sure
 * the APK folder exists. onStartAnim lets the view model continue only once the user has accepted
 * the agreement, which is saved in preferences. Every to* navigation callback finishes this
 * activity after routing, so the splash page does not stay on the back stack. Permission requests
 * from the Jitsi interface are posted on the event bus, and the Jitsi view is left and disposed
 * when the activity is destroyed.
 */
package com.example.messagemoudle.splash;

import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath;
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack;
import com.zenrelio.wisdomchat.base.adapter.event.RequestPermissionEvent;
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager;
import com.zenrelio.wisdomchat.base.adapter.model.WhiteListNetUtil;
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityManager;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.OSSConfigUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.example.messagemoudle.R;
import com.example.messagemoudle.base.BaseActivity;
import com.example.messagemoudle.databinding.MainActivitySplashBinding;
import com.example.messagemoudle.utils.IntentUtils;
import com.facebook.react.modules.core.PermissionListener;
import com.kongzue.dialog.v3.CustomDialog;

import java.io.File;

import org.jitsi.meet.sdk.JitsiMeetActivityInterface;
import org.jitsi.meet.sdk.JitsiMeetView;

@Route(path = RouterActivityBasePath.Main.PAGE_SPLASH)
public class SplashActivity extends BaseActivity<MainActivitySplashBinding, SplashViewModel> implements ISplashView, JitsiMeetActivityInterface {

    /**
     * Set in initView and released in onDestroy. onDestroy dereferences it, so initView must have
     * run first.
     */
    private JitsiMeetView jitsiMeetView;

    @Override
    protected void initView() {
        LogEventManager.appDidFinishLaunching();
        // The view model goes into the binding before any model call, so layout bindings can see
        // it from the start.
        viewDataBinding.setSplashViewModel(viewModel);
        viewModel.initModel();
        viewModel.getGlobalData();
        WhiteListNetUtil.Companion.getWhiteListData();
        ActivityManager.getAppManager().addMapActivity(this, this.getClass());

        jitsiMeetView = new JitsiMeetView(this);

        OSSConfigUtils.localConfig(this);

        viewModel.setAnim(viewDataBinding.tvSkip);
        // mkdirs also creates any missing parent folders on the APK path.
        File file = new File(FilePathUtils.getFileApkPath());
        if (!file.exists()){
            file.mkdirs();
        }
    }

    @Override
    protected SplashViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the model to this activity, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this).get(SplashViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_splash;
    }

    @Override
    public void onStartAnim() {

        // The key must match the one written when the user agrees. The default false means a first
        // launch always shows the dialog.
        boolean isAcceptAggrement = PreferenceUtil.getBoolean(BaseApplication.getInstance(), "isAcceptAggrement", false);
        if (isAcceptAggrement) {
            viewModel.go();
        } else {
            // The dialog's two text links open web pages, agree saves the flag and continues, and
            // disagree closes every activity.
            CustomDialog customDialog = CustomDialog.show(this, R.layout.dialog_agreement, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    v.findViewById(R.id.txt_dialog_xieyi).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Uses the two-argument toWebActivity, so the link first goes through
                            // URL-scheme interception before a web page is opened.
                            IntentUtils.getInstance().toWebActivity("flag_web", "https://chat.app.example/protocol");
                        }
                    });

                    v.findViewById(R.id.txt_dialog_yinsi).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            IntentUtils.getInstance().toWebActivity("flag_web", "https://chat.app.example/privacy");
                        }
                    });

                    v.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Saved before go() so later launches skip the dialog. Disagreeing
                            // never saves it, so the dialog returns on the next start.
                            PreferenceUtil.putBoolean(BaseApplication.getInstance(), "isAcceptAggrement", true);

                            viewModel.go();
                        }
                    });

                    v.findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Finishes every activity without saving the flag.
                            ActivityUtils.finishAllActivities();
                        }
                    });
                }
            });
            // Without this, back or an outside tap could close the dialog and leave the splash
            // stuck with no choice made.
            customDialog.setCancelable(false);
        }


    }

    @Override
    public void toLogin() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Passing this activity as the context for the route. finish() then removes the splash, so
        // back from login does not return here.
        ARouter.getInstance().build("/login/LoginOrRegister").navigation(this);
        finish();
    }

    @Override
    public void toMain() {
        // The ticket refresh is awaited only when needRefresh() says so. Both the success and
        // error callbacks go on to the main page, so a failed refresh delays entry but never
        // blocks it.
        if (TicketSp.getInstance().needRefresh()) {
            LogUtils.d("ticketCheck", "splash-noTicket");
            viewModel.refreshTicket(new StringNetCallBack<String>() {
                @Override
                public void response(String response) {
                    LogUtils.d("ticketCheck", "refreshTicketSuccess");
                    toMainPage();
                }

                @Override
                public void onError(String errorMsg) {
                    LogUtils.d("ticketCheck", "onError");
                    toMainPage();
                }
            });
        } else {
            LogUtils.d("ticketCheck", "splash-haveTicket");
            toMainPage();
        }
    }

    /**
     * Shared exit for both ticket paths: it clears fullscreen, routes by path through IntentUtils,
     * and then finishes the splash.
     */
    private void toMainPage() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        IntentUtils.getInstance().toPathActivity("/main/Main");
        finish();
    }


    @Override
    public void toVerifyFinger() {
        // Sends an int 1 under IntentUtils.TYPE. toClosePatternPsw puts a String under the same
        // key, so each target page must read the type it expects.
        ARouter.getInstance().
                build("/mine/Vertify").
                withInt(IntentUtils.TYPE, 1).
                navigation();
        finish();
    }

    @Override
    public void toClosePatternPsw() {
        ARouter.getInstance().
                build("/mine/MineTouch").
                withString(IntentUtils.TYPE, IntentUtils.HAND_CHECK).
                navigation();
        finish();
    }

    @Override
    public void time(int time) {
        // Label is the skip prefix plus the seconds left, for example time 3 gives "跳过 3".
        viewDataBinding.tvSkip.setText("跳过 " + time);
    }

    @Override
    public void requestPermissions(String[] strings, int i, PermissionListener permissionListener) {
        // Permission requests from the Jitsi side are not run here. They are wrapped with their
        // request code and listener in a RequestPermissionEvent, and whatever subscribes to it
        // must perform them.
        EventBusUtil.postEvent(new RequestPermissionEvent(strings, i, permissionListener));
    }

    @Override
    public int checkPermission(String permission, int pid, int uid) {
        // This and the two overrides below pass straight through to the Activity implementations.
        return super.checkPermission(permission, pid, uid);
    }

    @Override
    public int checkSelfPermission(String permission) {
        return super.checkSelfPermission(permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // leave() is called before dispose(), after the activity's own teardown.
        jitsiMeetView.leave();
        jitsiMeetView.dispose();
    }
}
