package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's servers: one in-process HTTP server on port 80 of the address that the hosts
 * file (stubs/hosts: 127.0.0.1) gives the code's host names. A request goes to the backend registered
 * for its Host; reads come from the files in stubs/data, writes stay in memory for the life of the JVM.
 */
public final class StubServer {

    /** One backend: answers a request to its host with a body, or null for 404. */
    public interface Backend {
        String answer(Request request) throws Exception;
    }

    public static final class Request {
        public final String host;
        public final String path;
        public final String body;
        /** query string and form body parameters together */
        public final Map<String, String> params;

        Request(String host, String path, String body, Map<String, String> params) {
            this.host = host;
            this.path = path;
            this.body = body;
            this.params = params;
        }
    }

    private static final Map<String, Backend> BACKENDS = new HashMap<>();
    private static HttpServer server;

    private StubServer() {
    }

    /** Starts the server once per JVM, with every backend. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        // login
        LoginBackend login = new LoginBackend();
        BACKENDS.put("api.service.example", login);
        BACKENDS.put("www.app.example", login);
        // wallet, and the red packets on the wallet's host under /dumpling/
        WalletBackend wallet = new WalletBackend();
        DumplingBackend dumpling = new DumplingBackend(wallet);
        BACKENDS.put("api.wallet.example", r -> r.path.startsWith("/dumpling/") ? dumpling.answer(r) : wallet.answer(r));
        BACKENDS.put("api.encrypt.example", wallet);
        BACKENDS.put("api.ticket.example", wallet);

        // mall
        StoreBackend store = new StoreBackend(login);
        for (String host : new String[] {"api.shop.example", "mall.shop.example", "mall.example", "shop.example", "store.example"}) {
            BACKENDS.put(host, store);
        }

        // main app
        BACKENDS.put("api.example", new MainBackend(login));

        // events and video
        BACKENDS.put("activity.sinosns.cn", new EventsBackend());
        BACKENDS.put("api.example", new VideoBackend(BACKENDS.get("api.example"), login));

        // the start: splash ad and home page
        BACKENDS.put("api.example", new HomeBackend(BACKENDS.get("api.example"), login));

        // listens where the hosts file puts the servers' names
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("api.service.example"), 80), 50);
        } catch (java.net.BindException e) {
            // already serving from another Robolectric sandbox of this JVM (e.g. a NATIVE graphics test)
            return;
        }
        server.createContext("/", StubServer::handle);
        // a client that is slow to send its request must not hold up the others
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) {
            parseForm(body, params);
        }
        String path = exchange.getRequestURI().getPath();
        if (path.matches("(?i).*\\.(png|jpe?g|gif)$")) {
            // every image the app asks for is the same placeholder
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            reply(exchange, 200, Files.readAllBytes(Paths.get("stubs", "data", "placeholder.png")));
            return;
        }
        Backend backend = BACKENDS.get(host);
        String answer = null;
        int status = 404;
        try {
            synchronized (BACKENDS) {
                // the backends answer one request at a time, as their in-memory state expects
                answer = backend == null ? null : backend.answer(new Request(host, path, body, params));
            }
            status = answer == null ? 404 : 200;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply(exchange, status, answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, byte[] out) throws IOException {
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A data file under stubs/data. */
    static String data(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs", "data", name)), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
