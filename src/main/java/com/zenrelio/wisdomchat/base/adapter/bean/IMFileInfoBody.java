/*
 * Holds the JSON body of one chat message as a flat set of optional fields, converted to and from
 * text by Gson through fromJson and toJsonString, so each field name is also its JSON key. Most
 * fields matter only for some kinds of message: image data (image, imgSize, imgCrypt, local and
 * original paths), group data, system-command and read-sync data, and a nested RichTextBean whose
 * ContentBean carries file, call, tip, link-card and expression data. Several getters turn an
 * absent boxed value into false or 0, so callers can test those without a null check.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.encryption.UpdateE2EECer;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * IM传递字典类
 */
public class IMFileInfoBody {

    /**
     * Returns the public-key object decoded from the updateE2EECer key, or null unless the JSON
     * had it or setUpdateE2EECer was called.
     */
    public UpdateE2EECer getUpdateE2EECer() {
        return updateE2EECer;
    }

    /**
     * 通知结构体
     */
    private NotifyBean notify;

    /**
     * Null unless the JSON had a notify object or setNotify was called, so callers reading other
     * kinds of message must check for null.
     */
    public NotifyBean getNotify() {
        return notify;
    }

    public void setNotify(NotifyBean notify) {
        this.notify = notify;
    }

    /**
     * 公钥结构体
     */
    private UpdateE2EECer updateE2EECer;

    public void setUpdateE2EECer(UpdateE2EECer updateE2EECer) {
        this.updateE2EECer = updateE2EECer;
    }

    /**
     * 群公告内容
     */
    private String group_announce;

    public String getGroup_announce() {
        return group_announce;
    }

    public void setGroup_announce(String group_announce) {
        this.group_announce = group_announce;
    }

    /**
     * 群头像图片路径
     */
    private String group_photo;

    public String getGroup_photo() {
        return group_photo;
    }

    public void setGroup_photo(String group_photo) {
        this.group_photo = group_photo;
    }

    /**
     * The field name chat_setting is the JSON key; its value is the area id and number id pair
     * held by an ImUserBean.
     */
    private ImUserBean chat_setting;

    public ImUserBean getChat_setting() {
        return chat_setting;
    }

    public void setChat_setting(ImUserBean chat_setting) {
        this.chat_setting = chat_setting;
    }

    //消息自动过期时间, 单位秒
    private Integer msg_expire_sec;

    /**
     * Takes a boxed Integer, so passing null drops the key from toJsonString output. Unlike
     * getExpire, the getter below returns null rather than 0 when the value is unset.
     */
    public void setMsg_expire_sec(Integer msg_expire_sec) {
        this.msg_expire_sec = msg_expire_sec;
    }

    public Integer getMsg_expire_sec() {
        return msg_expire_sec;
    }

    private String originalImagePath;//原图路径

    public String getOriginalImagePath() {
        return originalImagePath;
    }

    public void setOriginalImagePath(String originalImagePath) {
        this.originalImagePath = originalImagePath;
    }

    private StatusExtBean statusExt;//状态

    public StatusExtBean getStatusExt() {
        return statusExt;
    }

    public void setStatusExt(StatusExtBean statusExt) {
        this.statusExt = statusExt;
    }

    /**
     * The accessors are called getImageSizeByte and setImageSizeByte, but the field is named size,
     * so Gson reads and writes the JSON key size. As a primitive long it decodes as 0 when the key
     * is absent, and toJsonString always writes it.
     */
    private long size;

    /**
     * Boxes the primitive field, so the result is never null; an absent size reads as 0L.
     */
    public Long getImageSizeByte() {
        return size;
    }

    public void setImageSizeByte(long size) {
        this.size = size;
    }

    private String title;//标题

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String content;//描述

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String linkurl;//跳转User路径

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    private String linkname;//跳转User名

    public String getLinkname() {
        return linkname;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    /**
     * 是否截屏
     */
    private Boolean screenShot;

    /**
     * Turns an absent or null screenShot into false, so callers can unbox the result directly.
     * setScreenShot(null) restores the absent state, which also drops the key from toJsonString.
     */
    public Boolean getScreenShot() {
        return screenShot == null ? false : screenShot;
    }

    public void setScreenShot(Boolean screenShot) {
        this.screenShot = screenShot;
    }

    /**
     * Kept as one string exactly as received; this class does not parse its contents.
     */
    private String at;

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    /**
     * Nested MsgPacket object under the key packet; null when absent.
     */
    private MsgPacket packet;

    public MsgPacket getPacket() {
        return packet;
    }

    public void setPacket(MsgPacket packet) {
        this.packet = packet;
    }

    private Boolean block_info;

    /**
     * Follows the same null-to-false rule as getScreenShot, for the JSON key block_info.
     */
    public Boolean isBlock_info() {
        return block_info == null ? false : block_info;
    }

    public void setBlock_info(Boolean block_info) {
        this.block_info = block_info;
    }

    /**
     * 唯一消息ID
     */
    private String uMId;

    /**
     * getuMId and getUniqueMsgID read the same uMId field, and setuMId and setUniqueMsgID write
     * it, so either pair can be used. The JSON key is uMId in both cases.
     */
    public String getuMId() {
        return uMId;
    }

    public void setuMId(String uMId) {
        this.uMId = uMId;
    }

    public String getCancelmsg() {
        return cancelmsg;
    }

    public void setCancelmsg(String cancelmsg) {
        this.cancelmsg = cancelmsg;
    }

    /**
     * Declared after its accessors; declaration order has no effect on Gson, which maps the field
     * to the key cancelmsg.
     */
    private String cancelmsg;


    /**
     * This top-level type is a string, while RichTextBean.type is an int under the separate
     * richText object; the two are read independently.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 群类型
     */
    private Integer groupType;


    /**
     * Boxed so that an absent key can be told apart from an explicit false; isSpecial still
     * reports false when the key is absent.
     */
    private Boolean special;

    public Boolean isSpecial() {
        return special == null ? false : special;
    }

    /**
     * Takes a primitive, so after this call the field can no longer return to the absent state,
     * and toJsonString will always write special.
     */
    public void setSpecial(boolean special) {
        this.special = special;
    }

    /**
     * 隐藏标志
     */
    private Integer hide;

    /**
     * Returns 0 when hide is absent; any stored value, negatives included, is passed through
     * unchanged.
     */
    public Integer getHide() {
        return hide == null ? 0 : hide;
    }

    /**
     * As with setSpecial, the primitive parameter means this setter cannot clear the field back to
     * absent.
     */
    public void setHide(int hide) {
        this.hide = hide;
    }

    /**
     * Nested object under the key richText, pairing an int type with one ContentBean.
     */
    private RichTextBean richText;

    public RichTextBean getRichText() {
        return richText;
    }

    public void setRichText(RichTextBean richText) {
        this.richText = richText;
    }

    /**
     * Returns the boxed value as stored, so unlike getScreenShot it can be null when the key was
     * absent.
     */
    public Boolean getSilence() {
        return silence;
    }

    public void setSilence(Boolean silence) {
        this.silence = silence;
    }

    /**
     * 静音模式
     */
    private Boolean silence;


    /**
     * @return 唯一消息ID
     */
    public String getUniqueMsgID() {
        return uMId;
    }

    /**
     * @param msgID 唯一消息ID
     */
    public void setUniqueMsgID(String msgID) {
        uMId = msgID;
    }


    /**
     * 图片URL
     */
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * An absent groupType reads as 0, so this getter cannot show the difference between a missing
     * key and an explicit 0.
     */
    public Integer getGroupType() {
        return groupType == null ? 0 : groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    /**
     * Decoded from the nested imgSize object with integer w and h. It is null when absent, so
     * check it before reading dimensions.
     */
    private ImgSize imgSize;//图片大小:w，h

    public ImgSize getImgSize() {
        return imgSize;
    }

    public void setImgSize(ImgSize imgSize) {
        this.imgSize = imgSize;
    }

    /**
     * Nested imgCrypt object holding the aeskey and iv strings; null when the message carried
     * none.
     */
    private ImgCrypt imgCrypt;//图片解密KEY：ase，iv

    public ImgCrypt getImgCrypt() {
        return imgCrypt;
    }

    public void setImgCrypt(ImgCrypt imgCrypt) {
        this.imgCrypt = imgCrypt;
    }


    /**
     * 系统命令消息类型
     */
    private Integer sysCmdType;

    /**
     * Returns 0 when sysCmdType is absent, so a switch over the result needs a case or a default
     * that covers 0.
     */
    public Integer getSysCmdType() {
        return sysCmdType == null ? 0 : sysCmdType;
    }

    public void setSysCmdType(int cmdType) {
        this.sysCmdType = cmdType;
    }

    /**
     * Nested ReadStateBean under syncRead. It is separate from syncSendMsgRead further down, which
     * uses its own key and type.
     */
    private ReadStateBean syncRead;

    public ReadStateBean getSyncRead() {
        return syncRead;
    }

    public void setSyncRead(ReadStateBean syncRead) {
        this.syncRead = syncRead;
    }

    /**
     * A device-side path, yet as an ordinary field it is still written by toJsonString whenever it
     * is set.
     */
    private String localImagePath;//本地图片路径

    public String getLocalImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    /**
     * A primitive boolean, so an absent key decodes as false and toJsonString always writes
     * notMsgPush.
     */
    private boolean notMsgPush;//是否不推送消息

    public boolean isNotMsgPush() {
        return notMsgPush;
    }

    public void setNotMsgPush(boolean NotMsgPush) {
        this.notMsgPush = NotMsgPush;
    }

    @Override
    public String toString() {
        // Lists only a subset of fields for logging; notify, packet, title, content, the link
        // fields, size and silence are left out.
        return "IMFileInfoBody{" +
                "richText=" + richText +
                ", uMId='" + uMId + '\'' +
                ", image='" + image + '\'' +
                ", cancelmsg='" + cancelmsg + '\'' +
                ", type='" + type + '\'' +
                ", groupType=" + groupType +
                ", special=" + special +
                ", hide=" + hide +
                ", block_info=" + block_info +
                ", imgSize=" + imgSize +
                ", imgCrypt=" + imgCrypt +
                ", sysCmdType=" + sysCmdType +
                ", expire=" + expire +
                ", localImagePath='" + localImagePath + '\'' +
                '}';
    }

    /**
     * An absent expire reads as 0, whereas getMsg_expire_sec returns null when its value is unset.
     */
    public Integer getExpire() {
        return expire == null ? 0 : expire;
    }

    public void setExpire(Integer expire) {
        this.expire = expire;
    }

    private Integer expire;//醒目模式过期时间

    public SyncSendMsgReadBean getSyncSendMsgRead() {
        return syncSendMsgRead;
    }

    public void setSyncSendMsgRead(SyncSendMsgReadBean syncSendMsgRead) {
        this.syncSendMsgRead = syncSendMsgRead;
    }

    private SyncSendMsgReadBean syncSendMsgRead;//同步


    /**
     * Because type is a primitive int, it decodes as 0 when the key is missing, while content
     * stays null.
     */
    public static class RichTextBean {

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        /**
         * Prints type, and prints content through ContentBean.toString, which covers only some of
         * its fields.
         */
        @Override
        public String toString() {
            return "IMFileInfoBody{" +
                    "type='" + type + '\'' +
                    ", content=" + content +
                    '}';
        }

        private int type;//消息类型
        private ContentBean content;//文件

        /**
         * One class shares the fields of every rich payload: tips, link cards with buttons, calls
         * with invites, files, locations and expressions. A message fills only the subset it
         * needs, and the rest stay null, or 0 for the primitives.
         */
        public static class ContentBean {

            private String name;
            private String content;
            private String title;//tips标题
            private String info;//tips描述
            private String picUrl;//tips图片路径
            private String route;//tips路径
            private String msgInfo;//消息描述
            private String iconHeader;//logo类型图片路径
            private String iconFooter;//logo类型图片路径
            private String tag;//tips标签描述
            private String linkUrl;//微信消息包含图片路径
            private String contentMode;//微信消息展示模式选择 1：图片 0：icon + 描述
            private String btnOrientation;//微信消息按钮排列方式 1：横向 0：纵向
            /**
             * An int, so a missing groupId decodes as 0.
             */
            private int groupId;//微信消息组id
            private String appPid;//appId
            private String actionUrl;//微信跳转地址
            private String appUrl;//微信跳转地址
            private String titleFooter;
            private String callId;//当前通话id
            private long msgTime;//消息时间
            /**
             * Null rather than an empty list when the key is absent, so iterate only after a null
             * check.
             */
            private List<InviteUser> invites; //被邀请者信息
            private int type;//通话类型
            private int videoType;//音视频类型
            /**
             * Like invites, btns and links decode to null, not to empty lists, when their keys are
             * absent.
             */
            private List<RichButton> btns;
            private List<LinksButton> links;
            private FileInfoBean fileInfo;//文件消息体
            private LocationBean location;
            /**
             * The expression_* fields keep snake_case names because Gson uses the field names as
             * the JSON keys.
             */
            private ExpressionSize expression_size;
            private String expression_id;
            private String expression_package_id;
            private String expression_name;
            private String expression_url;

            /**
             * Identifies an invited user by area id and number id, the same pair that ImUserBean
             * holds. It is the only nested type in this class that implements Serializable.
             */
            public static class InviteUser implements Serializable {
                private int areaid;
                private int numid;

                public int getAreaid() {
                    return areaid;
                }

                public void setAreaid(int areaid) {
                    this.areaid = areaid;
                }

                public int getNumid() {
                    return numid;
                }

                public void setNumid(int numid) {
                    this.numid = numid;
                }
            }

            /**
             * Integer width and height of an expression image, unlike ThumbSizeBean, which uses
             * floats.
             */
            public static class ExpressionSize {
                /**
                 * w
                 */
                private int w;
                /**
                 * h
                 */
                private int h;

                public int getH() {
                    return h;
                }

                public void setH(int h) {
                    this.h = h;
                }

                public int getW() {
                    return w;
                }

                public void setW(int w) {
                    this.w = w;
                }
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getActionUrl() {
                return actionUrl;
            }

            public void setActionUrl(String actionUrl) {
                this.actionUrl = actionUrl;
            }

            public String getTitleFooter() {
                return titleFooter;
            }

            public void setTitleFooter(String titleFooter) {
                this.titleFooter = titleFooter;
            }

            public LocationBean getLocation() {
                return location;
            }

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            public ExpressionSize getExpression_size() {
                return expression_size;
            }

            public void setExpression_size(ExpressionSize expression_size) {
                this.expression_size = expression_size;
            }

            public String getExpression_id() {
                return expression_id;
            }

            public void setExpression_id(String expression_id) {
                this.expression_id = expression_id;
            }

            public String getExpression_package_id() {
                return expression_package_id;
            }

            public void setExpression_package_id(String expression_package_id) {
                this.expression_package_id = expression_package_id;
            }

            public String getExpression_name() {
                return expression_name;
            }

            public void setExpression_name(String expression_name) {
                this.expression_name = expression_name;
            }

            public String getExpression_url() {
                return expression_url;
            }

            public void setExpression_url(String expression_url) {
                this.expression_url = expression_url;
            }

            public List<LinksButton> getLinks() {
                return links;
            }

            public void setLinks(List<LinksButton> links) {
                this.links = links;
            }

            /**
             * TextUtils.isEmpty is true for both null and zero length, so either one falls back to
             * "0". For example, a missing contentMode yields "0", the icon-plus-description mode,
             * while "1" is returned as it is.
             */
            public String getContentMode() {
                return TextUtils.isEmpty(contentMode) ? "0" : contentMode;
            }

            public void setContentMode(String contentMode) {
                this.contentMode = contentMode;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            /**
             * Uses the same fallback as getContentMode: null or zero length gives "0", the
             * vertical layout. Any other string, even an unexpected one, is returned unchanged.
             */
            public String getBtnOrientation() {
                return TextUtils.isEmpty(btnOrientation) ? "0" : btnOrientation;
            }

            public void setBtnOrientation(String btnOrientation) {
                this.btnOrientation = btnOrientation;
            }

            public List<RichButton> getBtns() {
                return btns;
            }

            public void setBtns(List<RichButton> btns) {
                this.btns = btns;
            }

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public String getAppPid() {
                return appPid;
            }

            public void setAppPid(String appPid) {
                this.appPid = appPid;
            }

            public String getAppUrl() {
                return appUrl;
            }

            public void setAppUrl(String appUrl) {
                this.appUrl = appUrl;
            }

            public String getIconHeader() {
                return iconHeader;
            }

            public void setIconHeader(String iconHeader) {
                this.iconHeader = iconHeader;
            }

            public String getIconFooter() {
                return iconFooter;
            }

            public void setIconFooter(String iconFooter) {
                this.iconFooter = iconFooter;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getRoute() {
                return route;
            }

            public void setRoute(String route) {
                this.route = route;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getMsgInfo() {
                return msgInfo;
            }

            public void setMsgInfo(String msgInfo) {
                this.msgInfo = msgInfo;
            }

            public FileInfoBean getFileInfo() {
                return fileInfo;
            }

            public void setFileInfo(FileInfoBean fileInfo) {
                this.fileInfo = fileInfo;
            }

            public String getCallId() {
                return callId;
            }

            public void setCallId(String callId) {
                this.callId = callId;
            }

            /**
             * The call type for this ContentBean, independent of RichTextBean.type one level up.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<InviteUser> getInvites() {
                return invites;
            }

            public void setInvites(List<InviteUser> invites) {
                this.invites = invites;
            }

            public int getVideoType() {
                return videoType;
            }

            public void setVideoType(int videoType) {
                this.videoType = videoType;
            }

            /**
             * A primitive long, so a missing msgTime decodes as 0; this class fixes no time unit
             * for it.
             */
            public long getMsgTime() {
                return msgTime;
            }

            public void setMsgTime(long msgTime) {
                this.msgTime = msgTime;
            }


            @Override
            public String toString() {
                // Prints only the tip fields and fileInfo; the call, button, link, location and
                // expression fields are omitted.
                return "ContentBean{" +
                        "title='" + title + '\'' +
                        ", info='" + info + '\'' +
                        ", picUrl='" + picUrl + '\'' +
                        ", msgInfo='" + msgInfo + '\'' +
                        ", route='" + route + '\'' +
                        ", fileInfo=" + fileInfo +
                        '}';
            }

            /**
             * Metadata for a file message: the fId, type, name, size, md5, url, the isDir flag, a
             * local path, the thumbnail size, and the aesKey and iv strings as received.
             */
            public static class FileInfoBean {

                private String fId;
                private String type;
                private String name;
                /**
                 * A primitive long, so a missing size decodes as 0 rather than null.
                 */
                private long size;
                private String md5;
                private String url;
                /**
                 * The field is named isDir, so the JSON key is isDir; its accessors are isDir and
                 * setDir.
                 */
                private boolean isDir;
                private String localPath;//临时路径
                /**
                 * The field tSize gives the JSON key tSize, and its accessors gettSize and
                 * settSize keep the lowercase t.
                 */
                private ThumbSizeBean tSize;
                private String aesKey;//aes加调加密key
                private String iv;

                public String getfId() {
                    return fId;
                }

                public void setfId(String fId) {
                    this.fId = fId;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public long getSize() {
                    return size;
                }

                public void setSize(long size) {
                    this.size = size;
                }

                public String getMd5() {
                    return md5;
                }

                public void setMd5(String md5) {
                    this.md5 = md5;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public boolean isDir() {
                    return isDir;
                }

                public void setDir(boolean isDir) {
                    this.isDir = isDir;
                }

                public String getLocalPath() {
                    return localPath;
                }

                public void setLocalPath(String localPath) {
                    this.localPath = localPath;
                }

                public ThumbSizeBean gettSize() {
                    return tSize;
                }

                public void settSize(ThumbSizeBean tSize) {
                    this.tSize = tSize;
                }

                public String getAesKey() {
                    return aesKey;
                }

                public void setAesKey(String aesKey) {
                    this.aesKey = aesKey;
                }

                public String getIv() {
                    return iv;
                }

                public void setIv(String iv) {
                    this.iv = iv;
                }

                @Override
                public String toString() {
                    return "FileInfoBean{" +
                            "type='" + type + '\'' +
                            ", name='" + name + '\'' +
                            ", size=" + size +
                            ", md5='" + md5 + '\'' +
                            ", url='" + url + '\'' +
                            ", localPath='" + localPath + '\'' +
                            ", isDir=" + isDir +
                            ", tSize=" + tSize +
                            ", aesKey='" + aesKey + '\'' +
                            ", iv='" + iv + '\'' +
                            '}';
                }

                /**
                 * Thumbnail dimensions are stored as floats, so a fractional JSON value such as
                 * 120.5 survives decoding.
                 */
                public static class ThumbSizeBean {
                    private float w;
                    private float h;

                    public float getW() {
                        return w;
                    }

                    public void setW(float w) {
                        this.w = w;
                    }

                    public float getH() {
                        return h;
                    }

                    public void setH(float h) {
                        this.h = h;
                    }
                    @Override
                    public String toString() {
                        return "ThumbSizeBean{" +
                                "w=" + w +
                                ", h=" + h +
                                '}';
                    }
                }
            }
        }
    }

    /**
     * The JSON key here is aeskey in lower case, unlike aesKey in FileInfoBean, so the two objects
     * do not read each other's JSON.
     */
    public static class ImgCrypt {
        /**
         * aseKey
         */
        private String aeskey;
        /**
         * iv
         */
        private String iv;

        public String getAeskey() {
            return aeskey;
        }

        public void setAeskey(String aeskey) {
            this.aeskey = aeskey;
        }

        public String getIv() {
            return iv;
        }

        public void setIv(String iv) {
            this.iv = iv;
        }

        @Override
        public String toString() {
            return "ImgCrypt{" +
                    "aeskey='" + aeskey + '\'' +
                    ", iv='" + iv + '\'' +
                    '}';
        }
    }

    /**
     * Both values default to 0 when absent, so a width of 0 means the size was either not sent or
     * sent as zero.
     */
    public static class ImgSize {
        /**
         * w:column
         */
        private int w;
        /**
         * h:row
         */
        private int h;

        public int getW() {
            return w;
        }

        public void setW(int w) {
            this.w = w;
        }

        public int getH() {
            return h;
        }

        public void setH(int h) {
            this.h = h;
        }


        @Override
        public String toString() {
            return "ImgSize{" +
                    "w=" + w +
                    ", h=" + h +
                    '}';
        }
    }

    /**
     * Builds a new Gson on each call and maps keys onto fields by name. A null input returns null,
     * and malformed JSON throws JsonSyntaxException. Unknown keys are ignored, and missing keys
     * leave fields at null, false or 0.
     */
    public static IMFileInfoBody fromJson(String msg) {
        return new Gson().fromJson(msg, IMFileInfoBody.class);
    }

    /**
     * Writes every non-transient field by name, nested objects included. With Gson's defaults,
     * null fields are skipped, so unset boxed and object fields are left out, while primitives
     * such as size and notMsgPush are always written.
     */
    public String toJsonString() {
        return new Gson().toJson(this);
    }


}
