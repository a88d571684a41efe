/*
 * Holds two ints, role and sp_effects, given together at construction and changeable afterwards
 * through setters, with no range checks.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity;

public class RedbagEtrEntity {
    private int role;

    private int sp_effects;

    /**
     * This is the only constructor, so both values must be known when the object is created.
     */
    public RedbagEtrEntity(int role, int sp_effects) {
        this.role = role;
        this.sp_effects = sp_effects;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getSp_effects() {
        return sp_effects;
    }

    public void setSp_effects(int sp_effects) {
        this.sp_effects = sp_effects;
    }

}
