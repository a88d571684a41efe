// Shared by the job tests: the stand-in servers, a logged-in user, the IM connection and waiting for async answers.
package com.example.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bf.ag33.SRSClient;
import com.example.messagemoudle.MessageUtil;
import com.rae.swift.session.SessionManager;
import com.zenrelio.wisdomchat.base.adapter.bean.TicketUnifyRes;
import com.zenrelio.wisdomchat.base.adapter.bean.User;
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.UserDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser;
import com.zenrelio.wisdomchat.base.adapter.event.IMLoginSucceedEvent;
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServers;
import standin.server.Store;

/**
 * 任务测试的公共部分（每个测试类 @BeforeClass 调 {@link #servers()}，@AfterClass 调 {@link #stopServers()}）：
 * 替身服务器（端口取 wisdomchat.http.port / wisdomchat.im.port，缺省空闲端口，第一次选定后各类沿用），
 * 按程序登录后的样子存好的登录用户（登录账号、区号、IM 账号、会话用户、ticket），IM 连接，
 * 以及边走主线程边等异步结果。
 */
public final class JobTestSupport {
    public static final String PASSWORD = "secret-1";

    private JobTestSupport() {
    }

    public static StandInServers servers() throws Exception {
        System.setProperty("wisdomchat.http.port", System.getProperty("wisdomchat.http.port", "0"));
        System.setProperty("wisdomchat.im.port", System.getProperty("wisdomchat.im.port", "0"));
        return StandInServers.start();
    }

    public static Store store() throws Exception {
        return servers().store;
    }

    public static void stopServers() throws Exception {
        SRSClient.getInstance().close();
        StandInServers.stop();
    }

    /** the account of email in the stand-in, registered when new */
    public static Store.Account account(String email, String nickname) throws Exception {
        Store s = store();
        Store.Account a = s.find(email);
        return a != null ? a : s.register(email, PASSWORD, nickname);
    }

    /**
     * what the utility library's UtilsFileProvider does at process start on the main thread (Robolectric starts no
     * providers); else a request thread that first asks it for the app initialises it off the main looper and fails
     */
    public static void processStart() {
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /**
     * logs email in: what the login screens store once the server said yes (UserSp login row with its
     * area, the IM account, the session user, a ticket the server issued for this device). The
     * databases of a former user are let go first, as LogOutUtil does.
     */
    public static Store.Account login(String email, String nickname) throws Exception {
        Store.Account a = account(email, nickname);
        processStart();
        // what the device has granted (Robolectric grants nothing): INTERNET at install, storage when the user
        // allowed MainActivity's request; the downloader (Aria) starts no task without them
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // and room on its storage (Robolectric's StatFs reports none free), 1 GiB, which the downloader checks first
        org.robolectric.shadows.ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getDataDir(), 262144, 262144, 262144);
        // and its external storage mounted (Robolectric's is not), where the downloader writes its error log
        // (else to "nulllog/" in the working directory)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // the former account's message pull ends before the device changes hands: a pull that the close cut off would
        // never be answered, and the next account's pull would wait for it
        MessageUtil pull = MessageUtil.Companion.getInstance();
        waitFor(() -> !SRSClient.getInstance().isConnected()
                || !pull.isHandlingSpecial() && pull.getReqGroupIDList().isEmpty(), 10000);
        if (SRSClient.getInstance().isConnected()) SRSClient.getInstance().close();
        IMDataBase.clear();
        UserDataBase.clear();
        LoginUser lu = new LoginUser();
        lu.setEmail(a.email);
        lu.setUsername(a.username);
        lu.setRealname(a.nickname);
        lu.setSecretkey(a.secretkey);
        lu.setUserid(a.userId);
        UserSp.getInstance().saveLoginInfo(lu);
        UserSp.getInstance().saveappidInfo(a.areaId);
        UserSp.getInstance().saveImInfo(new User(a.userId, a.areaId, a.numId, a.nickname, null));
        // the IM account's login user id, as MainViewModel.getUserId keeps it once the main screen asked the server
        UserSp.getInstance().saveIM_userID(a.userId);
        // the push alias of the device binding's answer, as the login screens keep it
        UserSp.getInstance().saveAlias(standin.server.StoreProbe.bindAlias(a));
        User me = new User(a.areaId, a.numId, a.nickname);
        me.setUsername(a.username);
        SessionManager.getDefault().setUser(me);
        Store.Ticket t = store().issueTicket(a, UserSp.getInstance().getDeviceInfo());
        TicketUnifyRes.ValueBean v = new TicketUnifyRes.ValueBean();
        v.setTicket(t.ticket);
        v.setExpire_timestamp(String.valueOf(t.expireSec));
        TicketSp.getInstance().saveTicketUnify(v);
        return a;
    }

    /** a complete file of owner in the cloud drive: its record in the stand-in and its bytes in the storage stand-in */
    public static Store.CloudFile cloudFile(Store.Account owner, String id, String name, byte[] bytes) throws Exception {
        Store.CloudFile f = new Store.CloudFile();
        f.id = id;
        f.msgfileid = "m" + id;
        f.name = name;
        f.suffix = name.substring(name.lastIndexOf('.'));
        f.hash = "h" + id;
        f.key = owner.numId + "/" + id + f.suffix;
        f.size = bytes.length;
        f.ownerNum = owner.numId;
        f.complete = true;
        Store s = store();
        s.files.put(f.id, f);
        s.objects.put("cloud/" + f.key, bytes);
        return f;
    }

    /** logs in and connects to the IM server as MainActivity does; waits until the IM join answered */
    public static Store.Account loginWithIm(String email, String nickname) throws Exception {
        Store.Account a = login(email, nickname);
        EventBus.getDefault().removeStickyEvent(IMLoginSucceedEvent.class);
        SRSClientHelper.getInstance().connect();
        if (!waitFor(() -> EventBus.getDefault().getStickyEvent(IMLoginSucceedEvent.class) != null, 10000)) {
            throw new AssertionError("IM join of " + email + " did not finish");
        }
        return a;
    }

    /** runs the main looper (and lets the network threads answer) until cond holds or ms pass */
    public static boolean waitFor(BooleanSupplier cond, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }

    /** the next activity the program starts, waiting up to ms (main looper running); null when none */
    public static Intent nextStartedActivity(long ms) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, ms);
        return next[0];
    }

    /** runs the main looper for about ms */
    public static void idle(long ms) throws InterruptedException {
        waitFor(() -> false, ms);
    }

    /** lays the list out and clicks its row at position, as a finger would */
    public static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** lays the list out as a 1080×1920 screen and gives the view of its row at position */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** taps the visible view under root that shows text (a dialog's button, a switch), or the row that holds it; fails when there is none */
    public static void clickText(android.view.View root, String text) {
        android.view.View v = findText(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        while (!v.isClickable() && v != root) v = (android.view.View) v.getParent();
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
    }

    static android.view.View findText(android.view.View v, String text) {
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** the page of type cls that the activity (e.g. MainActivity's tabs) holds */
    public static <T> T page(androidx.fragment.app.FragmentActivity activity, Class<T> cls) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName() + " on " + activity.getClass().getSimpleName());
    }

    /** what the splash screen fetches before the main screen: the global config and the domain whitelist */
    public static void splashConfig() throws InterruptedException {
        new com.example.messagemoudle.splash.SplashModel<Object>().getUserCenterData();
        com.zenrelio.wisdomchat.base.adapter.model.WhiteListNetUtil.Companion.getWhiteListData();
        waitFor(() -> !com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp.getInstance().getSquareUrl().isEmpty()
                && com.zenrelio.wisdomchat.base.adapter.sp.DomainWhiteListSp.getInstance().getWhiteList() != null, 10000);
    }

    /** opens a custom-scheme link as the Me menu does: it must resolve to screen, which is then started with it */
    public static <T extends android.app.Activity> T openLink(Class<T> screen, String url) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
        android.content.pm.ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        if (target == null || !screen.getName().equals(target.activityInfo.name)) {
            throw new AssertionError(url + " does not open " + screen.getSimpleName());
        }
        link.setClassName(app, screen.getName());
        return org.robolectric.Robolectric.buildActivity(screen, link).setup().get();
    }

    /** the first visible view with this id under v, or null */
    public static View visibleById(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = visibleById(((ViewGroup) v).getChildAt(i), id);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
