/*
 * Declares the typed views of the mine-fragment layout (head image, name, company, email, title
 * bar and list) and a MineMessageBean variable, plus static factories that inflate or bind that
 * layout through the data binding library. The department text view has no public field here; the
 * subclass keeps it privately. The bean is set through setMessage, which the subclass implements
 * to store it in mMessage and schedule a rebind that copies its fields into the views.
 */
package com.example.minemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.minemoudle.R;
import com.example.minemoudle.mine.entity.MineMessageBean;

public abstract class MineFragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseTitleBarLayout titleBarLayout;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvName;
    /**
     * This holds the bean the views display; the subclass's inverse listeners also write edited
     * text back into it.
     */
    @Bindable
    protected MineMessageBean mMessage;

    /**
     * The order of the view parameters must match the subclass constructor's casts, which fill
     * them from binding slots.
     */
    protected MineFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgHead, RecyclerView recyclerView, BaseTitleBarLayout titleBarLayout, TextView tvCompany,
        TextView tvEmail, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.recyclerView = recyclerView;
        this.titleBarLayout = titleBarLayout;
        this.tvCompany = tvCompany;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
    }

    public abstract void setMessage(@Nullable MineMessageBean Message);

    @Nullable
    public MineMessageBean getMessage() {
        return mMessage;
    }

    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineFragmentMineBinding>inflateInternal(inflater, R.layout.mine_fragment_mine, root, attachToRoot, component);
    }
    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the root view comes back unattached.
        return ViewDataBinding.<MineFragmentMineBinding>inflateInternal(inflater, R.layout.mine_fragment_mine, null, false, component);
    }
    @NonNull
    public static MineFragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // This is only valid for a view inflated from mine_fragment_mine; the cast relies on bind
        // returning the binding class for that layout id.
        return (MineFragmentMineBinding)bind(component, view, R.layout.mine_fragment_mine);
    }
}
