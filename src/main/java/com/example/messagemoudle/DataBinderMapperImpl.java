package com.example.messagemoudle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.messagemoudle.databinding.ActivityCloudFileDeleteBindingImpl;
import com.example.messagemoudle.databinding.ActivityDistributeBindingImpl;
import com.example.messagemoudle.databinding.ActivitySelectCallMemberBindingImpl;
import com.example.messagemoudle.databinding.ActivityVideoBindingImpl;
import com.example.messagemoudle.databinding.FragmentMemberChoosedBindingImpl;
import com.example.messagemoudle.databinding.FragmentSelectMemberBindingImpl;
import com.example.messagemoudle.databinding.LayoutFileClearCompleteBindingImpl;
import com.example.messagemoudle.databinding.LayoutFileClearingBindingImpl;
import com.example.messagemoudle.databinding.MainActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. Layouts belonging to other
 * modules are covered by the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCLOUDFILEDELETE = 1;

  private static final int LAYOUT_ACTIVITYDISTRIBUTE = 2;

  private static final int LAYOUT_ACTIVITYSELECTCALLMEMBER = 3;

  private static final int LAYOUT_ACTIVITYVIDEO = 4;

  private static final int LAYOUT_FRAGMENTMEMBERCHOOSED = 5;

  private static final int LAYOUT_FRAGMENTSELECTMEMBER = 6;

  private static final int LAYOUT_LAYOUTFILECLEARCOMPLETE = 7;

  private static final int LAYOUT_LAYOUTFILECLEARING = 8;

  private static final int LAYOUT_MAINACTIVITYSPLASH = 9;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_file_delete, LAYOUT_ACTIVITYCLOUDFILEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribute, LAYOUT_ACTIVITYDISTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_call_member, LAYOUT_ACTIVITYSELECTCALLMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_choosed, LAYOUT_FRAGMENTMEMBERCHOOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_member, LAYOUT_FRAGMENTSELECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_clear_complete, LAYOUT_LAYOUTFILECLEARCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_clearing, LAYOUT_LAYOUTFILECLEARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_splash, LAYOUT_MAINACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLOUDFILEDELETE: {
          if ("layout/activity_cloud_file_delete_0".equals(tag)) {
            return new ActivityCloudFileDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_file_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRIBUTE: {
          if ("layout/activity_distribute_0".equals(tag)) {
            return new ActivityDistributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCALLMEMBER: {
          if ("layout/activity_select_call_member_0".equals(tag)) {
            return new ActivitySelectCallMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_call_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERCHOOSED: {
          if ("layout/fragment_member_choosed_0".equals(tag)) {
            return new FragmentMemberChoosedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_choosed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTMEMBER: {
          if ("layout/fragment_select_member_0".equals(tag)) {
            return new FragmentSelectMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_member is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILECLEARCOMPLETE: {
          if ("layout/layout_file_clear_complete_0".equals(tag)) {
            return new LayoutFileClearCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_clear_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILECLEARING: {
          if ("layout/layout_file_clearing_0".equals(tag)) {
            return new LayoutFileClearingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_clearing is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSPLASH: {
          if ("layout/main_activity_splash_0".equals(tag)) {
            return new MainActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.basemoudle.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "SplashViewModel");
      sKeys.put(2, "ac");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_cloud_file_delete_0", R.layout.activity_cloud_file_delete);
      sKeys.put("layout/activity_distribute_0", R.layout.activity_distribute);
      sKeys.put("layout/activity_select_call_member_0", R.layout.activity_select_call_member);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/fragment_member_choosed_0", R.layout.fragment_member_choosed);
      sKeys.put("layout/fragment_select_member_0", R.layout.fragment_select_member);
      sKeys.put("layout/layout_file_clear_complete_0", R.layout.layout_file_clear_complete);
      sKeys.put("layout/layout_file_clearing_0", R.layout.layout_file_clearing);
      sKeys.put("layout/main_activity_splash_0", R.layout.main_activity_splash);
    }
  }
}
