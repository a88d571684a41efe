/*
 * Carries the parameters of a shared chat message (type, text, rich-text body, file ids, storage
 * type and path, flags and group id) and moves them between Android components through a Parcel.
 * Objects are made either with the no-arg constructor plus setters, or with the nested builder,
 * whose build() copies each builder field into a fresh object. writeToParcel and the Parcel
 * constructor must walk the thirteen fields in the same order and with the same encodings, because
 * a Parcel carries no field names. CREATOR is the hook the platform uses to reach that constructor
 * when it unmarshals.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each String field starts as an empty string and each flag as false, so a default-constructed
 * object returns null from those getters only after a setter stored null; richTextBean starts as
 * null.
 */
public class ShareMsgParams implements Parcelable {

    //"msgType":"6",
    private int msgType = 0;

    //文件id
    private String fileId = "";

    //消息体id
    private String msgFileId = "";

    //消息文案
    private String msgContent = "";

    //消息体
    private RichTextBean richTextBean = null;

    //是否是外网下分享文件 "1"
    private boolean isOutSide = false;

    //content区块的层级
    //{"contents":[{"meta":{"name":"11.jpg","object_id":"JHMQ8p7ZVP3XlzJjOVoTsT4hXd9uUIkc","size":73291,"type":"jpg"},"type":"3"}]}
    private String action = "";

    //用于搜索过滤
    private String text = "";

    //用于存储文件在oss上类型，如存储文件夹、doc、jpg等
    private String type = "";

    //用于文件在oss上路径
    private String path = "";

    //标识是否是小程序分享
    private boolean appletShare = false;

    //标识是否是文件类型分享
    private boolean isFile = false;

    //标识所在群的ID
    private String groupId = "";

    public ShareMsgParams() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them: msgType, msgContent,
     * richTextBean, isOutSide, action, text, type, path, fileId, msgFileId, appletShare, isFile,
     * groupId. This order differs from the declaration order, so a new field has to be added at
     * the same position in both methods.
     */
    protected ShareMsgParams(Parcel in) {
        msgType = in.readInt();
        msgContent = in.readString();
        // Passes RichTextBean's class loader so the nested Parcelable's class can be resolved on
        // the reading side; a null written by writeParcelable reads back as null.
        richTextBean = in.readParcelable(RichTextBean.class.getClassLoader());
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads as true.
        isOutSide = in.readByte() != 0;
        action = in.readString();
        text = in.readString();
        type = in.readString();
        path = in.readString();
        fileId = in.readString();
        msgFileId = in.readString();
        appletShare = in.readByte() != 0;
        isFile = in.readByte() != 0;
        groupId = in.readString();
    }

    /**
     * The Parcelable contract requires this static CREATOR field; without it, unmarshalling a
     * ShareMsgParams fails at runtime.
     */
    public static final Creator<ShareMsgParams> CREATOR = new Creator<ShareMsgParams>() {
        @Override
        public ShareMsgParams createFromParcel(Parcel in) {
            return new ShareMsgParams(in);
        }

        @Override
        public ShareMsgParams[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the platform then fills.
            return new ShareMsgParams[size];
        }
    };

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMsgFileId() {
        return msgFileId;
    }

    public void setMsgFileId(String msgFileId) {
        this.msgFileId = msgFileId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public RichTextBean getRichTextBean() {
        return richTextBean;
    }

    public void setRichTextBean(RichTextBean richTextBean) {
        this.richTextBean = richTextBean;
    }

    public boolean isOutSide() {
        return isOutSide;
    }

    public void setOutSide(boolean outSide) {
        isOutSide = outSide;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isAppletShare() {
        return appletShare;
    }

    public void setAppletShare(boolean appletShare) {
        this.appletShare = appletShare;
    }

    public boolean isFile() {
        return isFile;
    }

    public void setFile(boolean file) {
        isFile = file;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format and must match the Parcel constructor field for
        // field. For example, swapping text and type here but not there would hand each value to
        // the other field.
        dest.writeInt(msgType);
        dest.writeString(msgContent);
        dest.writeParcelable(richTextBean, flags);
        dest.writeByte((byte) (isOutSide ? 1 : 0));
        dest.writeString(action);
        dest.writeString(text);
        dest.writeString(type);
        dest.writeString(path);
        dest.writeString(fileId);
        dest.writeString(msgFileId);
        dest.writeByte((byte) (appletShare ? 1 : 0));
        dest.writeByte((byte) (isFile ? 1 : 0));
        // groupId goes last; a null here, which build() can produce, is written and read back as
        // null.
        dest.writeString(groupId);
    }

    /**
     * Builder fields mirror the outer class's defaults except groupId, which starts as null rather
     * than an empty string, so a built object made without withGroupId has a null group id.
     */
    public static final class ShareMsgParamsBuilder {
        private int msgType = 0;

        //文件id
        private String fileId = "";

        //消息体id
        private String msgFileId = "";

        private String msgContent = "";
        private RichTextBean richTextBean = null;
        private boolean isOutSide = false;
        private String action = "";
        private String text = "";
        private String type = "";
        private String path = "";
        //标识是否是小程序分享
        private boolean appletShare = false;
        //标识是否是文件类型分享
        private boolean isFile = false;
        private String groupId;

        /**
         * Private, so builders come only from newShareMsgParams().
         */
        private ShareMsgParamsBuilder() {
        }

        /**
         * 创建 ShareMsgParamsBuilder 实例对象，并进行消息体ShareMsgParams对象配置
         *
         * @return ShareMsgParamsBuilder
         */
        public static ShareMsgParamsBuilder newShareMsgParams() {
            return new ShareMsgParamsBuilder();
        }

        /**
         * msgType
         *
         * @param msgType
         * @return ShareMsgParamsBuilder
         */
        public ShareMsgParamsBuilder withMsgType(int msgType) {
            // Each with* method stores its value and returns this so calls can be chained; calling
            // one twice keeps the last value.
            this.msgType = msgType;
            return this;
        }

        /**
         * fileId
         *
         * @param fileId
         * @return ShareMsgParamsBuilder
         */
        public ShareMsgParamsBuilder withFileId(String fileId) {
            this.fileId = fileId;
            return this;
        }

        public ShareMsgParamsBuilder withMsgFileId(String msgFileId) {
            this.msgFileId = msgFileId;
            return this;
        }

        /**
         * msgContent
         *
         * @param msgContent
         * @return ShareMsgParamsBuilder
         */
        public ShareMsgParamsBuilder withMsgContent(String msgContent) {
            this.msgContent = msgContent;
            return this;
        }

        /**
         * richTextBean
         *
         * @param richTextBean
         * @return ShareMsgParamsBuilder
         */
        public ShareMsgParamsBuilder withRichTextBean(RichTextBean richTextBean) {
            this.richTextBean = richTextBean;
            return this;
        }

        /**
         * isOutSide
         *
         * @param isOutSide
         * @return ShareMsgParamsBuilder
         */
        public ShareMsgParamsBuilder withIsOutSide(boolean isOutSide) {
            this.isOutSide = isOutSide;
            return this;
        }

        /**
         * action
         *
         * @param action
         * @return ShareMsgParamsBuilder
         */
        public ShareMsgParamsBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        /**
         * text
         *
         * @param text
         * @return ShareMsgParamsBuilder
         */
        public ShareMsgParamsBuilder withText(String text) {
            this.text = text;
            return this;
        }

        /**
         * type
         *
         * @param type
         * @return ShareMsgParamsBuilder
         */
        public ShareMsgParamsBuilder withType(String type) {
            this.type = type;
            return this;
        }

        /**
         * path
         *
         * @param path
         * @return ShareMsgParamsBuilder
         */
        public ShareMsgParamsBuilder withPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * appletShare
         *
         * @param appletShare
         * @return ShareMsgParamsBuilder
         */
        public ShareMsgParamsBuilder withAppletShare(boolean appletShare) {
            this.appletShare = appletShare;
            return this;
        }

        public ShareMsgParamsBuilder withIsFile(boolean isFile) {
            this.isFile = isFile;
            return this;
        }

        public ShareMsgParamsBuilder withGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        /**
         * 构建 ShareMsgParams 实例对象
         *
         * @return ShareMsgParams 返回
         */
        public ShareMsgParams build() {
            // Makes a new object on each call, so one builder can yield several independent
            // objects, though any RichTextBean reference is handed to each of them as is.
            ShareMsgParams shareMsgParams = new ShareMsgParams();
            shareMsgParams.setMsgType(msgType);
            shareMsgParams.setMsgContent(msgContent);
            shareMsgParams.setRichTextBean(richTextBean);
            shareMsgParams.setAction(action);
            shareMsgParams.setText(text);
            shareMsgParams.setType(type);
            shareMsgParams.setPath(path);
            shareMsgParams.setFileId(fileId);
            shareMsgParams.setMsgFileId(msgFileId);
            shareMsgParams.setAppletShare(appletShare);
            // These three are assigned straight to the outer class's private fields, which a
            // nested class may do; the effect is the same as calling the setters.
            shareMsgParams.isOutSide = isOutSide;
            shareMsgParams.isFile = isFile;
            shareMsgParams.groupId = groupId;
            return shareMsgParams;
        }
    }
}
