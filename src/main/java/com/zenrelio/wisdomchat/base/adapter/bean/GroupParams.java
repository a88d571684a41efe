/*
 * Holds a group's name, avatar and id, set once through the constructor, with no accessors.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class GroupParams {
    private String name;
    private String avatar;
    private Long id;


    public GroupParams(String name, String avatar, Long id) {
        this.name = name;
        this.avatar = avatar;
        this.id = id;
    }
}
