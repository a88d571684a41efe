/*
 * Models a response with an int Code, Message and info strings, and a nested ValueBean with the
 * ticket and its expiry fields. The field names keep the spelling of the sample's keys, such as
 * Code, Message, Value and expire_time.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class TicketUnifyRes {

    /**
     * Code : 0
     * Message : Success
     * info : success
     * Value : {"ticket":"<TICKET>","expire_time":"240000","expire_timestamp":"9999999999"}
     */

    private int Code;
    private String Message;
    private String info;
    /**
     * Value is the nested ValueBean, so the response's value part is one object, not a string.
     */
    private ValueBean Value;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    @Override
    public String toString() {
        // The label printed here reads getTicketUnifyRes, not the class name; Value is printed
        // through ValueBean's own toString.
        return "getTicketUnifyRes{" +
                "Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                ", info='" + info + '\'' +
                ", Value=" + Value +
                '}';
    }

    /**
     * expire_time and expire_timestamp are kept as strings, as in the sample "240000"; callers
     * that need numbers must parse them.
     */
    public static class ValueBean {
        /**
         * ticket : <TICKET>
         * expire_time : 240000
         * expire_timestamp : 9999999999
         */

        private String ticket;
        private String expire_time;
        private String expire_timestamp;

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getExpire_timestamp() {
            return expire_timestamp;
        }

        public void setExpire_timestamp(String expire_timestamp) {
            this.expire_timestamp = expire_timestamp;
        }

        @Override
        public String toString() {
            // Prints the ticket value in full along with both expiry strings.
            return "ValueBean{" +
                    "ticket='" + ticket + '\'' +
                    ", expire_time='" + expire_time + '\'' +
                    ", expire_timestamp='" + expire_timestamp + '\'' +
                    '}';
        }
    }
}
