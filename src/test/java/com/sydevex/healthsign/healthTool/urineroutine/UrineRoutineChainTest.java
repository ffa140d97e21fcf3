/*
 * Runs the urine-strip flow end to end under Robolectric, with ServerStandIn answering the app's
 * requests. One test writes a generated strip image into the camera's output URI. The other feeds
 * a plain text file back as a gallery pick. Each test then follows the screens that open: upload,
 * detail grid, history, single item and single-item list. setUp logs in, empties the observer
 * lists of the three logic singletons, and saves the ndf server URL, app key and secret through
 * BFWApiParameter30Util. ServerStandIn.next hands back each newly started activity in turn, so the
 * steps must follow the order in which the app starts its screens.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.view.base.BaseLogic;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.SignTesting;
import com.sydevex.healthsign.healthTool.niaodaifu.RoutineUrineTestDetailActivity;
import com.sydevex.healthsign.healthTool.niaodaifu.RoutineUrineTestListActivity;
import com.sydevex.testing.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class UrineRoutineChainTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Before
    public void setUp() {
        SignTesting.loggedIn();
        // the logic singletons outlive the screens of an earlier test
        for (BaseLogic<?> logic : new BaseLogic<?>[]{UrineRoutineBindLogic.getInstance(), UrineRoutineUploadLogic.getInstance(),
                UrineRoutineDetailLogic.getInstance()}) {
            logic.getObservers().clear();
        }
        // These three keys are saved before every test, so each flow starts with the same ndf
        // settings whichever test ran before.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("ndfServerUrl", "http://localhost:18080/ndf");
        parameters.put("ndfAppkey", "ndf-app-1");
        parameters.put("ndfAppsecret", "ndf-secret-1");
        BFWApiParameter30Util.save(parameters);
    }

    /**
     * A strip of seven pads: the first (white cells) dark, pH and gravity's mid-grey, the rest
     * white.
     */
    private static void strip(OutputStream out) throws Exception {
        // 700 by 40 pixels gives seven pads of 100 pixels each, matching the seven items the
        // detail grid later shows; for example x = 350 falls in pad 3.
        BufferedImage image = new BufferedImage(700, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 700; x++) {
            int pad = x / 100;
            // Pad 0 is black (0), pads 3 and 5 are mid-grey (128), and pads 1, 2, 4 and 6 are
            // white (255); the first test asserts on the reading for pad 0 (abnormal) and pad 3
            // (pH).
            int grey = pad == 0 ? 0 : pad == 3 || pad == 5 ? 128 : 255;
            for (int y = 0; y < 40; y++) {
                // The same grey goes into red, green and blue, so 128 becomes 0x808080.
                image.setRGB(x, y, grey << 16 | grey << 8 | grey);
            }
        }
        ImageIO.write(image, "png", out);
        // Closing the stream finishes the write to the content URI before the camera result is
        // delivered, so the activity reads a complete PNG.
        out.close();
    }

    private static UrineRoutineTestActivity photoEntry() {
        return SignTesting.open("/healthsign/urine_routine_test", null, UrineRoutineTestActivity.class);
    }

    /**
     * Clicks a row in the list of the most recently shown AlertDialog; in these tests row 0 leads
     * to the camera and row 1 to the image-select route.
     */
    private static void pick(int position) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ListView choices = findList(picker.getWindow().getDecorView());
        choices.performItemClick(null, position, position);
    }

    /**
     * Depth-first search of the view tree that returns the first ListView found, or null when
     * there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The camera takes the strip into the file it was given, through the app's file provider. */
    private static UrineRoutineUploadActivity takePhoto(UrineRoutineTestActivity entry) throws Exception {
        // Opening the chooser and picking row 0 must start an image-capture intent for a result,
        // which is then read back from the shadow.
        entry.findViewById(R.id.iv_choose_miage).performClick();
        pick(0);
        Intent camera = shadowOf(entry).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A content URI is expected, so the image is written through the ContentResolver rather
        // than to a file path.
        assertEquals("content", output.getScheme());
        strip(entry.getContentResolver().openOutputStream(output));
        // The result carries no data intent, so the activity has to take the photo from the URI it
        // put in EXTRA_OUTPUT.
        shadowOf(entry).receiveResult(camera, Activity.RESULT_OK, null);
        return ServerStandIn.next(UrineRoutineUploadActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aPhotographedStripIsUploadedAnalysedAndShown_thenItsHistoryAndItems() throws Exception {
        UrineRoutineUploadActivity upload = takePhoto(photoEntry());
        // The upload screen finishing marks the end of upload and analysis; only then are the
        // server record and the detail screen checked.
        ServerStandIn.await(upload::isFinishing);
        // The seeded account must now list exactly one urine record id, so the upload reached the
        // server once.
        assertEquals("[\"1\"]", server.server.accountWhere("token", "seed-token-1").get("urineRecordIds").toString());

        RoutineUrineTestDetailActivity detail = ServerStandIn.next(RoutineUrineTestDetailActivity.class);
        GridView grid = detail.findViewById(R.id.gridView);
        // Seven grid items, one per pad in the strip.
        assertEquals(7, grid.getAdapter().getCount());
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("白细胞", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("+++", ((TextView) first.findViewById(R.id.tv_value)).getText().toString());
        // The first item's value is drawn in the abnormal colour, which fits the black pad 0.
        assertEquals(detail.getResources().getColor(R.color.str_urine_exception), ((TextView) first.findViewById(R.id.tv_value)).getCurrentTextColor());
        View ph = grid.getAdapter().getView(3, null, grid);
        assertEquals("酸碱度", ((TextView) ph.findViewById(R.id.tv_name)).getText().toString());
        // Item 3 is the pH reading, shown with its normal range beneath.
        assertEquals("7.0", ((TextView) ph.findViewById(R.id.tv_value)).getText().toString());
        assertEquals("正常范围：5.5～8.0", ((TextView) ph.findViewById(R.id.tv_value_range)).getText().toString());
        assertEquals("检测设备：尿大夫", text(detail, R.id.tv_device_name));

        // The right title button on the detail opens the history list, which holds the one record
        // with one abnormal item.
        detail.findViewById(R.id.btn_title_right2).performClick();
        RoutineUrineTestListActivity history = ServerStandIn.next(RoutineUrineTestListActivity.class);
        ListView rows = history.findViewById(R.id.lv_ecg);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("1项异常", ((TextView) row.findViewById(R.id.tv_record_result)).getText().toString());
        rows.performItemClick(row, 0, 0);
        RoutineUrineTestDetailActivity fromHistory = ServerStandIn.next(RoutineUrineTestDetailActivity.class);
        // A detail opened from history hides its history button.
        assertEquals(View.GONE, fromHistory.findViewById(R.id.btn_title_right2).getVisibility());

        // The click goes to the grid of the first detail screen, which is still alive under the
        // screens opened after it.
        grid.performItemClick(first, 0, 0);
        UrineRoutineSingleItemDetailActivity item = ServerStandIn.next(UrineRoutineSingleItemDetailActivity.class);
        assertEquals("白细胞", text(item, R.id.text_title_center));
        assertEquals("+++(cells/μL)", text(item, R.id.item_result));
        assertEquals("-", text(item, R.id.item_value));
        assertEquals("白细胞偏高，提示可能有泌尿系统感染", text(item, R.id.item_result_desc));

        item.findViewById(R.id.btn_title_right2).performClick();
        // Idling the main looper lets work queued by the click run before the next started
        // activity is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        UrineRoutineSingleListActivity single = ServerStandIn.next(UrineRoutineSingleListActivity.class);
        assertEquals("白细胞", text(single, R.id.text_title_center));
        ExpandableListView results = single.findViewById(R.id.list_detaillist);
        assertEquals(1, results.getExpandableListAdapter().getGroupCount());
        // One group in the single-item list, carrying the same +++ value as the grid.
        assertEquals("+++", ((TextView) results.getExpandableListAdapter().getGroupView(0, false, null, results)
                .findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void aPictureFromTheGalleryThatIsNoStripAsksForANewPhoto() throws Exception {
        UrineRoutineTestActivity entry = photoEntry();
        entry.findViewById(R.id.iv_choose_miage).performClick();
        // Row 1 of the chooser launches the image-select route instead of the camera.
        pick(1);
        assertTrue(SignTesting.launches().contains("/runtimeconfig/base_img_select"));

        // A text file passed off as the chosen picture, so decoding it must fail.
        File notAPicture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "note.txt");
        Files.write(notAPicture.toPath(), "no picture".getBytes());
        ArrayList<PictureReportImageItem> items = new ArrayList<>();
        items.add(new PictureReportImageItem(notAPicture.getPath()));
        // onActivityResult is protected on Activity, so reflection calls it with request code 2222
        // and the item list under the items extra.
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(entry, 2222, Activity.RESULT_OK, new Intent().putExtra("items", items));
        UrineRoutineUploadActivity upload = ServerStandIn.next(UrineRoutineUploadActivity.class);

        // The upload screen reports the unreadable image with a dialog that shows asynchronously,
        // so the test waits for it to appear.
        ServerStandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("图片无法识别，请重新拍摄试纸", dialog.getMessage().toString());
        // Confirming the dialog makes the upload screen start the camera again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(upload).getNextStartedActivity().getAction());
    }
}
