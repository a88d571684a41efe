package com.zenrelio.wisdomchat.base.adapter.utlis;

import com.zenrelio.wisdomchat.base.adapter.bean.EmojiManageUrlModel;
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper;

public class EmojiUtils {

    /**
     * 把已上传图片的地址添加为自定义表情
     */
    public static void uploadEmojiUrl(String url, StringNetCallBack<String> callBack) {
        EmojiManageUrlModel model = new EmojiManageUrlModel();
        model.setUrl(url);
        NetHelper.getInstance().CommonRequestPidSecond(ApiServiceManager.manageEmojiUrl(), GsonUtils.toJson(model), callBack);
    }
}
