/*
 * action2PhotoView puts the address or path and the source flag into the Intent. onCreate then
 * builds a full-screen black ImageView that fits the picture inside itself and closes on a tap,
 * and loads the picture through ImageLoadUtil from the network or from a file.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.sydevex.baseframework.view.base.BaseActivity;

import java.io.File;

/**
 * A picture on the whole screen; a tap closes it.
 */
public class PhotoImageViewActivity extends BaseActivity {

    private static final String URL = "url";
    private static final String FROM_NET = "fromNet";

    /**
     * fromNet: the picture is at an address, else a path on the device.
     */
    public static void action2PhotoView(Context context, String url, boolean fromNet) {
        context.startActivity(new Intent(context, PhotoImageViewActivity.class).putExtra(URL, url).putExtra(FROM_NET, fromNet));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setBackgroundColor(0xFF000000);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        String url = getIntent().getStringExtra(URL);
        // The default is true, so an Intent without the flag treats the value as an address.
        if (getIntent().getBooleanExtra(FROM_NET, true)) {
            // The common placeholder shows until the picture arrives; a null or empty address
            // leaves the placeholder in place.
            ImageLoadUtil.loadCommonImage(this, url, image);
        } else {
            // A file load uses black as its placeholder, which matches the background.
            ImageLoadUtil.loadImage(this, new File(url), android.R.color.black, image);
        }
    }
}
