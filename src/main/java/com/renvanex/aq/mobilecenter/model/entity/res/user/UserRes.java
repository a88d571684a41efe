/*
 * Holds an app configuration reply: code, message, info, success and failure flags, and a
 * ValueBean of version, package, link, mail and file size settings. Two pairs of accessors share
 * each of the IsSuccess and IsFailed fields, and toString prints every field except info, nesting
 * the value's own text.
 */
package com.renvanex.aq.mobilecenter.model.entity.res.user;

public class UserRes {

    private int Code;
    private String Message;
    private ValueBean Value;
    /**
     * IsSuccess and IsFailed are separate booleans, both false by default; nothing ties one to the
     * other, so both can be false or both true.
     */
    private boolean IsSuccess;
    private boolean IsFailed;

    private String info;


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

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    /**
     * isIsSuccess and isSuccess return the same field, as do setIsSuccess and setSuccess; calling
     * setSuccess(true) makes isIsSuccess() return true too.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * isIsFailed and isFailed read the same IsFailed field, and setIsFailed and setFailed both
     * write it.
     */
    public boolean isIsFailed() {
        return IsFailed;
    }

    public void setIsFailed(boolean IsFailed) {
        this.IsFailed = IsFailed;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Reads the stored flag only and does not look at Code, so Code 5 with IsSuccess true still
     * returns true.
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public boolean isFailed() {
        return IsFailed;
    }

    public void setFailed(boolean failed) {
        IsFailed = failed;
    }

    @Override
    public String toString() {
        // Unlike the sibling replies, Code is printed without quotes, e.g. Code=0, and info is
        // left out entirely.
        return "UserRes{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Value=" + Value +
                ", IsSuccess=" + IsSuccess +
                ", IsFailed=" + IsFailed +
                '}';
    }

    /**
     * Static nested, so it can be built on its own; its fields stay null or 0 until set.
     */
    public static class ValueBean {

        /**
         * versions, package_version and package_mini_version are Strings with no comparison
         * defined here; plain compareTo would put "1.10" before "1.9", so any version check must
         * parse them.
         */
        private String versions;
        private String index_ad_interface_url;
        /**
         * A long, so limits beyond the int range fit; no unit is set or checked here, and it
         * defaults to 0 when unset.
         */
        private long im_file_size_limit;
        private String task_interface_url;
        /**
         * mail_suffix and feedback_mail are stored exactly as given, with no format check.
         */
        private String mail_suffix;
        private String package_mini_version;
        private String feedback_mail;
        private String package_remark;
        private String package_version;
        /**
         * The url, page and down_url fields hold raw Strings; nothing here checks them or builds a
         * full address, so callers receive exactly what was set, or null.
         */
        private String package_down_url;
        private String user_private_url;
        private String login_helper_page;
        private String user_protocol_url;
        private String task_web_url;

        /**
         * The accessors below follow a different order from the fields above; each still reads or
         * writes only its own field.
         */
        public String getVersions() {
            return versions;
        }

        public void setVersions(String versions) {
            this.versions = versions;
        }

        public String getIndex_ad_interface_url() {
            return index_ad_interface_url;
        }

        public void setIndex_ad_interface_url(String index_ad_interface_url) {
            this.index_ad_interface_url = index_ad_interface_url;
        }

        public String getMail_suffix() {
            return mail_suffix;
        }

        public void setMail_suffix(String mail_suffix) {
            this.mail_suffix = mail_suffix;
        }

        public String getTask_web_url() {
            return task_web_url;
        }

        public void setTask_web_url(String task_web_url) {
            this.task_web_url = task_web_url;
        }

        public long getIm_file_size_limit() {
            return im_file_size_limit;
        }

        public void setIm_file_size_limit(long im_file_size_limit) {
            this.im_file_size_limit = im_file_size_limit;
        }

        public String getTask_interface_url() {
            return task_interface_url;
        }

        public void setTask_interface_url(String task_interface_url) {
            this.task_interface_url = task_interface_url;
        }

        public String getPackage_mini_version() {
            return package_mini_version;
        }

        public void setPackage_mini_version(String package_mini_version) {
            this.package_mini_version = package_mini_version;
        }

        public String getFeedback_mail() {
            return feedback_mail;
        }

        public void setFeedback_mail(String feedback_mail) {
            this.feedback_mail = feedback_mail;
        }

        public String getPackage_remark() {
            return package_remark;
        }

        public void setPackage_remark(String package_remark) {
            this.package_remark = package_remark;
        }

        public String getPackage_version() {
            return package_version;
        }

        public void setPackage_version(String package_version) {
            this.package_version = package_version;
        }

        public String getPackage_down_url() {
            return package_down_url;
        }

        public void setPackage_down_url(String package_down_url) {
            this.package_down_url = package_down_url;
        }

        public String getUser_private_url() {
            return user_private_url;
        }

        public void setUser_private_url(String user_private_url) {
            this.user_private_url = user_private_url;
        }

        public String getLogin_helper_page() {
            return login_helper_page;
        }

        public void setLogin_helper_page(String login_helper_page) {
            this.login_helper_page = login_helper_page;
        }

        public String getUser_protocol_url() {
            return user_protocol_url;
        }

        public void setUser_protocol_url(String user_protocol_url) {
            this.user_protocol_url = user_protocol_url;
        }

        @Override
        public String toString() {
            // Prints all fourteen fields, in an order unlike their declaration; im_file_size_limit
            // is the only one without quotes, e.g. im_file_size_limit=0.
            return "ValueBean{" +
                    "versions='" + versions + '\'' +
                    ", mail_suffix='" + mail_suffix + '\'' +
                    ", task_web_url='" + task_web_url + '\'' +
                    ", feedback_mail='" + feedback_mail + '\'' +
                    ", package_remark='" + package_remark + '\'' +
                    ", package_version='" + package_version + '\'' +
                    ", package_down_url='" + package_down_url + '\'' +
                    ", user_private_url='" + user_private_url + '\'' +
                    ", login_helper_page='" + login_helper_page + '\'' +
                    ", user_protocol_url='" + user_protocol_url + '\'' +
                    ", im_file_size_limit=" + im_file_size_limit +
                    ", task_interface_url='" + task_interface_url + '\'' +
                    ", package_mini_version='" + package_mini_version + '\'' +
                    ", index_ad_interface_url='" + index_ad_interface_url + '\'' +
                    '}';
        }
    }
}
