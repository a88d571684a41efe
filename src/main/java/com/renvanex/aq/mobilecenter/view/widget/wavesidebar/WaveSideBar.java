package com.renvanex.aq.mobilecenter.view.widget.wavesidebar;

import android.content.Context;
import android.util.AttributeSet;

import chat.creategroup.android.views.SideBarView;

/**
 * The letter index bar of the department list; reports the letter under the finger.
 */
public class WaveSideBar extends SideBarView implements SideBarView.LetterSelectListener {
    private OnTouchLetterChangeListener mListener;

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLetterSelectListen(this);
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onLetterSelected(String letter) {
        onLetterChanged(letter);
    }

    @Override
    public void onLetterChanged(String letter) {
        if (mListener != null) {
            mListener.onLetterChange(letter);
        }
    }

    @Override
    public void onLetterReleased(String letter) {
    }
}
