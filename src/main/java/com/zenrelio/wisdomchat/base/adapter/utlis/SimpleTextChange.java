package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只需要实现关心的回调的 TextWatcher
 */
public abstract class SimpleTextChange implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
