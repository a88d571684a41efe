// The dynamic passcode that DynamicService computes each minute, on the home-screen widget and copied from it; the widget's scan button.
package com.zenrelio.wisdomchat.base.adapter.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.basemoudle.R;
import com.example.myapplication.JobTestSupport;
import com.example.webmoudle.web.ui.WebActivity;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.sp.PasscodeCacheSp;
import com.zenrelio.wisdomchat.base.adapter.widget.DynamicAppWidget;
import com.zenrelio.wisdomchat.chatmoudle.message.message.MessageScanTest;
import com.zenrelio.wisdomchat.chatmoudle.message.message.ScanActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;
import standin.server.StoreProbe;

@RunWith(RobolectricTestRunner.class)
public class DynamicServiceTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void widgetStartsThePasscodeTheServerAcceptsAndCopiesIt() throws Exception {
        Store.Account a = JobTestSupport.login("dyn53@stand.in", "戴南");
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().removeStickyEvent(DynamicEvent.class);
        // placing the widget asks for an update, which starts the service
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(DynamicAppWidget.class, R.layout.dynamic_app_widget);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DynamicService.class.getName(), start.getComponent().getClassName());
        ServiceController<DynamicService> controller = Robolectric.buildService(DynamicService.class, start).create().startCommand(0, 1);
        try {
            assertTrue("no passcode", JobTestSupport.waitFor(() -> {
                DynamicEvent e = EventBus.getDefault().getStickyEvent(DynamicEvent.class);
                return e != null && !TextUtils.isEmpty(e.getPasscode());
            }, 10000));
            String code = EventBus.getDefault().getStickyEvent(DynamicEvent.class).getPasscode();
            assertEquals(6, code.length());
            assertTrue("server refuses " + code, StoreProbe.passcodeValid(JobTestSupport.store(), a, code));
            // kept as "code/time in seconds"
            assertTrue(StoreProbe.passcodeValid(JobTestSupport.store(), a, PasscodeCacheSp.getInstance().getPasscode().split("/")[0]));

            // tapping the code on the widget sends this broadcast (Robolectric does not repaint widgets by provider)
            app.sendBroadcast(new Intent(DynamicAppWidget.APPWIDGET_CLICK_RECEIVER).setPackage(app.getPackageName())
                    .putExtra(DynamicAppWidget.PASSCODE, code));
            JobTestSupport.idle(200);
            ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertNotNull(clip.getPrimaryClip());
            assertTrue(StoreProbe.passcodeValid(JobTestSupport.store(), a, clip.getPrimaryClip().getItemAt(0).getText().toString()));
            assertEquals(app.getString(R.string.release_token_clip_success), ShadowToast.getTextOfLatestToast());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void widgetScanOfALinkOpensItsWebPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(DynamicAppWidget.class, R.layout.dynamic_app_widget);
        Robolectric.buildService(DynamicService.class).get().updateAppWidget(app, AppWidgetManager.getInstance(app), null, 0);
        // the scan button's pending intent, as the widget holds it; tapping it sends it
        PendingIntent scan = PendingIntent.getActivity(app, 10086,
                new Intent().setClassName(app, "com.google.zxing.client.android.CaptureScanActivity"), PendingIntent.FLAG_NO_CREATE);
        assertEquals(1, shadowOf(scan).getSavedIntent().getIntExtra("appWidget", 0));
        scan.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        // started as the system starts it: the manifest resolves the name to the activity that runs
        Activity page = InstrumentationRegistry.getInstrumentation().startActivitySync(started);
        assertEquals(ScanActivity.class, page.getClass());
        Intent pick = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(MessageScanTest.qrPicture(page, "https://example.com/w53")));
        Intent web = JobTestSupport.nextStartedActivity(5000);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/w53", web.getStringExtra("url"));
    }

    @Test
    public void noCodeIsNotCopied() {
        Application app = RuntimeEnvironment.getApplication();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        DynamicAppWidget widget = new DynamicAppWidget();
        // the widget shows six zeros while there is no account
        widget.onReceive(app, new Intent(DynamicAppWidget.APPWIDGET_CLICK_RECEIVER).putExtra(DynamicAppWidget.PASSCODE, "000000"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.release_token_clip_null), ShadowToast.getTextOfLatestToast());
        assertFalse(clip.hasPrimaryClip());
    }

    @Test
    public void lastSixSecondsOfAMinuteAreRed() {
        DynamicService service = Robolectric.buildService(DynamicService.class).get();
        assertFalse(service.isShouldBeRed(-1));
        assertFalse(service.isShouldBeRed(53_999));
        assertTrue(service.isShouldBeRed(60_000 + 54_000));
    }
}
