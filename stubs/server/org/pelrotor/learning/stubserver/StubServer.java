// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend (test stand-in, not shipped): a small HTTP server on 127.0.0.1
 * that answers every endpoint of ApiService the app calls, with the ResponseProtocol JSON
 * {code, msg, token, data} the client beans read, from real in-memory state (Store) and the content
 * of one seed file (Seed).
 *
 * Besides the API it serves:
 * - GET static/... : the placeholder PNG for every image path, a fake APK for static/...apk, a few
 *   bytes for video paths;
 * - GET pages/NAME.html : simple HTML pages (web banners, course materials, url-type news);
 * - POST / (or POST upload) multipart/form-data with fields token, key (optional) and file:
 *   answers like the storage service's form upload, {"key":..., "hash":...}, with an X-Reqid
 *   header; the stored bytes are served back at GET files/KEY.
 *
 * System properties: lt.server.port (main only, default 18080), lt.server.seed (default
 * stubs/server/seed.json), lt.server.outbox (verification codes, default target/stub-outbox.txt),
 * lt.server.requireToken (default false), lt.server.quiet (default false: one log line per
 * request).
 */
public final class StubServer {

    /** One endpoint: answers the whole ResponseProtocol object or throws ApiException. */
    interface Handler {
        JsonObject handle(Req r) throws ApiException;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Object lock = new Object();
    private final boolean quiet;
    private final Path seedFile;
    private final File outbox;
    private Ctx ctx;
    private Extras extras;

    private StubServer(int port) throws IOException {
        this.seedFile = Paths.get(System.getProperty("lt.server.seed", "stubs/server/seed.json"));
        this.outbox = new File(System.getProperty("lt.server.outbox", "target/stub-outbox.txt"));
        this.quiet = Boolean.parseBoolean(System.getProperty("lt.server.quiet", "false"));
        load();

        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** State from the seed file, and the endpoints over it. */
    private void load() throws IOException {
        Seed seed = new Seed(seedFile);
        Store store = new Store(seed, outbox);
        this.ctx = new Ctx(this, seed, store);
        Views views = new Views(ctx);
        new AccountApi(ctx).register(this);
        new ContentApi(ctx, views).register(this);
        new InteractApi(ctx, views).register(this);
        new StudyApi(ctx, views).register(this);
        new ShopApi(ctx).register(this);
        this.extras = new Extras(ctx);
        extras.register(this);
    }

    /** Drops every change since the start: the state is the seed's again. */
    public void reset() {
        synchronized (lock) {
            try {
                load();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the base URL the app's Retrofit should use (lt.api.url). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.getInteger("lt.server.port", 18080);
        final StubServer server = start(port);
        System.out.println("[stub-server] listening on " + server.baseUrl());
        final CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            done.countDown();
        }));
        done.await();
    }

    void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    // ---------------------------------------------------------------- dispatch

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String method = r.method;
            String p = r.path;
            if (("GET".equals(method) || "HEAD".equals(method))
                    && (p.startsWith("static/") || p.startsWith("pages/") || p.startsWith("files/"))) {
                Extras.Raw raw;
                synchronized (lock) {
                    raw = extras.file(p);
                }
                send(ex, raw.status, raw.contentType, raw.body, "HEAD".equals(method), null);
                log(method, p, String.valueOf(raw.status));
                return;
            }
            if ("POST".equals(method) && ("".equals(p) || "upload".equals(p)) && r.part("file") != null) {
                JsonObject answer;
                int status = 200;
                synchronized (lock) {
                    try {
                        answer = extras.upload(r);
                    } catch (ApiException e) {
                        answer = J.o("error", e.getMessage());
                        status = e.code;
                    }
                }
                Map<String, String> headers = new HashMap<>();
                headers.put("X-Reqid", ctx.store.randomHex(8));
                send(ex, status, "application/json; charset=utf-8",
                        GSON.toJson(answer).getBytes(Req.UTF8), false, headers);
                log(method, "(upload)", String.valueOf(status));
                return;
            }
            Handler h = routes.get(method + " " + p);
            if (h == null && "POST".equals(method) && p.startsWith("customers/") && p.indexOf('/', 10) < 0) {
                h = routes.get("POST customers/{customerId}");
            }
            if (h == null && "HEAD".equals(method)) {
                h = routes.get("GET " + p);
            }
            JsonObject answer;
            int status = 200;
            if (h == null) {
                answer = Ctx.fail(10404, "未知接口 " + method + " /" + p);
                status = 404;
            } else {
                synchronized (lock) {
                    try {
                        answer = h.handle(r);
                    } catch (ApiException e) {
                        answer = Ctx.fail(e.code, e.getMessage());
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        answer = Ctx.fail(Codes.SERVER, "服务器内部错误: " + e);
                        status = 500;
                    }
                }
            }
            J.resolveUrls(answer, baseUrl());
            byte[] body = GSON.toJson(answer).getBytes(Req.UTF8);
            send(ex, status, "application/json; charset=utf-8", body, "HEAD".equals(method), null);
            log(method, p, answer.has("code") ? answer.get("code").getAsString() : String.valueOf(status));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(Req.UTF8), false, null);
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, boolean headOnly,
                             Map<String, String> headers) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                ex.getResponseHeaders().set(h.getKey(), h.getValue());
            }
        }
        if (headOnly) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private void log(String method, String path, String result) {
        if (!quiet) {
            System.out.println(String.format(Locale.ROOT, "[stub-server] %s /%s -> %s", method, path, result));
        }
    }
}
