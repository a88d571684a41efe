// Stand-in for the Tencent X5 (TBS) SDK: WebResourceRequest, a view of the platform request.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();
}
