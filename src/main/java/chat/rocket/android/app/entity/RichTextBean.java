/*
 * Pairs an int type with a CardModel and moves the pair either as JSON through Gson or across
 * Android parcels, where writeToParcel and the Parcel constructor must handle the two fields in
 * the same order.
 */
package chat.rocket.android.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.jiguang.imui.messages.CardModel;

import com.google.gson.Gson;

public class RichTextBean implements Parcelable {
    private int type;
    private CardModel content;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CardModel getContent() {
        return content;
    }

    public RichTextBean(int type, CardModel content) {
        this.type = type;
        this.content = content;
    }

    public void setContent(CardModel content) {
        this.content = content;
    }






    public static RichTextBean fromJson(String json) {
        return new Gson().fromJson(json,RichTextBean.class);
    }
    public String toJson() {
        return new Gson().toJson(this,RichTextBean.class);
    }

    @Override
    public String toString() {
        return "RichTextBean{" +
                "type=" + type +
                ", content='" + content + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        // CardModel has to be Parcelable itself; the flags are passed on unchanged, and content is
        // written after type to match the read order below.
        dest.writeParcelable(this.content, flags);
    }

    /**
     * No-argument constructor that Gson can use when it builds an instance from JSON.
     */
    public RichTextBean() {
    }

    protected RichTextBean(Parcel in) {
        this.type = in.readInt();
        // Reads in write order, type first; CardModel's class loader lets the parcel rebuild that
        // class.
        this.content = in.readParcelable(CardModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<RichTextBean> CREATOR = new Parcelable.Creator<RichTextBean>() {
        @Override
        public RichTextBean createFromParcel(Parcel source) {
            return new RichTextBean(source);
        }

        @Override
        public RichTextBean[] newArray(int size) {
            return new RichTextBean[size];
        }
    };
}
