package com.renvanex.aq.mobilecenter.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.renvanex.aq.mobilecenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 旧版意见反馈：提交时打开邮件应用，写的内容作正文。
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsActivityTest {

    @Test
    public void submitOpensTheMailAppWithTheText() {
        ComplaintsActivity page = Robolectric.buildActivity(ComplaintsActivity.class).create().get();
        ((EditText) page.findViewById(R.id.et_content)).setText("消息提醒太频繁");
        page.findViewById(R.id.tv_submit).performClick();

        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"feedback@company.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("消息提醒太频繁", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(page.isFinishing());
    }
}
