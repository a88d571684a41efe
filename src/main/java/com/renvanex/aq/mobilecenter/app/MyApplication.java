/*
 * Sets up the process at startup and shares app-wide state. onCreate first sets up crash
 * reporting, popup timing, the X5 web core, OkHttp and JPush with its notification channel. It
 * then stores the static instance and creates the shared lists, starts OSS, Bugly, analytics and
 * the image loader, and has Dagger inject the four dispatching injectors. The Has*Injector getters
 * return those injectors. The shared lists are reached through getInstance and are refilled in
 * place by their setters. The helper list is not kept in memory and goes through the database.
 */
package com.renvanex.aq.mobilecenter.app;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.work.Worker;

import chat.creategroup.android.views.User;
import chat.rocket.android.app.AppLifecycleObserver;
import chat.rocket.android.app.entity.res.GroupInfoBean;
import chat.rocket.android.app.ui.RocketMsgActivity;
import chat.rocket.android.dagger.DaggerAppComponent;
import chat.rocket.android.dagger.injector.HasWorkerInjector;
import chat.rocket.android.util.oss.OSSHelper;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMColleagueListsRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMHelperRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.IMDBUtils;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.lxj.xpopup.XPopup;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public class MyApplication extends MultiDexApplication implements HasActivityInjector, HasServiceInjector, HasBroadcastReceiverInjector, HasWorkerInjector {

    /**
     * This is set in onCreate after the SDK setup that comes first, and getInstance returns null
     * until then.
     */
    private static MyApplication instance;

    /**
     * The Dagger component fills this and the other injector fields in onCreate. Their getters
     * return null if they are called before that.
     */
    @Inject
    DispatchingAndroidInjector<Worker> workerInjector;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;

    @Inject
    DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector;

    /**
     * Each list is created empty in onCreate. The setters clear and refill the same objects, so a
     * list already returned by a getter sees the new contents.
     */
    private List<BaseActivity> createGroups;
    private List<User> groupContains;
    private List<GroupInfoBean> groupInfoBeanList;
    private List<IMColleagueListsRes.ColleagueBean> colleagueBeans;


    @Inject
    AppLifecycleObserver appLifecycleObserver;

    /**
     * The user's red packet role and the effect red packets are sent with; 0 until set.
     */
    public static int role_number;
    public static int sp_effect_number;

    /**
     * Returns null when called before onCreate has assigned the instance.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    // 创建群组实例
    public void insertCreateGroup(BaseActivity baseActivity) {
        // Throws NullPointerException if called before onCreate creates the list. Added activities
        // stay referenced here until they are removed through getCreateGroups.
        createGroups.add(baseActivity);
    }

    public List<BaseActivity> getCreateGroups() {
        return createGroups;
    }

    public List<User> getGroupContains() {
        return groupContains;
    }

    /**
     * Clears and refills the same list object, so lists already handed out by the getter see the
     * new contents. The argument is copied first, so passing that same list back keeps its entries.
     * A null argument throws before the old contents are cleared.
     */
    public void setGroupContains(List<User> groupContains) {
        List<User> users = new ArrayList<>(groupContains);
        this.groupContains.clear();


        this.groupContains.addAll(users);
    }

    public List<GroupInfoBean> getGroupInfoBeanList() {
        return groupInfoBeanList;
    }

    public void setGroupInfoBeanList(List<GroupInfoBean> groupInfoBeanList) {
        // Unlike setGroupContains, the argument is not copied first. Passing the getter's own list
        // clears it, so addAll adds nothing and the list ends up empty. A null argument clears the
        // list and then throws.
        this.groupInfoBeanList.clear();


        this.groupInfoBeanList.addAll(groupInfoBeanList);
    }

    public List<IMHelperRes.ValueBean> getValue() {
        // Not held in memory: each call reads the helpers from the database through IMDBUtils, and
        // setValue writes them back there.
        return IMDBUtils.getHelpersFromDb();
    }

    public void setValue(List<IMHelperRes.ValueBean> value) {
        IMDBUtils.saveHelpersToDb(value);
    }

    public List<IMColleagueListsRes.ColleagueBean> getColleagueBeans() {
        return colleagueBeans;
    }

    public void setColleagueBeans(List<IMColleagueListsRes.ColleagueBean> colleagueBeans) {
        // Same in-place refill as setGroupInfoBeanList. Passing the getter's own list leaves it
        // empty, and null throws after the clear.
        this.colleagueBeans.clear();
        this.colleagueBeans.addAll(colleagueBeans);
    }

    public List<RocketMsgActivity> getActivities() {
        return activities;
    }

    /**
     * Created empty in onCreate and exposed only through getActivities. Nothing in this class adds
     * to it.
     */
    private List<RocketMsgActivity> activities;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before onCreate runs, so classes outside the main dex can
        // be resolved there.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Popup animations last 200 ms.
        XPopup.setAnimationDuration(200);

        //x5内核加载
        initx5web();
        //okhttp
        initOkhttp();
        //极光
        initJpush();

        // These are assigned after the crash, popup, web-core, HTTP and push setup, so code run
        // during that setup cannot rely on getInstance or the shared lists.
        instance = this;
        createGroups = new ArrayList<>();
        activities=new ArrayList<>();
        groupContains = new ArrayList<>();
        groupInfoBeanList = new ArrayList<>();
        colleagueBeans = new ArrayList<>();
        OSSHelper.init(this);
        Bugly.init(this, "YOUR_BUGLY_APP_ID", true);
        setupTimber();
        // Fills the four dispatching injectors and appLifecycleObserver.
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);

        LogUtil.init(true);

        TCAgent.init(this);
        // Analytics also reports uncaught exceptions.
        TCAgent.setReportUncaughtExceptions(true);
        initImageLoader(getApplicationContext());
    }

    private void setupTimber() {
    }

    /*===========推送 JPush-start============*/
    private void initJpush() {
        // The channel group and channel are created before JPush is initialised, so they already
        // exist when push setup starts.
        initChannel();
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        setStyleBasic();
    }

    private void initChannel() {
        // Android O 必须要设置NotificationChannel，否则不展示通知栏消息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // getSystemService can return null; in that case no group or channel is created.
            if (mNotificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelGroup group = new NotificationChannelGroup("BF_MSG_GROUP_ID", getString(R.string.app_name));
                mNotificationManager.createNotificationChannelGroup(group);
                // With IMPORTANCE_HIGH, notifications on this channel can show as heads-up.
                // Android fixes a channel's importance, sound and vibration once it exists on a
                // device, so changing them here only affects new installs or a new channel id.
                NotificationChannel importantMessageChannel = new NotificationChannel("bf_big_group", getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
                // 设置通道属性LED灯、消息震动、通道分组
                importantMessageChannel.enableLights(true);
                importantMessageChannel.setGroup("BF_MSG_GROUP_ID");

                importantMessageChannel.enableVibration(false);
                // A null sound with null attributes makes this channel silent, together with the
                // vibration turned off above.
                importantMessageChannel.setSound(null, null);

                mNotificationManager.createNotificationChannel(importantMessageChannel);
            }
        }
    }

    private void setStyleBasic() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.drawable.jpush_notification_icon;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为点击后自动消失
        builder.notificationDefaults = Notification.DEFAULT_SOUND;  //设置为声音
        // Arguments are start hour, start minute, end hour and end minute. Push notifications are
        // therefore muted from 22:30 to 08:30, a span that crosses midnight.
        JPushInterface.setSilenceTime(getApplicationContext(), 22, 30, 8, 30);
        // Registers the builder under id 1. Pushes that use builder 1 get this status-bar icon,
        // close when tapped and play the default sound.
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    /*===========推送 JPush-end============*/

    /**
     * okhttputilHttps配置
     */
    private void initOkhttp() {
        // Every request through OkHttpUtils is logged by LoggerInterceptor under the tag TAG. No
        // timeouts are set, so OkHttp's defaults apply.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor("TAG"))
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * x5内核加载
     */
    private void initx5web() {

        // The callbacks do nothing beyond a debug log, so the web-core result does not change how
        // startup continues.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调，为true表示x5内核加载成
                //不成功表示初始化失败，使用系统内核
                Log.d("app", " onViewInitFinished is " + arg0);
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }


    /**
     * Each injector getter returns the field Dagger set in onCreate, or null if it is asked for
     * earlier.
     */
    @NotNull
    @Override
    public AndroidInjector<Worker> workerInjector() {
        return workerInjector;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return broadcastReceiverInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceDispatchingAndroidInjector;
    }

    /**
     * Initialises the process-wide ImageLoader singleton. onCreate calls it last, passing the
     * application context.
     */
    public static void initImageLoader(Context context) {

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // NORM_PRIORITY - 2 is 5 - 2 = 3, so loader threads run below normal priority.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // The memory cache keeps only one decoded size per image URI; loading the same URI at
        // another size replaces it.
        config.denyCacheImageMultipleSizesInMemory();
        // Disk cache files are named by the MD5 hash of the image URI, which gives fixed-length
        // file names whatever the URI contains.
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache.
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO loads the most recently requested image first, ahead of older queued requests.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs(); // Remove for release app
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
    }
}
