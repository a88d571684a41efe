/*
 * Fills the mine-fragment views from a MineMessageBean and keeps four text views two-way bound to
 * it. Whenever the bean is replaced or everything is invalidated, executeBindings copies the head
 * image, name, department, company and email into the views. On a full rebind it also installs
 * text watchers, each feeding an inverse listener that reads the view's current text and passes it
 * to the matching bean setter. The bean is observed only as a whole, so changes made inside it
 * reach the views only after setMessage or invalidateAll.
 */
package com.example.minemoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.minemoudle.BR;
import com.example.minemoudle.R;

public class MineFragmentMineBindingImpl extends MineFragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 hold the views that have only an id. Slots 0 to 5 are the root, tvCompany,
        // tvDepartment, imgHead, tvName and tvEmail, eight slots in all.
        sViewsWithIds.put(R.id.title_bar_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * This view is kept private because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.TextView tvDepartment;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvDepartmentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMessage.departmentName
            //         is mMessage.setDepartmentName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDepartment);
            // localize variables for thread safety
            // mMessage != null
            boolean mMessageJavaLangObjectNull = false;
            com.example.minemoudle.mine.entity.MineMessageBean mMessage = MineFragmentMineBindingImpl.this.mMessage;

            mMessageJavaLangObjectNull = (mMessage) != (null);
            if (mMessageJavaLangObjectNull) {
                mMessage.setDepartmentName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern as the department listener, writing tvCompany's text into the
     * company property.
     */
    private androidx.databinding.InverseBindingListener tvCompanyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMessage.company
            //         is mMessage.setCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCompany);
            // localize variables for thread safety
            // mMessage != null
            boolean mMessageJavaLangObjectNull = false;
            com.example.minemoudle.mine.entity.MineMessageBean mMessage = MineFragmentMineBindingImpl.this.mMessage;

            mMessageJavaLangObjectNull = (mMessage) != (null);
            if (mMessageJavaLangObjectNull) {
                mMessage.setCompany(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes tvEmail's text into the email property; it differs from the other listeners only in
     * the order of its two local declarations.
     */
    private androidx.databinding.InverseBindingListener tvEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMessage.email
            //         is mMessage.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEmail);
            // localize variables for thread safety
            com.example.minemoudle.mine.entity.MineMessageBean mMessage = MineFragmentMineBindingImpl.this.mMessage;
            // mMessage != null
            boolean mMessageJavaLangObjectNull = false;

            mMessageJavaLangObjectNull = (mMessage) != (null);
            if (mMessageJavaLangObjectNull) {
                mMessage.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes tvName's text into the name property, and does nothing when no bean is set.
     */
    private androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMessage.name
            //         is mMessage.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // mMessage != null
            boolean mMessageJavaLangObjectNull = false;
            com.example.minemoudle.mine.entity.MineMessageBean mMessage = MineFragmentMineBindingImpl.this.mMessage;

            mMessageJavaLangObjectNull = (mMessage) != (null);
            if (mMessageJavaLangObjectNull) {
                mMessage.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public MineFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates eight slots, numbered as in the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is tvCompany, 4 is tvName and 5 is tvEmail, so any change to the layout's
        // numbering must be carried into these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // tvDepartment is cast here rather than in the parent constructor because it has no parent
        // field.
        this.imgHead.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDepartment = (android.widget.TextView) bindings[2];
        this.tvDepartment.setTag(null);
        this.tvCompany.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; executeBindings' 0x3 mask still matches it, so a full
                // invalidate both refreshes the text and reinstalls the watchers.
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
        if (BR.message == variableId) {
            setMessage((com.example.minemoudle.mine.entity.MineMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.example.minemoudle.mine.entity.MineMessageBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass re-read and redisplay the bean's fields, but
            // leaves the watchers as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false here, with no local fields registered, is why edits made inside the bean
        // do not refresh the views on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String messageHeadImg = null;
        java.lang.String messageName = null;
        java.lang.String messageDepartmentName = null;
        com.example.minemoudle.mine.entity.MineMessageBean message = mMessage;
        java.lang.String messageEmail = null;
        java.lang.String messageCompany = null;

        // The 0x3 mask matches after setMessage (0x1) or invalidateAll (0x2). For example, flags
        // of 0x1 give 0x1 & 0x3 = 1, so all five getters are read once.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every local stays null, so the views below receive null text and a
            // null head image string.
            if (message != null) {
                // read message.headImg
                messageHeadImg = message.getHeadImg();
                // read message.name
                messageName = message.getName();
                // read message.email
                messageEmail = message.getEmail();
                // read message.company
                messageCompany = message.getCompany();
                // read message.departmentName
                messageDepartmentName = message.getDepartmentName();
            }
        }
        // Text is set before the watchers are attached in the same pass, so on the first pass
        // these writes cannot reach the inverse listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zenrelio.wisdomchat.base.adapter.CommonBindingAdapters.loadCornerImage(this.imgHead, messageHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, messageDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, messageCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, messageEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageName);
        }
        // This runs on full rebinds only. Each setTextWatcher call passes null for the three
        // text-change hooks and hands over the view's inverse listener.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDepartment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDepartmentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
