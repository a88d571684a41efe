/*
 * Wires the chat-room info screen's views and switches to methods of a ChatRoomInfoActivity and
 * keeps an included header binding in step. The constructor resolves 34 slots, including the
 * header binding, creates six click wrappers and three checked-change wrappers, and calls
 * invalidateAll. executeBindings attaches the wrappers on a full invalidation and always lets the
 * header run its own pending bindings. A tap or toggle arrives in one of the two _internalCallback
 * methods, which picks the activity method by source id and calls it only when mAc is set.
 */
package com.example.chatmoudle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.chatmoudle.BR;
import com.example.chatmoudle.R;

public class ChatRoomInfoActivityBindingImpl extends ChatRoomInfoActivityBinding implements com.example.chatmoudle.generated.callback.OnClickListener.Listener, com.example.chatmoudle.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 slots cover indexes 0–33. The one included layout sits inside the view at slot 1, and
        // its binding is stored at slot 11, which is the include argument passed to the parent
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"im_memdetail_headview"},
            new int[] {11},
            new int[] {R.layout.im_memdetail_headview});
        // Id-found views take slots 12–33. Slots 0–10 are filled from binding tags, which is why
        // the constructor clears the tags of exactly those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.ll_room_name, 13);
        sViewsWithIds.put(R.id.user_text_1, 14);
        sViewsWithIds.put(R.id.arrow, 15);
        sViewsWithIds.put(R.id.groupname_text, 16);
        sViewsWithIds.put(R.id.ll_group_head, 17);
        sViewsWithIds.put(R.id.arrow_11, 18);
        sViewsWithIds.put(R.id.ll_group_file, 19);
        sViewsWithIds.put(R.id.tv_top, 20);
        sViewsWithIds.put(R.id.tv_announce, 21);
        sViewsWithIds.put(R.id.iv_arrow, 22);
        sViewsWithIds.put(R.id.tv_unset, 23);
        sViewsWithIds.put(R.id.ll_search_chat, 24);
        sViewsWithIds.put(R.id.user_text_2, 25);
        sViewsWithIds.put(R.id.ll_silence, 26);
        sViewsWithIds.put(R.id.ll_chat_top, 27);
        sViewsWithIds.put(R.id.ll_silence_all, 28);
        sViewsWithIds.put(R.id.ll_group_manage, 29);
        sViewsWithIds.put(R.id.user_text_8, 30);
        sViewsWithIds.put(R.id.ll_clear_record, 31);
        sViewsWithIds.put(R.id.clear_msg_middle_text, 32);
        sViewsWithIds.put(R.id.adapter_user_middle_text, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views carry binding tags but have no field in the parent class, so they are kept here.
     * Slot 1 holds the include, and slots 2, 4, 8 and 9 get click handlers.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final com.example.chatmoudle.generated.callback.OnClickListener mCallback15;
    /**
     * Field names and source ids do not follow the same order; the id passed to each constructor
     * below is what the callback switches match.
     */
    private final com.example.chatmoudle.generated.callback.OnCheckedChangeListener mCallback13;
    private final com.example.chatmoudle.generated.callback.OnCheckedChangeListener mCallback11;
    private final com.example.chatmoudle.generated.callback.OnClickListener mCallback8;
    private final com.example.chatmoudle.generated.callback.OnClickListener mCallback16;
    private final com.example.chatmoudle.generated.callback.OnClickListener mCallback14;
    private final com.example.chatmoudle.generated.callback.OnCheckedChangeListener mCallback12;
    private final com.example.chatmoudle.generated.callback.OnClickListener mCallback10;
    private final com.example.chatmoudle.generated.callback.OnClickListener mCallback9;

    public ChatRoomInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ChatRoomInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the observed include binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (com.example.chatmoudle.databinding.ImMemdetailHeadviewBinding) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            );
        // Clearing the binding tags on slots 0–10 keeps them from being read as binding markers
        // again; setRootTag then stores this binding on the root view.
        this.llExitRoom.setTag(null);
        this.llGroupAnnounce.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sbShield.setTag(null);
        this.sbSilence.setTag(null);
        this.sbTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.example.chatmoudle.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback11 = new com.example.chatmoudle.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback8 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 9);
        mCallback14 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.example.chatmoudle.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback10 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 2);
        // Leads to invalidateAll, which replaces the all-ones initial mask with the listener flag
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier include (0x1) or ac (0x4) flags are dropped;
                // executeBindings acts only on 0x8 and always runs the header.
                mDirtyFlags = 0x8L;
        }
        // The header's views are invalidated in the same call, so a full rebind also refreshes
        // them.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm and ac are the only accepted ids; anything else returns false without storing.
        if (BR.vm == variableId) {
            setVm((com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoViewModel) variable);
        }
        else if (BR.ac == variableId) {
            setAc((com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoViewModel Vm) {
        // Only stores the reference; no flag is raised and no rebind is requested, and
        // executeBindings reads nothing from mVm.
        this.mVm = Vm;
    }
    @Override
    public void setAc(@Nullable com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity Ac) {
        // Stored before the flag, so callbacks that run afterwards already use the new activity;
        // the listeners read mAc on each event and need no rewiring.
        this.mAc = Ac;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ac);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner so that anything it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the include; any other slot is ignored and returns false.
                return onChangeInclude((com.example.chatmoudle.databinding.ImMemdetailHeadviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.example.chatmoudle.databinding.ImMemdetailHeadviewBinding Include, int fieldId) {
        switch (fieldId) {
            // Only whole-binding invalidations of the header raise flag 0x1; other field ids
            // return false, so no rebind is scheduled for them.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the setters' lock so flags raised during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity ac = mAc;
        // Listeners are attached only on a full invalidation (0x8); flags 0x1 and 0x4 alone leave
        // them unchanged.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llExitRoom.setOnClickListener(mCallback16);
            this.llGroupAnnounce.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView8.setOnClickListener(mCallback14);
            this.mboundView9.setOnClickListener(mCallback15);
            this.sbShield.setOnCheckedChangeListener(mCallback11);
            this.sbSilence.setOnCheckedChangeListener(mCallback13);
            this.sbTop.setOnCheckedChangeListener(mCallback12);
        }
        // Runs regardless of the flags so the header binds its own pending changes within this
        // pass.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case copies mAc into a local so the null test and the call see one reference;
            // while no activity is set, the event is dropped. Example: a tap on the view in slot 9
            // arrives as sourceId 8 and calls clearChatMsg with the root view's context.
            case 8: {
                // localize variables for thread safety
                // ac
                com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity ac = mAc;
                // ac != null
                boolean acJavaLangObjectNull = false;



                acJavaLangObjectNull = (ac) != (null);
                if (acJavaLangObjectNull) {


                    ac.clearChatMsg(getRoot().getContext());
                }
                break;
            }
            // sourceId 1 comes from the view in slot 2 and opens nothing by itself; it only
            // forwards to groupFile.
            case 1: {
                // localize variables for thread safety
                // ac
                com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity ac = mAc;
                // ac != null
                boolean acJavaLangObjectNull = false;



                acJavaLangObjectNull = (ac) != (null);
                if (acJavaLangObjectNull) {


                    ac.groupFile();
                }
                break;
            }
            // sourceId 9 comes from llExitRoom (slot 10) and, like case 8, passes the root view's
            // context.
            case 9: {
                // localize variables for thread safety
                // ac
                com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity ac = mAc;
                // ac != null
                boolean acJavaLangObjectNull = false;



                acJavaLangObjectNull = (ac) != (null);
                if (acJavaLangObjectNull) {


                    ac.exitGroup(getRoot().getContext());
                }
                break;
            }
            // sourceId 2 comes from llGroupAnnounce (slot 3).
            case 2: {
                // localize variables for thread safety
                // ac
                com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity ac = mAc;
                // ac != null
                boolean acJavaLangObjectNull = false;



                acJavaLangObjectNull = (ac) != (null);
                if (acJavaLangObjectNull) {


                    ac.roomAnnounce();
                }
                break;
            }
            // sourceId 3 comes from the view in slot 4, and sourceId 7 from the view in slot 8.
            case 3: {
                // localize variables for thread safety
                // ac
                com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity ac = mAc;
                // ac != null
                boolean acJavaLangObjectNull = false;



                acJavaLangObjectNull = (ac) != (null);
                if (acJavaLangObjectNull) {


                    ac.searchChatContent();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // ac
                com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity ac = mAc;
                // ac != null
                boolean acJavaLangObjectNull = false;



                acJavaLangObjectNull = (ac) != (null);
                if (acJavaLangObjectNull) {


                    ac.groupManage();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            // Each switch passes itself and its new checked state straight through: id 4 is
            // sbShield, 5 is sbTop and 6 is sbSilence. Toggling sbTop on therefore calls
            // toTopChat(sbTop, true) when an activity is set.
            case 4: {
                // localize variables for thread safety
                // ac
                com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity ac = mAc;
                // ac != null
                boolean acJavaLangObjectNull = false;



                acJavaLangObjectNull = (ac) != (null);
                if (acJavaLangObjectNull) {




                    ac.unNotifyMsg(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ac
                com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity ac = mAc;
                // ac != null
                boolean acJavaLangObjectNull = false;



                acJavaLangObjectNull = (ac) != (null);
                if (acJavaLangObjectNull) {




                    ac.toTopChat(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // ac
                com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity ac = mAc;
                // ac != null
                boolean acJavaLangObjectNull = false;



                acJavaLangObjectNull = (ac) != (null);
                if (acJavaLangObjectNull) {




                    ac.allSilence(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 2 (0x4L): ac
        flag 3 (0x8L): null
    flag mapping end*/
}
