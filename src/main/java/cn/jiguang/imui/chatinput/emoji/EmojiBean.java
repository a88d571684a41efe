/*
 * Holds one entry of the emoji panel, either a text row built from a title or an image emoji built
 * from an id, a local icon resource, an emoji string and a file. Each constructor fixes the item
 * type that multi-type list adapters read through getItemType, together with a default span size.
 * The no-argument constructor leaves both at zero until the setters are called. Remote URL,
 * express ids, edit and choice flags are filled by setters after construction. Equality and
 * hashing look only at icon, id and file, so two beans that differ only in title or URL count as
 * the same entry in sets and maps.
 */
package cn.jiguang.imui.chatinput.emoji;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Objects;

public class EmojiBean implements Serializable, MultiItemEntity {
    /**
     * Sentinel emojiUrl value: EmojiManageListAdapter draws its bundled add image instead of
     * loading a URL when emojiUrl equals this string.
     */
    public static final String ADD_EMOJI = "add";
    /**
     * 普通的文本
     */
    public static final int TEXT = 1;
    /**
     * 显示的图片表情
     */
    public static final int IMG_EMOJI = 2;
    private boolean isChoose;
    private String title;
    private String emojiUrl;
    /**
     * 在本地表情中的图片
     */
    public int icon;
    public String id;
    public String emoji;
    public String file;

    private String expressId;
    private String expressPackId;
    private String expressName;

    private boolean isEdit;
    private int spanSize;
    private int itemType;

    /**
     * Sets itemType to IMG_EMOJI and spanSize to 7 and leaves title and emojiUrl null, so
     * EmojiManageListAdapter takes its local-icon branch for such a bean.
     */
    public EmojiBean(String id, int icon, String emoji, String file) {
        this.icon = icon;
        this.id = id;
        this.emoji = emoji;
        this.file = file;
        this.itemType = IMG_EMOJI;
        this.spanSize = 7;
    }

    /**
     * Title row: itemType TEXT and spanSize 1, while icon stays 0 and id and file stay null.
     */
    public EmojiBean(String title) {
        this.title = title;
        this.itemType = TEXT;
        this.spanSize = 1;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getExpressPackId() {
        return expressPackId;
    }

    public void setExpressPackId(String expressPackId) {
        this.expressPackId = expressPackId;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public EmojiBean() {
    }

    public String getEmojiUrl() {
        return emojiUrl;
    }

    public void setEmojiUrl(String emojiUrl) {
        this.emojiUrl = emojiUrl;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getEmoji() {
        return emoji;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    @Override
    public String toString() {
        return "EmojiBean{" +
                "icon=" + icon +
                ", emoji='" + emoji + '\'' +
                ", id='" + id + '\'' +
                ", file='" + file + '\'' +
                '}';
    }

    /**
     * Must stay consistent with hashCode: both use the same three fields, icon, id and file.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EmojiBean emojiBean = (EmojiBean) o;
        return icon == emojiBean.icon &&
                Objects.equals(id, emojiBean.id) &&
                Objects.equals(file, emojiBean.file);
    }

    @Override
    public int hashCode() {
        return Objects.hash(icon, id, file);
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
