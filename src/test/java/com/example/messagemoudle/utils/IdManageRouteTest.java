// OTP accounts: the route /idmanage/IdManage opens the OTP account screen (andOTP's, here a plain stand-in) with its store files.
package com.example.messagemoudle.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.myapplication.JobTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.shadowice.flocke.andotp.Activities.ThirdIDManageActivity;

@RunWith(RobolectricTestRunner.class)
public class IdManageRouteTest {

    @Test
    public void idManageOpensTheOtpStoreScreen() throws Exception {
        IntentUtils.getInstance().toIdManage("otp_accounts.dat", "otp_accounts.bak");
        Intent next = JobTestSupport.nextStartedActivity(2000);
        assertEquals(ThirdIDManageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("otp_accounts.dat", next.getStringExtra(IntentUtils.ID_MANAGE_DATABASE_FILENAME));
        assertEquals("otp_accounts.bak", next.getStringExtra(IntentUtils.ID_MANAGE_DATABASE_FILENAME_BACKUP));
        ThirdIDManageActivity screen = Robolectric.buildActivity(ThirdIDManageActivity.class, next).setup().get();
        TextView shown = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shown.getText().toString().contains("otp_accounts.dat"));
    }
}
