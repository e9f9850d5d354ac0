package com.zenvetia.app.ui.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.databinding.ItemMicroPediaBindingImpl;
import com.zenvetia.app.databinding.ItemUndergraduateToolsBindingImpl;
import com.zenvetia.happy.cloud.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Generated-shape mapper for the data-binding layouts of the undergraduate page's rows
 * (item_micro_pedia, item_undergraduate_tools), which no module mapper lists; the app's mapper
 * joins it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMMICROPEDIA = 1;

  private static final int LAYOUT_ITEMUNDERGRADUATETOOLS = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_micro_pedia, LAYOUT_ITEMMICROPEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_undergraduate_tools, LAYOUT_ITEMUNDERGRADUATETOOLS);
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
        case  LAYOUT_ITEMMICROPEDIA: {
          if ("layout/item_micro_pedia_0".equals(tag)) {
            return new ItemMicroPediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_micro_pedia is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNDERGRADUATETOOLS: {
          if ("layout/item_undergraduate_tools_0".equals(tag)) {
            return new ItemUndergraduateToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_undergraduate_tools is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(93, "publicClass");
      sKeys.put(399, "handler");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_micro_pedia_0", R.layout.item_micro_pedia);
      sKeys.put("layout/item_undergraduate_tools_0", R.layout.item_undergraduate_tools);
    }
  }
}
