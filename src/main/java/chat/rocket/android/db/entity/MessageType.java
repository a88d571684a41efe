/*
 * Integer codes for message kinds; the DAO's msg_type == 1 filters match TYPE_TXT. They are plain
 * ints, so any value can be stored.
 */
package chat.rocket.android.db.entity;

public class MessageType {


    public static final int TYPE_TXT = 1;//文本
    public static final int TYPE_RES = 2;//图文
    public static final int TYPE_EVENT = 3;//系统事件
    public static final int TYPE_MONEY = 4;//钱包

    public static final int TYPE_WORKFLOW = 5;//工作流
    public static final int TYPE_CARD = 6;//名片
    public static final int TYPE_FILE = 7;//文件固定消息
}
