/*
 * Concrete binding for mine_item_menu that keeps tvContent and imgHead in step with a
 * UserCenterItem and writes text edits back into the item's name. setMenu and invalidateAll mark
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and pushes the item's name and icon to the views. A full invalidation also
 * installs the inverse listener on tvContent, which on each text change copies the view's text
 * into the current item through setName.
 */
package com.example.minemoudle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.minemoudle.BR;
import com.example.minemoudle.R;

public class MineItemMenuBindingImpl extends MineItemMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids place view_dot and tv_version at slots 3 and 4 of the array mapBindings fills.
        // Slots 0 to 2 hold the root, imgHead and tvContent, as the constructor's casts show.
        sViewsWithIds.put(R.id.view_dot, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserCenterItem.name
            //         is UserCenterItem.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvContent);
            // localize variables for thread safety
            // menu
            com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem menu = mMenu;
            // menu != null
            boolean menuJavaLangObjectNull = false;



            menuJavaLangObjectNull = (menu) != (null);
            if (menuJavaLangObjectNull) {




                menu.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // General
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only flag 1 set. That makes the next
                // executeBindings refresh both views and reinstall the text listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setMenu or invalidateAll, means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private  MineItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.imgHead.setTag(null);
        // Tags on the root and bound views are reset to null after mapping, and setRootTag records
        // this binding on the root view so the library can find it from that view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Called last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }
    public  MineItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the five-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    //setters
    public void setMenu(@Nullable com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // Setting flag 0 is what makes the next executeBindings read the new item. The lock
            // keeps this from racing with the read-and-clear there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the menu variable id is accepted; any other id returns false and changes nothing.
        if (BR.menu == variableId) {
            setMenu((com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setMenu arriving while views are
            // being updated therefore sets its bit again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String menuName = null;
        com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem menu = mMenu;
        java.lang.String menuIcon = null;

        // Mask 0x3 covers both a new item and a full invalidation. A null item leaves name and
        // icon null, and those nulls are still passed below, so the views receive null rather than
        // keeping the old item's values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (menu != null) {
                    // read menu.name
                    menuName = menu.getName();
                    // read menu.icon
                    menuIcon = menu.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenrelio.wisdomchat.base.adapter.CommonBindingAdapters.loadWrapImage(this.imgHead, menuIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, menuName);
        }
        // Example: right after construction the flags are 0x2, and setMenu makes them 0x3, so one
        // pass sets text and image and installs the watcher. A later setMenu gives 0x1, which only
        // redoes text and image.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
