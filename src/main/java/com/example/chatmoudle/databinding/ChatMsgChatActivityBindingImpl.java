/*
 * Connects the chat-message screen's layout to a ChatMsgViewModel through three click handlers.
 * The constructor resolves the layout's views into 27 slots, clears the binding tags on the four
 * views it wires, creates one click wrapper per action and calls invalidateAll, which schedules
 * executeBindings. executeBindings attaches the wrappers to the cancel, forward and delete-all
 * views on a full invalidation. A click then comes back through _internalCallbackOnClick, which
 * reads mViewModel at that moment and calls the matching view-model method. mDirtyFlags, guarded
 * by synchronizing on this, carries pending work from the setters to executeBindings.
 */
package com.example.chatmoudle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.chatmoudle.BR;
import com.example.chatmoudle.R;

public class ChatMsgChatActivityBindingImpl extends ChatMsgChatActivityBinding implements com.example.chatmoudle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included here, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. With 27 slots the indexes run 0–26,
        // and slots 0–3 are left out because mapBindings fills those from the views' binding tags,
        // not from their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 4);
        sViewsWithIds.put(R.id.department_back, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.tv_online_state, 7);
        sViewsWithIds.put(R.id.im_btn_memberdetail, 8);
        sViewsWithIds.put(R.id.tv_expired_time, 9);
        sViewsWithIds.put(R.id.pull_to_refresh_layout, 10);
        sViewsWithIds.put(R.id.msg_list, 11);
        sViewsWithIds.put(R.id.call_status_rl, 12);
        sViewsWithIds.put(R.id.rv_heads, 13);
        sViewsWithIds.put(R.id.call_status_tv, 14);
        sViewsWithIds.put(R.id.enter_call_tv, 15);
        sViewsWithIds.put(R.id.chat_input, 16);
        sViewsWithIds.put(R.id.fast_send_rl, 17);
        sViewsWithIds.put(R.id.fast_send_close_iv, 18);
        sViewsWithIds.put(R.id.workflow_title_tv, 19);
        sViewsWithIds.put(R.id.workflow_content_tv, 20);
        sViewsWithIds.put(R.id.workflow_divider, 21);
        sViewsWithIds.put(R.id.fast_send_btn, 22);
        sViewsWithIds.put(R.id.tv_scroll_position, 23);
        sViewsWithIds.put(R.id.tv_scroll_bottom, 24);
        sViewsWithIds.put(R.id.multiple_option_rl, 25);
        sViewsWithIds.put(R.id.forward_together_btn, 26);
    }
    // listeners
    private final com.example.chatmoudle.generated.callback.OnClickListener mCallback31;
    private final com.example.chatmoudle.generated.callback.OnClickListener mCallback32;
    private final com.example.chatmoudle.generated.callback.OnClickListener mCallback30;

    public ChatMsgChatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 must be the highest slot index used (26) plus one; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ChatMsgChatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (cn.jiguang.imui.chatinput.ChatInputView) bindings[16]
            , (com.zenrelio.wisdomchat.chatmoudle.message.widget.ChatView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (cn.jiguang.imui.messages.MessageList) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing the binding tags on the tag-found views keeps them from being read as binding
        // markers later; the root view instead gets this binding stored on it.
        this.cancelTv.setTag(null);
        this.chatView.setTag(null);
        this.deleteAllBtn.setTag(null);
        this.forwardBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial mask with just the listener flag, so the first
        // executeBindings wires the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending view-model flag (0x1) is dropped;
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by setViewModel alone, even though
            // executeBindings changes no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false with nothing stored, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgViewModel ViewModel) {
        // Stored before the flag is raised, so a click handled after this line already sees the
        // new model. The listeners need no rewiring because they read mViewModel on each click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0 in the constructor), so every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the same lock the setters use, so a flag set while the
            // views are being updated stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgViewModel viewModel = mViewModel;
        // Only a full invalidation rewires the listeners; a view-model change alone (0x1) leaves
        // them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelTv.setOnClickListener(mCallback30);
            this.deleteAllBtn.setOnClickListener(mCallback32);
            this.forwardBtn.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Example: a tap on the forward view arrives as sourceId 2 and calls forwardMsg. Each
            // case copies mViewModel into a local first, so the null check and the call act on one
            // reference; with no view model set, the tap does nothing.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.forwardMsg();
                }
                break;
            }
            // sourceId 3 comes from the delete-all view and sourceId 1 from the cancel view, each
            // under the same null guard.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteMsg();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancelSelectModel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
