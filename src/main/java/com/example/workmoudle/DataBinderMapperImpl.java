/*
 * Connects this module's seven data-bound layouts to their generated binding classes and answers
 * the lookups data binding makes by id or tag. getDataBinder turns a layout resource id into a
 * local index from 1 to 7, checks the root view's tag against the expected layout/<name>_0 string
 * and builds the matching binding. getLayoutId runs the other way, from tag to resource id, and
 * convertBrIdToString turns variable ids back into names. collectDependencies lists four further
 * mappers, from libraries and sibling modules, that cover layouts not handled here.
 */
package com.example.workmoudle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.workmoudle.databinding.AdapterWorkAddBindingImpl;
import com.example.workmoudle.databinding.AdapterWorkAppBindingImpl;
import com.example.workmoudle.databinding.AdapterWorkHeadBindingImpl;
import com.example.workmoudle.databinding.AdapterWorkTitleBindingImpl;
import com.example.workmoudle.databinding.ItemWorkHeadBindingImpl;
import com.example.workmoudle.databinding.LayoutDivViewBindingImpl;
import com.example.workmoudle.databinding.WorkFragmentWorkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kept in a nested class so Java builds this map only when the class is first touched, which
   * here means the first getLayoutId call.
   */
  private static class  InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static  {
      sKeys.put("layout/adapter_work_add_0", com.example.webmoudle.R.layout.adapter_work_add);
      sKeys.put("layout/adapter_work_app_0", com.example.webmoudle.R.layout.adapter_work_app);
      sKeys.put("layout/adapter_work_head_0", com.example.webmoudle.R.layout.adapter_work_head);
      sKeys.put("layout/adapter_work_title_0", com.example.webmoudle.R.layout.adapter_work_title);
      sKeys.put("layout/item_work_head_0", com.example.webmoudle.R.layout.item_work_head);
      sKeys.put("layout/layout_div_view_0", com.example.webmoudle.R.layout.layout_div_view);
      sKeys.put("layout/work_fragment_work_0", com.example.webmoudle.R.layout.work_fragment_work);
    }
  }

  /**
   * Same lazy holder pattern; it is first loaded by convertBrIdToString. Its five entries are its
   * own table and are not read from BR.
   */
  private static class  InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static  {
      sKeys.put(0, "_all");
      sKeys.put(1, "SplashViewModel");
      sKeys.put(2, "ac");
      sKeys.put(3, "data");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean a layout this module does not own.
   */
  private static final int LAYOUT_ADAPTERWORKADD = 1;

  private static final int LAYOUT_ADAPTERWORKAPP = 2;

  private static final int LAYOUT_ADAPTERWORKHEAD = 3;

  private static final int LAYOUT_ADAPTERWORKTITLE = 4;

  private static final int LAYOUT_ITEMWORKHEAD = 5;

  private static final int LAYOUT_LAYOUTDIVVIEW = 6;

  private static final int LAYOUT_WORKFRAGMENTWORK = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.webmoudle.R.layout.adapter_work_add, LAYOUT_ADAPTERWORKADD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.webmoudle.R.layout.adapter_work_app, LAYOUT_ADAPTERWORKAPP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.webmoudle.R.layout.adapter_work_head, LAYOUT_ADAPTERWORKHEAD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.webmoudle.R.layout.adapter_work_title, LAYOUT_ADAPTERWORKTITLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.webmoudle.R.layout.item_work_head, LAYOUT_ITEMWORKHEAD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.webmoudle.R.layout.layout_div_view, LAYOUT_LAYOUTDIVVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.webmoudle.R.layout.work_fragment_work, LAYOUT_WORKFRAGMENTWORK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example adapter_work_add's resource id maps to 1, while a resource id from another
    // module maps to 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than skipped.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERWORKADD: {
          // The constant is the receiver of equals, so a tag of another type simply fails the
          // test; any tag but this exact string, such as layout/adapter_work_app_0, reaches the
          // throw below.
          if("layout/adapter_work_add_0".equals(tag)) {
            return new AdapterWorkAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_work_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWORKAPP: {
          if("layout/adapter_work_app_0".equals(tag)) {
            return new AdapterWorkAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_work_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWORKHEAD: {
          if("layout/adapter_work_head_0".equals(tag)) {
            return new AdapterWorkHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_work_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWORKTITLE: {
          if("layout/adapter_work_title_0".equals(tag)) {
            return new AdapterWorkTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_work_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKHEAD: {
          if("layout/item_work_head_0".equals(tag)) {
            return new ItemWorkHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIVVIEW: {
          if("layout/layout_div_view_0".equals(tag)) {
            return new LayoutDivViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_div_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFRAGMENTWORK: {
          if("layout/work_fragment_work_0".equals(tag)) {
            return new WorkFragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_fragment_work is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes the method returns null for every
      // layout id.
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
    // A null tag and an unknown tag both give 0; tmpVal is unboxed only after the null check, so
    // an absent key cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry, such as 5, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of new mapper instances is built on every call; the capacity of 4 matches the
    // four entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.basemoudle.DataBinderMapperImpl());
    result.add(new com.example.messagemoudle.DataBinderMapperImpl());
    return result;
  }
}
