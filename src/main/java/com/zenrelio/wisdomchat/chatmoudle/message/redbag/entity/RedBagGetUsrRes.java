/*
 * Holds a server reply about red bag receipts: an int code, msg and info strings, and an OutData
 * payload. OutData pairs a total count with a list of MyData rows. Each row carries a person name,
 * order title, creation time, amount, two int flags and numid. The outer data field and the rows
 * are filled only through setters and the MyData constructor, and each toString nests the inner
 * ones so the whole tree prints in one string.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity;

import java.util.ArrayList;
import java.util.List;

public class RedBagGetUsrRes {

    /**
     * Null until setData is called, so callers must check getData before reading total or the
     * list.
     */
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
        return "RedBagStateRes{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }

    public static class OutData {
        /**
         * Kept apart from the list: nothing here makes total equal data.size(), so a paged reply
         * can report a larger total than the rows it holds.
         */
        private int total;
        /**
         * Starts as an empty list, so a new OutData returns an empty list rather than null;
         * setData swaps in the given reference and can set it back to null.
         */
        private List<MyData> data = new ArrayList<>();

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<MyData> getData() {
            return data;
        }

        public void setData(List<MyData> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "OutData{" +
                    "data=" + data +
                    ", total=" + total +
                    '}';
        }
    }

    public static class MyData {

        private String person_name;
        private String order_title;
        private String created_at;
        /**
         * Held as a String, so any sum or comparison of amounts needs the caller to parse it
         * first.
         */
        private String trans_amount;
        /**
         * Plain ints with no range checked here; unset values read as 0.
         */
        private int is_self;
        private int is_best;
        private String numid;

        /**
         * Declaring this constructor removes the implicit no-arg one, so every MyData must be
         * built with all seven values at once.
         */
        public MyData(String person_name, String order_title, String created_at, String trans_amount, int is_self, int is_best, String numid) {
            this.person_name = person_name;
            this.order_title = order_title;
            this.created_at = created_at;
            this.trans_amount = trans_amount;
            this.is_self = is_self;
            this.is_best = is_best;
            this.numid = numid;
        }

        public String getNumid() {
            return numid;
        }

        public void setNumid(String numid) {
            this.numid = numid;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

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

        public int getIs_self() {
            return is_self;
        }

        public void setIs_self(int is_self) {
            this.is_self = is_self;
        }

        public int getIs_best() {
            return is_best;
        }

        public void setIs_best(int is_best) {
            this.is_best = is_best;
        }

        @Override
        public String toString() {
            // String fields are printed inside quotes and the ints bare; a null string prints as
            // 'null' inside the quotes.
            return "MyData{" +
                    "person_name='" + person_name + '\'' +
                    ", order_title='" + order_title + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", trans_amount='" + trans_amount + '\'' +
                    ", is_self=" + is_self +
                    ", is_best=" + is_best +
                    ", numid='" + numid + '\'' +
                    '}';
        }
    }
}
