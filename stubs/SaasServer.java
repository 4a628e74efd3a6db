/*
 * Stand-in for the app server's SaaS operation API, which can't be had here. Run: java stubs/SaasServer.java <port>
 * It answers POST /api/saas/operation, a form with the request's fields, in JSON: code 0 with the operation
 * (looked up by operationType in its own small table) and a link built from the request's language and
 * appVersion; or a non-zero code and msg when appType is missing or the operationType is unknown.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class SaasServer {
    private static final Map<String, String> OPERATIONS = Map.of("1", "Cloud storage", "2", "Remote maintenance");

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/api/saas/operation", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] pair = field.split("=", 2);
                form.put(URLDecoder.decode(pair[0], UTF_8), pair.length > 1 ? URLDecoder.decode(pair[1], UTF_8) : "");
            }
            String type = form.get("operationType");
            String answer;
            if (form.get("appType") == null) {
                answer = "{\"code\":40001,\"msg\":\"appType is missing\"}";
            } else if (!OPERATIONS.containsKey(type)) {
                answer = "{\"code\":40002,\"msg\":\"unknown operationType\"}";
            } else {
                answer = String.format("{\"code\":0,\"operationType\":%s,\"title\":\"%s\",\"link\":\"/saas/%s?lang=%s&ver=%s\"}",
                        type, OPERATIONS.get(type), type, URLEncoder.encode(form.getOrDefault("language", ""), UTF_8),
                        URLEncoder.encode(form.getOrDefault("appVersion", ""), UTF_8));
            }
            byte[] body = answer.getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
