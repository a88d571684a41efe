/*
 * Carries one emoji's id, package id, name and image url as four strings, all set by the
 * constructor and each replaceable through its own setter.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class EmojiUrlMessageEvent {
    private String expression_id;// 表情id
    private String expression_package_id;// 表情包id
    private String expression_name;// 表情名字
    private String expression_url;// 表情url

    /**
     * All four parameters are Strings, so the compiler cannot catch a mixed-up order; the expected
     * order is id, package id, name, url.
     */
    public EmojiUrlMessageEvent(String expression_id, String expression_package_id, String expression_name, String expression_url) {
        this.expression_id = expression_id;
        this.expression_package_id = expression_package_id;
        this.expression_name = expression_name;
        this.expression_url = expression_url;
    }

    /**
     * The accessors keep the snake_case field names, so JavaBeans introspection sees properties
     * such as expression_id rather than camelCase names.
     */
    public String getExpression_id() {
        return expression_id;
    }

    public void setExpression_id(String expression_id) {
        this.expression_id = expression_id;
    }

    public String getExpression_package_id() {
        return expression_package_id;
    }

    public void setExpression_package_id(String expression_package_id) {
        this.expression_package_id = expression_package_id;
    }

    public String getExpression_name() {
        return expression_name;
    }

    public void setExpression_name(String expression_name) {
        this.expression_name = expression_name;
    }

    public String getExpression_url() {
        return expression_url;
    }

    public void setExpression_url(String expression_url) {
        this.expression_url = expression_url;
    }
}
