/*
 * Keeps the login ticket in the private preference file "user_ticket" as "ticket@saveTime",
 * stamping the time at save. getTicket hands the ticket back only while check finds it younger
 * than the limit. Expired or missing tickets come back as "", so callers must obtain and save a
 * fresh one.
 */
package com.renvanex.aq.mobilecenter.model.entity.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.TicketUnifyRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

/**
 * ticket操作类
 */

public class TicketSp {

    private SharedPreferences sp = null;
    private SharedPreferences.Editor mEditor;
    private static Context mContext = MyApplication.getInstance();

    private TicketSp() {
    }

    public static TicketSp getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final TicketSp instance = new TicketSp();
    }

    /**
     * 获取仍在有效期内的ticket
     *
     * @return
     */
    public String getTicket() {
        sp = PreferenceUtil.getPreference(mContext, "user_ticket", mContext.MODE_PRIVATE);
        String ticket = sp.getString("ticket_value", null);
        if (TextUtils.isEmpty(ticket)) {
            return "";
        } else {

            return check(ticket);
        }

    }

    //ticket有效时长8小时
    private String check(String ticket) {
        // Expects the "ticket@time" form written by saveTicketUnify. The first piece is the ticket
        // and the second is the save time parsed as a long.
        String[] split = ticket.split("@");
        String time = split[1];
        long anInt = Long.parseLong(time);
        long diff = CommonUtil.getCurrentSystemTime() - anInt;
        // 28800000 is 8 × 60 × 60 × 1000. Example: saved at 1000 and read at 20001000 gives a diff
        // of 20000000, which is below the limit, so the ticket is returned. A save time later than
        // now gives a negative diff, which also counts as valid.
        if (28800000L > diff) {
            return split[0];
        } else {
            return "";
        }
    }

    /**
     * 保存ticket及保存时间
     */
    public void saveTicketUnify(TicketUnifyRes.ValueBean valueBean) {
        sp = PreferenceUtil.getPreference(mContext, "user_ticket", mContext.MODE_PRIVATE);

        mEditor = sp.edit();
        StringBuilder sb = new StringBuilder();
        sb.append(valueBean.getTicket());
        sb.append("@");
        // The time is taken here, so the validity window starts when the ticket is saved, not when
        // the server issued it.
        sb.append(CommonUtil.getCurrentSystemTime());
        mEditor.putString("ticket_value", sb.toString());
        mEditor.commit();//提交信息


    }

}
