package com.example.basemoudle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.basemoudle.databinding.AdapterColleageEmployeeBindingImpl;
import com.example.basemoudle.databinding.ChatHistoryCountAdapterUserBindingImpl;
import com.example.basemoudle.databinding.ColleagueAdapterUserBindingImpl;
import com.example.basemoudle.databinding.ItemGroupListBindingImpl;
import com.example.basemoudle.databinding.RefreshLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static class  InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static  {
      sKeys.put("layout/adapter_colleage_employee_0", com.example.basemoudle.R.layout.adapter_colleage_employee);
      sKeys.put("layout/chat_history_count_adapter_user_0", com.example.basemoudle.R.layout.chat_history_count_adapter_user);
      sKeys.put("layout/colleague_adapter_user_0", com.example.basemoudle.R.layout.colleague_adapter_user);
      sKeys.put("layout/item_group_list_0", com.example.basemoudle.R.layout.item_group_list);
      sKeys.put("layout/refresh_layout_0", com.example.basemoudle.R.layout.refresh_layout);
    }
  }

  private static class  InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static  {
      sKeys.put(0, "_all");
    }
  }

  private static final int LAYOUT_ADAPTERCOLLEAGEEMPLOYEE = 1;

  private static final int LAYOUT_CHATHISTORYCOUNTADAPTERUSER = 2;

  private static final int LAYOUT_COLLEAGUEADAPTERUSER = 3;

  private static final int LAYOUT_ITEMGROUPLIST = 4;

  private static final int LAYOUT_REFRESHLAYOUT = 5;


  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.basemoudle.R.layout.adapter_colleage_employee, LAYOUT_ADAPTERCOLLEAGEEMPLOYEE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.basemoudle.R.layout.chat_history_count_adapter_user, LAYOUT_CHATHISTORYCOUNTADAPTERUSER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.basemoudle.R.layout.colleague_adapter_user, LAYOUT_COLLEAGUEADAPTERUSER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.basemoudle.R.layout.item_group_list, LAYOUT_ITEMGROUPLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.basemoudle.R.layout.refresh_layout, LAYOUT_REFRESHLAYOUT);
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
        case  LAYOUT_ADAPTERCOLLEAGEEMPLOYEE: {
          if("layout/adapter_colleage_employee_0".equals(tag)) {
            return new AdapterColleageEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_colleage_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATHISTORYCOUNTADAPTERUSER: {
          if("layout/chat_history_count_adapter_user_0".equals(tag)) {
            return new ChatHistoryCountAdapterUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_history_count_adapter_user is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLEAGUEADAPTERUSER: {
          if("layout/colleague_adapter_user_0".equals(tag)) {
            return new ColleagueAdapterUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colleague_adapter_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPLIST: {
          if("layout/item_group_list_0".equals(tag)) {
            return new ItemGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHLAYOUT: {
          if("layout/refresh_layout_0".equals(tag)) {
            return new RefreshLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_layout is invalid. Received: " + tag);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }
}
