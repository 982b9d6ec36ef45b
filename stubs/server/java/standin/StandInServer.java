package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the college's server, which can't be had here: an HTTP server on 127.0.0.1 that
 * answers the URLs the app builds, from a Store seeded by stubs/server/campus.json, with an FTP
 * server (FtpStandIn) beside it. Point the app at it with the system property classroom.base.url
 * = baseUrl(), set before app.auth.ServiceUrls loads.
 *
 * Every host the app names maps to this one server, so requests are routed by path: by the part
 * after the first "/api/" (e.g. "MobileAppService/GetLogin", "GenerateOTP/{}"), or by the whole
 * path when it has no "/api/" (e.g. "ClientMgmt/clientlogo/{}"). "{}" matches one segment, a
 * trailing "*" the rest; literal segments ignore case.
 *
 * Adding an area's endpoints: write one class per area in this package with a static
 * register(StandInServer server) that calls server.route(method, pattern, handler) and reads and
 * changes server.store(), and add one line calling it in the constructor below.
 */
public final class StandInServer {

    /** A route's work: reads the call and the store, returns the reply. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** One request as a handler sees it. */
    public static final class Call {
        public final String method;
        /** The first path segment, e.g. "mobile", "Mobile-V2", "ClientMgmt". */
        public final String area;
        /** The segments that "{}" and "*" matched, in order. */
        public final List<String> params = new ArrayList<>();
        public final String body;
        /** The signed-in user's id from the bearer token, or null when none was sent. */
        public final String tokenUserId;

        Call(String method, String area, String body, String tokenUserId) {
            this.method = method;
            this.area = area;
            this.body = body;
            this.tokenUserId = tokenUserId;
        }

        public String param(int index) {
            return params.get(index);
        }

        /** The body as a JSON object (empty when there is no body). */
        public JsonObject json() {
            JsonElement element = body.trim().isEmpty() ? null : JsonParser.parseString(body);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** A member of the body as text, or "" when absent. */
        public String field(String name) {
            return Store.text(json(), name);
        }
    }

    /** What goes back: a status, a content type and the body bytes. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(JsonElement element) {
            return new Reply(200, "application/json; charset=utf-8", element.toString().getBytes(StandardCharsets.UTF_8));
        }

        /** A JSON object whose one member, key, holds the value: the app's list replies. */
        public static Reply json(String key, JsonElement value) {
            JsonObject reply = new JsonObject();
            reply.add(key, value);
            return json(reply);
        }

        public static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        /** A refusal: 400 with the message as the body, which the app shows or reports. */
        public static Reply refuse(String message) {
            return text(400, message);
        }

        public static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final FtpStandIn ftp;
    private final int port;
    private HttpServer http;
    private ExecutorService threads;

    /** port and ftpPort 0 pick free ports; the data file is stubs/server/campus.json. */
    public StandInServer(int port, int ftpPort) {
        this(port, ftpPort, Paths.get("stubs", "server", "campus.json"));
    }

    public StandInServer(int port, int ftpPort, Path dataFile) {
        this.port = port;
        this.store = new Store(dataFile);
        this.ftp = new FtpStandIn(ftpPort, store);
        StartRoutes.register(this);
        InternshipRoutes.register(this);
        EvaluationRoutes.register(this);
        DashboardRoutes.register(this);
        AttendanceRoutes.register(this);
        LeaveRoutes.register(this);
        ServicesRoutes.register(this);
        LessonPlanRoutes.register(this);
        FeedbackRoutes.register(this);
        ProfileRoutes.register(this);
    }

    public Store store() {
        return store;
    }

    /** Adds a route; method is GET, POST, PUT or DELETE. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** Starts the FTP server, then the HTTP server, and tells the store where both listen. */
    public StandInServer start() {
        try {
            ftp.start();
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", this::serve);
            threads = Executors.newCachedThreadPool();
            http.setExecutor(threads);
            http.start();
            store.listening(baseUrl(), "127.0.0.1", ftp.port(), ftp.home());
            return this;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            threads.shutdownNow();
        }
        ftp.stop();
    }

    /** e.g. "http://127.0.0.1:8080/", the value for classroom.base.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int ftpPort() {
        return ftp.port();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.text(500, "Server error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
        String body = read(exchange.getRequestBody());
        String method = exchange.getRequestMethod();
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(URLDecoder.decode(segment, "UTF-8"));
            }
        }
        String area = segments.isEmpty() ? "" : segments.get(0);
        int api = segments.indexOf("api");
        List<String> tail = api >= 0 ? segments.subList(api + 1, segments.size()) : segments;

        synchronized (store) {
            // Before sign-in the app sends "bearer null" or nothing; a token it does send must be
            // one this server issued.
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String token = authorization == null ? "" : authorization.replaceFirst("(?i)^bearer\\s*", "").trim();
            String tokenUserId = null;
            if (!token.isEmpty() && !token.equals("null")) {
                tokenUserId = store.userIdForToken(token);
                if (tokenUserId == null) {
                    return Reply.text(401, "Invalid Token");
                }
            }
            for (Route route : routes) {
                if (route.method.equalsIgnoreCase(method)) {
                    Call call = new Call(method, area, body, tokenUserId);
                    if (matches(route.pattern, tail, call.params)) {
                        return route.handler.handle(call);
                    }
                }
            }
        }
        System.err.println("stand-in: no route for " + method + " " + path);
        return Reply.text(404, "No route for " + method + " " + path);
    }

    private static boolean matches(String[] pattern, List<String> tail, List<String> params) {
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("*")) {
                params.add(String.join("/", tail.subList(Math.min(i, tail.size()), tail.size())));
                return true;
            }
            if (i >= tail.size()) {
                return false;
            }
            if (pattern[i].equals("{}")) {
                params.add(tail.get(i));
            } else if (!pattern[i].equalsIgnoreCase(tail.get(i))) {
                return false;
            }
        }
        return pattern.length == tail.size();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Start command: StandInServer [httpPort, default 8080] [ftpPort, default 2121]. */
    public static void main(String[] args) {
        List<String> arguments = Arrays.asList(args);
        int httpPort = arguments.size() > 0 ? Integer.parseInt(arguments.get(0)) : 8080;
        int ftpPort = arguments.size() > 1 ? Integer.parseInt(arguments.get(1)) : 2121;
        StandInServer server = new StandInServer(httpPort, ftpPort).start();
        System.out.println("Stand-in server at " + server.baseUrl() + " (FTP 127.0.0.1:" + server.ftpPort()
                + "); run the app with -Dclassroom.base.url=" + server.baseUrl());
    }
}
