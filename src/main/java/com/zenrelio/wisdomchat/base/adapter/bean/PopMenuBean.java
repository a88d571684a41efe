/*
 * Describes one pop-up menu entry as an icon resource, a label and an integer type code, and
 * builds the full set of entries keyed by that code. initialMenuList creates each bean with one of
 * the MENU_ codes and indexes it by getType, so lookup by code and ordered iteration both work on
 * one map.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.example.basemoudle.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PopMenuBean {

    private int iconRes;

    private String menuName;

    private int type;

    public PopMenuBean(int iconRes, String menuName, int type) {
        this.iconRes = iconRes;
        this.menuName = menuName;
        this.type = type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Type codes run from 1 to 8. Each entry built by initialMenuList uses a different one, so no
     * map key is written twice.
     */
    public static int MENU_SAVE = 1;
    public static int MENU_COPY = 2;
    public static int MENU_DELETE = 3;
    public static int MENU_RECALL = 4;
    public static int MENU_FORWARD = 5;
    public static int MENU_MULTIPLE_OPTION = 6;
    public static int MENU_SAVE_EMOJI = 7;
    public static int MENU_SAVE_CLOUDFILE = 8;

    /**
     * Builds fresh beans on every call, so a caller can remove or edit entries without affecting
     * another call's map. The LinkedHashMap keeps list order rather than code order: iteration
     * starts with the code-7 entry, continues with codes 1 through 6, and ends with code 8, for
     * eight entries in all.
     */
    public static Map<Integer, PopMenuBean> initialMenuList() {
        Map<Integer, PopMenuBean> menuMap = new LinkedHashMap<>();
        List<PopMenuBean> menuList = Arrays.asList(new PopMenuBean(R.mipmap.biaoqing_icon, "表情", MENU_SAVE_EMOJI),
                new PopMenuBean(R.mipmap.save_message, "保存", MENU_SAVE),
                new PopMenuBean(R.mipmap.copy, "复制", MENU_COPY),
                new PopMenuBean(R.mipmap.delete_message, "删除", MENU_DELETE),
                new PopMenuBean(R.mipmap.recserve_message, "撤回", MENU_RECALL),
                new PopMenuBean(R.mipmap.share_message, "转发", MENU_FORWARD),
                new PopMenuBean(R.mipmap.forward_icon, "多选", MENU_MULTIPLE_OPTION),
                new PopMenuBean(R.mipmap.save_cloud, "存私盘", MENU_SAVE_CLOUDFILE)
        );
        for (PopMenuBean bean : menuList) {
            menuMap.put(bean.getType(), bean);
        }
        return menuMap;
    }
}
