/*
 * Maps layout resource ids and root-view tags to the binding classes imported above, so that a
 * caller holding an inflated view can get a ViewDataBinding for it. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into one of the dense local constants 1 to 58. The
 * switch in getDataBinder then checks the root view's tag against the expected string and
 * constructs the matching binding. getLayoutId works in the other direction, from tag string back
 * to layout id, and convertBrIdToString turns a numeric binding id into a property name. All
 * tables are static and filled once by static initialisers, and collectDependencies returns four
 * more mappers for layouts this one does not cover.
 */
package com.sydevex.healthactivity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.databinding.ActivityActListBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityActionDetail2BindingImpl;
import com.sydevex.healthactivity.databinding.ActivityActionDetailBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityActionDetailFooterBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityActionDetailHeadBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityActionErrorBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityActionPkDetailBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityAllActionBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityChartPkBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityCheckInCenterBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityDepartmentGradeBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityEarnDailyRankBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityEnrollTeamBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityKnowChooseTypeBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityKnowResultBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityKnowledgeActDetailBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityKnowledgeAnswerBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityKnowledgeRankBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityMyPassGradeBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityPersonChartBindingImpl;
import com.sydevex.healthactivity.databinding.ActivitySearchActionBindingImpl;
import com.sydevex.healthactivity.databinding.ActivitySignInActDetailBindingImpl;
import com.sydevex.healthactivity.databinding.ActivitySignInBindingImpl;
import com.sydevex.healthactivity.databinding.ActivitySignInHistoryBindingImpl;
import com.sydevex.healthactivity.databinding.ActivitySignInReserveHistoryBindingImpl;
import com.sydevex.healthactivity.databinding.ActivitySignInReserveResultBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityTeamChartBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityThumbsUpBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityWalkEarnBindingImpl;
import com.sydevex.healthactivity.databinding.AdapterKnowledgeDetailRuleBindingImpl;
import com.sydevex.healthactivity.databinding.AdapterKnowledgeDetailRuleLuckBindingImpl;
import com.sydevex.healthactivity.databinding.AdapterKnowledgeMyBestBindingImpl;
import com.sydevex.healthactivity.databinding.AdapterKnowledgeRankBindingImpl;
import com.sydevex.healthactivity.databinding.DiscoveryThemeWordBindingImpl;
import com.sydevex.healthactivity.databinding.FragmentCompanyActionBindingImpl;
import com.sydevex.healthactivity.databinding.FragmentDepartGradeBindingImpl;
import com.sydevex.healthactivity.databinding.FragmentDepartmentRankingBindingImpl;
import com.sydevex.healthactivity.databinding.ItemCompanyActionAdapter1BindingImpl;
import com.sydevex.healthactivity.databinding.ItemCompanyActionDefaultBindingImpl;
import com.sydevex.healthactivity.databinding.ItemCompanyActionKnowBindingImpl;
import com.sydevex.healthactivity.databinding.ItemCompanyActionSignInBindingImpl;
import com.sydevex.healthactivity.databinding.ItemCompanyActionThroughBindingImpl;
import com.sydevex.healthactivity.databinding.ItemCompanyActionVoteBindingImpl;
import com.sydevex.healthactivity.databinding.ItemRankingDepartBindingImpl;
import com.sydevex.healthactivity.databinding.ItemTeamAdapterBindingImpl;
import com.sydevex.healthactivity.databinding.ItemThumbsUpAdapterBindingImpl;
import com.sydevex.healthactivity.databinding.ItemTodayRankAdapter1BindingImpl;
import com.sydevex.healthactivity.databinding.ItemTodayRankAdapter2BindingImpl;
import com.sydevex.healthactivity.databinding.ItemTodayRankAdapterBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutAnswerHeaderBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutCompanyActionMarkBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutCompanyActionPersonMarkBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutHeadChartPkBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutHeadEnrollBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutKnowledgeMyBestHeadBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutKnowledgeRankHeadBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutKnowledgeResultHeadBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutPopAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and holds no instance fields, so every
 * instance answers the same way and all lookups go through shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a local id private to this class, numbered 1 to 58 without gaps in
   * the alphabetical order of the layout names. Zero is never assigned, and that matters:
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 can stand for "layout not
   * handled" in both getDataBinder methods.
   */
  private static final int LAYOUT_ACTIVITYACTLIST = 1;

  /**
   * Example of the numbering: activity_action_detail sorts right after activity_act_list, so it
   * takes 2, and everything after it shifts by one. Inserting a layout in the middle of this list
   * would mean renumbering every later constant.
   */
  private static final int LAYOUT_ACTIVITYACTIONDETAIL = 2;

  /**
   * A separate id from LAYOUT_ACTIVITYACTIONDETAIL. The two layout names differ only by the
   * trailing digit, so the constant, the table entry, the case and the tag string must each keep
   * that digit, or the two layouts would resolve to the same binding.
   */
  private static final int LAYOUT_ACTIVITYACTIONDETAIL2 = 3;

  private static final int LAYOUT_ACTIVITYACTIONDETAILFOOTER = 4;

  private static final int LAYOUT_ACTIVITYACTIONDETAILHEAD = 5;

  private static final int LAYOUT_ACTIVITYACTIONERROR = 6;

  private static final int LAYOUT_ACTIVITYACTIONPKDETAIL = 7;

  private static final int LAYOUT_ACTIVITYALLACTION = 8;

  private static final int LAYOUT_ACTIVITYCHARTPK = 9;

  private static final int LAYOUT_ACTIVITYCHECKINCENTER = 10;

  private static final int LAYOUT_ACTIVITYDEPARTMENTGRADE = 11;

  private static final int LAYOUT_ACTIVITYEARNDAILYRANK = 12;

  private static final int LAYOUT_ACTIVITYENROLLTEAM = 13;

  private static final int LAYOUT_ACTIVITYKNOWCHOOSETYPE = 14;

  private static final int LAYOUT_ACTIVITYKNOWRESULT = 15;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEACTDETAIL = 16;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEANSWER = 17;

  /**
   * Ids 16 to 18 belong to the three activity_knowledge_ layouts, which sort after
   * activity_know_result at 15 because "know_" precedes "knowledge" alphabetically.
   */
  private static final int LAYOUT_ACTIVITYKNOWLEDGERANK = 18;

  private static final int LAYOUT_ACTIVITYMYPASSGRADE = 19;

  private static final int LAYOUT_ACTIVITYPERSONCHART = 20;

  private static final int LAYOUT_ACTIVITYSEARCHACTION = 21;

  /**
   * activity_sign_in sorts before the four longer activity_sign_in_ names, so it takes 22 and they
   * follow at 23 through 26.
   */
  private static final int LAYOUT_ACTIVITYSIGNIN = 22;

  private static final int LAYOUT_ACTIVITYSIGNINACTDETAIL = 23;

  private static final int LAYOUT_ACTIVITYSIGNINHISTORY = 24;

  private static final int LAYOUT_ACTIVITYSIGNINRESERVEHISTORY = 25;

  private static final int LAYOUT_ACTIVITYSIGNINRESERVERESULT = 26;

  private static final int LAYOUT_ACTIVITYTEAMCHART = 27;

  private static final int LAYOUT_ACTIVITYTHUMBSUP = 28;

  private static final int LAYOUT_ACTIVITYWALKEARN = 29;

  /**
   * From here the names leave the activity_ prefix. adapter_, discovery_, fragment_, item_ and
   * layout_ layouts continue the same sequence from 30, so the numbering reflects one sorted list
   * of every layout this mapper handles.
   */
  private static final int LAYOUT_ADAPTERKNOWLEDGEDETAILRULE = 30;

  private static final int LAYOUT_ADAPTERKNOWLEDGEDETAILRULELUCK = 31;

  private static final int LAYOUT_ADAPTERKNOWLEDGEMYBEST = 32;

  private static final int LAYOUT_ADAPTERKNOWLEDGERANK = 33;

  private static final int LAYOUT_DISCOVERYTHEMEWORD = 34;

  private static final int LAYOUT_FRAGMENTCOMPANYACTION = 35;

  private static final int LAYOUT_FRAGMENTDEPARTGRADE = 36;

  private static final int LAYOUT_FRAGMENTDEPARTMENTRANKING = 37;

  private static final int LAYOUT_ITEMCOMPANYACTIONADAPTER1 = 38;

  private static final int LAYOUT_ITEMCOMPANYACTIONDEFAULT = 39;

  private static final int LAYOUT_ITEMCOMPANYACTIONKNOW = 40;

  private static final int LAYOUT_ITEMCOMPANYACTIONSIGNIN = 41;

  private static final int LAYOUT_ITEMCOMPANYACTIONTHROUGH = 42;

  private static final int LAYOUT_ITEMCOMPANYACTIONVOTE = 43;

  private static final int LAYOUT_ITEMRANKINGDEPART = 44;

  private static final int LAYOUT_ITEMTEAMADAPTER = 45;

  private static final int LAYOUT_ITEMTHUMBSUPADAPTER = 46;

  /**
   * item_today_rank_adapter takes 47 and its numbered siblings take 48 and 49. The shorter name
   * sorts first, which is why the imports list the numbered classes in a different order from
   * these constants.
   */
  private static final int LAYOUT_ITEMTODAYRANKADAPTER = 47;

  private static final int LAYOUT_ITEMTODAYRANKADAPTER1 = 48;

  private static final int LAYOUT_ITEMTODAYRANKADAPTER2 = 49;

  private static final int LAYOUT_LAYOUTANSWERHEADER = 50;

  private static final int LAYOUT_LAYOUTCOMPANYACTIONMARK = 51;

  private static final int LAYOUT_LAYOUTCOMPANYACTIONPERSONMARK = 52;

  private static final int LAYOUT_LAYOUTHEADCHARTPK = 53;

  private static final int LAYOUT_LAYOUTHEADENROLL = 54;

  private static final int LAYOUT_LAYOUTKNOWLEDGEMYBESTHEAD = 55;

  private static final int LAYOUT_LAYOUTKNOWLEDGERANKHEAD = 56;

  private static final int LAYOUT_LAYOUTKNOWLEDGERESULTHEAD = 57;

  /**
   * The largest id, 58, equals the number of constants and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below. A new layout appended at the end would take 59, and the
   * capacity and the other tables would have to grow with it.
   */
  private static final int LAYOUT_LAYOUTPOPADDRESS = 58;

  /**
   * Translates R.layout resource ids, which are large values assigned at build time, into the
   * small constants above so that the switch in getDataBinder can branch on them. It is filled
   * once in the static block below when the class is initialised and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put pairs a layout resource with its constant. If a layout is missing here,
    // getDataBinder never reaches its case even when that case exists, because get returns 0 and
    // the method returns null. A repeated resource key would overwrite the earlier value, since
    // SparseIntArray keeps one value per key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_list, LAYOUT_ACTIVITYACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_detail, LAYOUT_ACTIVITYACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_detail2, LAYOUT_ACTIVITYACTIONDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_detail_footer, LAYOUT_ACTIVITYACTIONDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_detail_head, LAYOUT_ACTIVITYACTIONDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_error, LAYOUT_ACTIVITYACTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_pk_detail, LAYOUT_ACTIVITYACTIONPKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_action, LAYOUT_ACTIVITYALLACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart_pk, LAYOUT_ACTIVITYCHARTPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in_center, LAYOUT_ACTIVITYCHECKINCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_department_grade, LAYOUT_ACTIVITYDEPARTMENTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earn_daily_rank, LAYOUT_ACTIVITYEARNDAILYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enroll_team, LAYOUT_ACTIVITYENROLLTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_know_choose_type, LAYOUT_ACTIVITYKNOWCHOOSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_know_result, LAYOUT_ACTIVITYKNOWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_act_detail, LAYOUT_ACTIVITYKNOWLEDGEACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_answer, LAYOUT_ACTIVITYKNOWLEDGEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_rank, LAYOUT_ACTIVITYKNOWLEDGERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pass_grade, LAYOUT_ACTIVITYMYPASSGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_chart, LAYOUT_ACTIVITYPERSONCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_action, LAYOUT_ACTIVITYSEARCHACTION);
    // Example: R.layout.activity_sign_in is stored against 22, so a later get with that resource
    // id returns 22 and selects case LAYOUT_ACTIVITYSIGNIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_act_detail, LAYOUT_ACTIVITYSIGNINACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_history, LAYOUT_ACTIVITYSIGNINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_reserve_history, LAYOUT_ACTIVITYSIGNINRESERVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_reserve_result, LAYOUT_ACTIVITYSIGNINRESERVERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_chart, LAYOUT_ACTIVITYTEAMCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thumbs_up, LAYOUT_ACTIVITYTHUMBSUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_earn, LAYOUT_ACTIVITYWALKEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_knowledge_detail_rule, LAYOUT_ADAPTERKNOWLEDGEDETAILRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_knowledge_detail_rule_luck, LAYOUT_ADAPTERKNOWLEDGEDETAILRULELUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_knowledge_my_best, LAYOUT_ADAPTERKNOWLEDGEMYBEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_knowledge_rank, LAYOUT_ADAPTERKNOWLEDGERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_theme_word, LAYOUT_DISCOVERYTHEMEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_action, LAYOUT_FRAGMENTCOMPANYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depart_grade, LAYOUT_FRAGMENTDEPARTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_department_ranking, LAYOUT_FRAGMENTDEPARTMENTRANKING);
    // The item_company_action_ entries run from 38 to 43. Each has its own constant and case, so a
    // list that shows several of these row layouts gets a different binding class for each one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_action_adapter1, LAYOUT_ITEMCOMPANYACTIONADAPTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_action_default, LAYOUT_ITEMCOMPANYACTIONDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_action_know, LAYOUT_ITEMCOMPANYACTIONKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_action_sign_in, LAYOUT_ITEMCOMPANYACTIONSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_action_through, LAYOUT_ITEMCOMPANYACTIONTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_action_vote, LAYOUT_ITEMCOMPANYACTIONVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_depart, LAYOUT_ITEMRANKINGDEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_adapter, LAYOUT_ITEMTEAMADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thumbs_up_adapter, LAYOUT_ITEMTHUMBSUPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_rank_adapter, LAYOUT_ITEMTODAYRANKADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_rank_adapter1, LAYOUT_ITEMTODAYRANKADAPTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_rank_adapter2, LAYOUT_ITEMTODAYRANKADAPTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_header, LAYOUT_LAYOUTANSWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_company_action_mark, LAYOUT_LAYOUTCOMPANYACTIONMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_company_action_person_mark, LAYOUT_LAYOUTCOMPANYACTIONPERSONMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_chart_pk, LAYOUT_LAYOUTHEADCHARTPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_enroll, LAYOUT_LAYOUTHEADENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_knowledge_my_best_head, LAYOUT_LAYOUTKNOWLEDGEMYBESTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_knowledge_rank_head, LAYOUT_LAYOUTKNOWLEDGERANKHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_knowledge_result_head, LAYOUT_LAYOUTKNOWLEDGERESULTHEAD);
    // The last entry brings the table to exactly 58 keys. That matches the capacity passed to the
    // constructor, so the array does not need to grow while it is filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_address, LAYOUT_LAYOUTPOPADDRESS);
  }

  /**
   * Builds the binding for a layout with a single root view. It maps layoutId to a local constant;
   * if the layout is known, it requires a tag on view, selects the case and accepts only the exact
   * expected tag string. It returns null when layoutId is not in the table, throws
   * RuntimeException when the view has no tag, and throws IllegalArgumentException when the tag
   * differs. Example: for R.layout.activity_chart_pk the lookup gives 9, case
   * LAYOUT_ACTIVITYCHARTPK runs, and the tag "layout/activity_chart_pk_0" yields a new
   * ActivityChartPkBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table comes back as 0, and the next test treats 0 as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are handled. For 0 the method skips straight to returning null without
    // reading the view, so a view from a layout this mapper does not own is never inspected and
    // may carry any tag or none.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared in whichever case is selected. It has to be a String
      // equal to the expected literal, because equals is called on the literal and an object of
      // any other type never matches.
      final Object tag = view.getTag();
      // A tagged root is a precondition for every layout in the table. An untagged view fails here
      // before any case runs, whichever layout was requested.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare, construct on a match, otherwise throw. No case
      // falls through, because each ends in return or throw. No default is needed, because the
      // table can only produce values from 1 to 58 and each of those has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTLIST: {
          // Calling equals on the constant string means a null tag cannot reach this point, and a
          // non-String tag fails the comparison and goes to the throw below rather than causing a
          // ClassCastException.
          if ("layout/activity_act_list_0".equals(tag)) {
            // A new binding is built from the supplied component and view on every call, and
            // nothing is cached here. Calling twice for the same view therefore constructs two
            // separate binding objects.
            return new ActivityActListBindingImpl(component, view);
          }
          // The message includes the tag the view actually carries, so a view inflated from a
          // different layout shows up directly in the exception text.
          throw new IllegalArgumentException("The tag for activity_act_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONDETAIL: {
          if ("layout/activity_action_detail_0".equals(tag)) {
            return new ActivityActionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_detail is invalid. Received: " + tag);
        }
        // The expected tag here differs from the one in case LAYOUT_ACTIVITYACTIONDETAIL only by
        // the "2" before "_0". The full-string equals keeps them apart, and a view tagged for the
        // other layout is rejected here.
        case  LAYOUT_ACTIVITYACTIONDETAIL2: {
          if ("layout/activity_action_detail2_0".equals(tag)) {
            return new ActivityActionDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONDETAILFOOTER: {
          if ("layout/activity_action_detail_footer_0".equals(tag)) {
            return new ActivityActionDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_detail_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONDETAILHEAD: {
          if ("layout/activity_action_detail_head_0".equals(tag)) {
            return new ActivityActionDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_detail_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONERROR: {
          if ("layout/activity_action_error_0".equals(tag)) {
            return new ActivityActionErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONPKDETAIL: {
          if ("layout/activity_action_pk_detail_0".equals(tag)) {
            return new ActivityActionPkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_pk_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLACTION: {
          if ("layout/activity_all_action_0".equals(tag)) {
            return new ActivityAllActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_action is invalid. Received: " + tag);
        }
        // Case 9, the one traced in the method comment: a layoutId of R.layout.activity_chart_pk
        // ends here, and only "layout/activity_chart_pk_0" produces a binding.
        case  LAYOUT_ACTIVITYCHARTPK: {
          if ("layout/activity_chart_pk_0".equals(tag)) {
            return new ActivityChartPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chart_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKINCENTER: {
          if ("layout/activity_check_in_center_0".equals(tag)) {
            return new ActivityCheckInCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPARTMENTGRADE: {
          if ("layout/activity_department_grade_0".equals(tag)) {
            return new ActivityDepartmentGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_department_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNDAILYRANK: {
          if ("layout/activity_earn_daily_rank_0".equals(tag)) {
            return new ActivityEarnDailyRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_daily_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENROLLTEAM: {
          if ("layout/activity_enroll_team_0".equals(tag)) {
            return new ActivityEnrollTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enroll_team is invalid. Received: " + tag);
        }
        // Both know_ cases check tags that share the "layout/activity_know_" start with each other
        // and with nothing in the knowledge_ cases, yet only the exact literal is accepted in
        // each.
        case  LAYOUT_ACTIVITYKNOWCHOOSETYPE: {
          if ("layout/activity_know_choose_type_0".equals(tag)) {
            return new ActivityKnowChooseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_know_choose_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWRESULT: {
          if ("layout/activity_know_result_0".equals(tag)) {
            return new ActivityKnowResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_know_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWLEDGEACTDETAIL: {
          if ("layout/activity_knowledge_act_detail_0".equals(tag)) {
            return new ActivityKnowledgeActDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_act_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWLEDGEANSWER: {
          if ("layout/activity_knowledge_answer_0".equals(tag)) {
            return new ActivityKnowledgeAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWLEDGERANK: {
          if ("layout/activity_knowledge_rank_0".equals(tag)) {
            return new ActivityKnowledgeRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPASSGRADE: {
          if ("layout/activity_my_pass_grade_0".equals(tag)) {
            return new ActivityMyPassGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_pass_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONCHART: {
          if ("layout/activity_person_chart_0".equals(tag)) {
            return new ActivityPersonChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHACTION: {
          if ("layout/activity_search_action_0".equals(tag)) {
            return new ActivitySearchActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_action is invalid. Received: " + tag);
        }
        // The sign-in cases 22 to 26 expect tags that all begin with "layout/activity_sign_in".
        // Because the check is exact equality and not a prefix match, a view tagged for
        // activity_sign_in_history reaching this case throws.
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINACTDETAIL: {
          if ("layout/activity_sign_in_act_detail_0".equals(tag)) {
            return new ActivitySignInActDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_act_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINHISTORY: {
          if ("layout/activity_sign_in_history_0".equals(tag)) {
            return new ActivitySignInHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINRESERVEHISTORY: {
          if ("layout/activity_sign_in_reserve_history_0".equals(tag)) {
            return new ActivitySignInReserveHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_reserve_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINRESERVERESULT: {
          if ("layout/activity_sign_in_reserve_result_0".equals(tag)) {
            return new ActivitySignInReserveResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_reserve_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMCHART: {
          if ("layout/activity_team_chart_0".equals(tag)) {
            return new ActivityTeamChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHUMBSUP: {
          if ("layout/activity_thumbs_up_0".equals(tag)) {
            return new ActivityThumbsUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thumbs_up is invalid. Received: " + tag);
        }
        // With layoutId R.layout.activity_walk_earn the table yields 29 and control lands here.
        // Passing the same id with a view tagged "layout/activity_team_chart_0" throws, because
        // only this case's literal is tried; the layoutId, not the tag, selects the case.
        case  LAYOUT_ACTIVITYWALKEARN: {
          if ("layout/activity_walk_earn_0".equals(tag)) {
            return new ActivityWalkEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walk_earn is invalid. Received: " + tag);
        }
        // The adapter_ layouts are handled exactly like the activity layouts. The mapper does not
        // treat row layouts and screen layouts differently, and only the tag literal and the class
        // built change.
        case  LAYOUT_ADAPTERKNOWLEDGEDETAILRULE: {
          if ("layout/adapter_knowledge_detail_rule_0".equals(tag)) {
            return new AdapterKnowledgeDetailRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_knowledge_detail_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERKNOWLEDGEDETAILRULELUCK: {
          if ("layout/adapter_knowledge_detail_rule_luck_0".equals(tag)) {
            return new AdapterKnowledgeDetailRuleLuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_knowledge_detail_rule_luck is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERKNOWLEDGEMYBEST: {
          if ("layout/adapter_knowledge_my_best_0".equals(tag)) {
            return new AdapterKnowledgeMyBestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_knowledge_my_best is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERKNOWLEDGERANK: {
          if ("layout/adapter_knowledge_rank_0".equals(tag)) {
            return new AdapterKnowledgeRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_knowledge_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERYTHEMEWORD: {
          if ("layout/discovery_theme_word_0".equals(tag)) {
            return new DiscoveryThemeWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discovery_theme_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYACTION: {
          if ("layout/fragment_company_action_0".equals(tag)) {
            return new FragmentCompanyActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPARTGRADE: {
          if ("layout/fragment_depart_grade_0".equals(tag)) {
            return new FragmentDepartGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_depart_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPARTMENTRANKING: {
          if ("layout/fragment_department_ranking_0".equals(tag)) {
            return new FragmentDepartmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_department_ranking is invalid. Received: " + tag);
        }
        // Cases 38 to 43 cover the item_company_action_ row layouts. Each builds a different
        // binding class, so the layoutId passed in decides which class a row receives.
        case  LAYOUT_ITEMCOMPANYACTIONADAPTER1: {
          if ("layout/item_company_action_adapter1_0".equals(tag)) {
            return new ItemCompanyActionAdapter1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_action_adapter1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYACTIONDEFAULT: {
          if ("layout/item_company_action_default_0".equals(tag)) {
            return new ItemCompanyActionDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_action_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYACTIONKNOW: {
          if ("layout/item_company_action_know_0".equals(tag)) {
            return new ItemCompanyActionKnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_action_know is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYACTIONSIGNIN: {
          if ("layout/item_company_action_sign_in_0".equals(tag)) {
            return new ItemCompanyActionSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_action_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYACTIONTHROUGH: {
          if ("layout/item_company_action_through_0".equals(tag)) {
            return new ItemCompanyActionThroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_action_through is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYACTIONVOTE: {
          if ("layout/item_company_action_vote_0".equals(tag)) {
            return new ItemCompanyActionVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_action_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGDEPART: {
          if ("layout/item_ranking_depart_0".equals(tag)) {
            return new ItemRankingDepartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_depart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMADAPTER: {
          if ("layout/item_team_adapter_0".equals(tag)) {
            return new ItemTeamAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHUMBSUPADAPTER: {
          if ("layout/item_thumbs_up_adapter_0".equals(tag)) {
            return new ItemThumbsUpAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thumbs_up_adapter is invalid. Received: " + tag);
        }
        // The three today-rank cases, 47 to 49, expect tags that differ only by the digit before
        // "_0": none, "1" or "2". Each tag is accepted only in its own case.
        case  LAYOUT_ITEMTODAYRANKADAPTER: {
          if ("layout/item_today_rank_adapter_0".equals(tag)) {
            return new ItemTodayRankAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_rank_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODAYRANKADAPTER1: {
          if ("layout/item_today_rank_adapter1_0".equals(tag)) {
            return new ItemTodayRankAdapter1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_rank_adapter1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODAYRANKADAPTER2: {
          if ("layout/item_today_rank_adapter2_0".equals(tag)) {
            return new ItemTodayRankAdapter2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_rank_adapter2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANSWERHEADER: {
          if ("layout/layout_answer_header_0".equals(tag)) {
            return new LayoutAnswerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_answer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPANYACTIONMARK: {
          if ("layout/layout_company_action_mark_0".equals(tag)) {
            return new LayoutCompanyActionMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_company_action_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPANYACTIONPERSONMARK: {
          if ("layout/layout_company_action_person_mark_0".equals(tag)) {
            return new LayoutCompanyActionPersonMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_company_action_person_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADCHARTPK: {
          if ("layout/layout_head_chart_pk_0".equals(tag)) {
            return new LayoutHeadChartPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_chart_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADENROLL: {
          if ("layout/layout_head_enroll_0".equals(tag)) {
            return new LayoutHeadEnrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_enroll is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKNOWLEDGEMYBESTHEAD: {
          if ("layout/layout_knowledge_my_best_head_0".equals(tag)) {
            return new LayoutKnowledgeMyBestHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_knowledge_my_best_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKNOWLEDGERANKHEAD: {
          if ("layout/layout_knowledge_rank_head_0".equals(tag)) {
            return new LayoutKnowledgeRankHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_knowledge_rank_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKNOWLEDGERESULTHEAD: {
          if ("layout/layout_knowledge_result_head_0".equals(tag)) {
            return new LayoutKnowledgeResultHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_knowledge_result_head is invalid. Received: " + tag);
        }
        // The last case, 58. After it the switch ends, and only layouts outside the table reach
        // the null return below.
        case  LAYOUT_LAYOUTPOPADDRESS: {
          if ("layout/layout_pop_address_0".equals(tag)) {
            return new LayoutPopAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pop_address is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in this mapper's table. The null tells the caller that
    // this mapper has no binding for the layout, as distinct from the exceptions above, which mean
    // the layout is known but the view does not fit it.
    return null;
  }

  /**
   * Variant for inflations that produce several root views. A null or empty array returns null
   * before any lookup, so views[0] is read only when the array has at least one element.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view method: a layoutId that is not in the table gives 0
    // and leads straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined here.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first root has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels. For any known layout with a tagged first view, the switch does
      // nothing and control falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    // For every input that does not throw, this method returns null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id, using InnerLayoutIdLookup.
   * Example: "layout/activity_walk_earn_0" returns R.layout.activity_walk_earn, while a null tag
   * or any string outside the 58 keys returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also give null and then 0. The early return only skips the lookup,
    // and on a first call it also avoids initialising the holder class.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initialises InnerLayoutIdLookup and fills its map, and later calls
    // reuse that map. The JVM runs a class's static initialiser once, and other threads wait until
    // it finishes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding id into the property name registered in InnerBrLookup. Ids 0 to 13
   * have names, and any other id returns null because SparseArray.get yields null for an absent
   * key. Example: 11 gives "viewModel", 4 gives "item", and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys triggers InnerBrLookup's static block on first use, so the 14 names are built
    // only when a conversion is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from other modules so that layouts and binding ids defined there can also be
   * resolved. Each call builds a new list holding four new mapper instances, in the order shown.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the androidx base-adapters mapper; the three after it come from other
    // packages and are referenced by their fully qualified names because all four share the class
    // name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-id-to-name table. As a separate nested class, its static block runs
   * only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 14 equals the number of entries, ids 0 through 13 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 carries the name "_all", which is kept apart from the ordinary property names. Those
      // follow in alphabetical order with ids 1 to 13.
      sKeys.put(0, "_all");
      sKeys.put(1, "headData");
      sKeys.put(2, "imgId");
      // Names with a trailing digit, such as imgId2 after imgId, take the next id after their base
      // name. The same holds for msg2 and visible2.
      sKeys.put(3, "imgId2");
      sKeys.put(4, "item");
      sKeys.put(5, "msg");
      sKeys.put(6, "msg2");
      sKeys.put(7, "selected");
      sKeys.put(8, "title");
      sKeys.put(9, "titleViewModel");
      sKeys.put(10, "type");
      // viewModel is 11 and titleViewModel is 9; the ids follow alphabetical order of the full
      // names, not any grouping by meaning.
      sKeys.put(11, "viewModel");
      sKeys.put(12, "visible");
      sKeys.put(13, "visible2");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is initialised
   * on first access and not together with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same 58 tag strings that the getDataBinder cases compare against, so every
     * tag accepted there maps back to its layout here. The two must be edited together, or
     * getLayoutId would return 0 for a tag that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each entry is the inverse of a case in getDataBinder. The tag
      // "layout/activity_act_list_0", which case LAYOUT_ACTIVITYACTLIST accepts, maps back to
      // R.layout.activity_act_list, and INTERNAL_LAYOUT_ID_LOOKUP turns that id into 1, which
      // completes the round trip.
      sKeys.put("layout/activity_act_list_0", R.layout.activity_act_list);
      sKeys.put("layout/activity_action_detail_0", R.layout.activity_action_detail);
      sKeys.put("layout/activity_action_detail2_0", R.layout.activity_action_detail2);
      sKeys.put("layout/activity_action_detail_footer_0", R.layout.activity_action_detail_footer);
      sKeys.put("layout/activity_action_detail_head_0", R.layout.activity_action_detail_head);
      sKeys.put("layout/activity_action_error_0", R.layout.activity_action_error);
      sKeys.put("layout/activity_action_pk_detail_0", R.layout.activity_action_pk_detail);
      sKeys.put("layout/activity_all_action_0", R.layout.activity_all_action);
      sKeys.put("layout/activity_chart_pk_0", R.layout.activity_chart_pk);
      sKeys.put("layout/activity_check_in_center_0", R.layout.activity_check_in_center);
      sKeys.put("layout/activity_department_grade_0", R.layout.activity_department_grade);
      sKeys.put("layout/activity_earn_daily_rank_0", R.layout.activity_earn_daily_rank);
      sKeys.put("layout/activity_enroll_team_0", R.layout.activity_enroll_team);
      sKeys.put("layout/activity_know_choose_type_0", R.layout.activity_know_choose_type);
      sKeys.put("layout/activity_know_result_0", R.layout.activity_know_result);
      sKeys.put("layout/activity_knowledge_act_detail_0", R.layout.activity_knowledge_act_detail);
      sKeys.put("layout/activity_knowledge_answer_0", R.layout.activity_knowledge_answer);
      sKeys.put("layout/activity_knowledge_rank_0", R.layout.activity_knowledge_rank);
      sKeys.put("layout/activity_my_pass_grade_0", R.layout.activity_my_pass_grade);
      sKeys.put("layout/activity_person_chart_0", R.layout.activity_person_chart);
      sKeys.put("layout/activity_search_action_0", R.layout.activity_search_action);
      // Example of the round trip for sign-in: "layout/activity_sign_in_0" gives
      // R.layout.activity_sign_in, which the outer table maps to 22, the case that accepts this
      // same string.
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_in_act_detail_0", R.layout.activity_sign_in_act_detail);
      sKeys.put("layout/activity_sign_in_history_0", R.layout.activity_sign_in_history);
      sKeys.put("layout/activity_sign_in_reserve_history_0", R.layout.activity_sign_in_reserve_history);
      sKeys.put("layout/activity_sign_in_reserve_result_0", R.layout.activity_sign_in_reserve_result);
      sKeys.put("layout/activity_team_chart_0", R.layout.activity_team_chart);
      sKeys.put("layout/activity_thumbs_up_0", R.layout.activity_thumbs_up);
      sKeys.put("layout/activity_walk_earn_0", R.layout.activity_walk_earn);
      sKeys.put("layout/adapter_knowledge_detail_rule_0", R.layout.adapter_knowledge_detail_rule);
      sKeys.put("layout/adapter_knowledge_detail_rule_luck_0", R.layout.adapter_knowledge_detail_rule_luck);
      sKeys.put("layout/adapter_knowledge_my_best_0", R.layout.adapter_knowledge_my_best);
      sKeys.put("layout/adapter_knowledge_rank_0", R.layout.adapter_knowledge_rank);
      sKeys.put("layout/discovery_theme_word_0", R.layout.discovery_theme_word);
      sKeys.put("layout/fragment_company_action_0", R.layout.fragment_company_action);
      sKeys.put("layout/fragment_depart_grade_0", R.layout.fragment_depart_grade);
      sKeys.put("layout/fragment_department_ranking_0", R.layout.fragment_department_ranking);
      sKeys.put("layout/item_company_action_adapter1_0", R.layout.item_company_action_adapter1);
      sKeys.put("layout/item_company_action_default_0", R.layout.item_company_action_default);
      sKeys.put("layout/item_company_action_know_0", R.layout.item_company_action_know);
      sKeys.put("layout/item_company_action_sign_in_0", R.layout.item_company_action_sign_in);
      sKeys.put("layout/item_company_action_through_0", R.layout.item_company_action_through);
      sKeys.put("layout/item_company_action_vote_0", R.layout.item_company_action_vote);
      sKeys.put("layout/item_ranking_depart_0", R.layout.item_ranking_depart);
      sKeys.put("layout/item_team_adapter_0", R.layout.item_team_adapter);
      sKeys.put("layout/item_thumbs_up_adapter_0", R.layout.item_thumbs_up_adapter);
      // The three today-rank tags are separate keys because their strings differ by one character,
      // so each maps to its own layout resource.
      sKeys.put("layout/item_today_rank_adapter_0", R.layout.item_today_rank_adapter);
      sKeys.put("layout/item_today_rank_adapter1_0", R.layout.item_today_rank_adapter1);
      sKeys.put("layout/item_today_rank_adapter2_0", R.layout.item_today_rank_adapter2);
      sKeys.put("layout/layout_answer_header_0", R.layout.layout_answer_header);
      sKeys.put("layout/layout_company_action_mark_0", R.layout.layout_company_action_mark);
      sKeys.put("layout/layout_company_action_person_mark_0", R.layout.layout_company_action_person_mark);
      sKeys.put("layout/layout_head_chart_pk_0", R.layout.layout_head_chart_pk);
      sKeys.put("layout/layout_head_enroll_0", R.layout.layout_head_enroll);
      sKeys.put("layout/layout_knowledge_my_best_head_0", R.layout.layout_knowledge_my_best_head);
      sKeys.put("layout/layout_knowledge_rank_head_0", R.layout.layout_knowledge_rank_head);
      sKeys.put("layout/layout_knowledge_result_head_0", R.layout.layout_knowledge_result_head);
      // This is the final entry. A repeated key string anywhere above would replace the earlier
      // value, because HashMap.put overwrites the mapping for an existing key.
      sKeys.put("layout/layout_pop_address_0", R.layout.layout_pop_address);
    }
  }
}
