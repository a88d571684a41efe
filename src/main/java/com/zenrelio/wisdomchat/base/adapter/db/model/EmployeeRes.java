/*
 * Models an employee list response: a code, message, success and failure flags and a list of
 * ValueBean entries. Each ValueBean is also an ORMLite row of the employee table, where fifteen
 * annotated string fields map to the column names held in the COLUMNNAME constants. Its other
 * fields hold view state and area and number ids that are not persisted to the table. A ValueBean
 * can be built empty, as ORMLite needs, or copied from a search result user entry, and it can
 * serialize itself to JSON with Gson.
 */
package com.zenrelio.wisdomchat.base.adapter.db.model;

import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * 员工详细信息列表
 */
public class EmployeeRes {

    /**
     * IsSuccess and IsFailed are separate fields, and nothing here keeps them opposite, so read
     * the one the caller needs.
     */
    private int Code;
    private String Message;
    private boolean IsSuccess;
    private boolean IsFailed;
    /**
     * Null until set; getValue returns the stored list itself, so callers edit the same list.
     */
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

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public boolean isIsFailed() {
        return IsFailed;
    }

    public void setIsFailed(boolean IsFailed) {
        this.IsFailed = IsFailed;
    }

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> Value) {
        this.Value = Value;
    }

    @Override
    public String toString() {
        // Value prints through List.toString, so each ValueBean appears via its own toString, and
        // a null list prints as null.
        return "EmployeeRes{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", IsSuccess=" + IsSuccess +
                ", IsFailed=" + IsFailed +
                ", Value=" + Value +
                '}';
    }

    /**
     * Mapped by ORMLite to the employee table. Only fields annotated with DatabaseField become
     * columns, so canClick, isShowCheck, ischeck, areaId and numId live only in memory.
     */
    @DatabaseTable(tableName = "employee")
    public static class ValueBean {
        /**
         * These constants let queries name columns without repeating literals. Changing one
         * renames the column its field maps to, so an existing employee table would no longer
         * match that field.
         */
        public static final String COLUMNNAME_ENUMBER = "Enumber";

        public static final String COLUMNNAME_USERID = "UserId";
        public static final String COLUMNNAME_USERNAME = "UserName";
        public static final String COLUMNNAME_USERNAMEWITHOUTDOMAIN = "UserNameWithoutDomain";
        public static final String COLUMNNAME_COMPANYNAME = "CompanyName";
        public static final String COLUMNNAME_DEPARTMENTNAME = "DepartmentName";
        public static final String COLUMNNAME_TITLE = "Title";
        public static final String COLUMNNAME_MOBILEPHONE = "MobilePhone";
        public static final String COLUMNNAME_TEL = "Tel";
        public static final String COLUMNNAME_PHOTO = "Photo";
        public static final String COLUMNNAME_EMAIL = "Email";
        public static final String COLUMNNAME_MANAGER = "Manager";
        public static final String COLUMNNAME_DEPLEADER = "DepLeader";
        public static final String COLUMNNAME_DEPMANAGER = "DepManager";
        public static final String COLUMNNAME_MANAGERNAMEWITHOUTDOMAIN = "ManagerNameWithoutDomain";
        /**
         * Defaults to true, so beans from either constructor start clickable until
         * setCanClick(false) is called.
         */
        private boolean canClick = true;

        @DatabaseField(columnName = COLUMNNAME_ENUMBER)
        private String Enumber;

        @DatabaseField(columnName = COLUMNNAME_USERID)
        private String UserId;

        @DatabaseField(columnName = COLUMNNAME_USERNAME)
        private String UserName;

        /**
         * UserName 不带后缀，显示的时候可以用这个
         */
        @DatabaseField(columnName = COLUMNNAME_USERNAMEWITHOUTDOMAIN)
        private String UserNameWithoutDomain;

        @DatabaseField(columnName = COLUMNNAME_COMPANYNAME)
        private String CompanyName;

        @DatabaseField(columnName = COLUMNNAME_DEPARTMENTNAME)
        private String DepartmentName;

        @DatabaseField(columnName = COLUMNNAME_TITLE)
        private String Title;

        @DatabaseField(columnName = COLUMNNAME_MOBILEPHONE)
        private String MobilePhone;

        @DatabaseField(columnName = COLUMNNAME_TEL)
        private String Tel;

        @DatabaseField(columnName = COLUMNNAME_PHOTO)
        private String Photo;

        @DatabaseField(columnName = COLUMNNAME_EMAIL)
        private String Email;

        @DatabaseField(columnName = COLUMNNAME_MANAGER)
        private String Manager;

        @DatabaseField(columnName = COLUMNNAME_DEPLEADER)
        private String DepLeader;

        @DatabaseField(columnName = COLUMNNAME_DEPMANAGER)
        private String DepManager;

        /**
         * ManagerName 不带后缀，显示的时候可以用这个
         */
        @DatabaseField(columnName = COLUMNNAME_MANAGERNAMEWITHOUTDOMAIN)
        private String ManagerNameWithoutDomain;

        /**
         * Selection flags for the UI, both false by default; ORMLite does not store them, though
         * the JSON from toGsonString includes them.
         */
        private boolean isShowCheck;
        private boolean ischeck;


        /**
         * Both default to 0 in either constructor, change only through setAreaId and setNumId, and
         * are not stored in the employee table.
         */
        private int areaId;
        private int numId;

        /**
         * Left empty for ORMLite, which creates objects through a no-argument constructor before
         * filling the annotated fields; all strings start null.
         */
        public ValueBean() {

        }

        /**
         * Copies the fifteen persisted string fields from a search result entry one to one.
         * canClick stays true, the check flags stay false, and areaId and numId stay 0. A null
         * userListBean throws NullPointerException on the first getter call.
         */
        public ValueBean(SearchRes.ValueBean.UserListBean userListBean) {
            this.Enumber = userListBean.getEnumber();
            this.UserId = userListBean.getUserId();
            this.UserName = userListBean.getUserName();
            this.UserNameWithoutDomain = userListBean.getUserNameWithoutDomain();
            this.CompanyName = userListBean.getCompanyName();
            this.DepartmentName = userListBean.getDepartmentName();
            this.Title = userListBean.getTitle();
            this.MobilePhone = userListBean.getMobilePhone();
            this.Tel = userListBean.getTel();
            this.Photo = userListBean.getPhoto();
            this.Email = userListBean.getEmail();
            this.Manager = userListBean.getManager();
            this.DepLeader = userListBean.getDepLeader();
            this.DepManager = userListBean.getDepManager();
            this.ManagerNameWithoutDomain = userListBean.getManagerNameWithoutDomain();
        }

        public boolean isCanClick() {
            return canClick;
        }

        public void setCanClick(boolean canClick) {
            this.canClick = canClick;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public int getNumId() {
            return numId;
        }

        public void setNumId(int numId) {
            this.numId = numId;
        }

        public boolean isShowCheck() {
            return isShowCheck;
        }

        /**
         * Writes the isShowCheck field; the accessor pair for this flag is isShowCheck and
         * setShowCheck.
         */
        public void setShowCheck(boolean showCheck) {
            isShowCheck = showCheck;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public String getEnumber() {
            return Enumber;
        }

        public void setEnumber(String Enumber) {
            this.Enumber = Enumber;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserNameWithoutDomain() {
            return UserNameWithoutDomain;
        }

        public void setUserNameWithoutDomain(String UserNameWithoutDomain) {
            this.UserNameWithoutDomain = UserNameWithoutDomain;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        /**
         * Joins title and department with three spaces, so Title Engineer and DepartmentName Sales
         * give "Engineer   Sales". A null part is rendered as the text null by string
         * concatenation, giving "null   Sales".
         */
        public String getDepartmentNameWithTitle() {
            return Title + "   " + DepartmentName;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getMobilePhone() {
            return MobilePhone;
        }

        public void setMobilePhone(String MobilePhone) {
            this.MobilePhone = MobilePhone;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getManager() {
            return Manager;
        }

        public void setManager(String Manager) {
            this.Manager = Manager;
        }

        public String getDepLeader() {
            return DepLeader;
        }

        public void setDepLeader(String DepLeader) {
            this.DepLeader = DepLeader;
        }

        public String getDepManager() {
            return DepManager;
        }

        public void setDepManager(String DepManager) {
            this.DepManager = DepManager;
        }

        public String getManagerNameWithoutDomain() {
            return ManagerNameWithoutDomain;
        }

        public void setManagerNameWithoutDomain(String ManagerNameWithoutDomain) {
            this.ManagerNameWithoutDomain = ManagerNameWithoutDomain;
        }

        /**
         * Builds a new Gson on each call and serializes every non-static, non-transient field
         * under its own name as the key. The output therefore includes canClick, isShowCheck,
         * ischeck, areaId and numId but not the COLUMNNAME constants. Null strings are left out
         * under Gson's default settings.
         */
        public String toGsonString() {
            return new Gson().toJson(this);
        }

        @Override
        public String toString() {
            // Lists the fifteen persisted fields only; the view flags and the area and number ids
            // do not appear.
            return "ValueBean{" +
                    "Enumber='" + Enumber + '\'' +
                    ", UserId='" + UserId + '\'' +
                    ", UserName='" + UserName + '\'' +
                    ", UserNameWithoutDomain='" + UserNameWithoutDomain + '\'' +
                    ", CompanyName='" + CompanyName + '\'' +
                    ", DepartmentName='" + DepartmentName + '\'' +
                    ", Title='" + Title + '\'' +
                    ", MobilePhone='" + MobilePhone + '\'' +
                    ", Tel='" + Tel + '\'' +
                    ", Photo='" + Photo + '\'' +
                    ", Email='" + Email + '\'' +
                    ", Manager='" + Manager + '\'' +
                    ", DepLeader='" + DepLeader + '\'' +
                    ", DepManager='" + DepManager + '\'' +
                    ", ManagerNameWithoutDomain='" + ManagerNameWithoutDomain + '\'' +
                    '}';
        }
    }
}
