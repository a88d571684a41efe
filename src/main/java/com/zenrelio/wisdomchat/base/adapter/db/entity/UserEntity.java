package com.zenrelio.wisdomchat.base.adapter.db.entity;

public class UserEntity {
    public String uid;
    public String nickName;
    public String remark;

    public UserEntity() {

    }

    public UserEntity(String uid, String nickName) {
        this.uid = uid;
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "UserEntity{" +
                "uid='" + uid + '\'' +
                ", nickName='" + nickName + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on uid alone, and nickName and remark are ignored. An argument that is not
        // a UserEntity is never equal, and this uid must be non-null.
        if (!(obj instanceof UserEntity)) {
            return false;
        }
        UserEntity userEntity = (UserEntity) obj;

        return this.uid.equals(userEntity.uid);
    }

    @Override
    public int hashCode() {
        return uid == null ? 0 : uid.hashCode();
    }
}
