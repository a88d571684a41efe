package com.example.chatmoudle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.chatmoudle.BR;
import com.example.chatmoudle.R;

public class SearchChatActivityBindingImpl extends SearchChatActivityBinding implements com.example.chatmoudle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 6);
        sViewsWithIds.put(R.id.search_type_rl, 7);
        sViewsWithIds.put(R.id.search_result_nsv, 8);
        sViewsWithIds.put(R.id.search_recyclerview, 9);
        sViewsWithIds.put(R.id.groups_rv, 10);
        sViewsWithIds.put(R.id.helpers_rv, 11);
        sViewsWithIds.put(R.id.chat_info_rv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // listeners
    private final com.example.chatmoudle.generated.callback.OnClickListener mCallback1;
    private final com.example.chatmoudle.generated.callback.OnClickListener mCallback2;
    private final com.example.chatmoudle.generated.callback.OnClickListener mCallback3;
    private final com.example.chatmoudle.generated.callback.OnClickListener mCallback4;
    private final com.example.chatmoudle.generated.callback.OnClickListener mCallback5;

    public SearchChatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchChatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ac == variableId) {
            setAc((com.zenrelio.wisdomchat.chatmoudle.message.search.SearchChatActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.zenrelio.wisdomchat.chatmoudle.message.search.SearchChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAc(@Nullable com.zenrelio.wisdomchat.chatmoudle.message.search.SearchChatActivity Ac) {
        this.mAc = Ac;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ac);
        super.requestRebind();
    }

    public void setVm(@Nullable com.zenrelio.wisdomchat.chatmoudle.message.search.SearchChatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrelio.wisdomchat.chatmoudle.message.search.SearchChatActivity ac = mAc;
        com.zenrelio.wisdomchat.chatmoudle.message.search.SearchChatViewModel vm = mVm;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zenrelio.wisdomchat.chatmoudle.message.search.SearchChatActivity ac = mAc;
                if ((ac) != (null)) {
                    ac.exit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zenrelio.wisdomchat.chatmoudle.message.search.SearchChatViewModel vm = mVm;
                if ((vm) != (null)) {
                    vm.toLinkManSearch(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zenrelio.wisdomchat.chatmoudle.message.search.SearchChatViewModel vm = mVm;
                if ((vm) != (null)) {
                    vm.toChatGroupSearch();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zenrelio.wisdomchat.chatmoudle.message.search.SearchChatViewModel vm = mVm;
                if ((vm) != (null)) {
                    vm.toHelperSearch();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.zenrelio.wisdomchat.chatmoudle.message.search.SearchChatViewModel vm = mVm;
                if ((vm) != (null)) {
                    vm.toChatMessageSearch(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ac
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
