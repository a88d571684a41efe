/*
 * Runs an endlessly repeating shake on a view until it is stopped. fileAnim builds an AnimatorSet
 * of four translations and starts it. When the set ends, its listener restarts it. fileAnimStop
 * clears the shared bouncer field and cancels the set. Only the set held in bouncer can be
 * stopped, so each fileAnim call replaces the set that fileAnimStop will cancel.
 */
package com.example.messagemoudle.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils

class FileDeleteAnimaUtils {
    companion object{
        /**
         * Holds the currently running shake. When it is null, the end listener no longer restarts
         * the loop.
         */
        var bouncer: AnimatorSet?=null
        fun fileAnim(view: View){
            val bounceIn = ObjectAnimator.ofFloat(view, "translationX", 0f,40f).setDuration(300)
            val bounceIn1 = ObjectAnimator.ofFloat(view, "translationY", 0f,40f).setDuration(500)
            val bounceIn2 = ObjectAnimator.ofFloat(view, "translationX", 40f,0f).setDuration(300)
            val bounceIn3 = ObjectAnimator.ofFloat(view, "translationY", 40f,0f).setDuration(500)
            //设置先X轴移动N。然后Y轴
            bouncer= AnimatorSet()
            // The steps run one after another: X 0→40 over 300 ms, Y 0→40 over 500 ms, X 40→0 over
            // 300 ms, then Y 40→0 over 500 ms. One cycle takes 1600 ms and returns the view to its
            // start position.
            bouncer?.playSequentially(bounceIn, bounceIn1,bounceIn2, bounceIn3)
            bouncer?.start()
            //设置监听
            bouncer?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    LogUtils.e("onAnimationRepeat")
                }

                // Restarting here is what makes the loop. cancel() also fires onAnimationEnd,
                // which is why fileAnimStop nulls bouncer first.
                override fun onAnimationEnd(animation: Animator) {
                    bouncer?.playSequentially(bounceIn, bounceIn1,bounceIn2, bounceIn3)
                    bouncer?.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                    LogUtils.e("onAnimationCancel")
                }

                override fun onAnimationStart(animation: Animator) {
                    LogUtils.e("onAnimationStart")
                }
            })
        }
        fun fileAnimStop(){
            // cleared before cancel so the end callback does not restart the loop
            val set = bouncer
            bouncer=null
            set?.cancel()
        }
    }

}
