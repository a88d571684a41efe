package com.zenrelio.wisdomchat.base.adapter.utlis;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.PermissionRes;
import com.zenrelio.wisdomchat.base.adapter.enums.PermissionTypeEnum;
import com.zenrelio.wisdomchat.base.adapter.sp.DomainWhiteListSp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * 白名单按二级域名匹配；权限按 PermissionTypeEnum 序号判断，单聊或群聊密聊任一开通即开通密聊。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommonUtilTest {

    @Test
    public void whiteList_matchesSecondLevelDomain() {
        assertFalse(CommonUtil.isInWhiteList("https://docs.company.example/page"));
        DomainWhiteListSp.getInstance().saveWhiteList(Collections.singletonList("company.example"));
        assertTrue(CommonUtil.isInWhiteList("https://docs.company.example/page"));
        assertFalse(CommonUtil.isInWhiteList("https://company.other/page"));
        assertFalse(CommonUtil.isInWhiteList(""));
    }

    @Test
    public void permissions_byTypeOrdinal() {
        PermissionRes res = GsonUtils.fromLocalJson(
                "{\"code\":0,\"data\":{\"permission\":[{\"type\":5,\"name\":\"p2p\"},{\"type\":2,\"name\":\"special\"}]}}",
                PermissionRes.class);
        BaseApplication.getInstance().setMinePermissionList(res.getData().getPermission());

        assertTrue(UserPermissionUtils.isSpecialUser());
        assertTrue(UserPermissionUtils.isOpenSecret());
        assertFalse(UserPermissionUtils.hasPermission(PermissionTypeEnum.Permission_TYPE_Video_Call));
    }
}
