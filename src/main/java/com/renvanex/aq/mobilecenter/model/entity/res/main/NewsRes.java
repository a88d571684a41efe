package com.renvanex.aq.mobilecenter.model.entity.res.main;

import java.util.List;

/**
 * The news list of the home page; code 0 is a success.
 */
public class NewsRes {
    private int code;
    private String message;
    private List<ValueBean> value;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public static class ValueBean {
        private String title;
        private String summary;
        private String created_at;
        private String logo;
        private String url;
        // Address of the full news list; the home page reads it from the first item.
        private String moreLinkUrl;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getLogo() {
            return logo;
        }

        public String getUrl() {
            return url;
        }

        public String getMoreLinkUrl() {
            return moreLinkUrl;
        }
    }
}
