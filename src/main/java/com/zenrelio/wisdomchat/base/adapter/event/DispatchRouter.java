package com.zenrelio.wisdomchat.base.adapter.event;

import android.net.Uri;

/**
 * 外部链接(scheme)打开 App 后交给主页分发(粘性事件)
 */
public class DispatchRouter {

    private Uri uri;

    public DispatchRouter(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
