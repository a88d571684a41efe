package chat.rocket.android.app.entity.res;

/**
 * A member as the member screens receive it.
 */
public class MemberInfoRes {

    public static class UserBean {
    }
}
