package cn.jiguang.imui.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * A card message of the first version of the chat (a person card): title, description, icon, the
 * route opened on click and its source label.
 */
public class CardModel implements Parcelable {
    private String title;
    private String desc;
    private String icon;
    private String route;
    private String source;

    public CardModel(String title, String desc, String icon, String route, String source) {
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.route = route;
        this.source = source;
    }

    protected CardModel(Parcel in) {
        title = in.readString();
        desc = in.readString();
        icon = in.readString();
        route = in.readString();
        source = in.readString();
    }

    /**
     * Unparseable content gives an empty card, never null.
     */
    public static CardModel fromJson(String json) {
        try {
            CardModel card = new Gson().fromJson(json, CardModel.class);
            return card == null ? new CardModel(null, null, null, null, null) : card;
        } catch (JsonSyntaxException e) {
            return new CardModel(null, null, null, null, null);
        }
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getRoute() {
        return route;
    }

    public String getSource() {
        return source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(icon);
        dest.writeString(route);
        dest.writeString(source);
    }

    public static final Creator<CardModel> CREATOR = new Creator<CardModel>() {
        @Override
        public CardModel createFromParcel(Parcel source) {
            return new CardModel(source);
        }

        @Override
        public CardModel[] newArray(int size) {
            return new CardModel[size];
        }
    };
}
