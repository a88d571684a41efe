/*
 * Keeps named sets of long ids in DiskCache: putSetByName adds an id and writes the set back, and
 * containByName checks whether an id is present.
 */
package com.renvanex.aq.mobilecenter.utils;

import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache;

import com.renvanex.aq.mobilecenter.app.MyApplication;

import java.util.HashSet;
import java.util.Set;

public class DiskCacheSetUtils {

    public static void putSetByName(String setName, long id) {

        // A missing set starts empty, an id already present leaves the set unchanged, and the
        // whole set is stored again afterwards.
        Set<Long> set = (Set<Long>) DiskCache.getInstance(MyApplication.getInstance()).get(setName);
        if (set == null) {
            set = new HashSet<>();
        }
        set.add(id);
        DiskCache.getInstance(MyApplication.getInstance()).put(setName, set);
    }

    /**
     * Returns false when no set is stored under the name.
     */
    public static boolean containByName(String setName, long id) {
        Set<Long> set = (Set<Long>) DiskCache.getInstance(MyApplication.getInstance()).get(setName);
        boolean isContain = false;
        if (set != null) {
            if (set == null || set.contains(id)) {
                isContain = true;
            }
        }
        return isContain;
    }
}
