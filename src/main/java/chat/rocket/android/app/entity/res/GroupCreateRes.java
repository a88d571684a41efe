package chat.rocket.android.app.entity.res;

/**
 * A group as the group screens show it.
 */
public class GroupCreateRes {

    public static class GroupsBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
