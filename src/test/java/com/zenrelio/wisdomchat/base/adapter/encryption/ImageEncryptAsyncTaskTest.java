package com.zenrelio.wisdomchat.base.adapter.encryption;

import static org.junit.Assert.assertEquals;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 图片解密：下载不到加密图片时结果为空（失败），不把没写出来的本地路径当成解密好的图片。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImageEncryptAsyncTaskTest {
    private static final String KEY = "MDEyMzQ1Njc4OWFiY2RlZg==";
    private static final String IV = "ZmVkY2JhOTg3NjU0MzIxMA==";

    @Test
    public void decrypt_downloadFails_resultEmpty() {
        ImageEncryptAsyncTask task = new ImageEncryptAsyncTask(BaseApplication.getInstance(), null,
                "http://127.0.0.1:1/x.jpg", KEY, IV, null, null, false);
        assertEquals("", task.doInBackground());
    }
}
