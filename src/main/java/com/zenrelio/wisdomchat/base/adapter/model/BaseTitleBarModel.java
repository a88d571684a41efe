/*
 * Declares what a title bar view must offer: access to the left and right icons and groups, icon
 * and title setters, click listeners for the left, right and secret controls, and int-valued
 * visibility switches for the whole bar, each side, the secret area and the dot.
 */
package com.zenrelio.wisdomchat.base.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public interface BaseTitleBarModel {
    ImageView getLeftIcon();
    ImageView getRightIcon();
    LinearLayout getRightGroup();
    LinearLayout getLeftGroup();
    void setLeftIcon(int leftIcon);
    void setRightIcon(int rightIcon);

    void setRightSecretIcon(int icon);
    void setOnLeftClickListener(View.OnClickListener listener);
    void setOnRightClickListener(View.OnClickListener listener);

    void setOnRightSecretClickListener(View.OnClickListener listener) ;
    /**
     * 设置整体 titleBar 是否显示
     */
    void setTitleVisible(int visible);

    void setTitle(String title);
    /**
     * 设置整体 Left Layout 是否显示
     * */
    void setLeftVisible(int visible);
    /**
     * 设置整体 Right Layout 是否显示
     * */
    void setRightVisible(int visible);

    void setRl_secretVisible(int visible);

    void setRightTitle(String title);

    void setIv_dotVisible(int visible);
}
