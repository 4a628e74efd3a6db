/*
 * Posts a SaaS operation request to the server as a URL-encoded form and maps the JSON answer to a
 * SaasOperationResp. getSaasOperationInfo only builds a Call: nothing is sent until execute()
 * runs, and execute() blocks the calling thread for the whole exchange. Every failure comes out as
 * a YSNetSDKException: an unreachable server, an HTTP error, unreadable JSON or a nonzero code.
 */
package unnamed;

import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;
import com.hikvision.hikconnect.sdk.pre.http.bean.hikconvergence.saas.SaasOperationRequest;
import com.hikvision.hikconnect.sdk.pre.model.hikconvergence.SaasOperationResp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** Client of the server's SaaS API: posts a request as a form and reads the JSON answer. */
public class SaasOperationClient {
    public final Api api;

    public SaasOperationClient(String baseUrl) {
        api = new Api(baseUrl);
    }

    public interface Call<T> {
        T execute() throws YSNetSDKException;
    }

    public static class Api {
        private final String baseUrl;

        Api(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public Call<SaasOperationResp> getSaasOperationInfo(SaasOperationRequest request) {
            return () -> {
                // Alternating names and values; the loop reads them two at a time, so the array
                // must keep an even length.
                Object[] fields = {"language", request.language, "appType", request.appType,
                        "osVersion", request.osVersion, "appVersion", request.appVersion,
                        "deviceInfo", request.deviceInfo, "systemInfo", request.systemInfo,
                        "operationType", request.operationType};
                try {
                    StringBuilder form = new StringBuilder();
                    for (int i = 0; i < fields.length; i += 2) {
                        // Only values are URL-encoded, since the names are fixed ASCII. For
                        // example, language "en US" and appType 2 give
                        // "language=en+US&appType=2&…".
                        form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                                .append(URLEncoder.encode(String.valueOf(fields[i + 1]), "UTF-8"));
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/api/saas/operation").openConnection();
                    // Enabling output makes HttpURLConnection send the form as a POST body.
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    JSONObject answer;
                    // For an HTTP error status, getInputStream throws an IOException, which the
                    // catch below reports as NO_ANSWER.
                    try (InputStream in = connection.getInputStream()) {
                        answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                    // A missing or non-numeric code raises a JSONException, which also becomes
                    // NO_ANSWER; code 0 means success.
                    int code = answer.getInt("code");
                    if (code != 0) {
                        // This exception is not an IOException or a JSONException, so it escapes
                        // the catch and keeps the server's code, with the message "" when msg is
                        // absent.
                        throw new YSNetSDKException(answer.optString("msg"), code);
                    }
                    // If operationType, title or link is missing, JSONException is raised and
                    // reported as NO_ANSWER.
                    return new SaasOperationResp(answer.getInt("operationType"), answer.getString("title"),
                            answer.getString("link"));
                } catch (IOException | JSONException e) {
                    throw new YSNetSDKException(String.valueOf(e), YSNetSDKException.NO_ANSWER);
                }
            };
        }
    }
}
