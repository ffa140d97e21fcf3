/*
 * Shows the signed-in user's QR code card and can save a snapshot of it to the device's image
 * store. initViews takes the user id from BFWApiParameter30Util or the user cache and encodes it
 * with zxing into a 320 by 320 bitmap with the launcher icon drawn in its centre. It also fills
 * the avatar, nickname and company fields from the user cache. Tapping save renders the view with
 * id picture into a bitmap through getBitmap and hands it to saveFile, which writes a JPEG through
 * MediaStore.
 */
package com.sydevex.other.view.mine;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;

@Route(path = "/other/code")
public class MyQRCodeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void initViews(Bundle saveInstanceState) {
        super.initViews(saveInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_my_code);

        findViewById(R.id.btn_title_left).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);
        ImageView img = findViewById(R.id.img);
        ImageView header = findViewById(R.id.header);
        TextView title = findViewById(R.id.text_title_center);
        TextView name = findViewById(R.id.name);
        TextView department = findViewById(R.id.department);

        title.setText(getString(R.string.mycode));

        // The id encoded in the code comes from getPersonIdEnc; a null or empty result falls back
        // to the cached person id.
        String userId = BFWApiParameter30Util.getPersonIdEnc();
        if (TextUtils.isEmpty(userId)) {
            userId = ArchitectureApplication.mUserCache.getPersonId();
        }
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_cy_launcher);
        Bitmap newBitmap = null;
        try {
            // The overload declares WriterException, so the call wraps it as an unchecked
            // exception. A null result, from an error the overload caught itself, leaves the image
            // view unchanged.
            newBitmap = creaQRCode(bitmap, userId, 320, 320);
        } catch (WriterException e) {
            throw new RuntimeException(e);
        }
        if (newBitmap != null)
            img.setImageBitmap(newBitmap);
        User user = ArchitectureApplication.mUserCache.getUser();
        ImageLoadUtil.loadHeadImage(this, user.getHead(), header);
        name.setText(user.getNickname());
        department.setText(ArchitectureApplication.mUserCache.getCompanyAction());
    }


    /**
     * Encodes text as a 512 by 512 QR code with zxing's default hints, painting set modules dark
     * grey and the rest white with one setPixel call per pixel. An encoding failure is logged and
     * gives null.
     */
    private Bitmap creaQRCode(String text) {
        QRCodeWriter writer = new QRCodeWriter();
        try {
            BitMatrix bm = writer.encode(text, BarcodeFormat.QR_CODE, 512, 512);
            int w = bm.getWidth();
            int h = bm.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            for (int i = 0; i < w; i++) {
                for (int j = 0; j < h; j++) {
                    bitmap.setPixel(i, j, bm.get(i, j) ? Color.parseColor("#333333") : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成带logo二维码图片
     *
     * @param logo
     * @param contents      二维码内容的字符串
     * @param qrcodeWidth   二维码图片的宽度
     * @param qrcodeHeight  二维码图片的高度
     * @return
     * @throws WriterException
     */
    public static Bitmap creaQRCode(Bitmap logo, String contents,
                                    int qrcodeWidth, int qrcodeHeight) throws WriterException {
        Bitmap qrcodeBitmap = null;
        try {
            // UTF-8 lets non-ASCII contents encode. Error-correction level H is the most tolerant
            // of damage, so the code can still decode with the logo covering its centre. MARGIN
            // sets a quiet zone of 2 modules.
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MARGIN, 2);

            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            BitMatrix bmMatrix = qrCodeWriter.encode(contents, BarcodeFormat.QR_CODE, qrcodeWidth, qrcodeHeight, hst);

            // The matrix is copied row by row into an ARGB array, where index i * width + j holds
            // row i, column j. BitMatrix.get takes x first, hence get(j, i). Set modules become
            // opaque black and the others opaque white.
            int pixels[] = new int[qrcodeWidth * qrcodeHeight];
            for (int i = 0; i < qrcodeHeight; i++) {
                for (int j = 0; j < qrcodeWidth; j++) {
                    if (bmMatrix.get(j, i)) {
                        pixels[i * qrcodeWidth + j] = 0xff000000;
                    } else {
                        pixels[i * qrcodeWidth + j] = 0xffffffff;
                    }
                }
            }

            qrcodeBitmap = Bitmap.createBitmap(qrcodeWidth, qrcodeHeight,
                    Bitmap.Config.ARGB_8888);
            qrcodeBitmap.setPixels(pixels, 0, qrcodeWidth, 0, 0, qrcodeWidth,
                    qrcodeHeight);

            int logoWidth = logo.getWidth();
            int logoHeight = logo.getHeight();
            if (qrcodeWidth == 0 || qrcodeHeight == 0){
                return null;
            }
            if (logoWidth == 0 || logoHeight == 0){
                return qrcodeBitmap;
            }
            // The logo is scaled to one sixth of the code width. With a 320-pixel code and a
            // 192-pixel logo, 320 / 6 / 192 ≈ 0.278, giving a logo about 53 pixels wide.
            float scaleFactor = qrcodeWidth * 1.0f / 6 / logoWidth;

            try {
                Canvas canvas = new Canvas(qrcodeBitmap);
                canvas.drawBitmap(qrcodeBitmap, 0, 0, null);
                // Scaling about the bitmap centre keeps the centred logo centred. In the example
                // above the logo is drawn from (64, 64) to (256, 256), whose centre (160, 160) is
                // the pivot, so after scaling it covers roughly 133 to 187 on each axis.
                canvas.scale(scaleFactor, scaleFactor, qrcodeWidth / 2,
                        qrcodeHeight / 2);
                canvas.drawBitmap(logo, (qrcodeWidth - logoWidth) / 2,
                        (qrcodeHeight - logoHeight) / 2, null);

                canvas.save();
                canvas.restore();
            } catch (Exception e) {
                e.getStackTrace();
                // A drawing failure discards the whole result, so callers get null rather than a
                // code without its logo.
                qrcodeBitmap = null;
            }

        } catch (WriterException | IllegalArgumentException e) {
            // An empty id gives no code: zxing refuses empty contents.
            e.printStackTrace();
        }
        // Null after an encoding or drawing failure; otherwise the code bitmap, with the logo
        // drawn on it when the logo has a non-zero size.
        return qrcodeBitmap;
    }

    public void saveFile(Bitmap bitmap){
        ContentValues localContentValues = new ContentValues();
        // Inserting an empty ContentValues row leaves the new image's name and location to
        // MediaStore. A null Uri means no row was created, and nothing is written.
        Uri localUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
        if (localUri == null) {
            return;
        }
        // The stream is opened read-write and closed by try-with-resources, and the bitmap is
        // written as JPEG at quality 90. After an IOException the inserted row is deleted, so no
        // empty image entry remains, and a failure toast is shown.
        try (OutputStream out = getContentResolver().openOutputStream(localUri, "rw")) {
            if(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)){
                //保存成功
                Log.e("保存成功", "success");
            }else {
                //保存失败
                Log.e("保存失败", "fail");
            }
        } catch (IOException e) {
            e.printStackTrace();
            getContentResolver().delete(localUri, null, null);
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

        /**
         * 传入一个布局管理，得到这个布局中的相关控件，返回一个bitmap
         * @param layout
         * @return
         */
    public Bitmap getBitmap(View layout){
        if (layout == null)
            return null;
        // The size comes from the view's current layout bounds, so the view must already be laid
        // out. A zero width or height makes Bitmap.createBitmap throw.
        int width = layout.getRight()-layout.getLeft();
        int height = layout.getBottom()-layout.getTop();
        boolean opaque = false;
        // A view with a drawing-cache background colour, or one reporting itself opaque, needs no
        // alpha and gets the smaller RGB_565 format. Otherwise ARGB_8888 keeps transparency.
        if(layout.getDrawingCacheBackgroundColor() != 0 || layout.isOpaque()){
            opaque = true;
        }
        Bitmap.Config quality;
        if(!opaque) {
            quality = Bitmap.Config.ARGB_8888;
        } else {
            quality = Bitmap.Config.RGB_565;
        }
        Bitmap bitmap = Bitmap.createBitmap(this.getResources().getDisplayMetrics(), width, height, quality);
        bitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
        if (opaque)
            bitmap.setHasAlpha(false);
        boolean weFixedIt = false;
        if((layout.getDrawingCacheBackgroundColor() != 0)){
            weFixedIt = true;
        }
        Canvas canvas = new Canvas(bitmap);
        // Filling with the background colour first gives any area the view does not paint that
        // colour.
        if(weFixedIt){
            bitmap.eraseColor(layout.getDrawingCacheBackgroundColor());
        }
        // computeScroll brings the scroll offsets up to date, and translating by their negatives
        // puts the visible part at the bitmap origin. The canvas state is then restored and the
        // bitmap detached from the canvas before it is returned.
        layout.computeScroll();
        final int restoreCount = canvas.save();
        canvas.translate(-layout.getScrollX(), -layout.getScrollY());
        layout.draw(canvas);
        canvas.restoreToCount(restoreCount);
        canvas.setBitmap(null);
        return bitmap;
    }


    @Override
    protected BaseViewModel initViewModel() {
        // This screen works without a view model.
        return null;
    }

    @Override
    public void onClick (View view) {
        int id = view.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.save) {
            // Captures only the view with id picture, not the whole screen, and saves it.
            this.saveFile(this.getBitmap(findViewById(R.id.picture)));
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "我的二维码";
    }
}
