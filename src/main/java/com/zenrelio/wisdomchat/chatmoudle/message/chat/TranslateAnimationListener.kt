/*
 * Sets the target view to GONE when an animation ends, but only if the listener was built with
 * R.anim.out_to_right. Start and repeat events are ignored.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.view.View
import android.view.animation.Animation

import com.example.chatmoudle.R

class TranslateAnimationListener(private val resid: Int, private val target: View) :
    Animation.AnimationListener {

    override fun onAnimationEnd(arg0: Animation) {
        if (resid == R.anim.out_to_right) {
            target.visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationStart(animation: Animation) {

    }

}
