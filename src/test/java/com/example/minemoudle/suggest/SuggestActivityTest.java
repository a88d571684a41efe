// Job 52: feedback from the Me menu (wisdomchat://mine/suggest): empty text is refused, filled text is sent.
package com.example.minemoudle.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.myapplication.JobTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SuggestActivityTest {

    @Test
    public void feedbackNeedsTextThenIsSent() throws Exception {
        SuggestActivity suggest = JobTestSupport.openLink(SuggestActivity.class, "wisdomchat://mine/suggest");

        suggest.viewDataBinding.etContent.setText("   ");
        suggest.viewDataBinding.tvSubmit.performClick();
        JobTestSupport.idle(100);
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        assertFalse(suggest.isFinishing());

        suggest.viewDataBinding.etContent.setText("消息提醒太频繁");
        suggest.viewDataBinding.tvSubmit.performClick();
        JobTestSupport.idle(100);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(suggest.isFinishing());
    }
}
