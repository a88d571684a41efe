package com.zenrelio.wisdomchat.base.adapter.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.TicketUnifyRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * TicketSp：票据在到期前可用，到期前半天以内要求刷新；到期时间可以是秒或毫秒；外部用户不看到期时间。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TicketSpTest {
    private static final long HOUR = 60 * 60;

    @Before
    public void setUp() {
        PreferenceUtil.putBoolean(BaseApplication.getInstance(), "isOutSide", false);
        PreferenceUtil.getPreference(BaseApplication.getInstance(), "user_ticket", 0).edit().clear().commit();
    }

    private void save(long expire) {
        TicketUnifyRes.ValueBean bean = new TicketUnifyRes.ValueBean();
        bean.setTicket("T-1");
        bean.setExpire_timestamp(String.valueOf(expire));
        TicketSp.getInstance().saveTicketUnify(bean);
    }

    private long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    @Test
    public void nothingStored_noTicketAndRefresh() {
        assertEquals("", TicketSp.getInstance().getTicket());
        assertTrue(TicketSp.getInstance().needRefresh());
    }

    @Test
    public void moreThanHalfADayLeft_validWithoutRefresh() {
        save(nowSeconds() + 13 * HOUR);
        assertEquals("T-1", TicketSp.getInstance().getTicket());
        assertFalse(TicketSp.getInstance().needRefresh());
    }

    @Test
    public void lessThanHalfADayLeft_validButRefresh() {
        save(nowSeconds() + 11 * HOUR);
        assertEquals("T-1", TicketSp.getInstance().getTicket());
        assertTrue(TicketSp.getInstance().needRefresh());
    }

    @Test
    public void millisecondExpiry_isReadAsSeconds() {
        save((nowSeconds() + 13 * HOUR) * 1000);
        assertEquals("T-1", TicketSp.getInstance().getTicket());
        assertFalse(TicketSp.getInstance().needRefresh());
    }

    @Test
    public void expired_noTicket() {
        save(nowSeconds() - 10);
        assertEquals("", TicketSp.getInstance().getTicket());
        assertTrue(TicketSp.getInstance().needRefresh());
    }

    @Test
    public void outsideUser_ignoresExpiry() {
        save(nowSeconds() - 10);
        PreferenceUtil.putBoolean(BaseApplication.getInstance(), "isOutSide", true);
        assertEquals("T-1", TicketSp.getInstance().getTicket());
        assertFalse(TicketSp.getInstance().needRefresh());
    }
}
