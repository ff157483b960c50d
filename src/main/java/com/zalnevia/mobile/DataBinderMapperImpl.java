/*
 * Turns layout resource ids into binding objects for three layouts in this module. getDataBinder
 * maps the resource id to a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view carries the exact tag string for that layout, and builds the matching binding; getLayoutId
 * works the other way, from tag to resource id. All lookup tables are filled in static
 * initializers when the class loads, and collectDependencies hands back the base-adapters mapper
 * from the data binding library.
 */
package com.zalnevia.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnevia.mobile.databinding.ContentListItemRadioBindingImpl;
import com.zalnevia.mobile.databinding.ItemRecyclerviewRadioBindingImpl;
import com.zalnevia.mobile.databinding.RadioHeaderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 marks a
   * layout this mapper does not handle.
   */
  private static final int LAYOUT_CONTENTLISTITEMRADIO = 1;

  private static final int LAYOUT_ITEMRECYCLERVIEWRADIO = 2;

  private static final int LAYOUT_RADIOHEADERITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevia.mobile.R.layout.content_list_item_radio, LAYOUT_CONTENTLISTITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevia.mobile.R.layout.item_recyclerview_radio, LAYOUT_ITEMRECYCLERVIEWRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevia.mobile.R.layout.radio_header_item, LAYOUT_RADIOHEADERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTLISTITEMRADIO: {
          // The tag must match exactly; any other value throws, and the message includes the tag
          // that was received.
          if ("layout/content_list_item_radio_0".equals(tag)) {
            return new ContentListItemRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_list_item_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWRADIO: {
          if ("layout/item_recyclerview_radio_0".equals(tag)) {
            return new ItemRecyclerviewRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recyclerview_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOHEADERITEM: {
          if ("layout/radio_header_item_0".equals(tag)) {
            return new RadioHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_header_item is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids outside the table look up as 0 and return null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null; for a known layout only the first view's tag is checked,
    // and every path that does not throw returns null.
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
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/content_list_item_radio_0", com.zalnevia.mobile.R.layout.content_list_item_radio);
      sKeys.put("layout/item_recyclerview_radio_0", com.zalnevia.mobile.R.layout.item_recyclerview_radio);
      sKeys.put("layout/radio_header_item_0", com.zalnevia.mobile.R.layout.radio_header_item);
    }
  }
}
