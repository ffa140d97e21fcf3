/*
 * Maps this module's data binding layouts to their binding classes. A layout resource id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then the view's root tag is
 * checked against the expected layout tag before the matching binding class is built. getLayoutId
 * goes the other way, from tag to resource id, and convertBrIdToString names a variable id.
 * collectDependencies lists the mappers of the libraries this module builds on.
 */
package com.sydevex.healthtask;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.databinding.ActivityDietBindingImpl;
import com.sydevex.healthtask.databinding.ActivityHealthTaskBindingImpl;
import com.sydevex.healthtask.databinding.ActivityModifyClockBindingImpl;
import com.sydevex.healthtask.databinding.ActivityRemindTaskBindingImpl;
import com.sydevex.healthtask.databinding.FragmentTodayFoodNewBindingImpl;
import com.sydevex.healthtask.databinding.HeaderDietBindingImpl;
import com.sydevex.healthtask.databinding.ItemDietBindingImpl;
import com.sydevex.healthtask.databinding.ItemDietCategoryBindingImpl;
import com.sydevex.healthtask.databinding.ItemHealthTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYDIET = 1;

  private static final int LAYOUT_ACTIVITYHEALTHTASK = 2;

  private static final int LAYOUT_ACTIVITYMODIFYCLOCK = 3;

  private static final int LAYOUT_ACTIVITYREMINDTASK = 4;

  private static final int LAYOUT_FRAGMENTTODAYFOODNEW = 5;

  private static final int LAYOUT_HEADERDIET = 6;

  private static final int LAYOUT_ITEMDIET = 7;

  private static final int LAYOUT_ITEMDIETCATEGORY = 8;

  private static final int LAYOUT_ITEMHEALTHTASK = 9;

  /**
   * Keyed by R.layout resource id; the capacity of 9 matches the nine layouts put in the static
   * block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diet, LAYOUT_ACTIVITYDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_task, LAYOUT_ACTIVITYHEALTHTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_clock, LAYOUT_ACTIVITYMODIFYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind_task, LAYOUT_ACTIVITYREMINDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_food_new, LAYOUT_FRAGMENTTODAYFOODNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_diet, LAYOUT_HEADERDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet, LAYOUT_ITEMDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_category, LAYOUT_ITEMDIETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_task, LAYOUT_ITEMHEALTHTASK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0 and falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout the view was inflated from; without it no binding class can
      // be chosen, so a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIET: {
          // The tag must equal the expected string exactly; a known layout id with any other tag
          // throws IllegalArgumentException naming the tag received.
          if("layout/activity_diet_0".equals(tag)) {
            return new ActivityDietBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHTASK: {
          if("layout/activity_health_task_0".equals(tag)) {
            return new ActivityHealthTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYCLOCK: {
          if("layout/activity_modify_clock_0".equals(tag)) {
            return new ActivityModifyClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDTASK: {
          if("layout/activity_remind_task_0".equals(tag)) {
            return new ActivityRemindTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYFOODNEW: {
          if("layout/fragment_today_food_new_0".equals(tag)) {
            return new FragmentTodayFoodNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_food_new is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERDIET: {
          if("layout/header_diet_0".equals(tag)) {
            return new HeaderDietBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_diet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIET: {
          if("layout/item_diet_0".equals(tag)) {
            return new ItemDietBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIETCATEGORY: {
          if("layout/item_diet_category_0".equals(tag)) {
            return new ItemDietCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diet_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHTASK: {
          if("layout/item_health_task_0".equals(tag)) {
            return new ItemHealthTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_task is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a missing tag throws; with a
    // tag present the method still returns null, because no case here builds a binding from
    // several views.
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
    // A null tag gives 0, and so does an unknown tag, since the map returns null for it; for
    // example "layout/item_diet_0" gives R.layout.item_diet.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, such as 11 or any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers for the androidx base adapters, the baseframework and runtimeconfig modules and the
    // com.chad.library package; a new list with new mapper instances is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable id to name, with eleven entries numbered 0 to 10; the numbers are literals
   * of its own and are not read from the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "imgId");
      sKeys.put(3, "imgId2");
      sKeys.put(4, "item");
      sKeys.put(5, "msg");
      sKeys.put(6, "msg2");
      sKeys.put(7, "title");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "visible");
      sKeys.put(10, "visible2");
    }
  }

  /**
   * Table from tag to resource id for getLayoutId, holding the same nine layouts and tag strings
   * that getDataBinder checks; as a nested class it is built only when first used.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_diet_0", R.layout.activity_diet);
      sKeys.put("layout/activity_health_task_0", R.layout.activity_health_task);
      sKeys.put("layout/activity_modify_clock_0", R.layout.activity_modify_clock);
      sKeys.put("layout/activity_remind_task_0", R.layout.activity_remind_task);
      sKeys.put("layout/fragment_today_food_new_0", R.layout.fragment_today_food_new);
      sKeys.put("layout/header_diet_0", R.layout.header_diet);
      sKeys.put("layout/item_diet_0", R.layout.item_diet);
      sKeys.put("layout/item_diet_category_0", R.layout.item_diet_category);
      sKeys.put("layout/item_health_task_0", R.layout.item_health_task);
    }
  }
}
