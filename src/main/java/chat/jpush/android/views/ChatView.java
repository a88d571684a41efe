package chat.jpush.android.views;

public class ChatView {
}
