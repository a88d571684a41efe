/*
 * Stores a ticket together with its expiry time as one string "ticket@expiry" in the private
 * "user_ticket" preferences and decides whether it may still be used or should be renewed.
 * saveTicketUnify writes the pair, getTicket returns the ticket only while it has not expired, and
 * needRefresh reports when expiry is less than twelve hours away. When CommonUtil.isOutside() is
 * true, both readers skip the time check: getTicket returns the stored ticket and needRefresh
 * returns false.
 */
package com.zenrelio.wisdomchat.base.adapter.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.TicketUnifyRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

public class TicketSp {
    private static Context mContext = BaseApplication.getInstance();
    private static class SingletonHolder {
        private static final TicketSp instance = new TicketSp();
    }
    public static TicketSp getInstance() {
        return TicketSp.SingletonHolder.instance;
    }
    private SharedPreferences sp = null;
    private SharedPreferences.Editor mEditor;
    private TicketSp (){
    }

    public String getTicket(){
        sp = PreferenceUtil.getPreference(mContext, "user_ticket", Context.MODE_PRIVATE);
        String s = (String) sp.getString("ticket_value",null);
        if (TextUtils.isEmpty(s)){
            // Nothing saved maps to an empty string, the same value returned for an expired
            // ticket, so callers test for emptiness.
            return "";
        }else {
            return check(s);
        }
    }

    private String check(String s) {
        // Index 0 is the ticket and index 1 the expiry, as joined in saveTicketUnify.
        String[] stringValue = s.split("@");
        if (CommonUtil.isOutside()){
            String  localTicket = stringValue[0];
            LogUtils.d("localTicket","loaded");
            return localTicket;
        }else{
            //精确到秒
            long nowTime = CommonUtil.getCurrentSystemTime()/1000;
            long expireTime = NumberUtils.safeLong(stringValue[1]);
            // Accepts expiry in milliseconds or seconds: 1700000000000 / 1000000000 = 1700 > 10,
            // so it becomes 1700000000 seconds, while 1700000000 / 1000000000 = 1 and is kept.
            if (expireTime/1000000000>10) expireTime /= 1000;
            LogUtils.d("ticketCheck","nowTime "+nowTime+"  expireTime  "+expireTime);
            if (expireTime > nowTime){
                LogUtils.d("ticketCheck","available");
                return stringValue[0];
            }else{
                LogUtils.d("ticketCheck","unAvailable");
                return "";
            }
        }
    }

    public boolean needRefresh(){
        if (CommonUtil.isOutside()){
            return false;
        }
        sp = PreferenceUtil.getPreference(mContext, "user_ticket", Context.MODE_PRIVATE);
        String s = (String) sp.getString("ticket_value",null);
        if (TextUtils.isEmpty(s)){
            return true;
        }else {
            String[] stringValue = s.split("@");
            //精确到秒
            long nowTime = CommonUtil.getCurrentSystemTime()/1000;
            long expireTime = Long.parseLong(stringValue[1]);
            if (expireTime/1000000000>10) expireTime /= 1000;
            LogUtils.d("ticketCheck","nowTime "+nowTime+"  expireTime  "+expireTime);
            long half_day_sec = 12*60*60;//半天秒数
            // Refresh starts twelve hours (43200 s) before expiry: with expiry = now + 40000,
            // 40000 - 43200 is below zero, so this returns true.
            if (expireTime-half_day_sec > nowTime){
                return false;
            }else{
                LogUtils.d("ticketCheck","unAvailable");
                return true;
            }
        }
    }

    public void saveTicketUnify(TicketUnifyRes.ValueBean ticketUnifyRes){
        sp = PreferenceUtil.getPreference(mContext, "user_ticket", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        // The ticket must not contain '@', or the split in the readers would cut it at that point.
        String tempStr = ticketUnifyRes.getTicket()+"@"+ticketUnifyRes.getExpire_timestamp();
        mEditor.putString("ticket_value",tempStr);
        mEditor.commit();
    }
}
