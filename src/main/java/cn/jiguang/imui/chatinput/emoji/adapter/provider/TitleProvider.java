/*
 * Binds TEXT rows of the emoji panel to item_emoji_title. It shows the row's title but hides it
 * when the row carries an empty recently-used list.
 */
package cn.jiguang.imui.chatinput.emoji.adapter.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jiguang.imui.chatinput.R;
import cn.jiguang.imui.chatinput.emoji.EmojiBean;
import cn.jiguang.imui.chatinput.emoji.EmojiTypeBean;

import com.zenrelio.wisdomchat.base.adapter.utlis.MaxSizeArrayList;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TitleProvider extends BaseItemProvider<EmojiTypeBean> {


    @Override
    public int getLayoutId() {
        return R.layout.item_emoji_title;
    }

    @Override
    public void convert(BaseViewHolder helper, EmojiTypeBean emojiTypeBean) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(emojiTypeBean.getTitle());

        MaxSizeArrayList<EmojiBean> emojiArrayRecently = emojiTypeBean.getEmojiArrayRecently();
        // When getEmojiArrayRecently returns null, the title is shown. Otherwise it is GONE for a
        // size of 0 and VISIBLE for any other size, for example 3. Visibility is set in every case
        // so that recycled holders are reset.
        if (emojiArrayRecently!=null) {
            tvTitle.setVisibility(emojiTypeBean.getEmojiArrayRecently().size() == 0 ? View.GONE : View.VISIBLE);
        }else {
            tvTitle.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder helper, int viewType) {

    }

    @Override
    public int getItemViewType() {
        return EmojiBean.TEXT;
    }




}
