package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.List;

/**
 * 我的表情列表;ValueDTO 的 choose/edit 只用于管理页面的勾选状态
 */
public class MineEmojiListModel {

    private int code;
    private String message;
    private List<ValueDTO> value;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ValueDTO> getValue() {
        return value;
    }

    public static class ValueDTO {
        private int id;
        private String url;
        private transient boolean choose;
        private transient boolean edit;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }
    }
}
