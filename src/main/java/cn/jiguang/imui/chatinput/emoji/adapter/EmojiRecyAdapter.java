/*
 * Outer emoji panel list. Each EmojiTypeBean row is routed by its getItemType value either to
 * TitleProvider (EmojiBean.TEXT, 1) or to RecyProvider (EmojiListBean.IMG_EMOJI_RECYCLER, 3),
 * which nests a grid of emojis.
 */
package cn.jiguang.imui.chatinput.emoji.adapter;

import cn.jiguang.imui.chatinput.emoji.EmojiTypeBean;
import cn.jiguang.imui.chatinput.emoji.adapter.provider.RecyProvider;
import cn.jiguang.imui.chatinput.emoji.adapter.provider.TitleProvider;
import cn.jiguang.imui.chatinput.emoji.listener.EmojiItemClickListener;

import com.zenrelio.wisdomchat.base.adapter.widget.ScrollRecyclerView;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class EmojiRecyAdapter extends BaseProviderMultiAdapter<EmojiTypeBean> {
    public EmojiRecyAdapter(EmojiItemClickListener itemClickListener, int row, ScrollRecyclerView scrollRecyclerView) {
        super();
        addItemProvider(new TitleProvider());
        addItemProvider(new RecyProvider(itemClickListener, row, scrollRecyclerView));
    }

    /**
     * Only the values 1 and 3 have a registered provider.
     */
    @Override
    protected int getItemType(@NotNull List<? extends EmojiTypeBean> data, int position) {
        return data.get(position).getItemType();
    }
}
