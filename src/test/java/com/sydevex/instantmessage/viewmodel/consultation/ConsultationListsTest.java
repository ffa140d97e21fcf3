/*
 * Checks two consultation list screens against ServerStandIn state. firstRow launches a route and
 * treats the first child of the content view as the list. It waits for a row and returns that
 * row's text; an empty result still yields one row, holding the empty-data text. Between launches
 * the tests change the token and the server's consultations entry, moving from refused to empty to
 * filled.
 */
package com.sydevex.instantmessage.viewmodel.consultation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.instantmessage.view.consultation.MyConsultationActivity;
import com.sydevex.instantmessage.view.consultation.PsychologicalConsultationActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConsultationListsTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /** The screen at the route, once its list has come: the text of its first row. */
    private static String firstRow(String path, Object parameter, Class<? extends Activity> type) {
        Activity screen = ServerStandIn.launch(path, parameter, type);
        // This assumes the layout root is a ViewGroup whose first row is a TextView.
        ViewGroup list = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ServerStandIn.await(() -> list.getChildCount() > 0);
        return ((TextView) list.getChildAt(0)).getText().toString();
    }

    @Test
    public void myConsultationsWithDataEmptyAndRefused() {
        // Without a token the request is refused and only a toast appears, so the test waits for
        // that toast.
        ServerStandIn.launch("/instantmessage/my_consultation", null, MyConsultationActivity.class);
        ServerStandIn.await(() -> ShadowToast.getLatestToast() != null);

        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        // The removed element is kept so it can be put back for the filled case.
        JsonElement mine = server.server.state().getAsJsonObject("consultations").remove("P1");
        assertEquals("暂无数据", firstRow("/instantmessage/my_consultation", null, MyConsultationActivity.class));

        server.server.state().getAsJsonObject("consultations").add("P1", mine);
        // Restored, the first row joins the seeded consultation's fields with two spaces and a
        // count in parentheses.
        assertEquals("王医生  按时复查血压  2024-05-02 08:30:00  (1)", firstRow("/instantmessage/my_consultation", null, MyConsultationActivity.class));
    }

    @Test
    public void counsellorsOfTheServicesAskedFor() {
        RTCModuleConfig.PsychologicalConsultationParameter parameter = new RTCModuleConfig.PsychologicalConsultationParameter();
        // Service ids are comma-separated; the first row comes from one of the listed services.
        parameter.serviceIds = "s2,s3";
        assertEquals("睡眠咨询组  失眠与作息调整", firstRow("/instantmessage/psychological_consultation", parameter, PsychologicalConsultationActivity.class));

        // An id with no counsellors yields the empty-data row.
        parameter.serviceIds = "s9";
        assertEquals("暂无数据", firstRow("/instantmessage/psychological_consultation", parameter, PsychologicalConsultationActivity.class));
    }
}
