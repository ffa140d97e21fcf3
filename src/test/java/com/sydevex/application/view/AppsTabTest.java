/*
 * Drives the apps pages of MainActivity against the ServerStandIn rule's server, signed in through
 * MainTabs.loggedIn as the seed-token-1 account with COMPANY. page finds the app-list and my-apps
 * fragments among the children of the fragment tagged "tab0". section waits until a section's grid
 * has laid out tiles, and the tests then tap those tiles. Results are read from the routes logged
 * through MainTabs.launches, from the latest toast, and from the account's stored myApps.
 */
package com.sydevex.application.view;

import static com.sydevex.application.view.MainTabs.COMPANY;
import static com.sydevex.application.view.MainTabs.launches;
import static com.sydevex.application.view.MainTabs.loggedIn;
import static com.sydevex.application.view.MainTabs.open;
import static com.sydevex.testing.ServerStandIn.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.sydevex.application.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.other.view.apps.MainPrivilegeFragment;
import com.sydevex.other.view.apps.PrivilegeListFragment;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The apps pages (apps-tab jobs 1-3): the list and "my apps" in the home pager, opening an app,
 * editing the user's own apps.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsTabTest {

    /**
     * A new rule instance for each test, so each test starts from the same server data.
     */
    @Rule
    public ServerStandIn server = new ServerStandIn();

    /**
     * The pages live in the home tab fragment's child manager, not in the activity's manager.
     * findFirst().get() relies on the await having seen an instance of the type.
     */
    private static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("tab0");
        await(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return home.getChildFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** The grid of the section at index, once it shows tiles. */
    private static RecyclerView section(Fragment page, int index) {
        // ll_content holds one child per section, and each child holds its own rv grid.
        LinearLayout sections = page.getView().findViewById(R.id.ll_content);
        // The condition requires that the section exists and that its grid has child views,
        // because callers use getChildAt on the grid.
        await(() -> sections.getChildCount() > index
                && ((RecyclerView) sections.getChildAt(index).findViewById(R.id.rv)).getChildCount() > 0);
        return sections.getChildAt(index).findViewById(R.id.rv);
    }

    @Test
    public void theHomePagerListsTheAppsAndTheUsersOwn() {
        loggedIn(COMPANY);
        MainActivity activity = open();
        PrivilegeListFragment list = page(activity, PrivilegeListFragment.class);
        MainPrivilegeFragment mine = page(activity, MainPrivilegeFragment.class);

        // The first section holds five apps.
        assertEquals(5, section(list, 0).getAdapter().getItemCount());
        // The height check assumes that the five tiles take two rows.
        int rows = 2;
        // The expected height is an 11 dp gap above, between and below the rows (3 gaps) plus 62
        // dp for each of the 2 rows. The delta of rows + 1 = 3 px allows one pixel of rounding per
        // gap.
        assertEquals(DensityUtil.dip2px(activity, 11) * (rows + 1) + DensityUtil.dip2px(activity, 62) * rows,
                ArchitectureApplication.heightList, rows + 1);
        RecyclerView myApps = mine.getView().findViewById(R.id.rv_my_apps);
        // The account's own apps list is expected to show two items.
        await(() -> myApps.getAdapter().getItemCount() == 2);
    }

    @Test
    public void anOpenAppOpensAndAClosedOneSaysSoAndReloads() {
        loggedIn(COMPANY);
        MainActivity activity = open();
        PrivilegeListFragment list = page(activity, PrivilegeListFragment.class);

        // Tile 0 is an open app, and tapping it logs the common_simple web route.
        section(list, 0).getChildAt(0).performClick();
        await(() -> launches().contains("/web_view/common_simple"));

        // Tile 4 is the closed app: tapping it shows the toast and reloads the list, which again
        // holds five tiles.
        section(list, 0).getChildAt(4).performClick();
        await(() -> "该应用已关闭".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> section(list, 0).getAdapter().getItemCount() == 5);
        // After the reload the content holds a single section.
        assertEquals(1, ((LinearLayout) list.getView().findViewById(R.id.ll_content)).getChildCount());
    }

    @Test
    public void editingMyAppsStopsAtTheLimitAndSavesTheChoice() {
        loggedIn(COMPANY);
        MainActivity activity = open();
        // commitNow attaches the fragment synchronously, so its view exists before section starts
        // waiting.
        PrivilegeListFragment sorted = PrivilegeListFragment.newInstance(true);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, sorted).commitNow();
        // Waits for the first grid before the page view is used.
        section(sorted, 0);
        View page = sorted.getView();

        // Entering edit mode switches the centre title to the edit heading.
        page.findViewById(R.id.ll_my_apps).performClick();
        assertEquals("我的应用编辑", ((TextView) page.findViewById(R.id.text_title_center)).getText().toString());
        // With the account's two apps, this tile makes three. The tap in the next section would be
        // a fourth, so the three-app toast is expected.
        section(sorted, 0).getChildAt(2).performClick();
        section(sorted, 1).getChildAt(0).performClick();
        assertEquals("最多只能添加3个应用", ShadowToast.getTextOfLatestToast());

        // The title bar's right button saves the choice.
        page.findViewById(R.id.btn_title_right).performClick();
        // Keeps the stored array so that the await below can compare object identity. The wait
        // ends only once the server has stored a new array.
        JsonArray saved = server.server.accountWhere("token", "seed-token-1").getAsJsonArray("myApps");
        await(() -> saved != server.server.accountWhere("token", "seed-token-1").getAsJsonArray("myApps"));
        // The saved ids, in order, are the two apps the account had plus the one that was added.
        assertEquals("[1,2,3]", server.server.accountWhere("token", "seed-token-1").get("myApps").toString());
        // Saving leaves edit mode, and the title returns to the plain apps heading.
        assertEquals("应用", ((TextView) page.findViewById(R.id.text_title_center)).getText().toString());
    }
}
