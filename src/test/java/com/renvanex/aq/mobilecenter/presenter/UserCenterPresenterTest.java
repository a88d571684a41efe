package com.renvanex.aq.mobilecenter.presenter;

import static org.junit.Assert.assertEquals;

import com.example.myapplication.JobTestSupport;
import com.renvanex.aq.mobilecenter.model.entity.res.user.UserFeedbaskRes;
import com.renvanex.aq.mobilecenter.presenter.iView.IUserCenterView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

/**
 * 旧版个人中心：点"意见反馈"时，按全局配置里的反馈设置（地址、标题）写邮件。
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterPresenterTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void feedbackIsAddressedAsTheConfigSays() throws Exception {
        JobTestSupport.processStart();
        JobTestSupport.splashConfig();
        UserFeedbaskRes[] mail = new UserFeedbaskRes[1];
        IUserCenterView view = (IUserCenterView) Proxy.newProxyInstance(IUserCenterView.class.getClassLoader(),
                new Class<?>[]{IUserCenterView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onFeedback")) mail[0] = (UserFeedbaskRes) args[0];
                    return null;
                });

        new UserCenterPresenter(view).feedback();
        assertEquals("feedback@stand.in", mail[0].getEMail());
        assertEquals("意见反馈", mail[0].getMailTitle());
    }
}
