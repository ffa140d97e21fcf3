/*
 * bind, onUploadImage and getDetail each build a URL on the given host with URL-encoded query
 * parameters. They hand it to request, which sends a GET, or a JPEG POST when there is a body,
 * over HttpURLConnection. request returns the reply text, which Gson maps to the call's result
 * type. No state is kept between calls beyond the shared Gson instance.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The NiaoDaiFu urine-test platform's protocol, at the host the app's parameters name: binding a
 * person for a token, uploading a test strip's photo for a record, fetching the record's result.
 * Each call blocks; a failed connection throws.
 */
public class NiaoDaiFuProtocolImpl {

    private static final NiaoDaiFuProtocolImpl INSTANCE = new NiaoDaiFuProtocolImpl();
    private static final Gson GSON = new Gson();

    public static NiaoDaiFuProtocolImpl getInstance() {
        return INSTANCE;
    }

    /** A reply with an error (0 success) and its message. */
    public static class Reply<T> {
        public int error;
        /**
         * Gson matches JSON keys to these field names exactly as written, so the reply key must be
         * "error_msg".
         */
        public String error_msg;
        public String token;
        public T data;
    }

    /**
     * A concrete subclass lets Gson see the type argument and build data as
     * UrineRoutineDetailEntity; with the raw Reply class, as bind uses, data comes back as Gson's
     * untyped map or list.
     */
    private static class DetailReply extends Reply<UrineRoutineDetailEntity> {
    }

    public Reply<?> bind(String host, String appkey, String appsecret, String personId) throws IOException {
        return GSON.fromJson(request(host + "/bind?appkey=" + encode(appkey) + "&appsecret=" + encode(appsecret)
                + "&person_id=" + encode(personId), null), Reply.class);
    }

    public UrineRoutineUploadResultEntity onUploadImage(String path, String token, String host, String appkey) throws IOException {
        // The image is read fully into memory and sent as the body; a missing path throws before
        // any connection is made.
        return GSON.fromJson(request(host + "/upload?appkey=" + encode(appkey) + "&token=" + encode(token),
                Files.readAllBytes(Paths.get(path))), UrineRoutineUploadResultEntity.class);
    }

    public Reply<UrineRoutineDetailEntity> getDetail(String token, int recordId, String host, String appkey) throws IOException {
        // The record id is a number, so it is appended without encoding.
        return GSON.fromJson(request(host + "/detail?appkey=" + encode(appkey) + "&token=" + encode(token)
                + "&record_id=" + recordId, null), DetailReply.class);
    }

    private static String encode(String value) throws IOException {
        // A null value is sent as an empty parameter rather than the text "null".
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static String request(String url, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting waits up to 10 s and each read up to 30 s before a SocketTimeoutException.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        // Without a body the connection keeps its default GET method.
        if (body != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "image/jpeg");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        // getInputStream throws IOException for an HTTP error status, so error replies never reach
        // Gson.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // Runs after reading or on failure, releasing the connection in both cases.
            connection.disconnect();
        }
    }
}
