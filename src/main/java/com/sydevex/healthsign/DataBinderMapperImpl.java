/*
 * Maps this module's 15 data-binding layouts between resource ids, root-view tags and binding
 * classes. getDataBinder turns a layout resource id into a dense local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that layout's expected
 * "layout/<name>_0" string, and only then builds the matching *BindingImpl. getLayoutId does the
 * reverse lookup from tag to resource id through InnerLayoutIdLookup. convertBrIdToString turns a
 * binding-variable index into its name. collectDependencies returns fresh mapper instances for
 * four other modules.
 */
package com.sydevex.healthsign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.databinding.ActivityBloodpressRecordBindingImpl;
import com.sydevex.healthsign.databinding.ActivityBloodsugerRecordBindingImpl;
import com.sydevex.healthsign.databinding.ActivityBodyweightRecordBindingImpl;
import com.sydevex.healthsign.databinding.ActivityEcgNotifyBindingImpl;
import com.sydevex.healthsign.databinding.ActivityEcgTrendFullBindingImpl;
import com.sydevex.healthsign.databinding.ActivityImportantSignBindingImpl;
import com.sydevex.healthsign.databinding.ActivitySignRankingBindingImpl;
import com.sydevex.healthsign.databinding.ActivitySleepExplaintBindingImpl;
import com.sydevex.healthsign.databinding.ActivitySleepItemDetailBindingImpl;
import com.sydevex.healthsign.databinding.ActivitySportRecordBindingImpl;
import com.sydevex.healthsign.databinding.ActivityUricacidRecordBindingImpl;
import com.sydevex.healthsign.databinding.ActivityWhrRecordBindingImpl;
import com.sydevex.healthsign.databinding.FragmentEcgPictureBindingImpl;
import com.sydevex.healthsign.databinding.LayoutHeadPersonalDocumentBindingImpl;
import com.sydevex.healthsign.databinding.LayoutSleepSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBLOODPRESSRECORD = 1;

  private static final int LAYOUT_ACTIVITYBLOODSUGERRECORD = 2;

  private static final int LAYOUT_ACTIVITYBODYWEIGHTRECORD = 3;

  private static final int LAYOUT_ACTIVITYECGNOTIFY = 4;

  private static final int LAYOUT_ACTIVITYECGTRENDFULL = 5;

  private static final int LAYOUT_ACTIVITYIMPORTANTSIGN = 6;

  private static final int LAYOUT_ACTIVITYSIGNRANKING = 7;

  private static final int LAYOUT_ACTIVITYSLEEPEXPLAINT = 8;

  private static final int LAYOUT_ACTIVITYSLEEPITEMDETAIL = 9;

  private static final int LAYOUT_ACTIVITYSPORTRECORD = 10;

  private static final int LAYOUT_ACTIVITYURICACIDRECORD = 11;

  private static final int LAYOUT_ACTIVITYWHRRECORD = 12;

  private static final int LAYOUT_FRAGMENTECGPICTURE = 13;

  private static final int LAYOUT_LAYOUTHEADPERSONALDOCUMENT = 14;

  private static final int LAYOUT_LAYOUTSLEEPSMALL = 15;

  /**
   * Sized for exactly the 15 entries put in the static block below; every value must match one
   * case in the getDataBinder switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bloodpress_record, LAYOUT_ACTIVITYBLOODPRESSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bloodsuger_record, LAYOUT_ACTIVITYBLOODSUGERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bodyweight_record, LAYOUT_ACTIVITYBODYWEIGHTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_notify, LAYOUT_ACTIVITYECGNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_trend_full, LAYOUT_ACTIVITYECGTRENDFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_important_sign, LAYOUT_ACTIVITYIMPORTANTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_ranking, LAYOUT_ACTIVITYSIGNRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_explaint, LAYOUT_ACTIVITYSLEEPEXPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_item_detail, LAYOUT_ACTIVITYSLEEPITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_record, LAYOUT_ACTIVITYSPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uricacid_record, LAYOUT_ACTIVITYURICACIDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whr_record, LAYOUT_ACTIVITYWHRRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecg_picture, LAYOUT_FRAGMENTECGPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_personal_document, LAYOUT_LAYOUTHEADPERSONALDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sleep_small, LAYOUT_LAYOUTSLEEPSMALL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0, skips the whole block and ends in the null return at the
    // bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag carries the layout name plus the "_0" variant suffix, so a root view without a tag
      // cannot be checked and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLOODPRESSRECORD: {
          // Calling equals on the literal means a null or non-String tag simply fails the test; a
          // tag naming another layout or variant throws instead of building the wrong binding.
          if ("layout/activity_bloodpress_record_0".equals(tag)) {
            return new ActivityBloodpressRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bloodpress_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODSUGERRECORD: {
          if ("layout/activity_bloodsuger_record_0".equals(tag)) {
            return new ActivityBloodsugerRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bloodsuger_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYWEIGHTRECORD: {
          if ("layout/activity_bodyweight_record_0".equals(tag)) {
            return new ActivityBodyweightRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bodyweight_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECGNOTIFY: {
          if ("layout/activity_ecg_notify_0".equals(tag)) {
            return new ActivityEcgNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECGTRENDFULL: {
          if ("layout/activity_ecg_trend_full_0".equals(tag)) {
            return new ActivityEcgTrendFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_trend_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTANTSIGN: {
          if ("layout/activity_important_sign_0".equals(tag)) {
            return new ActivityImportantSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_important_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNRANKING: {
          if ("layout/activity_sign_ranking_0".equals(tag)) {
            return new ActivitySignRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLEEPEXPLAINT: {
          if ("layout/activity_sleep_explaint_0".equals(tag)) {
            return new ActivitySleepExplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep_explaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLEEPITEMDETAIL: {
          if ("layout/activity_sleep_item_detail_0".equals(tag)) {
            return new ActivitySleepItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTRECORD: {
          if ("layout/activity_sport_record_0".equals(tag)) {
            return new ActivitySportRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURICACIDRECORD: {
          if ("layout/activity_uricacid_record_0".equals(tag)) {
            return new ActivityUricacidRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uricacid_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHRRECORD: {
          if ("layout/activity_whr_record_0".equals(tag)) {
            return new ActivityWhrRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whr_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECGPICTURE: {
          if ("layout/fragment_ecg_picture_0".equals(tag)) {
            return new FragmentEcgPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ecg_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADPERSONALDOCUMENT: {
          if ("layout/layout_head_personal_document_0".equals(tag)) {
            return new LayoutHeadPersonalDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_personal_document is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLEEPSMALL: {
          if ("layout/layout_sleep_small_0".equals(tag)) {
            return new LayoutSleepSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sleep_small is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout this method still throws on a missing tag but
      // otherwise returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "no layout" value that SparseIntArray uses
    // above.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so Java builds its map only on the first call that
    // reaches this line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Indexes outside 0–10 are not in the array and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances; the capacity of 4 matches the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable index to name, loaded when first used; index 0 is "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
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

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag; these strings must match exactly the ones
   * that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_bloodpress_record_0", R.layout.activity_bloodpress_record);
      sKeys.put("layout/activity_bloodsuger_record_0", R.layout.activity_bloodsuger_record);
      sKeys.put("layout/activity_bodyweight_record_0", R.layout.activity_bodyweight_record);
      sKeys.put("layout/activity_ecg_notify_0", R.layout.activity_ecg_notify);
      sKeys.put("layout/activity_ecg_trend_full_0", R.layout.activity_ecg_trend_full);
      sKeys.put("layout/activity_important_sign_0", R.layout.activity_important_sign);
      sKeys.put("layout/activity_sign_ranking_0", R.layout.activity_sign_ranking);
      sKeys.put("layout/activity_sleep_explaint_0", R.layout.activity_sleep_explaint);
      sKeys.put("layout/activity_sleep_item_detail_0", R.layout.activity_sleep_item_detail);
      sKeys.put("layout/activity_sport_record_0", R.layout.activity_sport_record);
      sKeys.put("layout/activity_uricacid_record_0", R.layout.activity_uricacid_record);
      sKeys.put("layout/activity_whr_record_0", R.layout.activity_whr_record);
      sKeys.put("layout/fragment_ecg_picture_0", R.layout.fragment_ecg_picture);
      sKeys.put("layout/layout_head_personal_document_0", R.layout.layout_head_personal_document);
      sKeys.put("layout/layout_sleep_small_0", R.layout.layout_sleep_small);
    }
  }
}
