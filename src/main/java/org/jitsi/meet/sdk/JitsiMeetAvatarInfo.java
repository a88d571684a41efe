/*
 * Carries a user id and an avatar URL between components as a Bundle, through a Parcel, or by Java
 * serialization. The Bundle constructor and asBundle share the keys "userid" and "url", and the
 * Parcel constructor reads the two strings in the same order writeToParcel writes them, so each
 * pair round-trips both values.
 */
package org.jitsi.meet.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class JitsiMeetAvatarInfo implements Parcelable, Serializable {
    private String userid;
    private String url; //avatar url

    /**
     * Android uses this to rebuild instances from a Parcel, through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<JitsiMeetAvatarInfo> CREATOR = new Parcelable.Creator<JitsiMeetAvatarInfo>() {

        @Override
        public JitsiMeetAvatarInfo createFromParcel(Parcel source) {
            return new JitsiMeetAvatarInfo(source);
        }

        @Override
        public JitsiMeetAvatarInfo[] newArray(int size) {
            return new JitsiMeetAvatarInfo[size];
        }
    };

    /**
     * A key missing from the bundle leaves its field null.
     */
    public JitsiMeetAvatarInfo(Bundle bundle) {
        if (bundle.containsKey("userid")) {
            userid = bundle.getString("userid");
        }
        if (bundle.containsKey("url")) {
            url = bundle.getString("url");
        }
    }

    /**
     * Reads userid and then url, matching writeToParcel; swapping the order on either side would
     * exchange the two values.
     */
    protected JitsiMeetAvatarInfo(Parcel source) {
        this.userid = source.readString();
        this.url = source.readString();
    }

    public JitsiMeetAvatarInfo() {
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Null fields are left out, so the Bundle constructor turns them back into null.
     */
    Bundle asBundle() {
        Bundle bundle = new Bundle();
        if(this.userid != null) {
            bundle.putString("userid", this.userid);
        }
        if(this.url != null) {
            bundle.putString("url", this.url);
        }
        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userid);
        dest.writeString(this.url);
    }

    @Override
    public String toString() {
        return "JitsiMeetAvatarInfo{" +
                "userid='" + userid + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
