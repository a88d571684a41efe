package cn.jiguang.imui.chatinput.listener;

import cn.jiguang.imui.chatinput.menu.view.MenuFeature;
import cn.jiguang.imui.chatinput.menu.view.MenuItem;

/**
 * Custom menu event listener
 */
public interface CustomMenuEventListener {

    /**
     * Invoked when a custom menu item is clicked.
     *
     * @return true to show the menu feature bound to the tag
     */
    boolean onMenuItemClick(String tag, MenuItem menuItem);

    /**
     * Invoked when the visibility of a custom menu feature changes.
     */
    void onMenuFeatureVisibilityChanged(int visibility, String tag, MenuFeature menuFeature);
}
