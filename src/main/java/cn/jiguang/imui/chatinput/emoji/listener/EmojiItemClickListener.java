/*
 * Callback for a tapped emoji, passing the emoji and the list that showed it.
 */
package cn.jiguang.imui.chatinput.emoji.listener;

import cn.jiguang.imui.chatinput.emoji.EmojiBean;

import com.zenrelio.wisdomchat.base.adapter.widget.ScrollRecyclerView;

public interface EmojiItemClickListener {

    void onEmojiClickListener(EmojiBean bean, ScrollRecyclerView currentList);
}
