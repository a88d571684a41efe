package com.example.contractmoudle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.contractmoudle.databinding.AdapterSearchBindingImpl;
import com.example.contractmoudle.databinding.ContractDepartmentActivityBindingImpl;
import com.example.contractmoudle.databinding.ContractFragmentContractBindingImpl;
import com.example.contractmoudle.databinding.ContractGroupActivityBindingImpl;
import com.example.contractmoudle.databinding.ContractMemberInfoActivityBindingImpl;
import com.example.contractmoudle.databinding.ContractSearchActivityBindingImpl;
import com.example.contractmoudle.databinding.ItemMemberInfoBindingImpl;
import com.example.contractmoudle.databinding.MemberInfoHeadBindingImpl;
import com.example.contractmoudle.databinding.MineLinkActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static class  InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static  {
      sKeys.put("layout/adapter_search_0", com.example.contractmoudle.R.layout.adapter_search);
      sKeys.put("layout/contract_department_activity_0", com.example.contractmoudle.R.layout.contract_department_activity);
      sKeys.put("layout/contract_fragment_contract_0", com.example.contractmoudle.R.layout.contract_fragment_contract);
      sKeys.put("layout/contract_group_activity_0", com.example.contractmoudle.R.layout.contract_group_activity);
      sKeys.put("layout/contract_member_info_activity_0", com.example.contractmoudle.R.layout.contract_member_info_activity);
      sKeys.put("layout/contract_search_activity_0", com.example.contractmoudle.R.layout.contract_search_activity);
      sKeys.put("layout/item_member_info_0", com.example.contractmoudle.R.layout.item_member_info);
      sKeys.put("layout/member_info_head_0", com.example.contractmoudle.R.layout.member_info_head);
      sKeys.put("layout/mine_link_activity_0", com.example.contractmoudle.R.layout.mine_link_activity);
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

  private static final int LAYOUT_ADAPTERSEARCH = 1;

  private static final int LAYOUT_CONTRACTDEPARTMENTACTIVITY = 2;

  private static final int LAYOUT_CONTRACTFRAGMENTCONTRACT = 3;

  private static final int LAYOUT_CONTRACTGROUPACTIVITY = 4;

  private static final int LAYOUT_CONTRACTMEMBERINFOACTIVITY = 5;

  private static final int LAYOUT_CONTRACTSEARCHACTIVITY = 6;

  private static final int LAYOUT_ITEMMEMBERINFO = 7;

  private static final int LAYOUT_MEMBERINFOHEAD = 8;

  private static final int LAYOUT_MINELINKACTIVITY = 9;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.contractmoudle.R.layout.adapter_search, LAYOUT_ADAPTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.contractmoudle.R.layout.contract_department_activity, LAYOUT_CONTRACTDEPARTMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.contractmoudle.R.layout.contract_fragment_contract, LAYOUT_CONTRACTFRAGMENTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.contractmoudle.R.layout.contract_group_activity, LAYOUT_CONTRACTGROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.contractmoudle.R.layout.contract_member_info_activity, LAYOUT_CONTRACTMEMBERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.contractmoudle.R.layout.contract_search_activity, LAYOUT_CONTRACTSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.contractmoudle.R.layout.item_member_info, LAYOUT_ITEMMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.contractmoudle.R.layout.member_info_head, LAYOUT_MEMBERINFOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.contractmoudle.R.layout.mine_link_activity, LAYOUT_MINELINKACTIVITY);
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
        case  LAYOUT_ADAPTERSEARCH: {
          if("layout/adapter_search_0".equals(tag)) {
            return new AdapterSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTDEPARTMENTACTIVITY: {
          if("layout/contract_department_activity_0".equals(tag)) {
            return new ContractDepartmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contract_department_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTFRAGMENTCONTRACT: {
          if("layout/contract_fragment_contract_0".equals(tag)) {
            return new ContractFragmentContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contract_fragment_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTGROUPACTIVITY: {
          if("layout/contract_group_activity_0".equals(tag)) {
            return new ContractGroupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contract_group_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTMEMBERINFOACTIVITY: {
          if("layout/contract_member_info_activity_0".equals(tag)) {
            return new ContractMemberInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contract_member_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTSEARCHACTIVITY: {
          if("layout/contract_search_activity_0".equals(tag)) {
            return new ContractSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contract_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERINFO: {
          if("layout/item_member_info_0".equals(tag)) {
            return new ItemMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERINFOHEAD: {
          if("layout/member_info_head_0".equals(tag)) {
            return new MemberInfoHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_info_head is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELINKACTIVITY: {
          if("layout/mine_link_activity_0".equals(tag)) {
            return new MineLinkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_link_activity is invalid. Received: " + tag);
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
