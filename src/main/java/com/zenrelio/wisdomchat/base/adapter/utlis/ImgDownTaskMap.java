/*
 * Holds one process-wide untyped list, created by the holder class on the first getInstance;
 * getImgdownTask returns that same list, not a copy.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import java.util.ArrayList;
import java.util.List;

public class ImgDownTaskMap {
    private List imgdownTask = new ArrayList();

    private ImgDownTaskMap() {
    }

    private static class SingletionInternalClassHolder {
        private static final ImgDownTaskMap instance = new ImgDownTaskMap();
    }

    public static ImgDownTaskMap getInstance() {
        return ImgDownTaskMap.SingletionInternalClassHolder.instance;
    }

    public List getImgdownTask() {
        return this.imgdownTask;
    }
}
