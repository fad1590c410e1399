/*
 * Stand-in for the LorreRel GraphQL server, which can't be had here. It is not the real service:
 * a small in-memory server on com.sun.net.httpserver that reads each posted operation
 * ({"operationName", "variables", "query"}) and answers it from its variables and what earlier
 * requests stored. The caller's member is named by "Authorization: Bearer <member id>".
 * A store purchase can't be verified here, so CheckPurchase always answers unpaid.
 */
package io.lorrerel.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each posted request goes through handle, which finds the caller by looking up the bearer token
 * in members, then through the synchronized answer, which picks the reply from the operation name.
 * An IllegalArgumentException or IllegalStateException from answer becomes a reply with null data
 * and one error message, still sent with HTTP status 200. A setMember call with no known caller
 * creates a member whose id comes from lastId, which linkings also count up. That id must then be
 * sent as the bearer token, or later calls see no caller. When setMember gets gdpr.email_verified,
 * it keeps a six-digit key under project and address; mailKey reads that key, and a matching
 * VerifyGDPRMail removes it.
 */
public class LorreRelBackend {
    private static final String[][] STORIES = {
            {"termsofuse", "Terms of use", "true"},
            {"privacypolicy", "Privacy policy", "true"},
            {"push", "Push notifications", "false"}};

    private final HttpServer server;
    private final Map<String, JsonObject> members = new ConcurrentHashMap<>();
    private final Map<String, String> mailKeys = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId;

    /** Starts on 127.0.0.1 at the given port (0 picks a free one). */
    public LorreRelBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/graphql", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/graphql";
    }

    public void stop() {
        server.stop(0);
    }

    /** The mailbox of the stand-in: the key it mailed to this address for this project. */
    public String mailKey(String projectId, String email) {
        return mailKeys.get(projectId + "/" + email);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        try (InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject request = new Gson().fromJson(body, JsonObject.class);
            JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                    ? request.getAsJsonObject("variables") : new JsonObject();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            JsonObject caller = auth != null && auth.startsWith("Bearer ") ? members.get(auth.substring(7)) : null;
            String operation = request.has("operationName") ? request.get("operationName").getAsString() : "";
            reply.add("data", answer(operation, variables, caller, exchange));
        } catch (IllegalArgumentException | IllegalStateException e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            JsonArray errors = new JsonArray();
            errors.add(error);
            reply.add("data", null);
            reply.add("errors", errors);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject answer(String operation, JsonObject in, JsonObject caller, HttpExchange exchange) {
        JsonObject data = new JsonObject();
        switch (operation) {
            case "CheckPurchase": {
                String productId = required(in, "productId");
                String storeId = required(in, "storeId");
                required(in, "projectId");
                if (caller != null && text(in, "userdata") != null) {
                    caller.addProperty("userdata", text(in, "userdata"));
                }
                JsonObject result = typed("CheckPurchase");
                result.addProperty("status", 0);
                result.addProperty("code", "unpaid: " + productId + " at " + storeId + " is not verified");
                data.add("checkPurchase", result);
                break;
            }
            case "InitializeGDPR": {
                String projectId = required(in, "projectId");
                JsonObject result = typed("InitializeGDPR");
                result.addProperty("enable", true);
                result.addProperty("isAdApp", false);
                result.addProperty("eu", "N");
                result.add("country", null);
                result.addProperty("remoteIp", exchange.getRemoteAddress().getAddress().getHostAddress());
                JsonArray stories = new JsonArray();
                for (String[] story : STORIES) {
                    JsonObject item = typed("GdprStory");
                    item.addProperty("required", Boolean.parseBoolean(story[2]));
                    item.addProperty("title", story[1]);
                    item.addProperty("detailUrl", url().replace("/graphql", "/" + projectId + "/" + story[0]));
                    item.addProperty("key", story[0]);
                    stories.add(item);
                }
                result.add("gdprStory", stories);
                data.add("initializeGDPR", result);
                break;
            }
            case "setMember": {
                JsonObject member = caller != null ? caller : typed("Member");
                if (caller == null) {
                    member.addProperty("id", "member-" + ++lastId);
                    member.add("agree", typed("Agree"));
                    members.put(member.get("id").getAsString(), member);
                }
                for (String flag : new String[]{"push", "night", "ad"}) {
                    if (in.has(flag)) {
                        member.add(flag, in.get(flag));
                    }
                }
                agree(member.getAsJsonObject("agree"), in, "termsofuse");
                agree(member.getAsJsonObject("agree"), in, "privacypolicy");
                if (in.has("gdpr") && in.get("gdpr").isJsonObject()) {
                    JsonObject gdpr = in.getAsJsonObject("gdpr");
                    member.add("gdpr", gdpr);
                    String email = text(gdpr, "email_verified");
                    if (email != null) {
                        String key = String.format("%06d", random.nextInt(1000000));
                        mailKeys.put(text(in, "projectId") + "/" + email, key);
                        System.out.println("backend: mailed GDPR key " + key + " to " + email);
                    }
                }
                JsonObject result = typed("SetMember");
                result.add("member", member);
                data.add("setMember", result);
                break;
            }
            case "UpdateLinking": {
                JsonObject member = members.get(required(in, "memberId"));
                if (member == null) {
                    throw new IllegalArgumentException("no member " + text(in, "memberId"));
                }
                JsonObject linking = typed("Linking");
                linking.addProperty("id", "linking-" + ++lastId);
                linking.addProperty("provider", text(in, "provider"));
                linking.addProperty("username", text(in, "username"));
                linking.addProperty("email", text(in, "email"));
                member.add("linking", linking);
                JsonObject result = typed("UpdateLinking");
                result.add("linking", linking);
                data.add("updateLinking", result);
                break;
            }
            case "UserData":
                data.add("member", caller);
                break;
            case "VerifyGDPRMail": {
                String key = mailKeys.get(required(in, "projectId") + "/" + required(in, "email"));
                if (key == null || !key.equals(required(in, "key"))) {
                    throw new IllegalArgumentException("wrong GDPR mail key for " + text(in, "email"));
                }
                mailKeys.remove(text(in, "projectId") + "/" + text(in, "email"));
                JsonObject result = typed("VerifyGDPRMail");
                result.addProperty("status", 1);
                data.add("verifyGDPRMail", result);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown operation " + operation);
        }
        return data;
    }

    private static void agree(JsonObject agree, JsonObject in, String name) {
        if (in.has("agree_" + name) && !in.get("agree_" + name).isJsonNull()) {
            agree.addProperty(name, in.get("agree_" + name).getAsBoolean() ? "Y" : "N");
            agree.addProperty(name + "At", (int) (System.currentTimeMillis() / 1000));
        }
    }

    private static JsonObject typed(String typename) {
        JsonObject object = new JsonObject();
        object.addProperty("__typename", typename);
        return object;
    }

    private static String text(JsonObject in, String name) {
        JsonElement value = in.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String required(JsonObject in, String name) {
        String value = text(in, name);
        if (value == null) {
            throw new IllegalArgumentException("missing required value " + name);
        }
        return value;
    }
}
