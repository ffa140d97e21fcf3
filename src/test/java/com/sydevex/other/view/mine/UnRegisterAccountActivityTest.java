/*
 * Goes from the person centre to settings and then to UnRegisterAccountActivity, taps contact, and
 * checks the popup it shows. While the popup is up, the window's alpha is 0.5. The popup's cancel
 * button dismisses it and restores the alpha to 1.
 */
package com.sydevex.other.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydevex.other.R;
import com.sydevex.testing.PersonCentre;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnRegisterAccountActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Test
    public void contactShowsThePhoneOverTheDimmedScreenUntilCancelled() {
        SettingsActivity settings = PersonCentre.open(com.sydevex.application.R.id.rl_person_setting, SettingsActivity.class);
        settings.findViewById(R.id.rl_unregister).performClick();
        UnRegisterAccountActivity unregister = ServerStandIn.next(UnRegisterAccountActivity.class);

        unregister.findViewById(R.id.contact).performClick();
        // The popup is taken as the latest one the application shadow recorded, because the test
        // holds no reference to it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("400-000-0000", ((TextView) popup.getContentView().findViewById(R.id.tv_phone)).getText().toString());
        // A delta of 0 requires the exact alpha value the screen sets.
        assertEquals(0.5f, unregister.getWindow().getAttributes().alpha, 0);

        popup.getContentView().findViewById(R.id.picker_cancel_btn).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, unregister.getWindow().getAttributes().alpha, 0);
    }
}
