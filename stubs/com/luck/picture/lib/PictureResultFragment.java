// Stand-in for PictureSelector 2.x: a headless fragment that starts the picker and hands its result to a listener.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public class PictureResultFragment extends Fragment {

    private OnResultCallbackListener<LocalMedia> listener;
    private int requestCode;

    static void start(FragmentActivity activity, Intent intent, int requestCode, OnResultCallbackListener<LocalMedia> listener) {
        PictureResultFragment fragment = new PictureResultFragment();
        fragment.listener = listener;
        fragment.requestCode = requestCode;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PictureSelector" + requestCode).commitNow();
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            return;
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (listener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            listener.onResult(PictureSelector.obtainMultipleResult(data));
        } else {
            listener.onCancel();
        }
    }
}
