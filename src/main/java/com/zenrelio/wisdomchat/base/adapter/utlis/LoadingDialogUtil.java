package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * Only one loading popup exists at a time. A second show with the same context reuses it with the
 * new title; a different context replaces it with a new popup.
 */
public class LoadingDialogUtil {
    private static LoadingPopupView loading;

    public static void show(Context context, String title) {
        if (loading == null || loading.getContext() != context) {
            if (loading != null) {
                loading.dismiss();
            }
            loading = new XPopup.Builder(context)
                    .asLoading(title);
            loading.toggle();
        }else{
            loading.setTitle(title);
        }
        loading.show();
    }

    public static void dismiss(){
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
