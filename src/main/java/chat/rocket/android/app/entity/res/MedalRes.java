package chat.rocket.android.app.entity.res;

/**
 * The medal of a user; code 0 is a success.
 */
public class MedalRes {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return "DataBean{id=" + id + ", name='" + name + "'}";
        }
    }
}
