/*
 * Holds the options and metadata of a received message and converts it to and from JSON with Gson,
 * whose keys are the field names as written, underscores included. The flags are boxed Booleans,
 * so each one is null when its key is absent, and the isX accessors return that null. Code that
 * unboxes them in a condition must check for null first. The two target ints fall back to 0
 * instead, and toString prints fewer fields than the class holds.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class ReceiveBean {
    private String uniqueMsgID;
    private Boolean screenShot;
    private String cancelmsg;
    private String webUrl;
    private String at;
    private String target_name;
    /**
     * This is primitive, as is target_numid, so a missing key leaves 0 here, while the boxed
     * fields stay null.
     */
    private int target_areaid;
    private int target_numid;
    private Boolean all;
    private Boolean silence;
    private Boolean msg_burn;
    private Boolean screen_shot_notify;
    private Boolean owner_invite;
    private Boolean special;
    private ImageDetail image;
    /**
     * Keyed by string, with each value a list of Integers. Gson builds a HashMap here because the
     * declared type asks for one.
     */
    private HashMap<String, List<Integer>> users;

    public Boolean isSpecial() {
        return special;
    }

    public void setSpecial(Boolean special) {
        this.special = special;
    }

    public String getUniqueMsgID() {
        return uniqueMsgID;
    }

    public void setUniqueMsgID(String uniqueMsgID) {
        this.uniqueMsgID = uniqueMsgID;
    }

    public Boolean isScreenShot() {
        return screenShot;
    }

    public void setScreenShot(Boolean screenShot) {
        this.screenShot = screenShot;
    }

    public String getCancelmsg() {
        return cancelmsg;
    }

    public void setCancelmsg(String cancelmsg) {
        this.cancelmsg = cancelmsg;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public int getTarget_areaid() {
        return target_areaid;
    }

    public void setTarget_areaid(int target_areaid) {
        this.target_areaid = target_areaid;
    }

    public int getTarget_numid() {
        return target_numid;
    }

    public void setTarget_numid(int target_numid) {
        this.target_numid = target_numid;
    }

    public Boolean isAll() {
        return all;
    }

    public void setAll(Boolean all) {
        this.all = all;
    }

    public Boolean isSilence() {
        return silence;
    }

    public void setSilence(Boolean silence) {
        this.silence = silence;
    }

    public Boolean isMsg_burn() {
        return msg_burn;
    }

    public void setMsg_burn(Boolean msg_burn) {
        this.msg_burn = msg_burn;
    }

    public Boolean isScreen_shot_notify() {
        return screen_shot_notify;
    }

    public void setScreen_shot_notify(Boolean screen_shot_notify) {
        this.screen_shot_notify = screen_shot_notify;
    }

    public Boolean isOwner_invite() {
        return owner_invite;
    }

    public void setOwner_invite(Boolean owner_invite) {
        this.owner_invite = owner_invite;
    }

    public ImageDetail getImage() {
        return image;
    }

    public void setImage(ImageDetail image) {
        this.image = image;
    }

    public HashMap<String, List<Integer>> getUsers() {
        return users;
    }

    public void setUsers(HashMap<String, List<Integer>> users) {
        this.users = users;
    }

    public String getLinkedUrl() {
        return linkedUrl;
    }

    public void setLinkedUrl(String linkedUrl) {
        this.linkedUrl = linkedUrl;
    }

    /**
     * Declared after its accessors, this is still a plain field that Gson maps under the key
     * linkedUrl.
     */
    private String linkedUrl;

    /**
     * Leaves out special, image, users and linkedUrl, so log lines built from it do not show them.
     */
    @Override
    public String toString() {
        return "ReceiveBean{" +
                "uniqueMsgID='" + uniqueMsgID + '\'' +
                ", screenShot=" + screenShot +
                ", cancelmsg='" + cancelmsg + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", at='" + at + '\'' +
                ", target_name='" + target_name + '\'' +
                ", target_areaid=" + target_areaid +
                ", target_numid=" + target_numid +
                ", all=" + all +
                ", silence=" + silence +
                ", msg_burn=" + msg_burn +
                ", screen_shot_notify=" + screen_shot_notify +
                ", owner_invite=" + owner_invite +
                '}';
    }

    /**
     * Returns null for null or empty input and throws on malformed JSON; keys with no matching
     * field are ignored.
     */
    public static ReceiveBean fromJson(String json) {
        return new Gson().fromJson(json, ReceiveBean.class);
    }

    /**
     * Passing the class makes Gson serialize by ReceiveBean's declared fields, and null fields are
     * left out of the output.
     */
    public String toJson() {
        return new Gson().toJson(this, ReceiveBean.class);
    }

}
