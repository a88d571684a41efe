package com.renvanex.aq.mobilecenter.model.entity.res.colleagus;

import java.util.List;

/**
 * The departments of an organization.
 */
public class DepartmeantRes {
    private int code;
    private String message;
    private List<ValueBean> value;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public static class ValueBean {
        private String departmentId;
        private String departmentName;
        // Full path of the department, parent names included.
        private String departmentPathStr;
        private boolean hasChildNodes;

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDepartmentPathStr() {
            return departmentPathStr;
        }

        public boolean isHasChildNodes() {
            return hasChildNodes;
        }

        @Override
        public String toString() {
            return "ValueBean{departmentId='" + departmentId + "', departmentName='" + departmentName + "'}";
        }
    }
}
