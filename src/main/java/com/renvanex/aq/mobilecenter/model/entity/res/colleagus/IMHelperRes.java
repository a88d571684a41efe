package com.renvanex.aq.mobilecenter.model.entity.res.colleagus;

import chat.rocket.android.db.entity.Helper;

/**
 * The helpers list of the main program, read from this program's helper table.
 */
public class IMHelperRes extends com.zenrelio.wisdomchat.base.adapter.db.model.IMHelperRes {

    public static ValueBean fromHelper(Helper helper) {
        ValueBean valueBean = new IMHelperRes().new ValueBean();
        valueBean.setAreaid(helper.areaid);
        valueBean.setAvatar(helper.avatar);
        valueBean.setCompany_name(helper.company_name);
        valueBean.setNickname(helper.nickname);
        valueBean.setNumid(helper.numid);
        valueBean.setType(helper.type);
        valueBean.setUserid(helper.userid);
        return valueBean;
    }
}
