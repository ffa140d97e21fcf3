/*
 * Opens SpecialDetailActivity either by tapping the first tile in the main screen's special list
 * or by route with a chosen id. It follows the screen's MultiStateView through states 0, 1 and 2.
 * Id 99 has no entry in the server state, so loading ends in state 1. The test then adds an entry
 * under company c1 and clicks that view, which reloads and lists five models. Id 13 ends in state
 * 2 with the empty-zone text.
 */
package com.sydevex.other.view.special;

import static com.sydevex.testing.ServerStandIn.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.sydevex.application.view.MainActivity;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.other.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.testing.PersonCentre;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialDetailActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * Seeds a login, launches the route from a bare host Activity with the id and a name built
     * from a fixed prefix and that id, and returns the detail screen that opens.
     */
    private static SpecialDetailActivity open(int specialId) {
        PersonCentre.loggedIn();
        Activity host = Robolectric.setupActivity(Activity.class);
        RTCModuleConfig.SpecialDetailParameter parameter = new RTCModuleConfig.SpecialDetailParameter();
        parameter.specialId = specialId;
        parameter.specialName = "专区" + specialId;
        RTCModuleTool.launchNormal(host, "/other/special_detail", parameter);
        return ServerStandIn.next(SpecialDetailActivity.class);
    }

    @Test
    public void aHomeTileOpensItsZoneWithBannerTilesAndTabs() {
        PersonCentre.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait checks both that the special list exists and that it has children before the
        // first child is tapped.
        await(() -> main.findViewById(R.id.rv_special) != null && ((RecyclerView) main.findViewById(R.id.rv_special)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.rv_special)).getChildAt(0).performClick();
        SpecialDetailActivity detail = ServerStandIn.next(SpecialDetailActivity.class);
        assertEquals("健康讲堂", ((TextView) detail.findViewById(R.id.text_title_center)).getText().toString());

        MultiStateView state = detail.findViewById(R.id.multiStateView);
        // The information pager holding two pages shows that the zone's data has arrived; the
        // state is only read after that.
        await(() -> ((ViewPager) detail.findViewById(R.id.vp_information)).getAdapter().getCount() == 2);
        assertEquals(0, state.getViewState());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_ad).getVisibility());
        View tiles = ((LinearLayout) detail.findViewById(R.id.ll_content)).getChildAt(0);
        assertEquals("在线答疑", ((TextView) tiles.findViewById(R.id.view_2).findViewById(R.id.tv_msg)).getText().toString());
        // INVISIBLE, unlike GONE, keeps the third tile's space in the row.
        assertEquals(View.INVISIBLE, tiles.findViewById(R.id.view_3).getVisibility());
    }

    @Test
    public void aFailureOffersARetry() {
        SpecialDetailActivity detail = open(99);
        MultiStateView state = detail.findViewById(R.id.multiStateView);
        await(() -> state.getViewState() == 1);

        // Adding the entry after the failure shows that the retry reads fresh server state: five
        // named models give five items.
        server.server.state().getAsJsonObject("companies").getAsJsonObject("c1").getAsJsonObject("specialDetails")
                .add("99", JsonParser.parseString("{\"models\": [{\"name\": \"一\"}, {\"name\": \"二\"}, {\"name\": \"三\"}, {\"name\": \"四\"}, {\"name\": \"五\"}]}"));
        // View 1 of the state view is the layout shown on failure, and its click triggers the
        // reload.
        state.getView(1).performClick();
        await(() -> state.getViewState() == 0);
        RecyclerView models = detail.findViewById(R.id.rv_model);
        assertEquals(5, models.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyZoneSaysSo() {
        SpecialDetailActivity detail = open(13);
        MultiStateView state = detail.findViewById(R.id.multiStateView);
        await(() -> state.getViewState() == 2);
        assertEquals("该专区暂无内容，敬请期待", ((TextView) state.getView(2).findViewById(R.id.text)).getText().toString());
    }
}
