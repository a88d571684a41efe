/*
 * Holds a login reply whose value is a LoginUser, plus code, message and info, and adds isSuccess
 * to read the outcome from the code alone.
 */
package com.renvanex.aq.mobilecenter.model.entity.res.login;

import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser;

public class LoginUnifyRes{

    private int Code;
    private String Message;
    private String info;
    private LoginUser Value;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public LoginUser getValue() {
        return Value;
    }

    public void setValue(LoginUser Value) {
        this.Value = Value;
    }

    /**
     * True only when Code is 0: Code 0 gives true, while 1 or -1 give false. A new instance, whose
     * int Code defaults to 0, reports success before setCode is ever called.
     */
    public boolean isSuccess() {
        if(this.Code==0){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public String toString() {
        return "LoginUnifyRes{" +
                "Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                ", info='" + info + '\'' +
                ", Value=" + Value +
                '}';
    }
}
