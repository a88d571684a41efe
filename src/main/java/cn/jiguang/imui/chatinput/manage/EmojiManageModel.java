/*
 * Builds the requests for the user's sticker package: both calls target the URL from
 * ApiServiceManager.manageEmojiUrl() and send an EmojiManageUrlModel serialized to JSON through
 * NetHelper, leaving the raw response to the callback.
 */
package cn.jiguang.imui.chatinput.manage;

import com.zenrelio.wisdomchat.base.adapter.bean.EmojiManageUrlModel;
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack;
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper;
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils;

import java.util.List;

public class EmojiManageModel<T> extends BaseModel<T> {

    /**
     * The body carries the package id and the list of sticker ids to remove.
     */
    public void deleteEmojiUrl(List<Integer> chooseIdList, int packageId, StringNetCallBack<String> callBack) {
        String url = ApiServiceManager.manageEmojiUrl();
        EmojiManageUrlModel emojiManageUrlBean = new EmojiManageUrlModel();
        emojiManageUrlBean.setExpression_package_id(packageId);
        emojiManageUrlBean.setIds(chooseIdList);
        String jsons = GsonUtils.toJson(emojiManageUrlBean);
        NetHelper.getInstance().CommonDeleteRequestPidSecond(url, jsons, callBack);
    }

    /**
     * Only the package id is set here; the ids are left unset.
     */
    public void getEmojiUrlList(int packageId, StringNetCallBack<String> callBack) {
        String url = ApiServiceManager.manageEmojiUrl();

        EmojiManageUrlModel emojiManageUrlModel = new EmojiManageUrlModel();
        emojiManageUrlModel.setExpression_package_id(packageId);

        String params = GsonUtils.toJson(emojiManageUrlModel);

        NetHelper.getInstance().commonGetPid(url, params, callBack);
    }
}
