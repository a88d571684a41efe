/*
 * Renders an EmojiTypeBean row of type IMG_EMOJI_RECYCLER as an inner grid. On each bind it builds
 * an EmojiManageListAdapter over the row's list and applies a grid layout manager from
 * LayoutManager.getGridLayoutManager using row. It routes item clicks to the shared
 * EmojiItemClickListener together with the outer ScrollRecyclerView. The row value and scroll view
 * both come from EmojiRecyAdapter's constructor.
 */
package cn.jiguang.imui.chatinput.emoji.adapter.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.imui.chatinput.R;
import cn.jiguang.imui.chatinput.emoji.EmojiBean;
import cn.jiguang.imui.chatinput.emoji.EmojiListBean;
import cn.jiguang.imui.chatinput.emoji.EmojiTypeBean;
import cn.jiguang.imui.chatinput.emoji.adapter.EmojiManageListAdapter;
import cn.jiguang.imui.chatinput.emoji.listener.EmojiItemClickListener;

import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager;
import com.zenrelio.wisdomchat.base.adapter.widget.ScrollRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecyProvider extends BaseItemProvider<EmojiTypeBean> {

    private EmojiItemClickListener itemClickListener;
    private int row;
    private ScrollRecyclerView scrollRecyclerView;

    public RecyProvider(EmojiItemClickListener itemClickListener, int row, ScrollRecyclerView scrollRecyclerView) {
        this.itemClickListener = itemClickListener;
        this.row = row;
        this.scrollRecyclerView = scrollRecyclerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_emoji_inner;
    }

    @Override
    public void convert(BaseViewHolder helper, EmojiTypeBean emojiTypeBean) {
        RecyclerView recyclerViewList = helper.getView(R.id.recycler_view_list);
        // A fresh adapter is created on every bind, so a recycled holder never keeps the previous
        // row's adapter. The row's bean list becomes the adapter's data.
        EmojiManageListAdapter manageListAdapter = new EmojiManageListAdapter(R.layout.item_emoji_list, emojiTypeBean.getList(), itemClickListener);
        recyclerViewList.setAdapter(manageListAdapter);
        GridLayoutManager gridLayoutManager = LayoutManager.getGridLayoutManager(context, row);
        recyclerViewList.setLayoutManager(gridLayoutManager);
        // Turning off nested scrolling and focus means the inner grid neither takes part in nested
        // scrolling nor takes focus.
        recyclerViewList.setNestedScrollingEnabled(false);
        recyclerViewList.setFocusable(false);
        manageListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (itemClickListener == null) {
                    return;
                }
                // The cast holds because EmojiManageListAdapter's data is EmojiBean. This hands
                // the listener the outer scrollRecyclerView, whereas EmojiProvider passes null.
                EmojiBean emojiBean = (EmojiBean) adapter.getItem(position);
                itemClickListener.onEmojiClickListener(emojiBean, scrollRecyclerView);
            }
        });
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder helper, int viewType) {

    }


    @Override
    public int getItemViewType() {
        return EmojiListBean.IMG_EMOJI_RECYCLER;
    }

}
