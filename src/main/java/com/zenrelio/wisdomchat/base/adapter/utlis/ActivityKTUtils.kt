/*
 * Finishes every tracked activity whose class simple name differs from the given one and drops it
 * from the list; a null list does nothing.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis

class ActivityKTUtils {
    companion object {
        fun clearActivitiesBefore(classSimpleName: String) {
            val iterator = ActivityUtils.getInstance().listAll?.listIterator()
            iterator?.forEach {
                if (it::class.java.simpleName != classSimpleName) {
                    it.finish()
                    iterator.remove()
                }
            }
        }
    }
}
