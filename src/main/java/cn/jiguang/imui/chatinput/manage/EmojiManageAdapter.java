/*
 * Binds sticker-management entries to grid cells: normal entries show their image and, in edit
 * mode, a selected or unselected mark, while the entry whose URL is "add" shows a fixed add image.
 * Taps on the image are passed to the registered position callback.
 */
package cn.jiguang.imui.chatinput.manage;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.jiguang.imui.chatinput.R;

import com.zenrelio.wisdomchat.base.adapter.bean.MineEmojiListModel;
import com.zenrelio.wisdomchat.base.adapter.inter.CommonPositionCallBack;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EmojiManageAdapter extends BaseQuickAdapter<MineEmojiListModel.ValueDTO, BaseViewHolder> {

    private CommonPositionCallBack positionCallBack;

    public EmojiManageAdapter(int layoutResId, @Nullable List<MineEmojiListModel.ValueDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineEmojiListModel.ValueDTO bean) {
        ImageView imgEmoji = holder.getView(R.id.img_emoji);
        ImageView imgChoose = holder.getView(R.id.img_choose);
        // An empty or null URL counts as a normal sticker, not the add tile.
        if (TextUtils.isEmpty(bean.getUrl()) || !bean.getUrl().equals("add")) {
            imgChoose.setVisibility(bean.isEdit() ? View.VISIBLE : View.GONE);
            imgChoose.setImageResource(bean.isChoose() ? R.mipmap.grenn_gou : R.mipmap.gray_choose);
            Glide.with(getContext()).load(bean.getUrl()).centerCrop().into(imgEmoji);
        } else {
            // The add tile never shows a selection mark.
            Glide.with(getContext()).load(R.mipmap.add_rectrancle).fitCenter().into(imgEmoji);
            imgChoose.setVisibility(View.GONE);


        }

        imgEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects earlier removals;
                // setPositionCallBack must be called before any tap.
                positionCallBack.onClickCallBack(holder.getAdapterPosition());
            }
        });
    }

    public void setPositionCallBack(CommonPositionCallBack positionCallBack) {
        this.positionCallBack = positionCallBack;
    }
}
