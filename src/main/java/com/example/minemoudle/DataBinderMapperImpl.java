/*
 * Turns an inflated layout's root view into the matching generated binding for this module's
 * twelve layouts. An R.layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 12, and the root view's tag string must then equal the expected
 * "layout/<name>_0" value before that binding class is built. The reverse lookups, tag to layout
 * id and variable id to name, live in two nested holder classes that fill their maps in their own
 * static blocks. Layouts this mapper does not know yield null or 0, and collectDependencies
 * returns the mappers of four other modules and libraries so their layouts are covered too.
 */
package com.example.minemoudle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.minemoudle.databinding.ActivityDeviceManageLayoutBindingImpl;
import com.example.minemoudle.databinding.MineActivityAboutBindingImpl;
import com.example.minemoudle.databinding.MineComplainActivityBindingImpl;
import com.example.minemoudle.databinding.MineDeviceSettingActivityBindingImpl;
import com.example.minemoudle.databinding.MineFragmentMineBindingImpl;
import com.example.minemoudle.databinding.MineHandTouchActivityBindingImpl;
import com.example.minemoudle.databinding.MineItemMenuBindingImpl;
import com.example.minemoudle.databinding.MineNotificationOpenActivityBindingImpl;
import com.example.minemoudle.databinding.MineNotificationSettingAcitivityBindingImpl;
import com.example.minemoudle.databinding.MinePcLoginSettingActivityBindingImpl;
import com.example.minemoudle.databinding.MineSettingActivityBindingImpl;
import com.example.minemoudle.databinding.MineVerifyActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYDEVICEMANAGELAYOUT = 1;

  private static final int LAYOUT_MINEACTIVITYABOUT = 2;

  private static final int LAYOUT_MINECOMPLAINACTIVITY = 3;

  private static final int LAYOUT_MINEDEVICESETTINGACTIVITY = 4;

  private static final int LAYOUT_MINEFRAGMENTMINE = 5;

  private static final int LAYOUT_MINEHANDTOUCHACTIVITY = 6;

  private static final int LAYOUT_MINEITEMMENU = 7;

  private static final int LAYOUT_MINENOTIFICATIONOPENACTIVITY = 8;

  private static final int LAYOUT_MINENOTIFICATIONSETTINGACITIVITY = 9;

  private static final int LAYOUT_MINEPCLOGINSETTINGACTIVITY = 10;

  private static final int LAYOUT_MINESETTINGACTIVITY = 11;

  private static final int LAYOUT_MINEVERIFYACTIVITY = 12;

  /**
   * Filled once in the static block below with all twelve R.layout ids; the initial capacity of 12
   * matches that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_manage_layout, LAYOUT_ACTIVITYDEVICEMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_about, LAYOUT_MINEACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_complain_activity, LAYOUT_MINECOMPLAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_device_setting_activity, LAYOUT_MINEDEVICESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_hand_touch_activity, LAYOUT_MINEHANDTOUCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_menu, LAYOUT_MINEITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_notification_open_activity, LAYOUT_MINENOTIFICATIONOPENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_notification_setting_acitivity, LAYOUT_MINENOTIFICATIONSETTINGACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_pc_login_setting_activity, LAYOUT_MINEPCLOGINSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_setting_activity, LAYOUT_MINESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_verify_activity, LAYOUT_MINEVERIFYACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an R.layout id from another module is absent, get returns 0, the branch is skipped
    // and null is returned at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Checking the tag as well as the id means a root inflated from a different layout file
      // fails with an exception rather than being wrapped by the wrong binding class.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICEMANAGELAYOUT: {
          // Calling equals on the literal accepts a tag of any type; a non-String tag simply fails
          // the match and reaches the throw.
          if ("layout/activity_device_manage_layout_0".equals(tag)) {
            return new ActivityDeviceManageLayoutBindingImpl(component, view);
          }
          // Every case either returns or throws, so no case falls through into the next one.
          throw new IllegalArgumentException("The tag for activity_device_manage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYABOUT: {
          if ("layout/mine_activity_about_0".equals(tag)) {
            return new MineActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECOMPLAINACTIVITY: {
          if ("layout/mine_complain_activity_0".equals(tag)) {
            return new MineComplainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_complain_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDEVICESETTINGACTIVITY: {
          if ("layout/mine_device_setting_activity_0".equals(tag)) {
            return new MineDeviceSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_device_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMINE: {
          if ("layout/mine_fragment_mine_0".equals(tag)) {
            return new MineFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEHANDTOUCHACTIVITY: {
          if ("layout/mine_hand_touch_activity_0".equals(tag)) {
            return new MineHandTouchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_hand_touch_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMENU: {
          if ("layout/mine_item_menu_0".equals(tag)) {
            return new MineItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MINENOTIFICATIONOPENACTIVITY: {
          if ("layout/mine_notification_open_activity_0".equals(tag)) {
            return new MineNotificationOpenActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_notification_open_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINENOTIFICATIONSETTINGACITIVITY: {
          if ("layout/mine_notification_setting_acitivity_0".equals(tag)) {
            return new MineNotificationSettingAcitivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_notification_setting_acitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEPCLOGINSETTINGACTIVITY: {
          if ("layout/mine_pc_login_setting_activity_0".equals(tag)) {
            return new MinePcLoginSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_pc_login_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINESETTINGACTIVITY: {
          if ("layout/mine_setting_activity_0".equals(tag)) {
            return new MineSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEVERIFYACTIVITY: {
          if ("layout/mine_verify_activity_0".equals(tag)) {
            return new MineVerifyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_verify_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since that lookup holds
    // only the values 1 to 12 and each has a case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for layouts of this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload never builds a binding: for every input it returns null unless it throws on a
    // missing tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers test a single value.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here first loads that class and runs its static block, so the
    // map is built on first use. Example: "layout/mine_item_menu_0" gives R.layout.mine_item_menu.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not stored in InnerBrLookup, so a negative id or one
    // above 8 gives null rather than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below; each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is the generated mapper of another module or library, covering layouts that this
    // class's lookups do not contain.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.basemoudle.DataBinderMapperImpl());
    result.add(new com.example.messagemoudle.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable id to name pairs 0 to 8, loaded only when convertBrIdToString first reads
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "SplashViewModel");
      sKeys.put(2, "ac");
      sKeys.put(3, "activity");
      sKeys.put(4, "data");
      sKeys.put(5, "menu");
      sKeys.put(6, "message");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "vm");
    }
  }

  /**
   * Maps each root tag string back to its R.layout id for getLayoutId; every key here equals a tag
   * tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_device_manage_layout_0", com.example.minemoudle.R.layout.activity_device_manage_layout);
      sKeys.put("layout/mine_activity_about_0", com.example.minemoudle.R.layout.mine_activity_about);
      sKeys.put("layout/mine_complain_activity_0", com.example.minemoudle.R.layout.mine_complain_activity);
      sKeys.put("layout/mine_device_setting_activity_0", com.example.minemoudle.R.layout.mine_device_setting_activity);
      sKeys.put("layout/mine_fragment_mine_0", com.example.minemoudle.R.layout.mine_fragment_mine);
      sKeys.put("layout/mine_hand_touch_activity_0", com.example.minemoudle.R.layout.mine_hand_touch_activity);
      sKeys.put("layout/mine_item_menu_0", com.example.minemoudle.R.layout.mine_item_menu);
      sKeys.put("layout/mine_notification_open_activity_0", com.example.minemoudle.R.layout.mine_notification_open_activity);
      sKeys.put("layout/mine_notification_setting_acitivity_0", com.example.minemoudle.R.layout.mine_notification_setting_acitivity);
      sKeys.put("layout/mine_pc_login_setting_activity_0", com.example.minemoudle.R.layout.mine_pc_login_setting_activity);
      sKeys.put("layout/mine_setting_activity_0", com.example.minemoudle.R.layout.mine_setting_activity);
      sKeys.put("layout/mine_verify_activity_0", com.example.minemoudle.R.layout.mine_verify_activity);
    }
  }
}
