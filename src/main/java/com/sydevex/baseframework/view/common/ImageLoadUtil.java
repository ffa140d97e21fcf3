/*
 * Decodes pictures on ThreadPool and hands them to the main thread through a Handler on the main
 * looper. Loads by address go through downloadImg, which names each cached file by the SHA-256 hex
 * of the address, so a later load of the same address reads from disk. Each target view is tagged
 * with the address or path it last asked for, and a result is applied only while the tag still
 * matches. On any failure the placeholder stays.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ThreadPool;
import com.sydevex.baseframework.util.CLog;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;

/**
 * Loads pictures from their addresses into views: the placeholder shows at once, the picture when
 * it has arrived. Downloads are kept in the cache folder, one file per address.
 */
public class ImageLoadUtil {

    /**
     * Posting through this handler moves results from any worker thread onto the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface ImgSizeCallBack {
        void imgReady(Bitmap bitmap);
    }

    public static void loadImage(Context context, String url, int placeholderRes, ImageView imageView) {
        imageView.setImageResource(placeholderRes);
        // The tag is set before the empty check, so a reused view drops its earlier request even
        // when the new address is empty.
        imageView.setTag(R.id.image_url, url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        decode(context, url, bitmap -> {
            // Example: a list row asks for A and then for B. When A arrives the tag reads B, so A
            // is dropped and cannot overwrite B.
            if (bitmap != null && url.equals(imageView.getTag(R.id.image_url))) {
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * A picture of this device's storage: the placeholder shows until it is decoded.
     */
    public static void loadImage(Context context, File file, int placeholderRes, ImageView imageView) {
        imageView.setImageResource(placeholderRes);
        imageView.setTag(R.id.image_url, file.getPath());
        ThreadPool.execute(new ThreadPool.BFWRunnable() {
            @Override
            public void IRun() {
                // decodeFile returns null for a missing or unreadable file, which leaves the
                // placeholder in place.
                final Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                MAIN.post(() -> {
                    if (bitmap != null && file.getPath().equals(imageView.getTag(R.id.image_url))) {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    public static void loadDefaultImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, R.drawable.shape_default_bg, imageView);
    }

    public static void loadCommonImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, R.drawable.shape_default_bg, imageView);
    }

    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        // Head pictures use the launcher icon as their placeholder rather than the plain
        // background shape.
        loadImage(context, url, R.mipmap.ic_cy_launcher, imageView);
    }

    /**
     * Hands the picture (null when it can't be had) to the callback on the main thread.
     */
    public static void getImsSize(Context context, String url, ImgSizeCallBack callBack) {
        // The callback always runs on the main thread, and gets null if the download or the decode
        // fails.
        decode(context, url, callBack);
    }

    private static void decode(Context context, String url, ImgSizeCallBack callBack) {
        ThreadPool.execute(new ThreadPool.BFWRunnable() {
            @Override
            public void IRun() {
                Bitmap bitmap = null;
                try {
                    // Any exception, from the digest, the download or the path, is logged and
                    // becomes a null result, so the callback is called exactly once.
                    bitmap = BitmapFactory.decodeFile(downloadImg(context, url).getPath());
                } catch (Exception e) {
                    CLog.e("image " + url + ": " + e);
                }
                final Bitmap result = bitmap;
                MAIN.post(() -> callBack.imgReady(result));
            }
        });
    }

    /**
     * The picture at url as a file in the cache, downloaded the first time. Blocks.
     */
    public static File downloadImg(Context context, String url) throws Exception {
        File dir = cacheDir(context);
        dir.mkdirs();
        File file = new File(dir, cacheName(url));
        // The cache check is only whether the file exists. Nothing expires, so a picture changed
        // under the same address stays old until clearCache.
        if (!file.exists()) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            // The download goes to a uniquely named temporary file in the same folder and is moved
            // to the final name only once it is complete. An interrupted download therefore never
            // leaves a partial file that later loads would take as cached.
            File part = File.createTempFile(file.getName(), ".part", dir);
            // For an HTTP error status HttpURLConnection's getInputStream throws, so no error page
            // is ever saved as a picture.
            try (InputStream in = connection.getInputStream()) {
                Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                // The partial file is removed and the exception goes on to the caller, which
                // decode logs.
                part.delete();
                throw e;
            } finally {
                // Disconnect runs whether the copy succeeded or failed.
                connection.disconnect();
            }
            Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /**
     * Deletes the downloaded pictures.
     */
    public static void clearCache(Context context) {
        // listFiles returns null when the folder doesn't exist yet. This also removes any leftover
        // temporary files.
        File[] files = cacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static File cacheDir(Context context) {
        return new File(context.getCacheDir(), "images");
    }

    private static String cacheName(String url) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8));
        StringBuilder name = new StringBuilder();
        for (byte b : digest) {
            // Each byte is masked to 0..255 and written as two hex digits, which gives a
            // 64-character name that is the same for the same address every time.
            name.append(String.format("%02x", b & 0xff));
        }
        return name.toString();
    }
}
