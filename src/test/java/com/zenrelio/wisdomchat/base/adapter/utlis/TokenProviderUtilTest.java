package com.zenrelio.wisdomchat.base.adapter.utlis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.blankj.utilcode.util.CacheMemoryUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * 动态口令：由密钥和令牌时钟（分钟数）算出（RFC 4226 的测试向量），时钟用对时后的时间。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenProviderUtilTest {
    private static final String SECRET = "12345678901234567890";

    @After
    public void tearDown() {
        CacheMemoryUtils.getInstance().remove("millionsDiffer");
    }

    @Test
    public void passcode_followsSecretAndClock() {
        TokenProviderUtil util = TokenProviderUtil.getInstance();
        long account = util.createAccount("zhangsan", SECRET);
        assertEquals("755224", util.getPasscode(account, 0));
        assertEquals("287082", util.getPasscode(account, 1));
        assertEquals("94287082", util.getPasscodeExt(account, 1, 8));
        assertEquals("zhangsan", util.getSerialNumber(account));
        assertEquals(account, util.createAccount("zhangsan", SECRET));
    }

    @Test
    public void noSecret_noAccountAndNoPasscode() {
        long account = TokenProviderUtil.getInstance().createAccount("zhangsan", "");
        assertEquals(-1, account);
        assertEquals("", TokenProviderUtil.getInstance().getPasscode(account, 1));
    }

    @Test
    public void currentPasscode_usesServerCorrectedClock() {
        long offset = 3 * 60 * 60 * 1000L;
        CacheMemoryUtils.getInstance().put("millionsDiffer", offset);
        TokenProviderUtil util = TokenProviderUtil.getInstance();
        long account = util.createAccount("lisi", SECRET);
        long before = (System.currentTimeMillis() + offset) / 60000;
        String passcode = util.getPasscode("lisi", SECRET);
        long after = (System.currentTimeMillis() + offset) / 60000;
        assertTrue(Arrays.asList(util.getPasscode(account, before), util.getPasscode(account, after)).contains(passcode));
        assertTrue(Math.abs(TimeConstant.getCurrentTime() - System.currentTimeMillis() - offset) < 1000);
    }
}
