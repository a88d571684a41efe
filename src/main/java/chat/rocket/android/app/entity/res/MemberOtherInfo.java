package chat.rocket.android.app.entity.res;

/**
 * A member's details beyond the IM data, such as the department.
 */
public class MemberOtherInfo {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String department_name;

        public String getDepartment_name() {
            return department_name;
        }
    }
}
