package chat.rocket.android.retention;

public class AopOnclick {
}
