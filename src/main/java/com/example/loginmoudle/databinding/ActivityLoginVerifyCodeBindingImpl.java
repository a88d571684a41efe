package com.example.loginmoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.loginmoudle.BR;
import com.example.loginmoudle.R;

public class ActivityLoginVerifyCodeBindingImpl extends ActivityLoginVerifyCodeBinding implements com.example.loginmoudle.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.login_tv_result, 5);
    sViewsWithIds.put(R.id.title_bar, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ActivityLoginVerifyCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityLoginVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.loginBtnGainVcode.setTag(null);
    this.loginSureBtn.setTag(null);
    this.loginTvPhone.setTag(null);
    this.loginTvVocde.setTag(null);
    setRootTag(root);
    mCallback1 = new com.example.loginmoudle.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.example.loginmoudle.generated.callback.OnClickListener(this, 2);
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
    if (BR.data == variableId) {
      setData((com.example.loginmoudle.login.LoginEntity) variable);
    }
    else if (BR.LoginViewModel == variableId) {
      setLoginViewModel((com.example.loginmoudle.login.LoginModelView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.example.loginmoudle.login.LoginEntity data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  public void setLoginViewModel(@Nullable com.example.loginmoudle.login.LoginModelView loginViewModel) {
    this.mLoginViewModel = loginViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.LoginViewModel);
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
    com.example.loginmoudle.login.LoginEntity data = mData;
    com.example.loginmoudle.login.LoginModelView loginViewModel = mLoginViewModel;
    if ((dirtyFlags & 0x4L) != 0) {
      this.loginBtnGainVcode.setOnClickListener(mCallback1);
      this.loginSureBtn.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginTvPhone, null, null, null, loginTvPhoneandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginTvVocde, null, null, null, loginTvVocdeandroidTextAttrChanged);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        com.example.loginmoudle.login.LoginEntity data = mData;
        com.example.loginmoudle.login.LoginModelView loginViewModel = mLoginViewModel;
        if ((loginViewModel) != (null)) {
          loginViewModel.getLoginCode();
        }
        break;
      }
      case 2: {
        com.example.loginmoudle.login.LoginEntity data = mData;
        com.example.loginmoudle.login.LoginModelView loginViewModel = mLoginViewModel;
        if ((loginViewModel) != (null)) {
          loginViewModel.onLoginClick(getRoot().getContext());
        }
        break;
      }
    }
  }
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener loginTvPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of loginViewModel.phoneText.getValue()
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginTvPhone);
      com.example.loginmoudle.login.LoginModelView loginViewModel = mLoginViewModel;
      if ((loginViewModel) != (null)) {
        loginViewModel.getPhoneText().setValue(callbackArg_0);
      }
    }
  };
  private androidx.databinding.InverseBindingListener loginTvVocdeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of loginViewModel.codeText.getValue()
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginTvVocde);
      com.example.loginmoudle.login.LoginModelView loginViewModel = mLoginViewModel;
      if ((loginViewModel) != (null)) {
        loginViewModel.getCodeText().setValue(callbackArg_0);
      }
    }
  };

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
