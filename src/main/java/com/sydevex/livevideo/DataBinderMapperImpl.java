/*
 * Maps this module's layout resources to their generated binding classes for Android data binding.
 * A layout resource id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the expected layout tag before the matching binding
 * is built. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a variable index into its name. collectDependencies lists the mappers
 * of the libraries this module builds on, so that layouts defined there can also be resolved.
 */
package com.sydevex.livevideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.databinding.ActivityCourseDetailBindingImpl;
import com.sydevex.livevideo.databinding.ActivityCourseLearnBindingImpl;
import com.sydevex.livevideo.databinding.ActivityCourseListBindingImpl;
import com.sydevex.livevideo.databinding.ActivityLessonDetailBindingImpl;
import com.sydevex.livevideo.databinding.ActivityLiveImPullBindingImpl;
import com.sydevex.livevideo.databinding.ActivityLivePullBindingImpl;
import com.sydevex.livevideo.databinding.ActivityLivePushBindingImpl;
import com.sydevex.livevideo.databinding.ActivityMyCourseBindingImpl;
import com.sydevex.livevideo.databinding.ActivityMyLvbListBindingImpl;
import com.sydevex.livevideo.databinding.ActivityVideoDetailBindingImpl;
import com.sydevex.livevideo.databinding.ActivityVideoListBindingImpl;
import com.sydevex.livevideo.databinding.ActivityVideoPlayBindingImpl;
import com.sydevex.livevideo.databinding.FragmentCourseListBindingImpl;
import com.sydevex.livevideo.databinding.FragmentDetailHtmlBindingImpl;
import com.sydevex.livevideo.databinding.FragmentDetailLessonBindingImpl;
import com.sydevex.livevideo.databinding.FragmentLiveDetailBindingImpl;
import com.sydevex.livevideo.databinding.LayoutCourseLearnHeadBindingImpl;
import com.sydevex.livevideo.databinding.LayoutPopCommitListBindingImpl;
import com.sydevex.livevideo.databinding.LayoutPopLiveCommitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCOURSELEARN = 2;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 3;

  private static final int LAYOUT_ACTIVITYLESSONDETAIL = 4;

  private static final int LAYOUT_ACTIVITYLIVEIMPULL = 5;

  private static final int LAYOUT_ACTIVITYLIVEPULL = 6;

  private static final int LAYOUT_ACTIVITYLIVEPUSH = 7;

  private static final int LAYOUT_ACTIVITYMYCOURSE = 8;

  private static final int LAYOUT_ACTIVITYMYLVBLIST = 9;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 10;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 11;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 12;

  private static final int LAYOUT_FRAGMENTCOURSELIST = 13;

  private static final int LAYOUT_FRAGMENTDETAILHTML = 14;

  private static final int LAYOUT_FRAGMENTDETAILLESSON = 15;

  private static final int LAYOUT_FRAGMENTLIVEDETAIL = 16;

  private static final int LAYOUT_LAYOUTCOURSELEARNHEAD = 17;

  private static final int LAYOUT_LAYOUTPOPCOMMITLIST = 18;

  private static final int LAYOUT_LAYOUTPOPLIVECOMMIT = 19;

  /**
   * The capacity of 19 matches the nineteen entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are R.layout resource ids and values are the local indexes, so the switch in
    // getDataBinder works on small fixed numbers rather than on resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_learn, LAYOUT_ACTIVITYCOURSELEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lesson_detail, LAYOUT_ACTIVITYLESSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_im_pull, LAYOUT_ACTIVITYLIVEIMPULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_pull, LAYOUT_ACTIVITYLIVEPULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_push, LAYOUT_ACTIVITYLIVEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_course, LAYOUT_ACTIVITYMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_lvb_list, LAYOUT_ACTIVITYMYLVBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list, LAYOUT_FRAGMENTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_html, LAYOUT_FRAGMENTDETAILHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_lesson, LAYOUT_FRAGMENTDETAILLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail, LAYOUT_FRAGMENTLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_learn_head, LAYOUT_LAYOUTCOURSELEARNHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_commit_list, LAYOUT_LAYOUTPOPCOMMITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_live_commit, LAYOUT_LAYOUTPOPLIVECOMMIT);
  }

  /**
   * Builds the binding for a single-root layout, and returns null when the layout id is not in the
   * table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not a key, so get returns 0, the block is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout the view came from, and each case below compares
      // it with the one tag that its layout expects.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root view throws instead of returning null, so a view
        // that cannot be bound is reported at once.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          // Every case follows one pattern: the exact tag string of its own layout builds that
          // binding, and any other tag throws with the received tag in the message.
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          // For example, a view tagged for activity_course_list that is passed with the
          // activity_course_detail layout id ends here.
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSELEARN: {
          if ("layout/activity_course_learn_0".equals(tag)) {
            return new ActivityCourseLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSELIST: {
          if ("layout/activity_course_list_0".equals(tag)) {
            return new ActivityCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLESSONDETAIL: {
          if ("layout/activity_lesson_detail_0".equals(tag)) {
            return new ActivityLessonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lesson_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEIMPULL: {
          if ("layout/activity_live_im_pull_0".equals(tag)) {
            return new ActivityLiveImPullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_im_pull is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPULL: {
          if ("layout/activity_live_pull_0".equals(tag)) {
            return new ActivityLivePullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_pull is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPUSH: {
          if ("layout/activity_live_push_0".equals(tag)) {
            return new ActivityLivePushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOURSE: {
          if ("layout/activity_my_course_0".equals(tag)) {
            return new ActivityMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLVBLIST: {
          if ("layout/activity_my_lvb_list_0".equals(tag)) {
            return new ActivityMyLvbListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_lvb_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELIST: {
          if ("layout/fragment_course_list_0".equals(tag)) {
            return new FragmentCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILHTML: {
          if ("layout/fragment_detail_html_0".equals(tag)) {
            return new FragmentDetailHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_html is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILLESSON: {
          if ("layout/fragment_detail_lesson_0".equals(tag)) {
            return new FragmentDetailLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEDETAIL: {
          if ("layout/fragment_live_detail_0".equals(tag)) {
            return new FragmentLiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOURSELEARNHEAD: {
          if ("layout/layout_course_learn_head_0".equals(tag)) {
            return new LayoutCourseLearnHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_learn_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPCOMMITLIST: {
          if ("layout/layout_pop_commit_list_0".equals(tag)) {
            return new LayoutPopCommitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pop_commit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPLIVECOMMIT: {
          if ("layout/layout_pop_live_commit_0".equals(tag)) {
            return new LayoutPopLiveCommitBindingImpl(component, view);
          }
          // This is the last local index; the lookup table holds only the values 1 to 19, and each
          // of them has its own case.
          throw new IllegalArgumentException("The tag for layout_pop_live_commit is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because every matched case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Multi-root variant: it returns null for every input, and for a known layout id it first throws
   * if the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id, where 0 stands for a tag that
   * this module does not define.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for a missing key, and that null is turned into 0 here instead of
    // being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: index 8 gives "viewModel", and an index with no entry, such as 11, gives null, as
   * SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this one depends on, so that layouts and variables defined
   * there can also be resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each call creates a new instance of each dependency's mapper and returns a new list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table of binding variables used by convertBrIdToString. Because it is a nested
   * class, its static block runs only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 11 matches the eleven entries, indexes 0 to 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Indexes here are independent of the constants in BR; for example imgId is 1 here, and only
      // this table is read by convertBrIdToString.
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
   * Tag-to-resource-id table for getLayoutId, loaded on first use in the same way as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 19 covers the nineteen layouts, the same set that INTERNAL_LAYOUT_ID_LOOKUP
     * holds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Keys are the same tag strings that getDataBinder compares against, so a tag accepted there
      // maps back here to the same layout resource id.
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_learn_0", R.layout.activity_course_learn);
      sKeys.put("layout/activity_course_list_0", R.layout.activity_course_list);
      sKeys.put("layout/activity_lesson_detail_0", R.layout.activity_lesson_detail);
      sKeys.put("layout/activity_live_im_pull_0", R.layout.activity_live_im_pull);
      sKeys.put("layout/activity_live_pull_0", R.layout.activity_live_pull);
      sKeys.put("layout/activity_live_push_0", R.layout.activity_live_push);
      sKeys.put("layout/activity_my_course_0", R.layout.activity_my_course);
      sKeys.put("layout/activity_my_lvb_list_0", R.layout.activity_my_lvb_list);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/fragment_course_list_0", R.layout.fragment_course_list);
      sKeys.put("layout/fragment_detail_html_0", R.layout.fragment_detail_html);
      sKeys.put("layout/fragment_detail_lesson_0", R.layout.fragment_detail_lesson);
      sKeys.put("layout/fragment_live_detail_0", R.layout.fragment_live_detail);
      sKeys.put("layout/layout_course_learn_head_0", R.layout.layout_course_learn_head);
      sKeys.put("layout/layout_pop_commit_list_0", R.layout.layout_pop_commit_list);
      // This is the last of the nineteen layouts; a layout added to INTERNAL_LAYOUT_ID_LOOKUP and
      // to the switch also needs a tag entry here, or getLayoutId returns 0 for it.
      sKeys.put("layout/layout_pop_live_commit_0", R.layout.layout_pop_live_commit);
    }
  }
}
