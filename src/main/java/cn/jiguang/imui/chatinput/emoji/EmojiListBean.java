/*
 * Groups a list of EmojiBean under a title as one multi-type list item whose type is set only
 * through setItemType. Until then getItemType returns 0, which matches none of TEXT, IMG_EMOJI and
 * IMG_EMOJI_RECYCLER.
 */
package cn.jiguang.imui.chatinput.emoji;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class EmojiListBean implements MultiItemEntity {
    public static final int TEXT=1;
    public static final int IMG_EMOJI=2;
    /**
     * RecyProvider reports this value as its view type.
     */
    public static final int IMG_EMOJI_RECYCLER=3;
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private String title;
    private List<EmojiBean> emojiBeanList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<EmojiBean> getEmojiBeanList() {
        return emojiBeanList;
    }

    public void setEmojiBeanList(List<EmojiBean> emojiBeanList) {
        this.emojiBeanList = emojiBeanList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
