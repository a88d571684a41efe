/*
 * Holds a user's area id and number id as two ints; the accessors use ID casing while the fields
 * stay lower case.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class ImUserBean {

    /**
     * areaID
     */
    private int areaid;
    /**
     * numID
     */
    private int numid;

    public int getAreaID() {
        return areaid;
    }

    public void setAreaID(int areaID) {
        this.areaid = areaID;
    }

    public int getNumID() {
        return numid;
    }

    public void setNumID(int numID) {
        this.numid = numID;
    }
}
