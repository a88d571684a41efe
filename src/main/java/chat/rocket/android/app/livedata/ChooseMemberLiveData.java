package chat.rocket.android.app.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * The members picked in the create-group screen, shared by its fragments.
 */
public class ChooseMemberLiveData extends MutableLiveData<ChooseMember> {
    private static final ChooseMemberLiveData instance = new ChooseMemberLiveData();

    public static ChooseMemberLiveData getInstance() {
        return instance;
    }
}
