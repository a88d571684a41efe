package cn.jiguang.imui.messages;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * The card message of the first version of the chat: the same card as the current one, read from
 * a message's JSON content.
 */
public class CardModel extends com.zenrelio.wisdomchat.base.adapter.bean.CardModel {

    public CardModel(String title, String info, String picUrl, String route, String msgInfo) {
        super(title, info, picUrl, route, msgInfo);
    }

    protected CardModel(Parcel in) {
        super(in);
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
}
