/*
 * Opens InfoReplyDetailActivity on a seeded comment and its replies and checks replying, sending
 * nothing for a blank reply, how deleted replies show, and what the screen hands back when it
 * closes. open() signs in, builds the main comment with its children from the server's stored
 * comments, and lays out the list so rows can be found; row() lays it out again each time so newly
 * added rows are bound. send() fills and submits the reply box found by its hint tag. Server
 * changes are awaited, since replies arrive asynchronously.
 */
package com.sydevex.browser.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.browser.R;
import com.sydevex.runtimeconfig.comments.common.InfoEvalDialogFragment;
import com.sydevex.runtimeconfig.comments.model.CommentsModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class InfoReplyDetailActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * Both fields are set by open() and used by the helpers and tests after it.
     */
    private InfoReplyDetailActivity screen;
    private RecyclerView rv;

    /** Signed in as 小张 (P1), on the seeded comment 1 of 小李 with its replies 2 (小张's) and 3 (deleted). */
    private void open() {
        // The token picks the seeded account, and the user set here is whose replies the screen
        // treats as the viewer's own.
        ArchitectureApplication.mUserCache.setToken("seed-token-1");
        ArchitectureApplication.mUserCache.setLogined(true);
        ArchitectureApplication.mUserCache.setUser(new Gson().fromJson("{\"personId\":\"P1\",\"nickname\":\"小张\"}", User.class));
        Gson gson = new Gson();
        CommentsModel.CommentsRspModel.CommentsRspDataItem main = null;
        ArrayList<CommentsModel.CommentsRspModel.CommentsRspDataItem> children = new ArrayList<>();
        // Each stored comment with mainId 0 becomes the main comment; every other one is added to
        // its children in stored order.
        for (JsonElement c : server.server.state().getAsJsonArray("comments")) {
            CommentsModel.CommentsRspModel.CommentsRspDataItem item = gson.fromJson(c, CommentsModel.CommentsRspModel.CommentsRspDataItem.class);
            if (item.mainId == 0) {
                main = item;
            } else {
                children.add(item);
            }
        }
        main.children = children;
        RTCModuleConfig.NewsReplyListParameter parameter = new RTCModuleConfig.NewsReplyListParameter();
        parameter.item = main;
        // The reply list is keyed by the main comment's id, and blockId and blockType name the
        // news item the comments belong to.
        parameter.parentId = main.id;
        parameter.blockId = "news-1";
        parameter.blockType = "1";
        screen = ServerStandIn.launch("/web_view/info_reply_detail", parameter, InfoReplyDetailActivity.class);
        rv = screen.findViewById(R.id.rv);
        // Measuring and laying out at 1080 by 1920 gives the list bound view holders that later
        // lookups by position can find.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** The row of the adapter position (0 is the main comment). */
    private View row(int position) {
        // Laid out again on each call, so rows added since the last pass exist before the lookup
        // by adapter position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Types the reply into the box that is open and sends it. */
    private void send(String hint, String reply) {
        // Idling first lets the reply box's fragment be added; it is looked up by its hint text,
        // which is its tag.
        shadowOf(Looper.getMainLooper()).idle();
        InfoEvalDialogFragment box = (InfoEvalDialogFragment) screen.getSupportFragmentManager().findFragmentByTag(hint);
        ((EditText) box.getView().findViewById(R.id.et_content)).setText(reply);
        box.getView().findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void repliesToARowAndToTheMainCommentAreAdded() {
        open();
        assertEquals("这篇文章很有用", text(row(0), R.id.expand_tv_content));
        // Clicking the signed-in user's reply opens a box addressed to that user; the sent reply
        // becomes row 3, prefixed with whom it answers, and the count goes from 3 to 4.
        row(1).performClick();
        send("回复小张", "说得对");
        ServerStandIn.await(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("回复小张：说得对", text(row(3), R.id.expand_tv_content));

        // The comment hint answers the main comment's author, so this reply has no prefix and
        // becomes row 4 of 5.
        screen.findViewById(R.id.tv_comment_hint).performClick();
        send("回复小李", "谢谢分享");
        ServerStandIn.await(() -> rv.getAdapter().getItemCount() == 5);
        assertEquals("谢谢分享", text(row(4), R.id.expand_tv_content));

        // Closing returns RESULT_OK with the children: the two seeded replies plus the two new
        // ones make 4.
        screen.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(4, shadowOf(screen).getResultIntent().getParcelableArrayListExtra(InfoReplyDetailActivity.DATA_CHILD).size());
    }

    @Test
    public void anEmptyReplyIsNotSent() {
        open();
        int stored = server.server.state().getAsJsonArray("comments").size();
        screen.findViewById(R.id.tv_comment_hint).performClick();
        // A reply of only spaces sends nothing: the stored comments stay the same and the list
        // keeps its 3 rows.
        send("回复小李", "  ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stored, server.server.state().getAsJsonArray("comments").size());
        assertEquals(3, rv.getAdapter().getItemCount());
    }

    @Test
    public void deletedCommentsShowAsDeleted() {
        open();
        // The seeded deleted reply shows the deleted text behind its prefix and has no delete
        // button.
        assertEquals("回复小张：该评论已删除", text(row(2), R.id.expand_tv_content));
        assertEquals(View.GONE, row(2).findViewById(R.id.tv_del).getVisibility());

        // Deleting the viewer's own reply after confirming stores state 9 for it on the server,
        // and its row shows the deleted text with the button gone.
        row(1).findViewById(R.id.tv_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerStandIn.await(() -> text(row(1), R.id.expand_tv_content).equals("该评论已删除"));
        JsonObject own = server.server.state().getAsJsonArray("comments").get(1).getAsJsonObject();
        assertEquals(9, own.get("state").getAsInt());
        assertEquals(View.GONE, row(1).findViewById(R.id.tv_del).getVisibility());
    }

    @Test
    public void aReplyTheServerRefusesToDeleteIsReturnedUndeleted() {
        open();
        // Giving the reply another owner on the server makes the delete refused with a toast, and
        // the child handed back on close keeps state 1.
        server.server.state().getAsJsonArray("comments").get(1).getAsJsonObject().addProperty("personId", "P9");
        row(1).findViewById(R.id.tv_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerStandIn.await(() -> "只能删除自己的评论".equals(ShadowToast.getTextOfLatestToast()));

        screen.finish();
        ArrayList<CommentsModel.CommentsRspModel.CommentsRspDataItem> returned =
                shadowOf(screen).getResultIntent().getParcelableArrayListExtra(InfoReplyDetailActivity.DATA_CHILD);
        assertEquals(1, returned.get(0).state);
    }
}
