package com.example.webmoudle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.webmoudle.databinding.ActivityCloudFileDownloadBindingImpl;
import com.example.webmoudle.databinding.ActivityWebBindingImpl;
import com.example.webmoudle.databinding.ActivityWebAppletBindingImpl;
import com.example.webmoudle.databinding.FragmentSquareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static class  InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static  {
      sKeys.put("layout/activity_cloud_file_download_0", com.example.webmoudle.R.layout.activity_cloud_file_download);
      sKeys.put("layout/activity_web_0", com.example.webmoudle.R.layout.activity_web);
      sKeys.put("layout/activity_web_applet_0", com.example.webmoudle.R.layout.activity_web_applet);
      sKeys.put("layout/fragment_square_0", com.example.webmoudle.R.layout.fragment_square);
    }
  }

  private static class  InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static  {
      sKeys.put(0, "_all");
      sKeys.put(1, "LoginViewModel");
      sKeys.put(2, "SplashViewModel");
      sKeys.put(3, "ac");
      sKeys.put(4, "activity");
      sKeys.put(5, "adapter");
      sKeys.put(6, "data");
      sKeys.put(7, "deviceInfo");
      sKeys.put(8, "menu");
      sKeys.put(9, "message");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "vm");
    }
  }

  private static final int LAYOUT_ACTIVITYCLOUDFILEDOWNLOAD = 1;

  private static final int LAYOUT_ACTIVITYWEB = 2;

  private static final int LAYOUT_ACTIVITYWEBAPPLET = 3;

  private static final int LAYOUT_FRAGMENTSQUARE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.webmoudle.R.layout.activity_cloud_file_download, LAYOUT_ACTIVITYCLOUDFILEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.webmoudle.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.webmoudle.R.layout.activity_web_applet, LAYOUT_ACTIVITYWEBAPPLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.webmoudle.R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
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
        case  LAYOUT_ACTIVITYCLOUDFILEDOWNLOAD: {
          if("layout/activity_cloud_file_download_0".equals(tag)) {
            return new ActivityCloudFileDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_file_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBAPPLET: {
          if("layout/activity_web_applet_0".equals(tag)) {
            return new ActivityWebAppletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_applet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUARE: {
          if("layout/fragment_square_0".equals(tag)) {
            return new FragmentSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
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
      switch(localizedLayoutId) {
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.basemoudle.DataBinderMapperImpl());
    result.add(new com.example.messagemoudle.DataBinderMapperImpl());
    return result;
  }
}
