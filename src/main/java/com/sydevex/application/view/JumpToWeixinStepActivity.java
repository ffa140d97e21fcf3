/*
 * Shows a QR image in a panel sized to the screen, with a jump button and a close button. The jump
 * button first saves the displayed bitmap into the media store and broadcasts a media scan for the
 * file path it resolves to. It then launches the app whose package is "com.tencent.mm", passing a
 * scanner extra, and finishes this activity. The close button only finishes the activity.
 * getFilePathByContentResolver is the helper that turns the content URI returned by the media
 * store into a file path.
 */
package com.sydevex.application.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydevex.application.R;
import com.sydevex.baseframework.common.ScreenUtils;
import com.sydevex.baseframework.view.base.BaseActivity;

@Route(path = "/application/jump_weixin_step")
public class JumpToWeixinStepActivity extends BaseActivity {

    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jump_weixinstep);
        initialization();
    }

    @Override
    public String getBaiduCountPageName() {
        return "跳转微信计步页面";
    }

    private void initialization() {
        LinearLayout.LayoutParams params;

        ViewGroup view = findViewById(R.id.sd_center_linear);
        params = (LinearLayout.LayoutParams) view.getLayoutParams();
        // The panel height is 772/1334 of the screen height, so a 1334 px tall screen gives 772
        // px. Setting the width to the same value keeps the panel square.
        params.height = (int) (ScreenUtils.getScreenHeight(this) * 772 / 1334.0);
        params.width = params.height;
        view.setLayoutParams(params);

        Button jumpBtn = findViewById(R.id.sd_jump2weixin);
        params = (LinearLayout.LayoutParams) jumpBtn.getLayoutParams();
        // The button width is 630/750 of the screen width, so a 1080 px wide screen gives (int)
        // 907.2 = 907 px.
        params.width = (int) (ScreenUtils.getScreenWidth(this) * 630 / 750.0);
        jumpBtn.setLayoutParams(params);

        jumpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving must run first, because a successful launch in openWeixinToQE_Code
                // finishes this activity.
                saveWeixinQRToAblum();
                openWeixinToQE_Code();
            }
        });

        ImageView closeBtn = findViewById(R.id.sd_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imageView = findViewById(R.id.sd_center_image);
        imageView.setImageResource(R.drawable.weixin_step_qr_test);
    }

    public void saveWeixinQRToAblum() {
        Drawable drawable = imageView.getDrawable();
        // The cast relies on imageView holding a BitmapDrawable, taken from the resource set in
        // initialization.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "weixin_qr", "weixin_step_qr");
        // insertImage returns null when the insert fails. In that case no scan broadcast is sent,
        // and the launch still follows in onClick.
        if (url == null) {
            return;
        }
        String path = JumpToWeixinStepActivity.getFilePathByContentResolver(this, Uri.parse(url));
        // Tells the media scanner about the saved file so that gallery apps list it.
        Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path));
        sendBroadcast(intentBroadcast);
    }

    /**
     * Returns the DATA column of the single row the URI resolves to. A null uri gives null, and a
     * null cursor throws. The cursor is always closed in finally.
     */
    public static String getFilePathByContentResolver(Context context, Uri uri) {
        if (null == uri) {
            return null;
        }
        Cursor c = context.getContentResolver().query(uri, null, null, null, null);
        String filePath = null;
        if (c == null) {
            throw new IllegalArgumentException("Query on " + uri + " returns null result.");
        }
        try {
            // Zero rows, several rows, or a failed move to the first row all leave filePath as
            // null.
            if ((c.getCount() != 1) || !c.moveToFirst()) {
            } else {
                filePath = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } finally {
            c.close();
        }
        return filePath;
    }

    //直接跳转到微信的 扫一扫 界面
    public void openWeixinToQE_Code() {
        try {
            PackageManager packageManager = getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            // The launch intent is null when the package is not installed. The method then returns
            // without a toast and the activity stays open.
            if (intent == null) {
                return;
            }
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            // Any exception while launching shows this hint and leaves the activity open, because
            // finish is skipped.
            Toast.makeText(this, "不能自动打开微信扫一扫界面，请手动打开", Toast.LENGTH_SHORT).show();
        }
    }
}
