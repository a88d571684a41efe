package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.List;

/**
 * 表情管理请求:添加表情时带 url,查询/删除时带表情包 id(删除再带表情 id 列表)。未设置的字段不出现在 json 中。
 */
public class EmojiManageUrlModel {

    private String url;
    private Integer expression_package_id;
    private List<Integer> ids;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getExpression_package_id() {
        return expression_package_id;
    }

    public void setExpression_package_id(Integer expression_package_id) {
        this.expression_package_id = expression_package_id;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
