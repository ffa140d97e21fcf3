/*
 * Launches the disease library, detail, search and common question screens by route and checks
 * them against the dictionary in the ServerStandIn state. A token is set before each test. Screens
 * that find nothing or fail show the base framework's prompt view. prompt returns that view's
 * text, or null while the view is absent, so awaiting a non-null prompt waits for the empty or
 * error state. List rows are read by asking the adapter for a fresh view rather than laying the
 * list out.
 */
package com.sydevex.healthdict.view.healthdict;

import static com.sydevex.testing.ServerStandIn.await;
import static com.sydevex.testing.ServerStandIn.launch;
import static com.sydevex.testing.ServerStandIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.healthdict.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.testing.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The health dictionary (jobs J10-J13), through its routes and the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DictScreensTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    @Before
    public void loggedIn() {
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
    }

    /**
     * Fixes type 2 and a title, so only id varies. Here 202 has no sections, and 999 is absent
     * until the test adds it.
     */
    private static RTCModuleConfig.DictDetailParameter detail(int id) {
        RTCModuleConfig.DictDetailParameter parameter = new RTCModuleConfig.DictDetailParameter();
        parameter.id = id;
        parameter.type = 2;
        parameter.title = "词条";
        return parameter;
    }

    private static RTCModuleConfig.DictSearchParameter search(int type, String keyword) {
        RTCModuleConfig.DictSearchParameter parameter = new RTCModuleConfig.DictSearchParameter();
        parameter.type = type;
        parameter.keyword = keyword;
        return parameter;
    }

    private static String prompt(Activity activity) {
        TextView prompt = activity.findViewById(com.sydevex.baseframework.R.id.prompt_view);
        return prompt == null ? null : prompt.getText().toString();
    }

    /**
     * getView with a null convertView inflates a new row, so no layout pass is needed.
     */
    private static String text(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theDiseaseLibraryIsDownloadedAndOpensADiseaseByType() {
        DiseaseLibraryActivity library = launch("/healthdict/disease_library", null, DiseaseLibraryActivity.class);
        ListView types = library.findViewById(R.id.lv_type);
        ListView items = library.findViewById(R.id.lv_item);
        // Four types and the two items of the first type arrive together. Choosing type 2 shows
        // its eight items with no further await, and item 1 opens a detail titled with its name.
        await(() -> types.getAdapter().getCount() == 4);
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("高血压", text(items, 0, R.id.tv_name));

        types.performItemClick(null, 2, 0);
        assertEquals(8, items.getAdapter().getCount());
        items.performItemClick(null, 1, 0);
        DictDetailActivity detail = next(DictDetailActivity.class);
        assertEquals("肺炎", ((TextView) detail.findViewById(R.id.text_title_center)).getText().toString());
        ListView sections = detail.findViewById(R.id.lv_detail);
        await(() -> sections.getAdapter().getCount() == 1);
        assertEquals("肺炎是常见的炎症性疾病，应及时就医。", text(sections, 0, R.id.tv_content));
    }

    @Test
    public void aDetailWithoutSectionsIsEmptyAndAFailedOneRetries() {
        DictDetailActivity empty = launch("/healthdict/detail", detail(202), DictDetailActivity.class);
        await(() -> prompt(empty) != null);
        assertEquals("暂无相关内容", prompt(empty));

        // Id 999 is absent, so the request fails and the prompt offers a retry. Adding the disease
        // to the server state and tapping the prompt reloads it and shows refreshLayout again.
        DictDetailActivity failed = launch("/healthdict/detail", detail(999), DictDetailActivity.class);
        await(() -> prompt(failed) != null);
        assertEquals("网络异常，点击重试", prompt(failed));
        JsonObject disease = JsonParser.parseString("{\"id\":999,\"name\":\"新词条\",\"type\":1,\"sections\":[{\"title\":\"概述\",\"content\":\"新内容\"}]}").getAsJsonObject();
        server.server.state().getAsJsonObject("dictionary").getAsJsonArray("diseases").add(disease);
        failed.findViewById(com.sydevex.baseframework.R.id.prompt_view).performClick();
        ListView sections = failed.findViewById(R.id.lv_detail);
        await(() -> sections.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.refreshLayout).getVisibility());
    }

    @Test
    public void searchRefusesAnEmptyKeywordAndPagesThroughTheFinds() {
        DictSearchActivity activity = launch("/healthdict/search", search(0, ""), DictSearchActivity.class);
        EditText input = activity.findViewById(R.id.et_search);
        // An empty keyword raises an alert dialog instead of searching.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键词", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        input.setText("炎");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView finds = activity.findViewById(R.id.rv_search);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // A page holds ten finds. 炎 has twelve, so loading more adds two, and a new search returns
        // to ten. Loading more after editing the text to 步, without searching again, also ends at
        // twelve rows.
        await(() -> finds.getAdapter().getItemCount() == 10);
        activity.onLoadMore(refresh);
        await(() -> finds.getAdapter().getItemCount() == 12);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> finds.getAdapter().getItemCount() == 10);
        input.setText("步");
        activity.onLoadMore(refresh);
        await(() -> finds.getAdapter().getItemCount() == 12);

        // A keyword with no finds empties the list and shows the no-content prompt.
        input.setText("无此词");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> prompt(activity) != null);
        assertEquals("没有找到相关内容", prompt(activity));
        assertEquals(0, finds.getAdapter().getItemCount());
    }

    @Test
    public void aKeywordPassedInIsSearchedAtOnceWithinItsType() {
        // A keyword passed in the route is searched on launch within type 3. It gives one find,
        // and refreshLayout is not left loading.
        DictSearchActivity activity = launch("/healthdict/search", search(3, "步"), DictSearchActivity.class);
        RecyclerView finds = activity.findViewById(R.id.rv_search);
        await(() -> finds.getAdapter().getItemCount() == 1);
        assertFalse(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).isLoading());
    }

    @Test
    public void commonQuestionsOpenTheirCategoriesAndAnEmptyOneSaysSo() {
        // The top level, titled 常见问题, lists three categories. Each category opens another
        // ExpertLibraryActivity titled with its name. Category 2 has no articles, so its screen
        // shows the empty prompt with btn_title_right shown.
        ExpertLibraryActivity top = launch("/healthdict/expert_library", search(0, ""), ExpertLibraryActivity.class);
        assertEquals("常见问题", ((TextView) top.findViewById(R.id.text_title_center)).getText().toString());
        ListView questions = top.findViewById(R.id.lv_question);
        await(() -> questions.getAdapter().getCount() == 3);

        questions.performItemClick(null, 0, 0);
        ExpertLibraryActivity food = next(ExpertLibraryActivity.class);
        assertEquals("饮食营养", ((TextView) food.findViewById(R.id.text_title_center)).getText().toString());
        ListView articles = food.findViewById(R.id.lv_question);
        await(() -> articles.getAdapter().getCount() == 2);

        questions.performItemClick(null, 2, 0);
        ExpertLibraryActivity mind = next(ExpertLibraryActivity.class);
        await(() -> prompt(mind) != null);
        assertEquals("暂无数据", prompt(mind));
        assertTrue(mind.findViewById(R.id.btn_title_right).isShown());
    }
}
