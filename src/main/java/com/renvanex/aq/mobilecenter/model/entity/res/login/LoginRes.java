package com.renvanex.aq.mobilecenter.model.entity.res.login;

/**
 * Answer of the account login: result 0 is a success.
 */
public class LoginRes {
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
