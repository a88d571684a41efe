/*
 * Lazily created shared holder of activity lists, one catch-all and three per screen kind; addThis
 * registers an activity on a chosen list and finish closes that group.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityUtils {

    private static ActivityUtils INSTANCE;

    //全部
    public List<AppCompatActivity> listAll = new ArrayList<>();
    //聊天
    public List<AppCompatActivity> listChat = new ArrayList<>();
    //聊天记录
    public List<AppCompatActivity> listChatRecord = new ArrayList<>();
    //文件预览
    public List<AppCompatActivity> listFileRead = new ArrayList<>();

    public static ActivityUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ActivityUtils();
        }
        return INSTANCE;
    }


    public void addThis(AppCompatActivity act, List<AppCompatActivity> list) {
        list.add(act);
    }

    /**
     * Finishes and removes each listed activity not already finishing; ones already finishing stay
     * listed, and the second pass only finishes any of those no longer marked finishing.
     */
    public void finish(List<AppCompatActivity> list) {
        Iterator itAct = list.iterator();
        while (itAct.hasNext()) {
            AppCompatActivity item = (AppCompatActivity) itAct.next();
            if (!item.isFinishing()) {
                item.finish();
                itAct.remove();
            }
        }

        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isFinishing()) {
                list.get(i).finish();
            }
        }
    }


}
