package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 全局配置接口的返回,Value 中是各页面地址和版本信息
 */
public class UserRes {

    private int Code;
    private String Message;
    private ValueBean Value;

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public ValueBean getValue() {
        return Value;
    }

    public static class ValueBean {
        private String versions;
        private String mail_suffix;
        private String task_web_url;
        private String feedback_mail;
        private String package_remark;
        private String package_version;
        private String package_down_url;
        private String user_private_url;
        private String login_helper_page;
        private String user_protocol_url;
        private long im_file_size_limit;
        private String task_interface_url;
        private String package_mini_version;
        private String index_ad_interface_url;
        private String square_url;
        private long launch_screen_time;

        public String getVersions() {
            return versions;
        }

        public String getMail_suffix() {
            return mail_suffix;
        }

        public String getTask_web_url() {
            return task_web_url;
        }

        public String getFeedback_mail() {
            return feedback_mail;
        }

        public String getPackage_remark() {
            return package_remark;
        }

        public String getPackage_version() {
            return package_version;
        }

        public String getPackage_down_url() {
            return package_down_url;
        }

        public String getUser_private_url() {
            return user_private_url;
        }

        public String getLogin_helper_page() {
            return login_helper_page;
        }

        public String getUser_protocol_url() {
            return user_protocol_url;
        }

        public long getIm_file_size_limit() {
            return im_file_size_limit;
        }

        public String getTask_interface_url() {
            return task_interface_url;
        }

        public String getPackage_mini_version() {
            return package_mini_version;
        }

        public String getIndex_ad_interface_url() {
            return index_ad_interface_url;
        }

        public String getSquare_url() {
            return square_url;
        }

        public long getLaunch_screen_time() {
            return launch_screen_time;
        }
    }
}
