package com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我收到的红包(分页): code 0 is success.
 */
public class RedBagReceiveHisRes {

    private OutData data;
    private int code;
    private String msg;
    private String info;

    public OutData getData() {
        return data;
    }

    public void setData(OutData data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "RedBagReceiveHisRes{" + "data=" + data + ", code=" + code + ", msg=" + msg + ", info=" + info + '}';
    }

    /**
     * One page: the total count and amount, and its rows.
     */
    public static class OutData {
        private int total;
        private double total_trans_amount;
        private List<MyData> data = new ArrayList<>();

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public double getTotal_trans_amount() {
            return total_trans_amount;
        }

        public void setTotal_trans_amount(double total_trans_amount) {
            this.total_trans_amount = total_trans_amount;
        }

        public List<MyData> getData() {
            return data;
        }

        public void setData(List<MyData> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "OutData{" + "total=" + total + ", total_trans_amount=" + total_trans_amount + ", data=" + data + '}';
        }
    }

    /**
     * One received packet: who sent it, when, how much, and its status ("SUCCESS" once paid out).
     */
    public static class MyData {
        private String person_name;
        private String created_at;
        private String trans_amount;
        private String status;
        private String numid;

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getTrans_amount() {
            return trans_amount;
        }

        public void setTrans_amount(String trans_amount) {
            this.trans_amount = trans_amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNumid() {
            return numid;
        }

        public void setNumid(String numid) {
            this.numid = numid;
        }

        @Override
        public String toString() {
            return "MyData{" + "person_name=" + person_name + ", created_at=" + created_at + ", trans_amount=" + trans_amount + ", status=" + status + ", numid=" + numid + '}';
        }
    }
}
