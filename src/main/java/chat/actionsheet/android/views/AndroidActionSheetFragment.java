package chat.actionsheet.android.views;

public class AndroidActionSheetFragment {
}
