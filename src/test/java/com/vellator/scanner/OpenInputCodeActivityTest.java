package com.vellator.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OpenInputCodeActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    private OpenInputCodeActivity open() {
        RTCModuleConfig.ScanParameter parameter = new RTCModuleConfig.ScanParameter();
        parameter.personId = "P1";
        return ServerStandIn.launch("/scanner/open_input_code", parameter, OpenInputCodeActivity.class);
    }

    private static void submit(OpenInputCodeActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        screen.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void aKnownCodeOpensWhereItLeads() {
        OpenInputCodeActivity screen = open();
        submit(screen, "JK2024");
        ServerStandIn.await(screen::isFinishing);
        assertTrue(ShadowLog.getLogsForTag("CLog").stream().anyMatch(l -> l.msg.equals("launch /web_view/common_simple")));
    }

    @Test
    public void emptyAndUnknownCodesAreRefused() {
        OpenInputCodeActivity screen = open();
        submit(screen, " ");
        // A blank code is refused before any request, so its toast can be read right after the
        // click; the unknown code needs the server's reply, hence the await.
        assertEquals("请输入编码", ShadowToast.getTextOfLatestToast());
        submit(screen, "NOPE");
        ServerStandIn.await(() -> "无法识别的编码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}
