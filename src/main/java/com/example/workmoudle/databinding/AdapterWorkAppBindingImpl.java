package com.example.workmoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.workmoudle.BR;
import com.example.workmoudle.R;

public class AdapterWorkAppBindingImpl extends AdapterWorkAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterWorkAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterWorkAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.adapterWorkAppImg.setTag(null);
        this.adapterWorkAppName.setTag(null);
        this.adapterWorkAppEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((com.example.workmoudle.work.bean.MultiWorkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.example.workmoudle.work.bean.MultiWorkItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.example.workmoudle.work.bean.MultiWorkItem data = mData;
        com.example.workmoudle.work.bean.MultiWorkItem.WorkItem dataWorkItem = null;
        java.lang.String dataWorkItemImgPath = null;
        java.lang.String dataWorkItemName = null;
        int dataWorkItemImgRes = 0;
        boolean dataWorkItemImgVisible = false;
        int dataWorkItemImgVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.workItem
                    dataWorkItem = data.getWorkItem();
                }
                if (dataWorkItem != null) {
                    // read dataWorkItem.imgPath
                    dataWorkItemImgPath = dataWorkItem.getImgPath();
                    // read dataWorkItem.name
                    dataWorkItemName = dataWorkItem.getName();
                    // read dataWorkItem.imgRes
                    dataWorkItemImgRes = dataWorkItem.getImgRes();
                    // read dataWorkItem.imgVisible
                    dataWorkItemImgVisible = dataWorkItem.getImgVisible();
                }
                dataWorkItemImgVisibleViewVISIBLEViewGONE = ((dataWorkItemImgVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            com.zenrelio.wisdomchat.base.adapter.CommonBindingAdapters.loadCornerImage(this.adapterWorkAppImg, dataWorkItemImgPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterWorkAppName, dataWorkItemName);
            this.adapterWorkAppEdit.setImageResource(dataWorkItemImgRes);
            this.adapterWorkAppEdit.setVisibility(dataWorkItemImgVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
