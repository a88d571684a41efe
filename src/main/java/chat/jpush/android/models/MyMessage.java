package chat.jpush.android.models;

import java.util.UUID;

/**
 * A message of the old chat screen: the main program's chat message; one made without an id
 * gets a new one.
 */
public class MyMessage extends com.zenrelio.wisdomchat.base.adapter.bean.MyMessage {

    public MyMessage(String text, int type) {
        super(text, type, UUID.randomUUID().toString());
    }

    public MyMessage(String text, int type, String id, int msgType) {
        super(text, type, id, msgType);
    }
}
