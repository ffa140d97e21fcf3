/*
 * Fills the contact and content fields of UserFeedbackActivity, presses submit, and reads the
 * message of the latest alert dialog to see each refusal. It then sends a valid pair and checks it
 * in the server state. A blank contact is refused even when the content is good, and the contact's
 * format is checked with content that passes the length rule.
 */
package com.sydevex.other.view.mine;

import static com.sydevex.testing.ServerStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sydevex.other.R;
import com.sydevex.testing.PersonCentre;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UserFeedbackActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * Returns the message of the most recent alert dialog, so each call relies on its click having
     * raised a new dialog.
     */
    private static String refusal(UserFeedbackActivity feedback, String contact, String content) {
        ((EditText) feedback.findViewById(R.id.qq_and_email)).setText(contact);
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText(content);
        feedback.findViewById(R.id.btn).performClick();
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void eachRefusalIsSaidAndAGoodFeedbackIsStored() {
        UserFeedbackActivity feedback = PersonCentre.open(com.sydevex.application.R.id.feed_back, UserFeedbackActivity.class);
        assertEquals("请填写您的QQ号或邮箱", refusal(feedback, " ", "界面清楚好用"));
        assertEquals("请填写反馈内容", refusal(feedback, "12345", "  "));
        // A two-character content is refused by the length rule.
        assertEquals("反馈内容须为5～500字", refusal(feedback, "12345", "很好"));
        assertEquals("请填写正确的QQ号或邮箱", refusal(feedback, "abc@", "界面清楚好用"));
        // An address with a non-ASCII part before the @ is refused in the same way as a malformed
        // one.
        assertEquals("请填写正确的QQ号或邮箱", refusal(feedback, "张三@qq.com", "界面清楚好用"));

        ((EditText) feedback.findViewById(R.id.qq_and_email)).setText("zhang@example.com");
        // Only the contact changes here; the content field still holds the good text from the
        // previous refusal call.
        feedback.findViewById(R.id.btn).performClick();
        await(feedback::isFinishing);
        JsonObject stored = server.server.state().getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("zhang@example.com", stored.get("contact").getAsString());
        // The form has no person id field, so P1 must come from the logged-in session.
        assertEquals("P1", stored.get("personId").getAsString());
        assertTrue(stored.get("content").getAsString().contains("好用"));
    }
}
