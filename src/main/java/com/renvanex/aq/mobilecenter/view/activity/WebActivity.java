package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath;

/**
 * Opens a web page in the main program's web screen.
 */
public class WebActivity {

    private WebActivity() {
    }

    /**
     * flag tells the web screen what the page is for ("flag_web" for a plain page).
     */
    public static void toWebActivity(String url, String flag, Activity activity) {
        ARouter.getInstance().build(RouterActivityBasePath.Web.PAGE_WEB)
                .withString("url", url)
                .withString("flag_web", flag)
                .navigation(activity);
    }
}
