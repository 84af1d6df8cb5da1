/*
 * Stand-in for the app's back end: the HTTP server. It serves the PHP REST API's paths (and the
 * payment host's) on one loopback port with OkHttp's MockWebServer and a Dispatcher that routes
 * each request to a handler working on the in-memory Store. Nothing is canned: each answer is
 * computed from what earlier calls stored.
 *
 * Run: java -jar rennelin-backend-stub-1.0.jar [port [socketPort]]   (0 or none = a free port)
 *      prints the base URL, then the socket URL (SocketStub)
 * From tests: String base = BackendStub.start();  (base URL ending in "/"; running().socketUrl())
 */
package com.rennelin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendStub extends Dispatcher {

    /** One endpoint's work: reads the request, changes or reads the store, answers. */
    public interface Handler {
        Reply handle(Req req);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Store store;
    private MockWebServer server;
    private SocketStub socket;

    public BackendStub(Store store) {
        this.store = store;
        UserApi.register(this, store);
        StockApi.register(this, store);
        TalkApi.register(this, store);
        FeedApi.register(this, store);
        InsightApi.register(this, store);
        DetailApi.register(this, store);
        MyStockApi.register(this, store);
        CatalogApi.register(this, store);
        LookingApi.register(this, store);
        ChatApi.register(this, store);
        CreditApi.register(this, store);
        BoostApi.register(this, store);
        OrganizeApi.register(this, store);
        WizardApi.register(this, store);
        AccountApi.register(this, store);
        ArticleApi.register(this, store);
        StatsApi.register(this, store);
    }

    /** Serves path (no leading slash, as the app's Service constants spell it) with handler. */
    public void route(String path, Handler handler) {
        routes.put(path.startsWith("/") ? path.substring(1) : path, handler);
    }

    public Store store() {
        return store;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Reply reply;
        try {
            Req req = Req.of(request);
            if (req.path.startsWith("uploads/")) {
                byte[] file;
                synchronized (store) {
                    file = store.uploads.get(req.path);
                }
                if (file != null) {
                    return new MockResponse().setResponseCode(200)
                            .setHeader("Content-Type", req.path.endsWith(".png") ? "image/png" : "image/jpeg")
                            .setBody(new okio.Buffer().write(file));
                }
            }
            Handler handler = routes.get(req.path);
            String down = maintenance();
            if (down != null) {
                reply = Reply.fail(2, down);
            } else if (handler == null) {
                System.err.println("[backend] not served: " + req.method + " /" + req.path);
                reply = Reply.status(404, 1, "Not served by the stand-in: /" + req.path);
            } else {
                synchronized (store) {
                    BoostApi.runDue(store);
                    FeedApi.runDue(store);
                    reply = handler.handle(req);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.status(500, 1, String.valueOf(e));
        }
        if (reply.html != null) {
            return new MockResponse().setResponseCode(reply.code)
                    .setHeader("Content-Type", "text/html; charset=utf-8").setBody(reply.html);
        }
        return new MockResponse()
                .setResponseCode(reply.code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(reply.body));
    }

    /**
     * The maintenance message while the switch is on: Store.maintenance, or else the text of the
     * file that the system property rennelin.maintenance names, while that file exists.
     */
    private String maintenance() {
        synchronized (store) {
            if (store.maintenance != null) return store.maintenance;
        }
        String file = System.getProperty("rennelin.maintenance", "");
        if (file.isEmpty() || !Files.exists(Paths.get(file))) return null;
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? "The server is under maintenance. Please try again later." : text;
        } catch (IOException e) {
            return null;
        }
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the base URL, ending in "/". */
    public String listen(int port) throws IOException {
        server = new MockWebServer();
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), port);
        synchronized (store) {
            store.baseUrl = baseUrl();
        }
        return baseUrl();
    }

    /** The base URL, "http://127.0.0.1:<port>/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** Also starts the socket server (port 0 = a free one); returns its URL for rennelin.socketUrl. */
    public String listenSocket(int port) throws IOException {
        socket = new SocketStub(store);
        return socket.listen(port);
    }

    public String socketUrl() {
        return socket == null ? null : socket.url();
    }

    public void stop() throws IOException {
        if (socket != null) socket.stop();
        if (server != null) server.shutdown();
    }

    private static BackendStub running;

    /** Starts one shared stand-in with the seeded data on a free loopback port; returns its base URL. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            BackendStub stub = new BackendStub(Store.seeded());
            stub.listen(0);
            stub.listenSocket(0);
            running = stub;
        }
        return running.baseUrl();
    }

    /** The stand-in started by start(), for tests that read what the server stored. */
    public static synchronized BackendStub running() {
        return running;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        BackendStub stub = new BackendStub(Store.seeded());
        String url = stub.listen(port);
        String socketUrl = stub.listenSocket(socketPort);
        System.out.println(url);
        System.out.println(socketUrl);
        System.out.flush();
        Thread.currentThread().join();
    }
}
