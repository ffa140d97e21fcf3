/*
 * Maps this module's layouts to their binding classes for Android data binding. A layout resource
 * id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder
 * switches on that index, checking the root view's tag before it builds the matching binding.
 * getLayoutId goes the other way, from a tag string back to a resource id, and convertBrIdToString
 * turns a property id into its name. collectDependencies returns the mappers of the other
 * libraries, which the data-binding runtime consults for layouts that this mapper does not list.
 */
package com.sydevex.other;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.databinding.ActivityAdBindingImpl;
import com.sydevex.other.databinding.ActivityEvalListBindingImpl;
import com.sydevex.other.databinding.ActivityGasBindingImpl;
import com.sydevex.other.databinding.ActivityInfoListBindingImpl;
import com.sydevex.other.databinding.ActivityMedicalServiceBindingImpl;
import com.sydevex.other.databinding.ActivityMsgCenterListDetailBindingImpl;
import com.sydevex.other.databinding.ActivityMsgWebBindingImpl;
import com.sydevex.other.databinding.ActivityMyCodeBindingImpl;
import com.sydevex.other.databinding.ActivitySettingsBindingImpl;
import com.sydevex.other.databinding.ActivitySosBindingImpl;
import com.sydevex.other.databinding.ActivitySosContactManageBindingImpl;
import com.sydevex.other.databinding.ActivitySosContactsListBindingImpl;
import com.sydevex.other.databinding.ActivitySpecailDetailBindingImpl;
import com.sydevex.other.databinding.ActivityUnregisterAccountBindingImpl;
import com.sydevex.other.databinding.FragmentEvalListBindingImpl;
import com.sydevex.other.databinding.FragmentInformationBindingImpl;
import com.sydevex.other.databinding.FragmentMainPrivilegeBindingImpl;
import com.sydevex.other.databinding.HeadSosBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when its class is initialized, so
 * one instance behaves like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 18, one per layout. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 can only mean that the layout does not belong to this
   * module.
   */
  private static final int LAYOUT_ACTIVITYAD = 1;

  private static final int LAYOUT_ACTIVITYEVALLIST = 2;

  private static final int LAYOUT_ACTIVITYGAS = 3;

  private static final int LAYOUT_ACTIVITYINFOLIST = 4;

  private static final int LAYOUT_ACTIVITYMEDICALSERVICE = 5;

  private static final int LAYOUT_ACTIVITYMSGCENTERLISTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYMSGWEB = 7;

  private static final int LAYOUT_ACTIVITYMYCODE = 8;

  private static final int LAYOUT_ACTIVITYSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYSOS = 10;

  private static final int LAYOUT_ACTIVITYSOSCONTACTMANAGE = 11;

  private static final int LAYOUT_ACTIVITYSOSCONTACTSLIST = 12;

  private static final int LAYOUT_ACTIVITYSPECAILDETAIL = 13;

  private static final int LAYOUT_ACTIVITYUNREGISTERACCOUNT = 14;

  private static final int LAYOUT_FRAGMENTEVALLIST = 15;

  private static final int LAYOUT_FRAGMENTINFORMATION = 16;

  private static final int LAYOUT_FRAGMENTMAINPRIVILEGE = 17;

  private static final int LAYOUT_HEADSOS = 18;

  /**
   * Keyed by R.layout id and giving the local index. The initial capacity of 18 equals the number
   * of put calls below, so adding a layout means adding a constant, a put here, a case in
   * getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eval_list, LAYOUT_ACTIVITYEVALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gas, LAYOUT_ACTIVITYGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_list, LAYOUT_ACTIVITYINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_service, LAYOUT_ACTIVITYMEDICALSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_center_list_detail, LAYOUT_ACTIVITYMSGCENTERLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_web, LAYOUT_ACTIVITYMSGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_code, LAYOUT_ACTIVITYMYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sos, LAYOUT_ACTIVITYSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sos_contact_manage, LAYOUT_ACTIVITYSOSCONTACTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sos_contacts_list, LAYOUT_ACTIVITYSOSCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specail_detail, LAYOUT_ACTIVITYSPECAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregister_account, LAYOUT_ACTIVITYUNREGISTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eval_list, LAYOUT_FRAGMENTEVALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_privilege, LAYOUT_FRAGMENTMAINPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_sos, LAYOUT_HEADSOS);
  }

  /**
   * Builds the binding for a single-root layout. Unknown layout ids give null, a known id with a
   * null tag throws RuntimeException, and a known id with any other unexpected tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key yields 0, which fails the > 0 test and falls straight through to return null.
    // For example, a layout id from another library gives 0 and then null, without the view's tag
    // ever being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a layout this mapper owns is treated as an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name wrapped as "layout/<name>_0". Any other
      // tag for a known layout throws, so a layout that produced a second tag value would be
      // rejected here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAD: {
          // Calling equals on the literal keeps the check false, not failing, when the tag is not
          // a String; the tag is then only concatenated into the exception message.
          if("layout/activity_ad_0".equals(tag)) {
            return new ActivityAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALLIST: {
          if("layout/activity_eval_list_0".equals(tag)) {
            return new ActivityEvalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eval_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAS: {
          if("layout/activity_gas_0".equals(tag)) {
            return new ActivityGasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOLIST: {
          if("layout/activity_info_list_0".equals(tag)) {
            return new ActivityInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICALSERVICE: {
          if("layout/activity_medical_service_0".equals(tag)) {
            return new ActivityMedicalServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medical_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGCENTERLISTDETAIL: {
          if("layout/activity_msg_center_list_detail_0".equals(tag)) {
            return new ActivityMsgCenterListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_center_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGWEB: {
          if("layout/activity_msg_web_0".equals(tag)) {
            return new ActivityMsgWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCODE: {
          if("layout/activity_my_code_0".equals(tag)) {
            return new ActivityMyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOS: {
          if("layout/activity_sos_0".equals(tag)) {
            return new ActivitySosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOSCONTACTMANAGE: {
          if("layout/activity_sos_contact_manage_0".equals(tag)) {
            return new ActivitySosContactManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sos_contact_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOSCONTACTSLIST: {
          if("layout/activity_sos_contacts_list_0".equals(tag)) {
            return new ActivitySosContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sos_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECAILDETAIL: {
          if("layout/activity_specail_detail_0".equals(tag)) {
            return new ActivitySpecailDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specail_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNREGISTERACCOUNT: {
          if("layout/activity_unregister_account_0".equals(tag)) {
            return new ActivityUnregisterAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unregister_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVALLIST: {
          if("layout/fragment_eval_list_0".equals(tag)) {
            return new FragmentEvalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eval_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINPRIVILEGE: {
          if("layout/fragment_main_privilege_0".equals(tag)) {
            return new FragmentMainPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADSOS: {
          if("layout/head_sos_0".equals(tag)) {
            return new HeadSosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_sos is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table. Every known id either returns a binding
    // or throws inside the switch.
    return null;
  }

  /**
   * Array form used for layouts whose binding spans several root views. The same guards apply as
   * in the single-view form, but only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is read only when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases, so even for a known layout id with a non-null tag control always
      // reaches return null: none of this module's layouts is bound through several roots.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag to layout resource id. A null tag and a tag with no entry both give 0;
   * for example, "layout/activity_sos_0" gives R.layout.activity_sos.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked for null before it is unboxed, because HashMap.get returns null
    // for a missing key and unboxing that null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a local id from InnerBrLookup, or null when that id has no entry.
   * For example, 4 gives "msg" and 11 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call. The capacity of 4 matches the four mappers added: the base
   * adapters mapper from androidx and one mapper from each of three other libraries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that the HashMap is built only when getLayoutId first touches sKeys,
   * since Java initializes a nested class on its first use rather than when the outer class loads.
   * Its keys must match, character for character, the tag literals tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_ad_0", R.layout.activity_ad);
      sKeys.put("layout/activity_eval_list_0", R.layout.activity_eval_list);
      sKeys.put("layout/activity_gas_0", R.layout.activity_gas);
      sKeys.put("layout/activity_info_list_0", R.layout.activity_info_list);
      sKeys.put("layout/activity_medical_service_0", R.layout.activity_medical_service);
      sKeys.put("layout/activity_msg_center_list_detail_0", R.layout.activity_msg_center_list_detail);
      sKeys.put("layout/activity_msg_web_0", R.layout.activity_msg_web);
      sKeys.put("layout/activity_my_code_0", R.layout.activity_my_code);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sos_0", R.layout.activity_sos);
      sKeys.put("layout/activity_sos_contact_manage_0", R.layout.activity_sos_contact_manage);
      sKeys.put("layout/activity_sos_contacts_list_0", R.layout.activity_sos_contacts_list);
      sKeys.put("layout/activity_specail_detail_0", R.layout.activity_specail_detail);
      sKeys.put("layout/activity_unregister_account_0", R.layout.activity_unregister_account);
      sKeys.put("layout/fragment_eval_list_0", R.layout.fragment_eval_list);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_main_privilege_0", R.layout.fragment_main_privilege);
      sKeys.put("layout/head_sos_0", R.layout.head_sos);
    }
  }

  /**
   * A separate, lazily initialized table for convertBrIdToString. It has 11 entries, ids 0 to 10,
   * in alphabetical order of the names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is the "_all" entry, mirroring BR._all.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgId");
      sKeys.put(2, "imgId2");
      sKeys.put(3, "item");
      sKeys.put(4, "msg");
      sKeys.put(5, "msg2");
      sKeys.put(6, "title");
      sKeys.put(7, "titleViewModel");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "visible");
      sKeys.put(10, "visible2");
    }
  }
}
