package com.renvanex.aq.mobilecenter.view.activity.base;

import androidx.annotation.StringRes;

/**
 * Resource look-ups every activity offers.
 */
public interface IBaseActivity {

    String getResourceString(@StringRes int id);

    String getResourceString(@StringRes int id, Object... formatArgs);
}
