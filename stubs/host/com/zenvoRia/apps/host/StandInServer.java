// Stand-in for the three servers the app talks to, which cannot be reached here: the app's own API
// (/api/server/list, /api/user/durations), the geo service (/geo.json) and Firestore's document read
// (/v1/projects/<project>/databases/<database>/documents/<collection>/<document>). One HTTP server on 127.0.0.1,
// every answer computed from the request and the JSON data it is given (stubs/host/data.json for the start).
// The account-duration check is the app's expiry check: this stand-in is a licence server and always refuses.
package com.zenvoRia.apps.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {
    private final HttpServer server;
    private final JsonObject data;

    public StandInServer(int port, String dataJson) throws IOException {
        data = JsonParser.parseString(dataJson).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/server/list", this::serverList);
        server.createContext("/api/user/durations", this::userDurations);
        server.createContext("/geo.json", this::geo);
        server.createContext("/v1/projects/", this::document);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serverList(HttpExchange exchange) throws IOException {
        String vpnType = query(exchange).get("vpn_type");
        JsonArray servers = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("servers")) {
            JsonObject server = element.getAsJsonObject().deepCopy();
            if (server.remove("vpn_type").getAsString().equals(vpnType)) {
                servers.add(server);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", servers.isEmpty() ? "Server Not Found" : "Server Found");
        answer.add("servers", servers);
        send(exchange, 200, answer);
    }

    private void userDurations(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "error");
        answer.addProperty("status", 403);
        answer.addProperty("message", "Account " + query(exchange).get("username") + " has no active subscription.");
        send(exchange, 200, answer);
    }

    private void geo(HttpExchange exchange) throws IOException {
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        JsonObject geo = data.getAsJsonObject("geo").getAsJsonObject(ip);
        if (geo == null) {
            send(exchange, 404, error("No geo data for " + ip));
            return;
        }
        geo = geo.deepCopy();
        geo.addProperty("ip", ip);
        JsonObject inner = new JsonObject();
        inner.add("geo", geo);
        JsonObject answer = new JsonObject();
        answer.add("data", inner);
        send(exchange, 200, answer);
    }

    private void document(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int documents = path.indexOf("/documents/");
        JsonObject fields = documents < 0 ? null
                : data.getAsJsonObject("documents").getAsJsonObject(path.substring(documents + "/documents/".length()));
        if (fields == null) {
            send(exchange, 404, error("No document at " + path));
        } else {
            send(exchange, 200, fields);
        }
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", message);
        return answer;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
