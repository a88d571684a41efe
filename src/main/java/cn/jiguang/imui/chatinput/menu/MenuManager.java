package cn.jiguang.imui.chatinput.menu;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.chatinput.listener.CustomMenuEventListener;
import cn.jiguang.imui.chatinput.menu.view.MenuFeature;
import cn.jiguang.imui.chatinput.menu.view.MenuItem;

/**
 * Places the menu items of a Menu around the input box and shows the feature of a clicked custom
 * item in the menu container of the ChatInputView.
 */
public class MenuManager {

    private final ChatInputView mChatInputView;
    private final Map<String, MenuItem> mItems = new HashMap<>();
    private final Map<String, MenuFeature> mFeatures = new HashMap<>();
    private CustomMenuEventListener mCustomMenuEventListener;

    public MenuManager(ChatInputView chatInputView) {
        this.mChatInputView = chatInputView;
    }

    public void addCustomMenu(String tag, MenuItem menuItem, MenuFeature menuFeature) {
        mItems.put(tag, menuItem);
        if (menuFeature != null) {
            mFeatures.put(tag, menuFeature);
            menuFeature.setVisibility(View.GONE);
            mChatInputView.getMenuContainer().addView(menuFeature, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        menuItem.setOnClickListener(v -> onItemClick(tag, menuItem));
    }

    public void setCustomMenuClickListener(CustomMenuEventListener listener) {
        this.mCustomMenuEventListener = listener;
    }

    public void setMenu(Menu menu) {
        place(mChatInputView.getLeftContainer(), menu, true);
        place(mChatInputView.getRightContainer(), menu, false);
    }

    private void place(ViewGroup container, Menu menu, boolean left) {
        container.removeAllViews();
        for (String tag : left ? menu.getLeft() : menu.getRight()) {
            View view = mItems.containsKey(tag) ? mItems.get(tag) : mChatInputView.getBuiltInItem(tag);
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
            }
        }
    }

    private void onItemClick(String tag, MenuItem menuItem) {
        boolean show = mCustomMenuEventListener == null || mCustomMenuEventListener.onMenuItemClick(tag, menuItem);
        MenuFeature feature = mFeatures.get(tag);
        if (show && feature != null) {
            boolean visible = mChatInputView.toggleMenu(feature);
            if (mCustomMenuEventListener != null) {
                mCustomMenuEventListener.onMenuFeatureVisibilityChanged(visible ? View.VISIBLE : View.GONE, tag, feature);
            }
        }
    }
}
