package chat.rocket.android.event;

import com.renvanex.aq.mobilecenter.view.adapter.colleague.SortModel;
import java.util.List;

/**
 * The sorted friends to pick group members from.
 */
public class CreateGroupMemberEvent {
    private List<SortModel> sortModels;

    public CreateGroupMemberEvent(List<SortModel> sortModels) {
        this.sortModels = sortModels;
    }

    public List<SortModel> getSortModels() {
        return sortModels;
    }
}
