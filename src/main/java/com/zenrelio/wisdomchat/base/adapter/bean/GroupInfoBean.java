/*
 * One group member, with name, area and number ids, role, remark and join time, usable as a list
 * title item and a RemarkMember. It can be passed by Serializable or Parcel. Identity is the area
 * and number pair: equals, hashCode and getUid all derive from it, so beans that differ only in
 * name or role are equal. writeToParcel and the protected Parcel constructor must keep the same
 * field order.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.widget.TitleItem;

import java.io.Serializable;
import java.util.Objects;

public class GroupInfoBean extends TitleItem implements RemarkMember, Serializable, Parcelable {

    private String name;
    private int area_id;
    private int num_id;
    private int role;
    private String remark;

    /**
     * Boxed so it can be null, as it is after the no-argument and three-argument constructors.
     */
    private Long join_time;

    public GroupInfoBean() {
    }

    public GroupInfoBean(String name, int area_id, int num_id, int role, Long join_time) {
        this.name = name;
        this.area_id = area_id;
        this.num_id = num_id;
        this.role = role;
        this.join_time = join_time;
    }

    /**
     * Leaves role at 0, and remark and join_time null.
     */
    public GroupInfoBean(String name, int area_id, int num_id) {
        this.name = name;
        this.area_id = area_id;
        this.num_id = num_id;
    }

    public Long getJoin_time() {
        return join_time;
    }

    public void setJoin_time(Long join_time) {
        this.join_time = join_time;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getNum_id() {
        return num_id;
    }

    public void setNum_id(int num_id) {
        this.num_id = num_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Builds the user id from area and number through IDUtils, from the same two fields equals
     * uses.
     */
    @Override
    public String getUid() {
        return IDUtils.getUserIdByAreaAndNum(area_id, num_id);
    }

    /**
     * The getClass comparison means a subclass instance never equals a GroupInfoBean, even with
     * the same ids.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupInfoBean that = (GroupInfoBean) o;
        return area_id == that.area_id && num_id == that.num_id;
    }

    /**
     * Hashes the same two fields equals compares, keeping HashSet and HashMap lookups consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(area_id, num_id);
    }

    @Override
    public String toString() {
        return "GroupInfoBean{" +
                "name='" + name + '\'' +
                ", area_id=" + area_id +
                ", num_id=" + num_id +
                ", role=" + role +
                ", remark='" + remark + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, area, number, role, remark, then join time. The Parcel constructor reads in
     * exactly this order, so adding a field means changing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.area_id);
        dest.writeInt(this.num_id);
        dest.writeInt(this.role);
        dest.writeString(this.remark);
        // join_time is unset when built with the three-argument constructor
        dest.writeLong(this.join_time == null ? 0L : this.join_time);
    }

    protected GroupInfoBean(Parcel in) {
        this.name = in.readString();
        this.area_id = in.readInt();
        this.num_id = in.readInt();
        this.role = in.readInt();
        this.remark = in.readString();
        // A null join_time is written as 0 and comes back as 0, not null, so after a Parcel round
        // trip a missing join time reads as 0L.
        this.join_time = in.readLong();
    }

    /**
     * The static CREATOR Android uses to rebuild single beans and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<GroupInfoBean> CREATOR = new Parcelable.Creator<GroupInfoBean>() {
        @Override
        public GroupInfoBean createFromParcel(Parcel source) {
            return new GroupInfoBean(source);
        }

        @Override
        public GroupInfoBean[] newArray(int size) {
            return new GroupInfoBean[size];
        }
    };
}
