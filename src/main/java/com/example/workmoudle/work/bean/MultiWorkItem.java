/*
 * Describes one cell of a multi-type list through the MultiItemEntity interface. getItemType
 * returns itemType, whose constants are TOP_HEAD, TEXT and IMG_TEXT, and spanSize holds a span
 * value with constants 4 and 1. A cell can carry a WorkItem with an app's name, image, id, link
 * and my-app flag, plus an edit flag, an optional nested list of cells and optional styled text.
 * WorkItem.click toggles the my-app flag in place, so every cell holding the same WorkItem sees
 * the change.
 */
package com.example.workmoudle.work.bean;

import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MultiWorkItem implements MultiItemEntity {
    /**
     * Type values are plain ints; the constructors and setItemType accept any int without checking
     * it against these constants.
     */
    public static final int TOP_HEAD = 3;
    public static final int TEXT = 1;
    public static final int IMG_TEXT = 2;

    public static final int SPAN_SIZE_4 = 4;
    public static final int SPAN_SIZE_1 = 1;

    private SpannableStringBuilder stringBuilder;
    private int itemType;
    private int spanSize;
    private WorkItem workItem;
    /**
     * 是否处于编辑状态
     */
    private boolean isEdit;

    /**
     * Nested cells. Only the five-argument constructor or setList fills this; otherwise it stays
     * null.
     */
    private List<MultiWorkItem> list;


    /**
     * Leaves list and stringBuilder null. workItem is stored by reference, so later changes to it
     * show up in this cell.
     */
    public MultiWorkItem(int type, int spanSize, boolean isEdit,WorkItem workItem) {
        this.itemType = type;
        this.spanSize = spanSize;
        this.workItem = workItem;
        this.isEdit=isEdit;
    }

    public MultiWorkItem(int type, int spanSize, boolean isEdit,WorkItem workItem,List<MultiWorkItem> list ) {
        this.itemType = type;
        this.spanSize = spanSize;
        this.workItem = workItem;
        this.isEdit=isEdit;
        this.list = list;
    }

    /**
     * Returns the current itemType, which setItemType may change after construction.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public SpannableStringBuilder getStringBuilder() {
        return stringBuilder;
    }

    public void setStringBuilder(SpannableStringBuilder stringBuilder) {
        this.stringBuilder = stringBuilder;
    }

    public List<MultiWorkItem> getList() {
        return list;
    }

    public void setList(List<MultiWorkItem> list) {
        this.list = list;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public WorkItem getWorkItem() {
        return workItem;
    }

    public void setWorkItem(WorkItem workItem) {
        this.workItem = workItem;
    }

    @Override
    public String toString() {
        // Leaves out isEdit, list and stringBuilder.
        return "MultiWorkItem{" +
                "itemType=" + itemType +
                ", spanSize=" + spanSize +
                ", workItem=" + workItem +
                '}';
    }

    public static class WorkItem {
        /**
         * Neither constructor sets AppType, so it stays null until setAppType runs.
         */
        private String AppType;
        private String name;
        private String imgPath;
        private String appId;
        private String linkUrl;
        private boolean isMyApp;
        private int imgRes;
        private boolean imgVisible;

        /**
         * Only the name is set: imgPath, appId and linkUrl stay null, imgRes stays 0, and
         * imgVisible and isMyApp stay false.
         */
        public WorkItem(String name) {
            this.name = name;
        }

        /**
         * The url parameter is stored as linkUrl, and isMyApp comes before appId in the argument
         * list, unlike the field order.
         */
        public WorkItem(String name, String imgPath, boolean isMyApp, String appId, String url,int imgRes,boolean imgVisible) {
            this.name = name;
            this.imgPath = imgPath;
            this.isMyApp = isMyApp;
            this.appId = appId;
            this.linkUrl=url;
            this.imgRes = imgRes;
            this.imgVisible = imgVisible;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public boolean isMyApp() {
            return isMyApp;
        }

        public void setMyApp(boolean myApp) {
            isMyApp = myApp;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }


        public int getImgRes() {
            return imgRes;
        }

        public void setImgRes(int imgRes) {
            this.imgRes = imgRes;
            
        }

        public boolean getImgVisible() {
            return imgVisible;
        }

        public void setImgVisible(boolean imgVisible) {
            this.imgVisible = imgVisible;
        }

        public String getAppType() {
            return AppType;
        }

        public void setAppType(String type) {
            this.AppType = type;
        }

        /**
         * Flips isMyApp, so false becomes true and true becomes false; two calls restore the
         * starting value.
         */
        public void click() {
            this.isMyApp = !isMyApp;

        }

        @Override
        public String toString() {
            // AppType is printed last even though it is the first field.
            return "WorkItem{" +
                    "name='" + name + '\'' +
                    ", imgPath='" + imgPath + '\'' +
                    ", isMyApp=" + isMyApp +
                    ", appId='" + appId + '\'' +
                    ", linkUrl='" + linkUrl + '\'' +
                    ", imgRes=" + imgRes +
                    ", imgVisible=" + imgVisible +
                    ", AppType='" + AppType + '\'' +
                    '}';
        }
    }

}
