/*
 * Models a helper list response: a code, message and info text plus a list of ValueBean entries,
 * each holding seven string fields. Two static methods convert between a ValueBean and the Helper
 * entity field by field, so a list entry can become a Helper and back. ValueBean is an inner,
 * non-static class, so each instance is tied to an IMHelperRes instance.
 */
package com.zenrelio.wisdomchat.base.adapter.db.model;

import com.zenrelio.wisdomchat.base.adapter.db.entity.Helper;

import java.util.List;

public class IMHelperRes {

    private int Code;
    private String Message;
    private String info;
    private List<ValueBean> Value;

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

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> Value) {
        this.Value = Value;
    }

    @Override
    public String toString() {
        return "IMHelperRes{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", info='" + info + '\'' +
                ", Value=" + Value +
                '}';
    }

    /**
     * Passes the seven values to the Helper constructor in the order nickname, type, userid,
     * numid, avatar, company_name, areaid. That order must match the constructor's parameters,
     * since all are strings and a swap would still compile. A null valueBean throws
     * NullPointerException.
     */
    public static Helper toHelper(ValueBean valueBean) {
        return new Helper(valueBean.getNickname(), valueBean.getType(), valueBean.getUserid(), valueBean.getNumid(), valueBean.getAvatar(), valueBean.getCompany_name(), valueBean.getAreaid());
    }

    /**
     * Reads the same seven public fields of helper and sets them on a new ValueBean. Because
     * ValueBean is an inner class, creating one needs an enclosing instance, so a throwaway
     * IMHelperRes is built first.
     */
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

    /**
     * Not static: every instance keeps a reference to the IMHelperRes that created it, which is
     * why fromHelper builds one.
     */
    public class ValueBean {

        private String nickname;
        private String type;
        private String userid;
        private String numid;
        private String avatar;
        private String company_name;
        private String areaid;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getNumid() {
            return numid;
        }

        public void setNumid(String numid) {
            this.numid = numid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getAreaid() {
            return areaid;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }

        @Override
        public String toString() {
            // Quotes each value, so a null field prints as 'null' inside the quotes, for example
            // nickname='null'.
            return "ValueBean{" +
                    "nickname='" + nickname + '\'' +
                    ", type='" + type + '\'' +
                    ", userid='" + userid + '\'' +
                    ", numid='" + numid + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", company_name='" + company_name + '\'' +
                    ", areaid='" + areaid + '\'' +
                    '}';
        }
    }
}
