package com.example.contractmoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.contractmoudle.BR;
import com.example.contractmoudle.R;

public class MemberInfoHeadBindingImpl extends MemberInfoHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sex, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MemberInfoHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MemberInfoHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.adapterUserImg.setTag(null);
        this.tvName.setTag(null);
        this.tvRemark.setTag(null);
        this.tvEmail.setTag(null);
        this.tvCompany.setTag(null);
        this.tvDepartment.setTag(null);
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
            setData((com.zenrelio.wisdomchat.base.adapter.db.model.IMMemberInfoRes.ValueBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zenrelio.wisdomchat.base.adapter.db.model.IMMemberInfoRes.ValueBean Data) {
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
        com.zenrelio.wisdomchat.base.adapter.db.model.IMMemberInfoRes.ValueBean data = mData;
        java.lang.String dataNumId = null;
        java.lang.String dataUserName = null;
        java.lang.String dataRemark = null;
        java.lang.String dataEmail = null;
        java.lang.String dataCompanyName = null;
        java.lang.String dataDepartmentName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.numId
                    dataNumId = data.getNumId();
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.companyName
                    dataCompanyName = data.getCompanyName();
                    // read data.departmentName
                    dataDepartmentName = data.getDepartmentName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            com.zenrelio.wisdomchat.base.adapter.CommonBindingAdapters.loadCornerImage(this.adapterUserImg, dataNumId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, dataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, dataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, dataCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, dataDepartmentName);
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
