package com.zenrelio.wisdomchat.base.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.messagemoudle.fragment.SelectMemberBottomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * 页面状态：空页盖住内容，showContent 后露出内容；显示过内容后的失败只弹提示。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseFragmentTest {

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void statePagesCoverTheFragment() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelectMemberBottomFragment page = new SelectMemberBottomFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        page.showEmptyView();
        assertTrue(shows(page.getView(), "暂无数据"));
        page.showContent();
        assertFalse(shows(page.getView(), "暂无数据"));
        page.showFailReload("网络不通");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络不通", ShadowToast.getTextOfLatestToast());
    }
}
