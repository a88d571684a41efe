package com.renvanex.aq.mobilecenter.model.entity;

/**
 * The bottom tabs, in the order of NaviTabEntity.appType (ordinal + 1).
 */
public enum NaviTabEnum {
    MAIN,
    WORK,
    WORKMATES,
    ME,
    RETAINONE,
    RETAINTWO
}
