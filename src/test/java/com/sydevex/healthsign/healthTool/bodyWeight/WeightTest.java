package com.sydevex.healthsign.healthTool.bodyWeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.SignTesting;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.testing.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WeightTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Before
    public void setUp() {
        SignTesting.loggedIn();
        // Stores the myRecodeUrl parameter, pointing at a local address, before each test.
        BFWApiParameter30Util.save(Collections.singletonMap("myRecodeUrl", "http://localhost:18080/h5/record"));
    }

    @Test
    public void theScaleLandingPageLeadsToTheWeightPage_andLeavingOpensTheRecords() {
        SignTesting.synced();
        DefaultLexinDeviceActivity landing = Robolectric.setupActivity(DefaultLexinDeviceActivity.class);
        landing.findViewById(R.id.i_knowed).performClick();
        BodyWeightTrendAndStaticsActivity weight = ServerStandIn.next(BodyWeightTrendAndStaticsActivity.class);
        assertEquals("测量时间：2026-03-03 07:45:00", ((TextView) weight.findViewById(R.id.tv_time)).getText().toString());

        ListView statistics = weight.findViewById(R.id.statistics_list);
        // The statistics list has two rows. The first shows a high value of 65.5 in the
        // rank_normal colour. The second shows its average with two decimals, 22.10.
        assertEquals(2, statistics.getAdapter().getCount());
        android.view.View row = statistics.getAdapter().getView(0, null, statistics);
        assertEquals("65.5", ((TextView) row.findViewById(R.id.tv_high_value)).getText().toString());
        assertEquals(weight.getResources().getColor(com.sydevex.baseframework.R.color.rank_normal),
                ((TextView) row.findViewById(R.id.tv_high_value)).getCurrentTextColor());
        row = statistics.getAdapter().getView(1, null, statistics);
        assertEquals("22.10", ((TextView) row.findViewById(R.id.tv_average_value)).getText().toString());

        // Leaving the landing page from the title bar launches the mall web-view route and
        // finishes the page.
        landing.findViewById(R.id.btn_title_left).performClick();
        assertTrue(SignTesting.launches().contains("/web_view/vellator_mall"));
        assertTrue(landing.isFinishing());
    }

    @Test
    public void withoutWeighingsTheLatestIsAnEmptyRecord() {
        // With no weighings, the latest record is an empty model with id 0 rather than null.
        // Statistics built from null data have a high value of 0.
        assertEquals(0, TrendAndStaticLogic.getInstance().getLastByHWorBC().getId());
        assertEquals(0, TrendAndStaticLogic.getInstance().getStaticInfoByData(null).getHighValue(), 0);
    }

    @Test
    public void theUsersHeightIsUpdated_orRefused() {
        UpdateUserHeightViewModel viewModel = new UpdateUserHeightViewModel();
        // The height 180 is accepted: the view model reports onOperationSucc and the server
        // account's user height becomes 180.
        viewModel.updateMe(180);
        ServerStandIn.await(() -> "onOperationSucc".equals(viewModel.mOperationCommand.get()));
        assertEquals(180, server.server.accountWhere("token", "seed-token-1").getAsJsonObject("user").get("height").getAsInt());
        // The height 20 is refused with onOperationFail, and the user stays signed in.
        viewModel.updateMe(20);
        ServerStandIn.await(() -> "onOperationFail".equals(viewModel.mOperationCommand.get()));
        assertTrue(ArchitectureApplication.mUserCache.isLogined());
    }
}
