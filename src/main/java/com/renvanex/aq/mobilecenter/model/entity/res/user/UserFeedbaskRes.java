package com.renvanex.aq.mobilecenter.model.entity.res.user;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Where feedback mail goes: the address and the subject, from the feedback setting (a JSON text).
 */
public class UserFeedbaskRes {
    private String eMail;
    private String mailTitle;

    public String getEMail() {
        return eMail;
    }

    public String getMailTitle() {
        return mailTitle;
    }

    /**
     * Reads the setting; an empty or malformed one gives an empty result.
     */
    public UserFeedbaskRes getJsonObjFromStr(String json) {
        try {
            UserFeedbaskRes res = new Gson().fromJson(json, UserFeedbaskRes.class);
            return res == null ? this : res;
        } catch (JsonSyntaxException e) {
            return this;
        }
    }
}
