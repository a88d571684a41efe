/*
 * Holds two lists of GroupInfoBean that start empty and are never replaced: the setters clear and
 * refill the same list objects, so a list taken earlier from a getter shows the new contents.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.ArrayList;
import java.util.List;

public class ReadGroupInfoBean {
    private List<GroupInfoBean> unReaders=new ArrayList<>();
    private List<GroupInfoBean> aboutReader=new ArrayList<>();

    public List<GroupInfoBean> getUnReaders() {
        return unReaders;
    }

    /**
     * Passing null makes addAll throw after the clear has run, which leaves the list empty.
     */
    public void setUnReaders(List<GroupInfoBean> unReaders) {
        this.unReaders.clear();
        this.unReaders.addAll(unReaders);
    }

    public List<GroupInfoBean> getAboutReader() {
        return aboutReader;
    }

    public void setAboutReader(List<GroupInfoBean> aboutReader) {
        this.aboutReader.clear();
        this.aboutReader.addAll(aboutReader);
    }
}
