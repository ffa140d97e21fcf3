/*
 * Tells the data binding runtime which generated binding class to build for each of this module's
 * fifteen layouts. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the tag expected for that
 * layout before the matching binding class is constructed. getLayoutId does the reverse, turning a
 * tag string back into a resource id through InnerLayoutIdLookup. convertBrIdToString turns
 * binding ids into names through InnerBrLookup. collectDependencies names the mappers of two other
 * libraries, which cover layouts this mapper does not know.
 */
package com.sydevex.baseframework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.AdapterHealthTagBindingImpl;
import com.sydevex.baseframework.databinding.DialogActDetailBindingImpl;
import com.sydevex.baseframework.databinding.DialogActRulesBindingImpl;
import com.sydevex.baseframework.databinding.DialogSignatureBindingImpl;
import com.sydevex.baseframework.databinding.ItemBindingImpl;
import com.sydevex.baseframework.databinding.ItemHeaderBindingImpl;
import com.sydevex.baseframework.databinding.LayoutHomeAdBindingImpl;
import com.sydevex.baseframework.databinding.LayoutMenuListBindingImpl;
import com.sydevex.baseframework.databinding.LayoutSpecialAdBindingImpl;
import com.sydevex.baseframework.databinding.RankingLoadingBindingImpl;
import com.sydevex.baseframework.databinding.TitleLayoutBackBindingImpl;
import com.sydevex.baseframework.databinding.TitleLayoutBindingImpl;
import com.sydevex.baseframework.databinding.TitleLayoutNewBindingImpl;
import com.sydevex.baseframework.databinding.TitleLayoutTranslateBindingImpl;
import com.sydevex.baseframework.databinding.TitleLayoutTranslateNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A 0 result
   * therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_ADAPTERHEALTHTAG = 1;

  private static final int LAYOUT_DIALOGACTDETAIL = 2;

  private static final int LAYOUT_DIALOGACTRULES = 3;

  private static final int LAYOUT_DIALOGSIGNATURE = 4;

  private static final int LAYOUT_ITEM = 5;

  private static final int LAYOUT_ITEMHEADER = 6;

  private static final int LAYOUT_LAYOUTHOMEAD = 7;

  private static final int LAYOUT_LAYOUTMENULIST = 8;

  private static final int LAYOUT_LAYOUTSPECIALAD = 9;

  private static final int LAYOUT_RANKINGLOADING = 10;

  private static final int LAYOUT_TITLELAYOUT = 11;

  private static final int LAYOUT_TITLELAYOUTBACK = 12;

  private static final int LAYOUT_TITLELAYOUTNEW = 13;

  private static final int LAYOUT_TITLELAYOUTTRANSLATE = 14;

  private static final int LAYOUT_TITLELAYOUTTRANSLATENEW = 15;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. A new layout needs
   * a constant, an entry here, a switch case in getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_health_tag, LAYOUT_ADAPTERHEALTHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_act_detail, LAYOUT_DIALOGACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_act_rules, LAYOUT_DIALOGACTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signature, LAYOUT_DIALOGSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item, LAYOUT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_ad, LAYOUT_LAYOUTHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_list, LAYOUT_LAYOUTMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_special_ad, LAYOUT_LAYOUTSPECIALAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_loading, LAYOUT_RANKINGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout_back, LAYOUT_TITLELAYOUTBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout_new, LAYOUT_TITLELAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout_translate, LAYOUT_TITLELAYOUTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout_translate_new, LAYOUT_TITLELAYOUTTRANSLATENEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must already carry the tag written by data binding layout processing, in the
      // form "layout/<name>_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is an error and throws, rather than returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // Example: the id for layout_home_ad looks up to 7, case LAYOUT_LAYOUTHOMEAD runs, and the
      // tag must equal "layout/layout_home_ad_0". Otherwise an IllegalArgumentException reports
      // the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERHEALTHTAG: {
          if ("layout/adapter_health_tag_0".equals(tag)) {
            return new AdapterHealthTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_health_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTDETAIL: {
          if ("layout/dialog_act_detail_0".equals(tag)) {
            return new DialogActDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_act_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTRULES: {
          if ("layout/dialog_act_rules_0".equals(tag)) {
            return new DialogActRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_act_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNATURE: {
          if ("layout/dialog_signature_0".equals(tag)) {
            return new DialogSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM: {
          if ("layout/item_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEAD: {
          if ("layout/layout_home_ad_0".equals(tag)) {
            return new LayoutHomeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENULIST: {
          if ("layout/layout_menu_list_0".equals(tag)) {
            return new LayoutMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPECIALAD: {
          if ("layout/layout_special_ad_0".equals(tag)) {
            return new LayoutSpecialAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_special_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGLOADING: {
          if ("layout/ranking_loading_0".equals(tag)) {
            return new RankingLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUT: {
          if ("layout/title_layout_0".equals(tag)) {
            return new TitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUTBACK: {
          if ("layout/title_layout_back_0".equals(tag)) {
            return new TitleLayoutBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout_back is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUTNEW: {
          if ("layout/title_layout_new_0".equals(tag)) {
            return new TitleLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUTTRANSLATE: {
          if ("layout/title_layout_translate_0".equals(tag)) {
            return new TitleLayoutTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUTTRANSLATENEW: {
          if ("layout/title_layout_translate_new_0".equals(tag)) {
            return new TitleLayoutTranslateNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout_translate_new is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only when the layout id is not one of this module's fifteen layouts.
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
      // Only the first view's tag is checked, even when several root views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. A known layout with a tagged first view therefore still reaches
      // the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_0" gives R.layout.item. A tag missing from the map gives null, which
    // becomes 0, so auto-unboxing never sees a null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 9 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. The list is built fresh on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper supplied by the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.chad.library module. Its layouts are resolved there, not here.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, this table is filled only when convertBrIdToString first reads
   * sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Maps the ids 0 to 9 to property names, with 0 being "_all". The numbering is kept in this
     * table alone and is not read from BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imgId");
      sKeys.put(2, "imgId2");
      sKeys.put(3, "item");
      sKeys.put(4, "msg");
      sKeys.put(5, "msg2");
      sKeys.put(6, "title");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "visible");
      sKeys.put(9, "visible2");
    }
  }

  /**
   * This table is filled only when getLayoutId first runs, so callers that only build bindings
   * never pay for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must be exactly the tag strings compared in getDataBinder, and values the same R.layout
     * ids that key INTERNAL_LAYOUT_ID_LOOKUP. The tables are kept in step only by hand.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/adapter_health_tag_0", R.layout.adapter_health_tag);
      sKeys.put("layout/dialog_act_detail_0", R.layout.dialog_act_detail);
      sKeys.put("layout/dialog_act_rules_0", R.layout.dialog_act_rules);
      sKeys.put("layout/dialog_signature_0", R.layout.dialog_signature);
      sKeys.put("layout/item_0", R.layout.item);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/layout_home_ad_0", R.layout.layout_home_ad);
      sKeys.put("layout/layout_menu_list_0", R.layout.layout_menu_list);
      sKeys.put("layout/layout_special_ad_0", R.layout.layout_special_ad);
      sKeys.put("layout/ranking_loading_0", R.layout.ranking_loading);
      sKeys.put("layout/title_layout_0", R.layout.title_layout);
      sKeys.put("layout/title_layout_back_0", R.layout.title_layout_back);
      sKeys.put("layout/title_layout_new_0", R.layout.title_layout_new);
      sKeys.put("layout/title_layout_translate_0", R.layout.title_layout_translate);
      sKeys.put("layout/title_layout_translate_new_0", R.layout.title_layout_translate_new);
    }
  }
}
