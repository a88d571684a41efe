/*
 * An ArrayList capped at a fixed size, kept newest first; both add helpers return false in every
 * case.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import java.util.ArrayList;
import java.util.Collection;

public class MaxSizeArrayList<T> extends ArrayList<T> {
    private final int mMaxSize;

    public MaxSizeArrayList(int maxSize) {
        this.mMaxSize = maxSize;
    }

    /**
     * With a maximum of 3 and [a,b,c], adding d gives [d,a,b]; adding b instead moves it, giving
     * [b,a,c].
     */
    public synchronized boolean addFirst(T t) {
        //Find and move the old one to the front
        int index = indexOf(t);
        if (index != -1) {
            add(0, remove(index));
            return false;
        }
        //Add new
        if (super.size() >= mMaxSize) {
            remove(mMaxSize - 1);
        }
        super.add(0, t);
        return false;
    }

    /**
     * Appends items not yet present, in order, and stops once the size reaches the maximum.
     */
    public synchronized boolean addLast(Collection objects) {
        for (Object o : objects.toArray()) {
            if (!this.contains(o)) {
                if (this.size() == mMaxSize) {
                    return false;
                } else {
                    this.add((T) o);
                }
            }
        }
        return false;
    }


    @Override
    public synchronized T remove(int index) {
        return super.remove(index);
    }
}
