package chat.rocket.android.app.entity.res;

/**
 * State of one red packet; code 0 is a success.
 */
public class RedBagStateRes {
    private int code;
    private String message;
    private MyData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public MyData getData() {
        return data;
    }

    public static class MyData {
        private String rid;
        private String out_biz_no;
        private String total_amount;
        private String trans_amount;
        private int count;
        // 1 when the user has not grabbed it yet.
        private int status;

        public String getRid() {
            return rid;
        }

        public String getOut_biz_no() {
            return out_biz_no;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTrans_amount() {
            return trans_amount;
        }

        public int getCount() {
            return count;
        }

        public int getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "MyData{rid='" + rid + "', out_biz_no='" + out_biz_no + "', status=" + status + '}';
        }
    }
}
