/*
 * A View subclass with only the three standard constructors, each passing straight to View. It
 * adds no drawing or measuring of its own, so it renders like a plain View.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveView   extends View {

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
