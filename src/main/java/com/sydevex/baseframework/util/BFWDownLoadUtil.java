/*
 * Downloads a URL to a file on ThreadPool and reports through a Handler on the main looper. Every
 * callback therefore runs on the main thread in the order posted: progress updates, then either
 * success with the saved path or failure. The shared instance has no fields.
 */
package com.sydevex.baseframework.util;

import android.os.Handler;
import android.os.Looper;

import com.sydevex.baseframework.common.ThreadPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file in the background; the listener hears of it on the main thread.
 */
public class BFWDownLoadUtil {

    private static final BFWDownLoadUtil INSTANCE = new BFWDownLoadUtil();

    public interface OnDownloadListener {
        void onDownloadSuccess(String savedPath);

        /** Percent done, 0 to 100. */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public static BFWDownLoadUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Saves the URL's content as dir/name, replacing a file of that name.
     */
    public void download(final String url, final String dir, final String name, final OnDownloadListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        ThreadPool.execute(() -> {
            File file = new File(dir, name);
            try {
                // The result of mkdirs is not checked; a directory that can't be made surfaces
                // when FileOutputStream fails.
                file.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(20000);
                // getInputStream throws for an error status such as 404, which lands in the catch
                // below. FileOutputStream truncates any file of that name.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    // -1 when the server sends no length; progress then stays 0 until success.
                    long total = connection.getContentLengthLong();
                    long done = 0;
                    int reported = -1;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Long arithmetic keeps done*100 from overflowing. For example, total
                        // 200000 and done 8192 give 819200/200000 = 4.
                        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // Posts only when the whole percent changes: one update per percent, not
                        // one per buffer.
                        if (progress != reported) {
                            reported = progress;
                            main.post(() -> listener.onDownloading(progress));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(() -> listener.onDownloadSuccess(file.getPath()));
            } catch (Exception e) {
                CLog.e("download " + url + " failed: " + e);
                // Removes the partial file. Progress calls already posted still arrive before
                // onDownloadFailed.
                file.delete();
                main.post(listener::onDownloadFailed);
            }
        });
    }
}
