package com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发出的红包(分页): code 0 is success.
 */
public class RedBagSendHisRes {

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
        return "RedBagSendHisRes{" + "data=" + data + ", code=" + code + ", msg=" + msg + ", info=" + info + '}';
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
     * One sent packet: its title, time, amount, and how many of its parts were taken.
     */
    public static class MyData {
        private String order_title;
        private String created_at;
        private String trans_amount;
        private int used_count;
        private int count;

        public String getOrder_title() {
            return order_title;
        }

        public void setOrder_title(String order_title) {
            this.order_title = order_title;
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

        public int getUsed_count() {
            return used_count;
        }

        public void setUsed_count(int used_count) {
            this.used_count = used_count;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public String toString() {
            return "MyData{" + "order_title=" + order_title + ", created_at=" + created_at + ", trans_amount=" + trans_amount + ", used_count=" + used_count + ", count=" + count + '}';
        }
    }
}
