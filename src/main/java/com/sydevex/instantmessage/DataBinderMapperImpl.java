/*
 * Resolves the layout resource id of an inflated view to a concrete binding object for this
 * module's layouts, and answers the reverse lookups the data binding runtime asks of a mapper.
 * getDataBinder first maps the resource id to a local number from 1 to 33 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string that layout
 * carries before constructing the matching BindingImpl. getLayoutId goes the other way, from such
 * a tag back to the resource id, and convertBrIdToString turns a numeric property id into its
 * name. The two nested lookup classes hold that static state and are filled on first use, and
 * collectDependencies returns four mappers from other packages.
 */
package com.sydevex.instantmessage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.databinding.ActivityDoctorGroupIntroduceBindingImpl;
import com.sydevex.instantmessage.databinding.ActivityDoctorServiceHistoryBindingImpl;
import com.sydevex.instantmessage.databinding.ActivityEvaluateNewBindingImpl;
import com.sydevex.instantmessage.databinding.ActivityMyConsultationBindingImpl;
import com.sydevex.instantmessage.databinding.ActivityNewHealthConsultBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorDoctorImageBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorDoctorTextBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorDoctorVoiceBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorEvaluationBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorHealthServiceBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorHealthStoreBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorRevertMsgBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorSmallRemindBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorSystemRemindBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorSystemReportBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorUserImageBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorUserTextBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorUserVoiceBindingImpl;
import com.sydevex.instantmessage.databinding.ItemDoctorGroupEvaluateBindingImpl;
import com.sydevex.instantmessage.databinding.ItemDoctorGroupServiceBindingImpl;
import com.sydevex.instantmessage.databinding.ItemDoctorServiceHistoryBindingImpl;
import com.sydevex.instantmessage.databinding.ItemDoctorSupportBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationApplyServiceDocumentaryBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationCourseBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationLoreLibraryBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationServiceDocumentaryResultBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationSpecialManagerReportBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationSpecialNewBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationUndefineBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationVideoMeetingBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalRecommendMedicinesBindingImpl;
import com.sydevex.instantmessage.databinding.ItemServiceIntroductionAdapterBindingImpl;
import com.sydevex.instantmessage.databinding.RecordDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay in step: a layout's local number, its case in the single-view
 * getDataBinder, and its tag entry in InnerLayoutIdLookup. Losing any one breaks that layout
 * differently. With no number, getDataBinder returns null without reading the tag. With no case,
 * it falls out of the switch to null after the tag check. With no tag entry, getLayoutId returns
 * 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and run without gaps to 33. Zero is never assigned, which matters
   * because SparseIntArray.get returns 0 for a missing key, so 0 can only mean the resource id is
   * not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYDOCTORGROUPINTRODUCE = 1;

  private static final int LAYOUT_ACTIVITYDOCTORSERVICEHISTORY = 2;

  private static final int LAYOUT_ACTIVITYEVALUATENEW = 3;

  private static final int LAYOUT_ACTIVITYMYCONSULTATION = 4;

  private static final int LAYOUT_ACTIVITYNEWHEALTHCONSULT = 5;

  private static final int LAYOUT_ITEMCIYUNDOCTORIMAGE = 6;

  private static final int LAYOUT_ITEMCIYUNDOCTORTEXT = 7;

  private static final int LAYOUT_ITEMCIYUNDOCTORVOICE = 8;

  private static final int LAYOUT_ITEMCIYUNEVALUATION = 9;

  private static final int LAYOUT_ITEMCIYUNHEALTHSERVICE = 10;

  private static final int LAYOUT_ITEMCIYUNHEALTHSTORE = 11;

  private static final int LAYOUT_ITEMCIYUNREVERTMSG = 12;

  private static final int LAYOUT_ITEMCIYUNSMALLREMIND = 13;

  private static final int LAYOUT_ITEMCIYUNSYSTEMREMIND = 14;

  private static final int LAYOUT_ITEMCIYUNSYSTEMREPORT = 15;

  private static final int LAYOUT_ITEMCIYUNUSERIMAGE = 16;

  private static final int LAYOUT_ITEMCIYUNUSERTEXT = 17;

  private static final int LAYOUT_ITEMCIYUNUSERVOICE = 18;

  private static final int LAYOUT_ITEMDOCTORGROUPEVALUATE = 19;

  private static final int LAYOUT_ITEMDOCTORGROUPSERVICE = 20;

  private static final int LAYOUT_ITEMDOCTORSERVICEHISTORY = 21;

  private static final int LAYOUT_ITEMDOCTORSUPPORT = 22;

  private static final int LAYOUT_ITEMPERSONALCONVERSATIONAPPLYSERVICEDOCUMENTARY = 23;

  private static final int LAYOUT_ITEMPERSONALCONVERSATIONCOURSE = 24;

  private static final int LAYOUT_ITEMPERSONALCONVERSATIONLORELIBRARY = 25;

  private static final int LAYOUT_ITEMPERSONALCONVERSATIONSERVICEDOCUMENTARYRESULT = 26;

  private static final int LAYOUT_ITEMPERSONALCONVERSATIONSPECIALMANAGERREPORT = 27;

  private static final int LAYOUT_ITEMPERSONALCONVERSATIONSPECIALNEW = 28;

  private static final int LAYOUT_ITEMPERSONALCONVERSATIONUNDEFINE = 29;

  private static final int LAYOUT_ITEMPERSONALCONVERSATIONVIDEOMEETING = 30;

  private static final int LAYOUT_ITEMPERSONALRECOMMENDMEDICINES = 31;

  private static final int LAYOUT_ITEMSERVICEINTRODUCTIONADAPTER = 32;

  /**
   * 33 is both the highest number and the count of layouts, and it is also the starting capacity
   * given to the SparseIntArray and the HashMap below; those are only capacities, so a 34th layout
   * would still work and merely cause growth.
   */
  private static final int LAYOUT_RECORDDIALOG = 33;

  /**
   * Keyed by R.layout resource id and valued by the local number above; it is private and written
   * only in the static block, so its contents are fixed once the class is initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each entry links a resource id to the local id that picks a case in getDataBinder. For
    // example, R.layout.item_vellator_user_text maps to 17, and case 17 builds
    // ItemVellatorUserTextBindingImpl. A layout added to the switch without an entry here is never
    // reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_group_introduce, LAYOUT_ACTIVITYDOCTORGROUPINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_service_history, LAYOUT_ACTIVITYDOCTORSERVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_new, LAYOUT_ACTIVITYEVALUATENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_consultation, LAYOUT_ACTIVITYMYCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_health_consult, LAYOUT_ACTIVITYNEWHEALTHCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_doctor_image, LAYOUT_ITEMCIYUNDOCTORIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_doctor_text, LAYOUT_ITEMCIYUNDOCTORTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_doctor_voice, LAYOUT_ITEMCIYUNDOCTORVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_evaluation, LAYOUT_ITEMCIYUNEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_health_service, LAYOUT_ITEMCIYUNHEALTHSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_health_store, LAYOUT_ITEMCIYUNHEALTHSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_revert_msg, LAYOUT_ITEMCIYUNREVERTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_small_remind, LAYOUT_ITEMCIYUNSMALLREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_system_remind, LAYOUT_ITEMCIYUNSYSTEMREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_system_report, LAYOUT_ITEMCIYUNSYSTEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_user_image, LAYOUT_ITEMCIYUNUSERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_user_text, LAYOUT_ITEMCIYUNUSERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_user_voice, LAYOUT_ITEMCIYUNUSERVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_group_evaluate, LAYOUT_ITEMDOCTORGROUPEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_group_service, LAYOUT_ITEMDOCTORGROUPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_service_history, LAYOUT_ITEMDOCTORSERVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_support, LAYOUT_ITEMDOCTORSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_apply_service_documentary, LAYOUT_ITEMPERSONALCONVERSATIONAPPLYSERVICEDOCUMENTARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_course, LAYOUT_ITEMPERSONALCONVERSATIONCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_lore_library, LAYOUT_ITEMPERSONALCONVERSATIONLORELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_service_documentary_result, LAYOUT_ITEMPERSONALCONVERSATIONSERVICEDOCUMENTARYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_special_manager_report, LAYOUT_ITEMPERSONALCONVERSATIONSPECIALMANAGERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_special_new, LAYOUT_ITEMPERSONALCONVERSATIONSPECIALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_undefine, LAYOUT_ITEMPERSONALCONVERSATIONUNDEFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_video_meeting, LAYOUT_ITEMPERSONALCONVERSATIONVIDEOMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_recommend_medicines, LAYOUT_ITEMPERSONALRECOMMENDMEDICINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_introduction_adapter, LAYOUT_ITEMSERVICEINTRODUCTIONADAPTER);
    // After this last put the array holds all 33 pairs, and later reads from getDataBinder see
    // that fixed table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_dialog, LAYOUT_RECORDDIALOG);
  }

  /**
   * Handles a single root view. Unknown resource ids return null without touching the view, while
   * known ids require a tag naming the same layout. Trace for record_dialog:
   * R.layout.record_dialog maps to 33, the tag "layout/record_dialog_0" matches case 33, and a
   * RecordDialogBindingImpl is built over the view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put in the table yields 0 here, the default of
    // SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the 33 constants; 0 skips to the final return null, signalling
    // to the caller that this mapper has no binding for the id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views inflated from other
      // layouts are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected string, so
      // this throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal of the form "layout/<resource name>_0",
      // calling equals on the literal. A match builds the binding. Any other tag, such as
      // "layout/record_dialog_1" reaching case 33, throws IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOCTORGROUPINTRODUCE: {
          if("layout/activity_doctor_group_introduce_0".equals(tag)) {
            return new ActivityDoctorGroupIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_group_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORSERVICEHISTORY: {
          if("layout/activity_doctor_service_history_0".equals(tag)) {
            return new ActivityDoctorServiceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_service_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATENEW: {
          if("layout/activity_evaluate_new_0".equals(tag)) {
            return new ActivityEvaluateNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCONSULTATION: {
          if("layout/activity_my_consultation_0".equals(tag)) {
            return new ActivityMyConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWHEALTHCONSULT: {
          if("layout/activity_new_health_consult_0".equals(tag)) {
            return new ActivityNewHealthConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_health_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIYUNDOCTORIMAGE: {
          if("layout/item_vellator_doctor_image_0".equals(tag)) {
            return new ItemVellatorDoctorImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vellator_doctor_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIYUNDOCTORTEXT: {
          if("layout/item_vellator_doctor_text_0".equals(tag)) {
            return new ItemVellatorDoctorTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vellator_doctor_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIYUNDOCTORVOICE: {
          if("layout/item_vellator_doctor_voice_0".equals(tag)) {
            return new ItemVellatorDoctorVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vellator_doctor_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIYUNEVALUATION: {
          if("layout/item_vellator_evaluation_0".equals(tag)) {
            return new ItemVellatorEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vellator_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIYUNHEALTHSERVICE: {
          if("layout/item_vellator_health_service_0".equals(tag)) {
            return new ItemVellatorHealthServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vellator_health_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIYUNHEALTHSTORE: {
          if("layout/item_vellator_health_store_0".equals(tag)) {
            return new ItemVellatorHealthStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vellator_health_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIYUNREVERTMSG: {
          if("layout/item_vellator_revert_msg_0".equals(tag)) {
            return new ItemVellatorRevertMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vellator_revert_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIYUNSMALLREMIND: {
          if("layout/item_vellator_small_remind_0".equals(tag)) {
            return new ItemVellatorSmallRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vellator_small_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIYUNSYSTEMREMIND: {
          if("layout/item_vellator_system_remind_0".equals(tag)) {
            return new ItemVellatorSystemRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vellator_system_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIYUNSYSTEMREPORT: {
          if("layout/item_vellator_system_report_0".equals(tag)) {
            return new ItemVellatorSystemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vellator_system_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIYUNUSERIMAGE: {
          if("layout/item_vellator_user_image_0".equals(tag)) {
            return new ItemVellatorUserImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vellator_user_image is invalid. Received: " + tag);
        }
        // Case 17: a view inflated from item_vellator_user_text with tag
        // "layout/item_vellator_user_text_0" becomes an ItemVellatorUserTextBindingImpl. The same
        // view carrying "layout/item_vellator_user_voice_0" throws here rather than moving to case
        // 18, because the resource id, not the tag, picks the case.
        case  LAYOUT_ITEMCIYUNUSERTEXT: {
          if("layout/item_vellator_user_text_0".equals(tag)) {
            return new ItemVellatorUserTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vellator_user_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIYUNUSERVOICE: {
          if("layout/item_vellator_user_voice_0".equals(tag)) {
            return new ItemVellatorUserVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vellator_user_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORGROUPEVALUATE: {
          if("layout/item_doctor_group_evaluate_0".equals(tag)) {
            return new ItemDoctorGroupEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_group_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORGROUPSERVICE: {
          if("layout/item_doctor_group_service_0".equals(tag)) {
            return new ItemDoctorGroupServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_group_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORSERVICEHISTORY: {
          if("layout/item_doctor_service_history_0".equals(tag)) {
            return new ItemDoctorServiceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_service_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORSUPPORT: {
          if("layout/item_doctor_support_0".equals(tag)) {
            return new ItemDoctorSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALCONVERSATIONAPPLYSERVICEDOCUMENTARY: {
          if("layout/item_personal_conversation_apply_service_documentary_0".equals(tag)) {
            return new ItemPersonalConversationApplyServiceDocumentaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_conversation_apply_service_documentary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALCONVERSATIONCOURSE: {
          if("layout/item_personal_conversation_course_0".equals(tag)) {
            return new ItemPersonalConversationCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_conversation_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALCONVERSATIONLORELIBRARY: {
          if("layout/item_personal_conversation_lore_library_0".equals(tag)) {
            return new ItemPersonalConversationLoreLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_conversation_lore_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALCONVERSATIONSERVICEDOCUMENTARYRESULT: {
          if("layout/item_personal_conversation_service_documentary_result_0".equals(tag)) {
            return new ItemPersonalConversationServiceDocumentaryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_conversation_service_documentary_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALCONVERSATIONSPECIALMANAGERREPORT: {
          if("layout/item_personal_conversation_special_manager_report_0".equals(tag)) {
            return new ItemPersonalConversationSpecialManagerReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_conversation_special_manager_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALCONVERSATIONSPECIALNEW: {
          if("layout/item_personal_conversation_special_new_0".equals(tag)) {
            return new ItemPersonalConversationSpecialNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_conversation_special_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALCONVERSATIONUNDEFINE: {
          if("layout/item_personal_conversation_undefine_0".equals(tag)) {
            return new ItemPersonalConversationUndefineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_conversation_undefine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALCONVERSATIONVIDEOMEETING: {
          if("layout/item_personal_conversation_video_meeting_0".equals(tag)) {
            return new ItemPersonalConversationVideoMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_conversation_video_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALRECOMMENDMEDICINES: {
          if("layout/item_personal_recommend_medicines_0".equals(tag)) {
            return new ItemPersonalRecommendMedicinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_recommend_medicines is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEINTRODUCTIONADAPTER: {
          if("layout/item_service_introduction_adapter_0".equals(tag)) {
            return new ItemServiceIntroductionAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_introduction_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDDIALOG: {
          if("layout/record_dialog_0".equals(tag)) {
            return new RecordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown ids, since each of the 33 local numbers has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Handles a layout given as several root views. The switch below has no cases, so for a known
   * layout id this returns null once views[0] passes the tag check; this path yields a binding for
   * none of these layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the others in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout without a tag throws rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by turning a root tag into its R.layout resource id.
   * Example: "layout/record_dialog_0" returns R.layout.record_dialog, which getDataBinder maps to
   * 33.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched, keeping 0 as the single answer for no
    // layout.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys first here runs that class's static initializer, so the
    // HashMap is built on the first call and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag, including one with another suffix such as "_1", gives a null Integer, which
    // becomes 0 instead of being unboxed, so no NullPointerException arises.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id to its name through InnerBrLookup. Example: 4 returns "msg" and 0 returns
   * "_all"; an id outside 0 to 12 returns null, since SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call with new instances of four mappers, in this order: the
   * library's base adapters, then the com.sydevex.baseframework, com.sydevex.runtimeconfig and
   * com.chad.library mappers. The initial capacity of 4 matches the final size.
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
   * Holds id-to-name pairs and is loaded when convertBrIdToString first reads sKeys. The 13 keys
   * run 0 to 12 without gaps, with "_all" at 0 and the other names following in alphabetical
   * order. convertBrIdToString returns exactly what is stored here, so an id is named only if it
   * appears in this table.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imgId");
      sKeys.put(2, "imgId2");
      sKeys.put(3, "item");
      sKeys.put(4, "msg");
      sKeys.put(5, "msg2");
      sKeys.put(6, "title");
      sKeys.put(7, "titleViewMode");
      sKeys.put(8, "titleViewModel");
      sKeys.put(9, "viewMode");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "visible");
      sKeys.put(12, "visible2");
    }
  }

  /**
   * Holds tag-to-resource pairs for getLayoutId, with 33 entries, one per local layout number.
   * Each key is the same literal the matching case in getDataBinder compares against, so a tag
   * accepted there is also resolved here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 33 makes HashMap allocate 64 buckets with a resize threshold of 48 at
     * the default load factor, so all 33 puts below finish without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Key order mirrors the local numbers 1 to 33, but HashMap keeps no order, so only each
      // key-to-value pairing matters.
      sKeys.put("layout/activity_doctor_group_introduce_0", R.layout.activity_doctor_group_introduce);
      sKeys.put("layout/activity_doctor_service_history_0", R.layout.activity_doctor_service_history);
      sKeys.put("layout/activity_evaluate_new_0", R.layout.activity_evaluate_new);
      sKeys.put("layout/activity_my_consultation_0", R.layout.activity_my_consultation);
      sKeys.put("layout/activity_new_health_consult_0", R.layout.activity_new_health_consult);
      sKeys.put("layout/item_vellator_doctor_image_0", R.layout.item_vellator_doctor_image);
      sKeys.put("layout/item_vellator_doctor_text_0", R.layout.item_vellator_doctor_text);
      sKeys.put("layout/item_vellator_doctor_voice_0", R.layout.item_vellator_doctor_voice);
      sKeys.put("layout/item_vellator_evaluation_0", R.layout.item_vellator_evaluation);
      sKeys.put("layout/item_vellator_health_service_0", R.layout.item_vellator_health_service);
      sKeys.put("layout/item_vellator_health_store_0", R.layout.item_vellator_health_store);
      sKeys.put("layout/item_vellator_revert_msg_0", R.layout.item_vellator_revert_msg);
      sKeys.put("layout/item_vellator_small_remind_0", R.layout.item_vellator_small_remind);
      sKeys.put("layout/item_vellator_system_remind_0", R.layout.item_vellator_system_remind);
      sKeys.put("layout/item_vellator_system_report_0", R.layout.item_vellator_system_report);
      sKeys.put("layout/item_vellator_user_image_0", R.layout.item_vellator_user_image);
      sKeys.put("layout/item_vellator_user_text_0", R.layout.item_vellator_user_text);
      sKeys.put("layout/item_vellator_user_voice_0", R.layout.item_vellator_user_voice);
      sKeys.put("layout/item_doctor_group_evaluate_0", R.layout.item_doctor_group_evaluate);
      sKeys.put("layout/item_doctor_group_service_0", R.layout.item_doctor_group_service);
      sKeys.put("layout/item_doctor_service_history_0", R.layout.item_doctor_service_history);
      sKeys.put("layout/item_doctor_support_0", R.layout.item_doctor_support);
      sKeys.put("layout/item_personal_conversation_apply_service_documentary_0", R.layout.item_personal_conversation_apply_service_documentary);
      sKeys.put("layout/item_personal_conversation_course_0", R.layout.item_personal_conversation_course);
      sKeys.put("layout/item_personal_conversation_lore_library_0", R.layout.item_personal_conversation_lore_library);
      sKeys.put("layout/item_personal_conversation_service_documentary_result_0", R.layout.item_personal_conversation_service_documentary_result);
      sKeys.put("layout/item_personal_conversation_special_manager_report_0", R.layout.item_personal_conversation_special_manager_report);
      sKeys.put("layout/item_personal_conversation_special_new_0", R.layout.item_personal_conversation_special_new);
      sKeys.put("layout/item_personal_conversation_undefine_0", R.layout.item_personal_conversation_undefine);
      sKeys.put("layout/item_personal_conversation_video_meeting_0", R.layout.item_personal_conversation_video_meeting);
      sKeys.put("layout/item_personal_recommend_medicines_0", R.layout.item_personal_recommend_medicines);
      sKeys.put("layout/item_service_introduction_adapter_0", R.layout.item_service_introduction_adapter);
      sKeys.put("layout/record_dialog_0", R.layout.record_dialog);
    }
  }
}
