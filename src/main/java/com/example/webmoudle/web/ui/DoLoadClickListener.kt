/*
 * Hides whichever view was clicked; a null view is ignored.
 */
package com.example.webmoudle.web.ui

import android.view.View

object DoLoadClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.visibility = View.GONE
    }

}
