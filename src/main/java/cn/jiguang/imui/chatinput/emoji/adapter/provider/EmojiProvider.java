/*
 * Item provider for single IMG_EMOJI rows. It binds item_emoji_list by passing the bean's local
 * icon resource to GlideUtils.loadImageView and forwards taps on the image to the
 * EmojiItemClickListener. Unlike RecyProvider, it passes null as the second argument, so the
 * listener gets no ScrollRecyclerView.
 */
package cn.jiguang.imui.chatinput.emoji.adapter.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.jiguang.imui.chatinput.R;
import cn.jiguang.imui.chatinput.emoji.EmojiBean;
import cn.jiguang.imui.chatinput.emoji.listener.EmojiItemClickListener;

import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EmojiProvider extends BaseItemProvider<EmojiBean> {
    private EmojiItemClickListener itemClickListener;

    public EmojiProvider(EmojiItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_emoji_list;
    }

    @Override
    public void convert(BaseViewHolder helper, EmojiBean emojiBean) {
        ImageView imgEmoji = helper.getView(R.id.img_emoji);

//表情
        GlideUtils.loadImageView(context, emojiBean.icon, imgEmoji);

        // A new listener is set on each bind so that it captures the current bean. If
        // itemClickListener is null, taps do nothing.
        imgEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener == null) {
                    return;
                }
                itemClickListener.onEmojiClickListener(emojiBean, null);
            }
        });
    }

    /**
     * No per-holder setup is needed here, because all binding happens in convert.
     */
    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder helper, int viewType) {

    }


    @Override
    public int getItemViewType() {
        return EmojiBean.IMG_EMOJI;
    }
}
