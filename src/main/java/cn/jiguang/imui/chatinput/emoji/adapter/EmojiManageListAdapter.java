/*
 * Binds each EmojiBean to a grid cell, choosing between two image areas. When emojiUrl is
 * non-empty it shows a container holding either the add image or a remote image; otherwise it
 * shows a view with the bean's local icon resource. Glide does the loading. RecyProvider creates
 * one of these adapters for each grouped row and attaches the click handling itself.
 */
package cn.jiguang.imui.chatinput.emoji.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.imui.chatinput.R;
import cn.jiguang.imui.chatinput.emoji.EmojiBean;
import cn.jiguang.imui.chatinput.emoji.listener.EmojiItemClickListener;

import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EmojiManageListAdapter extends BaseQuickAdapter<EmojiBean, BaseViewHolder> {

    private EmojiItemClickListener itemClickListener;

    public EmojiManageListAdapter(int layoutResId, List<EmojiBean> beanList, EmojiItemClickListener itemClickListener) {
        super(layoutResId, beanList);
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EmojiBean emojiBean) {
        ImageView imgEmoji = holder.getView(R.id.img_emoji);
        LinearLayout linearLayout = holder.getView(R.id.ll_emoji_url);
        ImageView imgEmojiUrl = holder.getView(R.id.img_emoji_url);


        // Both branches set the visibility of both views, because a recycled holder may still
        // carry the state left by a previous bean. An empty string is treated the same as null
        // here.
        if (!TextUtils.isEmpty(emojiBean.getEmojiUrl())) {
            linearLayout.setVisibility(View.VISIBLE);
            imgEmoji.setVisibility(View.GONE);

            // The ADD_EMOJI sentinel maps to a bundled mipmap, so it is never handed to Glide as a
            // URL.
            if (emojiBean.getEmojiUrl().equals(EmojiBean.ADD_EMOJI)) { //添加表情
                Glide.with(getContext()).load(R.mipmap.add_rectrancle).fitCenter().into(imgEmojiUrl);
            } else {
                // 先加载为 Bitmap，再以 centerCrop 显示
                Glide.with(getContext()).asBitmap().load(emojiBean.getEmojiUrl())
                        .centerCrop().into(imgEmojiUrl);
            }
        } else {
            //显示图片表情
            imgEmoji.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            // Used when emojiUrl is null or empty; emojiBean.icon is a local resource.
            GlideUtils.loadImageView(getContext(), emojiBean.icon, imgEmoji);
        }
    }

}
