package com.sydevex.baseframework.model.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.ThreadPool;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One command of the app's server: its request, its last reply, and the view model that the reply
 * goes to. A request is posted as JSON to the server URL of the settings (R.string.server_url);
 * the reply is handed to the view model on the main thread. A model read through loadCache() keeps
 * its good replies in the cache.
 */
public class BaseModel {

    private static final int RET_NETWORK_ERROR = -1;
    private static final Gson GSON = new Gson();

    private final BaseViewModel viewModel;
    private BaseRequestWrapModel requestWrapModel;
    private BaseResponseWrapModel responseWrapModel;
    private boolean cached;
    private boolean block;
    private boolean loading;

    public BaseModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public BaseRequestWrapModel getRequestWrapModel() {
        return requestWrapModel;
    }

    public void setRequestWrapModel(BaseRequestWrapModel requestWrapModel) {
        this.requestWrapModel = requestWrapModel;
    }

    public BaseResponseWrapModel getResponseWrapModel() {
        return responseWrapModel;
    }

    public void setResponseWrapModel(BaseResponseWrapModel responseWrapModel) {
        this.responseWrapModel = responseWrapModel;
    }

    /**
     * A blocking request is one the user waits on: while it is on its way, a second one is not
     * sent.
     */
    public void setBlock(boolean block) {
        this.block = block;
    }

    /**
     * Sends the request; the reply (or a network error, retCode -1) reaches the view model.
     */
    public void loadData() {
        if (block && loading) {
            return;
        }
        loading = true;
        final String body = cacheKey();
        final String url = ArchitectureApplication.getContext().getString(R.string.server_url);
        final Class<? extends BaseResponseWrapModel> type = responseWrapModel.getClass();
        CLog.d("request " + body);
        ThreadPool.execute(() -> {
            BaseResponseWrapModel response;
            try {
                response = GSON.fromJson(post(url, body), type);
                if (response == null) {
                    throw new java.io.IOException("empty reply");
                }
            } catch (Exception e) {
                CLog.e("request " + requestWrapModel.getCmd() + " failed: " + e);
                try {
                    response = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException re) {
                    throw new IllegalStateException(re);
                }
                response.setRetCode(RET_NETWORK_ERROR);
                response.setMessage("网络异常，请稍后重试");
            }
            final BaseResponseWrapModel result = response;
            new Handler(Looper.getMainLooper()).post(() -> deliver(result, body));
        });
    }

    /**
     * Hands on the last good reply to this request that the cache holds, else loads it.
     */
    public void loadCache() {
        cached = true;
        String key = cacheKey();
        String reply = cache().getString(key, null);
        if (reply == null) {
            loadData();
        } else {
            deliver(GSON.fromJson(reply, responseWrapModel.getClass()), key);
        }
    }

    public static void clearCache() {
        cache().edit().clear().apply();
    }

    private static SharedPreferences cache() {
        return ArchitectureApplication.getContext().getSharedPreferences("model_cache", Context.MODE_PRIVATE);
    }

    /**
     * The request as it is sent, which is also its key in the cache.
     */
    private String cacheKey() {
        requestWrapModel.setToken(ArchitectureApplication.mUserCache.getToken());
        return GSON.toJson(requestWrapModel);
    }

    private void deliver(BaseResponseWrapModel response, String key) {
        loading = false;
        if (cached && response.getRetCode() == 0) {
            cache().edit().putString(key, GSON.toJson(response)).apply();
        }
        responseWrapModel = response;
        viewModel.doResponseFromMode(this);
        viewModel.doSomethingLast(this);
    }

    private static String post(String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
