/*
 * Keeps the current user's Base64 key strings in the SharedPreferences file "encryption_key",
 * under "<userId>_private_key_key" and "<userId>_public_key_key". Each call looks up the owner
 * user's id again, so after a user switch the getters read that user's entries. They return ""
 * when nothing is stored.
 */
package com.renvanex.aq.mobilecenter.app.encryption;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

public class EncryptionSp {
    //应用私钥
    private static final String PRIVATE_KEY_KEY = "private_key_key";
    //应用公钥
    private static final String PUBLIC_KEY_KEY = "public_key_key";
    private static final String ENCRYPTION_KEY = "encryption_key";

    /**
     * Set once when the class initializes, so MyApplication's instance must exist before
     * EncryptionSp is first touched.
     */
    private static Context mContext = MyApplication.getInstance();
    private SharedPreferences sp = null;
    private SharedPreferences.Editor mEditor;

    /**
     * The holder class initializes on the first getInstance call, and class initialization makes
     * the instance get created only once, even across threads.
     */
    private static class SingletonHolder {
        private static final EncryptionSp instance = new EncryptionSp();
    }

    public static EncryptionSp getInstance() {
        return SingletonHolder.instance;
    }

    private EncryptionSp() {
    }

    public String getPrivateKey() {
        String userName = UserSp.getInstance().getOwnerUser().getId();
        sp = PreferenceUtil.getPreference(mContext, ENCRYPTION_KEY, Context.MODE_PRIVATE);
        // A missing entry comes back as null and is turned into "", so callers test for emptiness,
        // not null.
        String result = sp.getString(String.format("%s_%s", userName, PRIVATE_KEY_KEY), null);
        if (TextUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }

    /**
     * commit writes to disk before returning. A new save replaces any earlier key for the same
     * user.
     */
    public void savePrivateKey(String privateKey) {
        String userName = UserSp.getInstance().getOwnerUser().getId();
        sp = PreferenceUtil.getPreference(mContext, ENCRYPTION_KEY, Context.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putString(String.format("%s_%s", userName, PRIVATE_KEY_KEY), privateKey);
        mEditor.commit();
    }

    public String getPublicKey() {
        String userName = UserSp.getInstance().getOwnerUser().getId();
        sp = PreferenceUtil.getPreference(mContext, ENCRYPTION_KEY, Context.MODE_PRIVATE);
        String result = sp.getString(String.format("%s_%s", userName, PUBLIC_KEY_KEY), null);
        if (TextUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }

    public void savePublicKey(String publicKey) {
        String userName = UserSp.getInstance().getOwnerUser().getId();
        sp = PreferenceUtil.getPreference(mContext, ENCRYPTION_KEY, Context.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putString(String.format("%s_%s", userName, PUBLIC_KEY_KEY), publicKey);
        mEditor.commit();
    }

}
