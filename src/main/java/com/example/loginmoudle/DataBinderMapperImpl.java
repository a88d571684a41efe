/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * module's seven activity layouts. A layout id is first mapped to a small local index. The root
 * view's tag must then equal that layout's expected tag string before the Impl class is built.
 * getLayoutId goes the other way, from tag string to layout id, and convertBrIdToString turns BR
 * ids into names. collectDependencies lists the mappers of other modules alongside this one.
 */
package com.example.loginmoudle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.loginmoudle.databinding.ActivityCheckEmailBindingImpl;
import com.example.loginmoudle.databinding.ActivityLoginAccountBindingImpl;
import com.example.loginmoudle.databinding.ActivityLoginOrRegisterBindingImpl;
import com.example.loginmoudle.databinding.ActivityLoginVerifyCodeBindingImpl;
import com.example.loginmoudle.databinding.ActivityRegisterBindingImpl;
import com.example.loginmoudle.databinding.ActivityResetPasswordOneBindingImpl;
import com.example.loginmoudle.databinding.ActivityResetPasswordTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so a result
   * of 0 means the layout is not one of these seven.
   */
  private static final int LAYOUT_ACTIVITYCHECKEMAIL = 1;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYLOGINORREGISTER = 3;

  private static final int LAYOUT_ACTIVITYLOGINVERIFYCODE = 4;

  private static final int LAYOUT_ACTIVITYREGISTER = 5;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDONE = 6;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDTWO = 7;

  /**
   * Filled once when the class loads. Keys are layout resource ids and values are the local
   * indexes above. The capacity of 7 matches the seven put calls.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_email, LAYOUT_ACTIVITYCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_or_register, LAYOUT_ACTIVITYLOGINORREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_verify_code, LAYOUT_ACTIVITYLOGINVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_one, LAYOUT_ACTIVITYRESETPASSWORDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_two, LAYOUT_ACTIVITYRESETPASSWORDTWO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, which skips the tag check and the switch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the inflated root; each case below compares it with a fixed string
      // such as "layout/activity_register_0".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.activity_register maps to 5, so case LAYOUT_ACTIVITYREGISTER runs. A tag
      // of "layout/activity_register_0" builds an ActivityRegisterBindingImpl, and any other
      // non-null tag throws IllegalArgumentException naming the layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKEMAIL: {
          if ("layout/activity_check_email_0".equals(tag)) {
            return new ActivityCheckEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINORREGISTER: {
          if ("layout/activity_login_or_register_0".equals(tag)) {
            return new ActivityLoginOrRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_or_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINVERIFYCODE: {
          if ("layout/activity_login_verify_code_0".equals(tag)) {
            return new ActivityLoginVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORDONE: {
          if ("layout/activity_reset_password_one_0".equals(tag)) {
            return new ActivityResetPasswordOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORDTWO: {
          if ("layout/activity_reset_password_two_0".equals(tag)) {
            return new ActivityResetPasswordTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password_two is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. No case here builds a binding from
    // several roots, so this method either throws or returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check in getDataBinder. The tag "layout/activity_check_email_0" gives
    // R.layout.activity_check_email, while a null or unlisted tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 1 gives "LoginViewModel"
    // and 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds four new mapper instances: the base adapters mapper and the mappers of
    // three other packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.basemoudle.DataBinderMapperImpl());
    result.add(new com.example.messagemoudle.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first reads it. It
   * holds entries for ids 0 to 5.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(1, "LoginViewModel");
      sKeys.put(2, "SplashViewModel");
      sKeys.put(0, "_all");
      sKeys.put(3, "ac");
      sKeys.put(4, "data");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Built on the first getLayoutId call. Its keys are the same tag strings that getDataBinder
   * compares, so adding a layout means updating both places and INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_check_email_0", R.layout.activity_check_email);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout/activity_login_or_register_0", R.layout.activity_login_or_register);
      sKeys.put("layout/activity_login_verify_code_0", R.layout.activity_login_verify_code);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_one_0", R.layout.activity_reset_password_one);
      sKeys.put("layout/activity_reset_password_two_0", R.layout.activity_reset_password_two);
    }
  }
}
