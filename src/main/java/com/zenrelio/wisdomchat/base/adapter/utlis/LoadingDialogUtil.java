package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * Only one loading popup exists at a time. A second show reuses it with the new title and ignores
 * the new context until dismiss clears it.
 */
public class LoadingDialogUtil {
    private static LoadingPopupView loading;

    public static void show(Context context, String title) {
        if (loading == null) {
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
