package cn.jiguang.imui.chatinput.emoji;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenrelio.wisdomchat.base.adapter.utlis.MaxSizeArrayList;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the emoji panel: a title row (EmojiBean.TEXT) or a grid of emojis
 * (EmojiListBean.IMG_EMOJI_RECYCLER). The title of the recently used row hides while that list is
 * empty.
 */
public class EmojiTypeBean implements MultiItemEntity {

    private int itemType;
    private String title;
    private List<EmojiBean> list = new ArrayList<>();
    private MaxSizeArrayList<EmojiBean> emojiArrayRecently;

    public EmojiTypeBean(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public List<EmojiBean> getList() {
        return list;
    }

    public void setList(List<EmojiBean> list) {
        this.list = list;
    }

    public MaxSizeArrayList<EmojiBean> getEmojiArrayRecently() {
        return emojiArrayRecently;
    }

    public void setEmojiArrayRecently(MaxSizeArrayList<EmojiBean> emojiArrayRecently) {
        this.emojiArrayRecently = emojiArrayRecently;
    }
}
