// Stand-in for the app's backend (sign-in service, storage bucket, game code service, web pages): a small loopback HTTP server with its data in stubs/backend/data.
package backend;

import com.babbel.mobile.android.commons.okhttpawssigner.OkHttpAwsV4Signer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;

/**
 * Serves, under one loopback base URL: the storage bucket (config.json, promotions, locations,
 * images; every request must carry a valid AWS V4 signature), the five-step sign-in flow, game
 * codes (MAC-checked, handed out once each, AES-encrypted) and the web pages.
 * Start with {@link #start()} (port 0: a free port), stop with {@link #stop()}.
 */
public final class BackendServer {
    private static final Path DATA = Paths.get(System.getProperty("backend.data", "stubs/backend/data"));
    private static final Pattern AUTHORIZATION = Pattern.compile(
            "AWS4-HMAC-SHA256 Credential=([^/]+)/\\d{8}/([^/]+)/([^/]+)/aws4_request, SignedHeaders=([^,]+), Signature=[0-9a-f]+");
    private static final Gson GSON = new Gson();

    private static HttpServer server;
    private static String base;
    private static JsonObject keys;
    private static final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> serviceTickets = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> accessTokens = new ConcurrentHashMap<>();
    private static final Map<String, Deque<String>> gameCodes = new ConcurrentHashMap<>();

    private BackendServer() {
    }

    /** Starts the server on a free loopback port (once) and returns its base URL, ending in "/". */
    public static synchronized String start() throws IOException {
        if (server == null) {
            keys = json("keys.json").getAsJsonObject();
            gameCodes.clear();
            for (Map.Entry<String, JsonElement> pool : json("gamecodes.json").getAsJsonObject().entrySet()) {
                Deque<String> codes = new ArrayDeque<>();
                pool.getValue().getAsJsonArray().forEach(code -> codes.add(code.getAsString()));
                gameCodes.put(pool.getKey(), codes);
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", BackendServer::handle);
            server.start();
            base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        }
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            sessions.clear();
            serviceTickets.clear();
            accessTokens.clear();
        }
    }

    /** The URL of a path on the running server. */
    public static String url(String path) {
        return base + path;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            if (path.startsWith("sso/")) {
                signIn(exchange, path, params);
            } else if (path.startsWith("gamecodes/")) {
                gameCode(exchange, path.substring("gamecodes/".length()));
            } else if (path.startsWith("legal/") || path.startsWith("pages/")) {
                page(exchange, path);
            } else if (!signedForStorage(exchange)) {
                send(exchange, 403, "application/xml", "<Error><Code>SignatureDoesNotMatch</Code></Error>");
            } else if (path.startsWith("images/") && Files.isRegularFile(DATA.resolve(path))) {
                send(exchange, 200, "image/png", Files.readAllBytes(DATA.resolve(path)));
            } else if (path.endsWith("config.json") || path.equals("promotions.json") || path.equals("locations.json")) {
                send(exchange, 200, "application/json", text(path.endsWith("config.json") ? "config.json" : path));
            } else {
                send(exchange, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>");
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    // The five sign-in steps: authorize (session cookie), login form ticket, credentials, access token, profile
    private static void signIn(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        JsonObject client = client(params.get("client_id"));
        JsonObject session = sessions.get(cookie(exchange));
        if (path.equals("sso/oauth2.0/authorize")) {
            if (client == null || !client.get("redirectUri").getAsString().equals(params.get("redirect_uri"))) {
                sendJson(exchange, 400, errors("Unknown client."));
                return;
            }
            String sessionId = UUID.randomUUID().toString().replace("-", "");
            sessions.put(sessionId, new JsonObject());
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sessionId + "; Path=/sso; HttpOnly");
            exchange.getResponseHeaders().add("Location", base + "sso/login?service=" + params.get("redirect_uri"));
            send(exchange, 302, "text/plain", "");
        } else if (path.equals("sso/login") && session == null) {
            sendJson(exchange, 401, errors("Your session has expired."));
        } else if (path.equals("sso/login") && "GET".equals(exchange.getRequestMethod())) {
            sendJson(exchange, 200, newLoginForm(session, params.get("service")));
        } else if (path.equals("sso/login")) {
            JsonObject user = user(params.get("username"), params.get("password"));
            boolean formValid = params.get("lt") != null && params.get("lt").equals(string(session, "lt"))
                    && params.get("execution") != null && params.get("execution").equals(string(session, "execution"))
                    && "submit".equals(params.get("_eventId"));
            if (!formValid || user == null) {
                JsonObject answer = newLoginForm(session, params.get("service"));
                answer.add("errors", errors(formValid ? "Invalid username or password." : "The login form has expired.").get("errors"));
                sendJson(exchange, 200, answer);
                return;
            }
            String ticket = "ST-" + UUID.randomUUID();
            JsonObject grant = new JsonObject();
            grant.add("user", user);
            grant.addProperty("service", string(session, "service"));
            serviceTickets.put(ticket, grant);
            session.remove("lt");
            exchange.getResponseHeaders().add("Location", string(session, "service") + "?ticket=" + ticket);
            send(exchange, 302, "text/plain", "");
        } else if (path.equals("sso/oauth2.0/accessToken")) {
            JsonObject grant = params.get("code") == null ? null : serviceTickets.remove(params.get("code"));
            if (client == null || !client.get("clientSecret").getAsString().equals(params.get("client_secret"))
                    || grant == null || !grant.get("service").getAsString().equals(params.get("redirect_uri"))) {
                send(exchange, 401, "text/plain", "error=invalid_grant");
                return;
            }
            String token = "AT-" + UUID.randomUUID();
            accessTokens.put(token, grant.getAsJsonObject("user"));
            send(exchange, 200, "text/plain", "access_token=" + token + "&expires=7200");
        } else if (path.equals("sso/oauth2.0/profile")) {
            JsonObject user = params.get("access_token") == null ? null : accessTokens.get(params.get("access_token"));
            if (user == null) {
                sendJson(exchange, 401, errors("Invalid access token."));
                return;
            }
            JsonObject attributes = new JsonObject();
            attributes.add("guid", user.get("guid"));
            JsonObject profile = new JsonObject();
            profile.add("id", user.get("username"));
            profile.add("attributes", attributes);
            sendJson(exchange, 200, profile);
        } else {
            sendJson(exchange, 404, errors("Not found."));
        }
    }

    private static JsonObject newLoginForm(JsonObject session, String service) {
        session.addProperty("lt", "LT-" + UUID.randomUUID());
        session.addProperty("execution", "e" + UUID.randomUUID().toString().substring(0, 8));
        session.addProperty("service", service);
        JsonObject form = new JsonObject();
        form.add("loginTicket", session.get("lt"));
        form.add("execution", session.get("execution"));
        return form;
    }

    // A game code: the request's MAC must match; each code is handed out once, AES/CBC-encrypted
    private static void gameCode(HttpExchange exchange, String promotionId) throws Exception {
        JsonObject k = keys.getAsJsonObject("gameCodes");
        String timestamp = exchange.getRequestHeaders().getFirst("x-api-timestamp");
        String id = exchange.getRequestHeaders().getFirst("x-api-id");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(k.get("apiKey").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal((k.get("ivDecoderCode").getAsString() + timestamp + id).getBytes(StandardCharsets.UTF_8)));
        if (timestamp == null || id == null || !k.get("shaSecret").getAsString().equals(exchange.getRequestHeaders().getFirst("x-api-key"))
                || !expected.equals(exchange.getRequestHeaders().getFirst("x-api-mac"))) {
            send(exchange, 401, "application/json", "{\"message\":\"Unauthorized\"}");
            return;
        }
        Deque<String> pool = gameCodes.get(promotionId);
        String code = pool == null ? null : pool.poll();
        JsonObject answer = new JsonObject();
        if (code == null) {
            answer.addProperty("code", "");
            answer.addProperty("message", "No game codes are left for this promotion.");
        } else {
            // The salt is read as Android's Base64 decoder reads it: characters outside the alphabet are skipped
            String salt = k.get("macSalt").getAsString().replaceAll("[^A-Za-z0-9+/]", "");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k.get("macKey").getAsString().getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(Base64.getDecoder().decode(salt + "==".substring(0, (4 - salt.length() % 4) % 4))));
            answer.addProperty("code", Base64.getEncoder().encodeToString(cipher.doFinal(code.getBytes(StandardCharsets.UTF_8))));
            answer.addProperty("message", "");
        }
        sendJson(exchange, 200, answer);
    }

    // legal/<region>/privacy.html, legal/<region>/terms.html and pages/<name>.html
    private static void page(HttpExchange exchange, String path) throws IOException {
        Matcher m = Pattern.compile("(?:legal/([a-z]{2})/|pages/)([a-z-]+)\\.html").matcher(path);
        if (!m.matches()) {
            send(exchange, 404, "text/html", "<h1>Not found</h1>");
            return;
        }
        String title = Character.toUpperCase(m.group(2).charAt(0)) + m.group(2).substring(1).replace('-', ' ');
        String region = m.group(1) == null ? "all regions" : m.group(1).toUpperCase();
        send(exchange, 200, "text/html; charset=utf-8", text("page.html").replace("{title}", title).replace("{region}", region));
    }

    // Recomputes the V4 signature over the headers the request says it signed, with the secret of its key id
    private static boolean signedForStorage(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Matcher m = authorization == null ? null : AUTHORIZATION.matcher(authorization);
        // Only the signature is checked, so any age of x-amz-date and any region and service in
        // the credential scope pass. AWS, unlike this stub, turns away a request dated more than
        // 15 minutes from its clock, or one whose scope names another region or service.
        if (m == null || !m.matches() || !keys.getAsJsonObject("storage").has(m.group(1))) {
            return false;
        }
        Request.Builder request = new Request.Builder().url(base.substring(0, base.length() - 1) + exchange.getRequestURI().toString());
        for (String name : m.group(4).split(";")) {
            String value = exchange.getRequestHeaders().getFirst(name);
            if (value == null) {
                return false;
            }
            request.header(name, value);
        }
        // If the headers listed leave out host or x-amz-date, the signer throws and handle answers
        // 500, where AWS answers such a request with a 4xx error.
        Request signed = new OkHttpAwsV4Signer(m.group(2), m.group(3))
                .sign(request.build(), m.group(1), keys.getAsJsonObject("storage").get(m.group(1)).getAsString());
        return authorization.equals(signed.header("Authorization"));
    }

    private static JsonObject client(String clientId) throws IOException {
        for (JsonElement client : json("clients.json").getAsJsonArray()) {
            if (client.getAsJsonObject().get("clientId").getAsString().equals(clientId)) {
                return client.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject user(String username, String password) throws IOException {
        for (JsonElement user : json("users.json").getAsJsonArray()) {
            JsonObject u = user.getAsJsonObject();
            if (u.get("username").getAsString().equals(username) && u.get("password").getAsString().equals(password)) {
                return u;
            }
        }
        return null;
    }

    private static String cookie(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Cookie");
        Matcher m = Pattern.compile("JSESSIONID=([^;\\s]+)").matcher(header == null ? "" : header);
        return m.find() ? m.group(1) : "";
    }

    private static JsonObject errors(String message) {
        JsonArray list = new JsonArray();
        list.add(message);
        JsonObject answer = new JsonObject();
        answer.add("errors", list);
        return answer;
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsString() : null;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    // Data files, with "{base}" standing for this server's base URL
    private static String text(String name) throws IOException {
        return new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8).replace("{base}", base);
    }

    private static JsonElement json(String name) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8));
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json", GSON.toJson(body));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
