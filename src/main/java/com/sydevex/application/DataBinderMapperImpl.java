/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * answers the reverse and side lookups a data-binding mapper must provide. getDataBinder
 * translates the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. It then
 * checks the root view's tag against the one string expected for that layout and constructs that
 * layout's binding class. getLayoutId runs the opposite way, from tag string back to R.layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads variable names from InnerBrLookup.
 * The three tables are filled once in static initializers and only read afterwards, and
 * collectDependencies hands back further mappers from other packages.
 */
package com.sydevex.application;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.databinding.ActivityMainBindingImpl;
import com.sydevex.application.databinding.ActivityMaterialHistoryBindingImpl;
import com.sydevex.application.databinding.ActivitySearchBindingImpl;
import com.sydevex.application.databinding.ActivityUploadMaterialBindingImpl;
import com.sydevex.application.databinding.FragmentDiscoveryBindingImpl;
import com.sydevex.application.databinding.FragmentHealthBindingImpl;
import com.sydevex.application.databinding.FragmentMainHealthH5PageBindingImpl;
import com.sydevex.application.databinding.FragmentSearchResultBindingImpl;
import com.sydevex.application.databinding.FragmentSearchSuggestBindingImpl;
import com.sydevex.application.databinding.FragmentSearchTipsBindingImpl;
import com.sydevex.application.databinding.ItemHealthBloodOxygenBindingImpl;
import com.sydevex.application.databinding.ItemHealthHrBindingImpl;
import com.sydevex.application.databinding.ItemHealthSleepBindingImpl;
import com.sydevex.application.databinding.ItemHealthSportBindingImpl;
import com.sydevex.application.databinding.ItemHealthStepBindingImpl;
import com.sydevex.application.databinding.ItemHealthWeightBindingImpl;
import com.sydevex.application.databinding.LayoutActAdBindingImpl;
import com.sydevex.application.databinding.LayoutActAdImgBindingImpl;
import com.sydevex.application.databinding.LayoutActListBindingImpl;
import com.sydevex.application.databinding.LayoutActSignCheckBindingImpl;
import com.sydevex.application.databinding.LayoutHealthBindingImpl;
import com.sydevex.application.databinding.LayoutHomeMyownBindingImpl;
import com.sydevex.application.databinding.LayoutHomeMyownItemBindingImpl;
import com.sydevex.application.databinding.LayoutHomePrivilegeViewpagerBindingImpl;
import com.sydevex.application.databinding.LayoutHomeSpecialSuperBigBindingImpl;
import com.sydevex.application.databinding.MainPlanLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method is a lookup over static tables or a fresh list, and an instance keeps no
 * fields of its own, so separate instances answer every call identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers for the 26 layouts, running 1 to 26 without gaps. They start at 1 because a
   * SparseIntArray lookup of an absent key yields 0, which getDataBinder reads as an unknown
   * layout; a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYMATERIALHISTORY = 2;

  private static final int LAYOUT_ACTIVITYSEARCH = 3;

  private static final int LAYOUT_ACTIVITYUPLOADMATERIAL = 4;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 5;

  private static final int LAYOUT_FRAGMENTHEALTH = 6;

  private static final int LAYOUT_FRAGMENTMAINHEALTHH5PAGE = 7;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 8;

  private static final int LAYOUT_FRAGMENTSEARCHSUGGEST = 9;

  private static final int LAYOUT_FRAGMENTSEARCHTIPS = 10;

  private static final int LAYOUT_ITEMHEALTHBLOODOXYGEN = 11;

  private static final int LAYOUT_ITEMHEALTHHR = 12;

  private static final int LAYOUT_ITEMHEALTHSLEEP = 13;

  private static final int LAYOUT_ITEMHEALTHSPORT = 14;

  private static final int LAYOUT_ITEMHEALTHSTEP = 15;

  private static final int LAYOUT_ITEMHEALTHWEIGHT = 16;

  private static final int LAYOUT_LAYOUTACTAD = 17;

  private static final int LAYOUT_LAYOUTACTADIMG = 18;

  private static final int LAYOUT_LAYOUTACTLIST = 19;

  private static final int LAYOUT_LAYOUTACTSIGNCHECK = 20;

  private static final int LAYOUT_LAYOUTHEALTH = 21;

  private static final int LAYOUT_LAYOUTHOMEMYOWN = 22;

  private static final int LAYOUT_LAYOUTHOMEMYOWNITEM = 23;

  private static final int LAYOUT_LAYOUTHOMEPRIVILEGEVIEWPAGER = 24;

  private static final int LAYOUT_LAYOUTHOMESPECIALSUPERBIG = 25;

  private static final int LAYOUT_MAINPLANLAYOUT = 26;

  /**
   * Maps an R.layout id to one of the local numbers above. Its capacity of 26 equals the number of
   * entries put below, so adding a layout means a new constant, a put here, a switch case and a
   * tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each R.layout
    // id appears once here; putting the same key twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_history, LAYOUT_ACTIVITYMATERIALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_material, LAYOUT_ACTIVITYUPLOADMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_health_h5_page, LAYOUT_FRAGMENTMAINHEALTHH5PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_suggest, LAYOUT_FRAGMENTSEARCHSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_tips, LAYOUT_FRAGMENTSEARCHTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_blood_oxygen, LAYOUT_ITEMHEALTHBLOODOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_hr, LAYOUT_ITEMHEALTHHR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_sleep, LAYOUT_ITEMHEALTHSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_sport, LAYOUT_ITEMHEALTHSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_step, LAYOUT_ITEMHEALTHSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_weight, LAYOUT_ITEMHEALTHWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_ad, LAYOUT_LAYOUTACTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_ad_img, LAYOUT_LAYOUTACTADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_list, LAYOUT_LAYOUTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_sign_check, LAYOUT_LAYOUTACTSIGNCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_health, LAYOUT_LAYOUTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_myown, LAYOUT_LAYOUTHOMEMYOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_myown_item, LAYOUT_LAYOUTHOMEMYOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_privilege_viewpager, LAYOUT_LAYOUTHOMEPRIVILEGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_special_super_big, LAYOUT_LAYOUTHOMESPECIALSUPERBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_plan_layout, LAYOUT_MAINPLANLAYOUT);
  }

  /**
   * Binds a single-root layout. The layoutId must be an R.layout value, and the view must carry
   * the tag string belonging to that layout; otherwise an exception is thrown rather than a
   * binding of the wrong type being returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not listed in this table read back 0 and skip straight to returning null, without
    // touching the view or its tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of unlisted
      // layouts may have no tag without failing.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag cannot be matched, so this fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. Control reaches the final return null
      // only for local numbers with no case, and the table never produces one.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_main gives local number 1. A tag of
        // "layout/activity_main_0" builds an ActivityMainBindingImpl, while any other tag, even
        // another layout's valid tag, reaches the throw below.
        case  LAYOUT_ACTIVITYMAIN: {
          // equals takes the Object tag directly, so a tag of another type, such as an Integer,
          // just compares unequal and leads to the throw.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch between the inflated layout and
          // the requested id can be identified from the exception.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALHISTORY: {
          if("layout/activity_material_history_0".equals(tag)) {
            return new ActivityMaterialHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADMATERIAL: {
          if("layout/activity_upload_material_0".equals(tag)) {
            return new ActivityUploadMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERY: {
          if("layout/fragment_discovery_0".equals(tag)) {
            return new FragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTH: {
          if("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHEALTHH5PAGE: {
          if("layout/fragment_main_health_h5_page_0".equals(tag)) {
            return new FragmentMainHealthH5PageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_health_h5_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSUGGEST: {
          if("layout/fragment_search_suggest_0".equals(tag)) {
            return new FragmentSearchSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHTIPS: {
          if("layout/fragment_search_tips_0".equals(tag)) {
            return new FragmentSearchTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_tips is invalid. Received: " + tag);
        }
        // The item_health layouts follow the same pattern: exactly one accepted tag each, ending
        // in _0 and identical to the key used for it in InnerLayoutIdLookup.
        case  LAYOUT_ITEMHEALTHBLOODOXYGEN: {
          if("layout/item_health_blood_oxygen_0".equals(tag)) {
            return new ItemHealthBloodOxygenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_blood_oxygen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHHR: {
          if("layout/item_health_hr_0".equals(tag)) {
            return new ItemHealthHrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_hr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHSLEEP: {
          if("layout/item_health_sleep_0".equals(tag)) {
            return new ItemHealthSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHSPORT: {
          if("layout/item_health_sport_0".equals(tag)) {
            return new ItemHealthSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHSTEP: {
          if("layout/item_health_step_0".equals(tag)) {
            return new ItemHealthStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHWEIGHT: {
          if("layout/item_health_weight_0".equals(tag)) {
            return new ItemHealthWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTAD: {
          if("layout/layout_act_ad_0".equals(tag)) {
            return new LayoutActAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_act_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTADIMG: {
          if("layout/layout_act_ad_img_0".equals(tag)) {
            return new LayoutActAdImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_act_ad_img is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTLIST: {
          if("layout/layout_act_list_0".equals(tag)) {
            return new LayoutActListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_act_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTSIGNCHECK: {
          if("layout/layout_act_sign_check_0".equals(tag)) {
            return new LayoutActSignCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_act_sign_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEALTH: {
          if("layout/layout_health_0".equals(tag)) {
            return new LayoutHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_health is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEMYOWN: {
          if("layout/layout_home_myown_0".equals(tag)) {
            return new LayoutHomeMyownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_myown is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEMYOWNITEM: {
          if("layout/layout_home_myown_item_0".equals(tag)) {
            return new LayoutHomeMyownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_myown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEPRIVILEGEVIEWPAGER: {
          if("layout/layout_home_privilege_viewpager_0".equals(tag)) {
            return new LayoutHomePrivilegeViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_privilege_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMESPECIALSUPERBIG: {
          if("layout/layout_home_special_super_big_0".equals(tag)) {
            return new LayoutHomeSpecialSuperBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_special_super_big is invalid. Received: " + tag);
        }
        // This is the last of the 26 cases. A new layout needs its case here with the same tag
        // string as its InnerLayoutIdLookup key, or getLayoutId and this method would disagree.
        case  LAYOUT_MAINPLANLAYOUT: {
          if("layout/main_plan_layout_0".equals(tag)) {
            return new MainPlanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_plan_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not handle the given layout id.
    return null;
  }

  /**
   * Variant for layouts given as several root views, with the tag read from the first one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so index 0 below is always within
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local number has a case here, so for a listed layout the method only enforces a
      // non-null tag and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup. It maps a tag string such as "layout/item_health_hr_0" to
   * R.layout.item_health_hr, and returns 0 for null or for any tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered early; HashMap would accept a null key, but none is stored, so the result
    // would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // sKeys is built when InnerLayoutIdLookup is first used, which happens on the first call here
    // with a non-null tag rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a local binding-variable id; for example, 12 gives
   * "title". Ids outside 0 to 20 give null, since SparseArray returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup is initialized on the first call here, independently of the outer class and
    // its layout table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call, holding one mapper instance per other package, 17 in all,
   * in a fixed order. The initial capacity of 17 matches that count, so the list never has to
   * grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.browser.DataBinderMapperImpl());
    result.add(new com.sydevex.healthactivity.DataBinderMapperImpl());
    result.add(new com.sydevex.healthdevices.DataBinderMapperImpl());
    result.add(new com.sydevex.healthdict.DataBinderMapperImpl());
    result.add(new com.sydevex.healthsign.DataBinderMapperImpl());
    result.add(new com.sydevex.healthtask.DataBinderMapperImpl());
    result.add(new com.sydevex.instantmessage.DataBinderMapperImpl());
    result.add(new com.sydevex.livevideo.DataBinderMapperImpl());
    result.add(new com.sydevex.login.DataBinderMapperImpl());
    result.add(new com.sydevex.other.DataBinderMapperImpl());
    result.add(new com.sydevex.report.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.sydevex.smartdoctor.DataBinderMapperImpl());
    result.add(new com.sydevex.sport.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables keyed by consecutive ids 0 to 20, with id 0 mapping to "_all". The
   * initial capacity of 21 equals the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activityVM");
      sKeys.put(2, "adapter");
      sKeys.put(3, "headData");
      sKeys.put(4, "height");
      sKeys.put(5, "img");
      sKeys.put(6, "imgId");
      sKeys.put(7, "imgId2");
      sKeys.put(8, "item");
      sKeys.put(9, "msg");
      sKeys.put(10, "msg2");
      sKeys.put(11, "selected");
      sKeys.put(12, "title");
      sKeys.put(13, "titleViewMode");
      sKeys.put(14, "titleViewModel");
      sKeys.put(15, "type");
      sKeys.put(16, "viewMode");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "visible");
      sKeys.put(19, "visible2");
      sKeys.put(20, "weight");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its 26 keys are the exact strings getDataBinder
   * accepts, each ending in the "_0" suffix.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized 26 to match the entries put below; the keys are distinct, so no put replaces an
     * earlier one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_material_history_0", R.layout.activity_material_history);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_upload_material_0", R.layout.activity_upload_material);
      sKeys.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
      sKeys.put("layout/fragment_health_0", R.layout.fragment_health);
      sKeys.put("layout/fragment_main_health_h5_page_0", R.layout.fragment_main_health_h5_page);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_suggest_0", R.layout.fragment_search_suggest);
      sKeys.put("layout/fragment_search_tips_0", R.layout.fragment_search_tips);
      sKeys.put("layout/item_health_blood_oxygen_0", R.layout.item_health_blood_oxygen);
      sKeys.put("layout/item_health_hr_0", R.layout.item_health_hr);
      sKeys.put("layout/item_health_sleep_0", R.layout.item_health_sleep);
      sKeys.put("layout/item_health_sport_0", R.layout.item_health_sport);
      sKeys.put("layout/item_health_step_0", R.layout.item_health_step);
      sKeys.put("layout/item_health_weight_0", R.layout.item_health_weight);
      sKeys.put("layout/layout_act_ad_0", R.layout.layout_act_ad);
      sKeys.put("layout/layout_act_ad_img_0", R.layout.layout_act_ad_img);
      sKeys.put("layout/layout_act_list_0", R.layout.layout_act_list);
      sKeys.put("layout/layout_act_sign_check_0", R.layout.layout_act_sign_check);
      sKeys.put("layout/layout_health_0", R.layout.layout_health);
      sKeys.put("layout/layout_home_myown_0", R.layout.layout_home_myown);
      sKeys.put("layout/layout_home_myown_item_0", R.layout.layout_home_myown_item);
      sKeys.put("layout/layout_home_privilege_viewpager_0", R.layout.layout_home_privilege_viewpager);
      sKeys.put("layout/layout_home_special_super_big_0", R.layout.layout_home_special_super_big);
      sKeys.put("layout/main_plan_layout_0", R.layout.main_plan_layout);
    }
  }
}
