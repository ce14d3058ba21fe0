/*
 * Performs one blocking HTTP call to the configured server URL plus a path, sending the fields as
 * a form and parsing the reply body as JSON. send builds the form with encode and writes it in the
 * query string for GET or in the body for other methods. It then reads the success or error stream
 * with read and turns every failure into an M2MError.
 */
package com.nortafen.m2m.internal.network;

import android.content.Context;

import com.nortafen.m2m.internal.data.M2MError;
import com.nortafen.m2m.internal.data.M2MSvcConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One request to the SDK's server: the values go as URL-encoded form fields (in the query of a
 * GET), the answer comes as JSON.
 */
final class ServerRequest {

    private ServerRequest() {
    }

    /**
     * Returns the JSON answer of a 2xx reply; any other reply, or no reply, becomes an M2MError.
     */
    static JSONObject send(final Context context, final String method, final String path,
                           final Map<String, String> fields) throws M2MError {
        String form = encode(fields);
        String url = M2MSvcConfig.getInstance(context).getServerUrl() + path;
        HttpURLConnection connection = null;
        try {
            // For GET the form always follows a ?, so an empty field map yields a URL ending in ?.
            connection = (HttpURLConnection) new URL("GET".equals(method) ? url + "?" + form : url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (!"GET".equals(method)) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Any status from 200 to 299 counts as success; for example, 204 is accepted and 304
            // is not.
            boolean ok = status / 100 == 2;
            // Error replies are parsed too, so a server message under error becomes the M2MError
            // text. A body that is not JSON falls through to the code -1 error instead, and the
            // status is lost.
            JSONObject answer = new JSONObject(read(ok ? connection.getInputStream() : connection.getErrorStream()));
            if (!ok) {
                throw new M2MError(status, answer.optString("error", "HTTP " + status));
            }
            return answer;
        } catch (IOException | JSONException e) {
            // Connection failures, timeouts and unparseable bodies all end up here with code -1.
            throw new M2MError(-1, method + " " + url + " failed: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String encode(final Map<String, String> fields) {
        StringBuilder form = new StringBuilder();
        try {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                // Null values are skipped entirely, so their key is absent from the request.
                if (field.getValue() == null) {
                    continue;
                }
                // Puts & before every field except the first; for example, a=1 and b="x y" encode
                // to a=1&b=x+y.
                form.append(form.length() == 0 ? "" : "&")
                        .append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(field.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return form.toString();
    }

    private static String read(final InputStream in) throws IOException {
        if (in == null) {
            // getErrorStream can return null when there is no body, and a missing body then reads
            // as an empty JSON object.
            return "{}";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // Decodes only after all bytes are read, so multi-byte characters split across buffers
            // still decode correctly.
            return bytes.toString("UTF-8");
        }
    }
}
