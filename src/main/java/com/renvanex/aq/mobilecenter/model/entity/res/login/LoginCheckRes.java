package com.renvanex.aq.mobilecenter.model.entity.res.login;

/**
 * Answer of the SMS code check: result 0 is a pass, mobilealias the masked phone number.
 */
public class LoginCheckRes {
    private int result;
    private String message;
    private String mobilealias;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getMobilealias() {
        return mobilealias;
    }
}
