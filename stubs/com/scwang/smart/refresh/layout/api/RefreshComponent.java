// Stand-in for SmartRefreshLayout v2 (com.scwang.smart.refresh; the served AARs are built on the old support library): a header or footer view.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshComponent {
    View getView();

    /** Background colour first, then the text colour. */
    void setPrimaryColors(int... colors);

    /** The layout is refreshing or loading (true) or idle again (false). */
    void onActiveChanged(boolean active);
}
