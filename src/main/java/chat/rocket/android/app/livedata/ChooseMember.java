package chat.rocket.android.app.livedata;

import chat.creategroup.android.views.User;
import java.util.List;

/**
 * The members picked so far in the create-group screen.
 */
public class ChooseMember {
    private List<User> selects;

    public List<User> getSelects() {
        return selects;
    }

    public void setSelects(List<User> selects) {
        this.selects = selects;
    }
}
