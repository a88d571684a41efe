package com.zenrelio.wisdomchat.base.adapter.constant;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 服务器地址设置：initEnv 写入的服务器一律换成设置的本机地址，路径保留。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerSettingTest {

    @After
    public void tearDown() {
        System.clearProperty("wisdomchat.http.port");
        System.clearProperty("wisdomchat.im.port");
    }

    @Test
    public void initEnvAddresses_pointAtLoopback() {
        BaseConfig.getInstance().setHost("203.0.113.10");
        BaseConfig.getInstance().setPort(4008);
        UrlConstants.setEIS_BASE_URL("https://web.example/base_api");
        UrlConstants.setBASE_URL("https://service.example");

        assertEquals("127.0.0.1", BaseConfig.getInstance().getHost());
        assertEquals(4008, BaseConfig.getInstance().getPort());
        assertEquals("http://127.0.0.1:8080", UrlConstants.getBASE_URL());
        assertEquals("http://127.0.0.1:8080/base_api/app/v1/im/user/avatar?name=1001", UIUtil.getHeadIconByNumId(1001));
    }

    @Test
    public void ports_comeFromTheSetting() {
        System.setProperty("wisdomchat.http.port", "18080");
        System.setProperty("wisdomchat.im.port", "14008");
        UrlConstants.setBASE_CLOUD_URL("https://cloud.example");
        BaseConfig.getInstance().setPort(4008);

        assertEquals("http://127.0.0.1:18080", UrlConstants.getBASE_CLOUD_URL());
        assertEquals(14008, BaseConfig.getInstance().getPort());
    }
}
