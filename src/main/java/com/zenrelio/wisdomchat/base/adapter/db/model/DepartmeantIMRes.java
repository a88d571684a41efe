/*
 * Models a nested department response: a code, message and info text around a ValueBean, which
 * holds a version string and a list of departments. Each department has a path and a list of child
 * departments carrying id, name, count and path. Every level is a plain bean whose setters store
 * the references they are given, and each toString prints its own fields and recurses into the
 * nested beans and lists.
 */
package com.zenrelio.wisdomchat.base.adapter.db.model;

import java.util.List;

public class DepartmeantIMRes {

    private int Code;
    private String Message;
    private String info;
    private ValueBean Value;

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

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    @Override
    public String toString() {
        // A null Value prints as null; otherwise concatenation calls ValueBean.toString, which
        // prints departmentList through List.toString and so reaches each DepartmentBean and its
        // children.
        return "DepartmeantIMRes{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", info='" + info + '\'' +
                ", Value=" + Value +
                '}';
    }

    /**
     * Static nested, so it can be created without a DepartmeantIMRes instance; version and
     * departmentList stay null until set.
     */
    public static class ValueBean {

        private String version;
        private List<DepartmentBean> departmentList;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<DepartmentBean> getDepartmentList() {
            return departmentList;
        }

        public void setDepartmentList(List<DepartmentBean> departmentList) {
            this.departmentList = departmentList;
        }

        @Override
        public String toString() {
            return "ValueBean{" +
                    "version='" + version + '\'' +
                    ", departmentList=" + departmentList +
                    '}';
        }

        /**
         * One department: its path and the child entries under it; childDepartment stays null
         * until set, and toString then prints childDepartment=null.
         */
        public static class DepartmentBean {

            private String departmentPath;
            private List<ChildDepartmentBean> childDepartment;

            public String getDepartmentPath() {
                return departmentPath;
            }

            public void setDepartmentPath(String departmentPath) {
                this.departmentPath = departmentPath;
            }

            public List<ChildDepartmentBean> getChildDepartment() {
                return childDepartment;
            }

            public void setChildDepartment(List<ChildDepartmentBean> childDepartment) {
                this.childDepartment = childDepartment;
            }

            @Override
            public String toString() {
                return "DepartmentBean{" +
                        "departmentPath='" + departmentPath + '\'' +
                        ", childDepartment=" + childDepartment +
                        '}';
            }

            /**
             * One child entry. departmentPath is public as well as reachable through its getter
             * and setter, so direct writes and setter calls change the same field.
             */
            public static class ChildDepartmentBean {

                private String departmentId;
                private String departmentName;
                private String count;
                public String departmentPath;

                public String getDepartmentId() {
                    return departmentId;
                }

                public void setDepartmentId(String departmentId) {
                    this.departmentId = departmentId;
                }

                public String getDepartmentName() {
                    return departmentName;
                }

                public void setDepartmentName(String departmentName) {
                    this.departmentName = departmentName;
                }

                public String getCount() {
                    return count;
                }

                /**
                 * count is kept as a string, so any numeric use must parse it first.
                 */
                public void setCount(String count) {
                    this.count = count;
                }

                public String getDepartmentPath() {
                    return departmentPath;
                }

                public void setDepartmentPath(String departmentPath) {
                    this.departmentPath = departmentPath;
                }

                @Override
                public String toString() {
                    // Prints only departmentId, departmentName and count, each quoted, so an entry
                    // with id 7 and no name prints departmentId='7', departmentName='null'.
                    return "ChildDepartmentBean{" +
                            "departmentId='" + departmentId + '\'' +
                            ", departmentName='" + departmentName + '\'' +
                            ", count='" + count + '\'' +
                            '}';
                }
            }
        }
    }
}
