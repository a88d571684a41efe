package cn.jiguang.imui.chatinput.manage;

import android.widget.TextView;

import com.zenrelio.wisdomchat.base.adapter.bean.MineEmojiListModel;
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack;
import com.zenrelio.wisdomchat.base.adapter.utlis.EmojiUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView;
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel;

import java.util.List;

/**
 * 表情管理
 */
public class EmojiManageViewModel extends BaseViewModel<IBaseView, EmojiManageModel<EmojiManageViewModel>> {

    @Override
    public void initModel() {
        model = new EmojiManageModel<>();
    }

    /**
     * Appends the emojis of the package to list (after its "add" tile), each in the current edit
     * state, and shows the count in the title.
     */
    public void getEmojiList(List<MineEmojiListModel.ValueDTO> list, boolean isEdit, int packageId,
                             EmojiManageAdapter adapter, TextView tvTitle) {
        model.getEmojiUrlList(packageId, new StringNetCallBack<String>() {
            @Override
            public void response(String bean) {
                MineEmojiListModel result = GsonUtils.fromLocalJson(bean, MineEmojiListModel.class);
                if (result == null || result.getValue() == null) {
                    return;
                }
                for (MineEmojiListModel.ValueDTO value : result.getValue()) {
                    value.setEdit(isEdit);
                    list.add(value);
                }
                adapter.notifyDataSetChanged();
                tvTitle.setText("我的表情(" + result.getValue().size() + ")");
            }

            @Override
            public void onError(String message) {
                ToastUtil.show("获取表情失败");
            }
        });
    }

    public void deleteEmoji(List<Integer> chooseIdList, int packageId, StringNetCallBack<String> callBack) {
        model.deleteEmojiUrl(chooseIdList, packageId, callBack);
    }

    public void uploadEmojiUrl(String url, StringNetCallBack<String> callBack) {
        EmojiUtils.uploadEmojiUrl(url, callBack);
    }
}
