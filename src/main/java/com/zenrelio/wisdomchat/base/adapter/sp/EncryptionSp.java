/*
 * Stores the current user's private and public key strings in the "encryption_key" preference
 * file. Each entry key is prefixed with the owner user's id, so different accounts on one device
 * keep separate entries. Every method looks up the owner user through UserSp before touching the
 * file. If getOwnerUser returned null, the getId call would throw.
 */
package com.zenrelio.wisdomchat.base.adapter.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

/**
 * desc: 加密密钥的nosql缓存
 */
public class EncryptionSp {
    private static Context mContext = BaseApplication.getInstance();

    private static class SingletonHolder {
        private static final EncryptionSp instance = new EncryptionSp();
    }

    public static EncryptionSp getInstance() {
        return EncryptionSp.SingletonHolder.instance;
    }

    private static final String ENCRYPTION_KEY = "encryption_key";
    private static final String PRIVATE_KEY_KEY = "private_key_key";
    private static final String PUBLIC_KEY_KEY = "public_key_key";

    private SharedPreferences sp = null;
    private SharedPreferences.Editor mEditor;

    private EncryptionSp() {

    }

    public String getPrivateKey(){
        // The id is read on every call, so after the owner user changes, the same method reads or
        // writes that user's entry instead.
        String id = UserSp.getInstance().getOwnerUser().getId();
        sp = PreferenceUtil.getPreference(mContext, ENCRYPTION_KEY, Context.MODE_PRIVATE);

        // The key joins the id and a suffix with an underscore; for id "42" it is
        // "42_private_key_key". A missing or empty value comes back as "".
        String privateKey = sp.getString(String.format("%s_%s",id, PRIVATE_KEY_KEY),null);
        if(TextUtils.isEmpty(privateKey)){
            privateKey = "";
        }
        return privateKey;
    }

    public void savePrivateKey(String privateKey){
        String id = UserSp.getInstance().getOwnerUser().getId();
        sp = PreferenceUtil.getPreference(mContext, ENCRYPTION_KEY, Context.MODE_PRIVATE);
        mEditor = sp.edit();
        // Overwrites any earlier private key for this user id; other users' entries are untouched.
        mEditor.putString(String.format("%s_%s",id, PRIVATE_KEY_KEY), privateKey);
        mEditor.commit();
    }

    public String getPublicKey(){
        String id = UserSp.getInstance().getOwnerUser().getId();
        sp = PreferenceUtil.getPreference(mContext, ENCRYPTION_KEY, Context.MODE_PRIVATE);

        // Same scheme as the private key; for id "42" the key is "42_public_key_key".
        String publicKey = sp.getString(String.format("%s_%s",id, PUBLIC_KEY_KEY),null);
        if(TextUtils.isEmpty(publicKey)){
            publicKey = "";
        }
        return publicKey;
    }

    public void savePublicKey(String publicKey){
        String id = UserSp.getInstance().getOwnerUser().getId();
        sp = PreferenceUtil.getPreference(mContext, ENCRYPTION_KEY, Context.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putString(String.format("%s_%s",id, PUBLIC_KEY_KEY), publicKey);
        mEditor.commit();
    }
}
