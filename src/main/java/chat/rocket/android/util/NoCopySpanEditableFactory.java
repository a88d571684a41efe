package chat.rocket.android.util;

public class NoCopySpanEditableFactory {
}
