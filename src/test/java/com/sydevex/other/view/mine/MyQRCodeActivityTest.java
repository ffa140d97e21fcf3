/*
 * Checks the QR code screen by decoding the bitmap it shows with ZXing's QRCodeReader, and checks
 * saving by watching the content resolver. The code text comes from values stored with
 * BFWApiParameter30Util. The first test stores a show flag and an encoded person id before opening
 * the screen. The second stores nothing and gives the user an empty person id, which leaves the
 * image view without a drawable.
 */
package com.sydevex.other.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.other.R;
import com.sydevex.testing.PersonCentre;
import com.sydevex.testing.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyQRCodeActivityTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Test
    public void theCodeReadsAsThePersonsIdAndIsSaved() throws Exception {
        BFWApiParameter30Util.save(Map.of("showQrcodeFlag", "1", "personIdEnc", "P1-ENC"));
        MyQRCodeActivity code = PersonCentre.open(com.sydevex.application.R.id.rl_person_code, MyQRCodeActivity.class);
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.img)).getDrawable()).getBitmap();
        // getPixels fills the array row by row with a stride equal to the width, which is the ARGB
        // layout RGBLuminanceSource takes; a 300 by 300 bitmap, for example, needs 90000 ints.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("P1-ENC", new QRCodeReader().decode(binary).getText());

        code.findViewById(R.id.save).performClick();
        // Saving is checked through the first insert the screen made into its resolver, which must
        // target the shared external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(code.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void anEmptyIdShowsNoCode() {
        // The user set by PersonCentre.loggedIn is replaced by one whose person id is empty, so
        // the screen has no id to encode.
        PersonCentre.loggedIn();
        ArchitectureApplication.mUserCache.setUser(new Gson().fromJson("{\"personId\":\"\"}", User.class));
        // Saving an empty map means neither the show flag nor the encoded id is present.
        BFWApiParameter30Util.save(Map.of());
        MyQRCodeActivity code = Robolectric.setupActivity(MyQRCodeActivity.class);
        assertNull(((ImageView) code.findViewById(R.id.img)).getDrawable());
    }
}
