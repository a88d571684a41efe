// Usage points are kept in the user's database and uploaded to the log API at most once an hour.
package com.zenrelio.wisdomchat.base.adapter.logpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.minemoudle.setting.SettingActivity;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.zenrelio.wisdomchat.base.adapter.db.UserDataBase;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;
import standin.server.StoreProbe;

@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    private static long uploaded(Store.Account a, String event) throws Exception {
        return StoreProbe.logs(JobTestSupport.store()).stream()
                .filter(l -> l.startsWith(a.numId + " ") && l.contains(event)).count();
    }

    @Test
    public void clearingTheCacheIsCountedAndUploaded() throws Exception {
        Store.Account a = JobTestSupport.login("log57@stand.in", "罗琪");
        PreferenceUtil.putLong(BaseApplication.getInstance(), "upload_time", 0);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        JobTestSupport.clickText(settings.getWindow().getDecorView(), "清除缓存");
        JobTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue("AppCacheClear not uploaded", JobTestSupport.waitFor(() -> {
            try {
                return uploaded(a, "AppCacheClear") > 0;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 15000));
        assertTrue(PreferenceUtil.getLong(BaseApplication.getInstance(), "upload_time", 0) > 0);
        // uploaded rows leave the database, the status rows (type 2) written for this upload too
        assertTrue(JobTestSupport.waitFor(() -> UserDataBase.create().logPointDao()
                .queryAllPointsByType(LogPointType.TYPE_COUNT.value()).isEmpty(), 5000));
        assertTrue(JobTestSupport.waitFor(() -> UserDataBase.create().logPointDao()
                .queryAllPointsByType(LogPointType.TYPE_STATUS.value()).isEmpty(), 5000));
        assertTrue(uploaded(a, "IMMsgSendAllAndFailure") > 0);
    }

    @Test
    public void withinTheHourPointsWaitAndRepeatsInOneSecondAreDropped() throws Exception {
        Store.Account a = JobTestSupport.login("log57b@stand.in", "罗琪");
        PreferenceUtil.putLong(BaseApplication.getInstance(), "upload_time", TimeConstant.getCurrentTime());
        LogEventManager.appEnterForeground();
        LogEventManager.appEnterForeground();
        JobTestSupport.idle(1500);
        assertEquals(1, UserDataBase.create().logPointDao().queryAllPointsByType(LogPointType.TYPE_EVENT.value()).stream()
                .filter(e -> "AppEnterForeground".equals(e.getEventName())).count());
        assertEquals(0, uploaded(a, "AppEnterForeground"));
    }

    @Test
    public void oneUploadSendsTheMessageSendStatusOnce() throws Exception {
        Store.Account a = JobTestSupport.login("log57c@stand.in", "罗琪");
        PreferenceUtil.putLong(BaseApplication.getInstance(), "upload_time", TimeConstant.getCurrentTime());
        LogEventManager.uploadAll();
        assertTrue(JobTestSupport.waitFor(() -> {
            try {
                return uploaded(a, "IMMsgSendAllAndFailure") > 0;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 15000));
        JobTestSupport.idle(1000);
        // one upload line holds a batch of rows; the status row is in it once
        assertEquals(1, StoreProbe.logs(JobTestSupport.store()).stream().filter(l -> l.startsWith(a.numId + " "))
                .mapToLong(l -> l.split("IMMsgSendAllAndFailure", -1).length - 1).sum());
    }
}
