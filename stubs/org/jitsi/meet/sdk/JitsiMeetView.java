// Stand-in for the Jitsi Meet SDK: JitsiMeetView, a plain view that sets up the React context; no conference is
// ever joined, so leave has nothing to end and dispose only empties the view.
package org.jitsi.meet.sdk;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class JitsiMeetView extends FrameLayout {
    public JitsiMeetView(Context context) {
        super(context);
        ReactInstanceManagerHolder.initReactInstanceManager(context);
    }

    public void leave() {
        Log.d("JitsiMeetView", "leave: not in a conference");
    }

    public void dispose() {
        removeAllViews();
    }
}
