package com.renvanex.aq.mobilecenter.view.activity.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The four hooks BaseActivity.onCreate calls, in this order: initEvent, setContentLayout (then the
 * views are bound), initView, obtainData.
 */
public abstract class AbstractActivity extends AppCompatActivity {

    /**
     * Registers listeners and subscriptions; runs before the layout exists.
     */
    protected abstract void initEvent();

    /**
     * Sets the layout of the screen.
     */
    protected abstract void setContentLayout();

    /**
     * Sets up the bound views.
     */
    protected abstract void initView();

    /**
     * Loads the screen's data.
     */
    protected abstract void obtainData();

    /**
     * A new ticket arrived; screens that resume a request after it override this.
     */
    public void onTicketSuccess() {
    }
}
