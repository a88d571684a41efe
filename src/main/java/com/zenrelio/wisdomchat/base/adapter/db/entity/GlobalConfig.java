/*
 * Holds global configuration values: version strings, mail suffix, feedback address, package
 * update details, task and ad interface addresses, help and agreement page URLs, and the file-send
 * size limit. Each setting is a private field with a plain getter and setter that store and return
 * the value unchanged, with no validation and no default. Unset strings therefore read as null and
 * the limit reads as 0. Only _id is public, and it has no accessor.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

public class GlobalConfig {
    /**
     * The only public field, and the only one toString leaves out.
     */
    public int _id;

    private String versions;
    private String mail_suffix;
    private String task_web_url;
    private String feedback_mail;
    private String package_remark;
    private String package_version;
    private String package_down_url;
    //限制文件发送的大小 Byte
    private long im_file_size_limit;
    //不含版本号的移动端内部接口地址
    private String task_interface_url;
    private String package_mini_version;
    //不含版本号的后台轮播图接口地址
    private String index_ad_interface_url;
    private String login_helper_page;
    private String user_protocol_url;
    private String user_private_url;

    /**
     * Like every getter here, this returns null until its setter runs, because no field has an
     * initializer.
     */
    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    /**
     * The accessor names keep the underscores, so bean-style property names match the field names,
     * for example mail_suffix from getMail_suffix.
     */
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

    /**
     * Returns the limit in bytes; for example, 10485760 is 10 MiB. It reads 0 until
     * setIm_file_size_limit is called.
     */
    public long getIm_file_size_limit() {
        return im_file_size_limit;
    }

    /**
     * Stores any long as given, including 0 or a negative value; no range check is made.
     */
    public void setIm_file_size_limit(long im_file_size_limit) {
        this.im_file_size_limit = im_file_size_limit;
    }

    public String getTask_interface_url() {
        return task_interface_url;
    }

    /**
     * Stores the address as given; nothing here adds or strips a version segment.
     */
    public void setTask_interface_url(String task_interface_url) {
        this.task_interface_url = task_interface_url;
    }

    public String getPackage_mini_version() {
        return package_mini_version;
    }

    public void setPackage_mini_version(String package_mini_version) {
        this.package_mini_version = package_mini_version;
    }

    public String getIndex_ad_interface_url() {
        return index_ad_interface_url;
    }

    public void setIndex_ad_interface_url(String index_ad_interface_url) {
        this.index_ad_interface_url = index_ad_interface_url;
    }

    @Override
    public String toString() {
        // Prints every setting except _id.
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
