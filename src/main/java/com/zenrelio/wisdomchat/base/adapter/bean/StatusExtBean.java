/*
 * Holds a uMId string and a list of MsgState entries, exposed through plain getters and setters
 * with no logic of its own.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.List;

public class StatusExtBean {
    /**
     * uMId : aa944b97ac744253fb1d3e6a7b9eafcc
     */
    private String uMId;
    /**
     * Id : 35e48a377ad4ab43ce46237efbb85ace
     * MessageId : 0c6a5511f91a737935cebd31e5470dbb
     * State : 6
     */

    private List<MsgState> status;

    public String getuMId() {
        return uMId;
    }

    public void setuMId(String uMId) {
        this.uMId = uMId;
    }

    /**
     * Returns the held list itself, which stays null until setStatus is called.
     */
    public List<MsgState> getStatus() {
        return status;
    }

    public void setStatus(List<MsgState> status) {
        this.status = status;
    }
}
