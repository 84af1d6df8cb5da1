/*
 * Stand-in for the app's back end: the Sails socket server the chat uses, on netty-socketio
 * (Engine.IO v3, which the app's socket.io-client 1.0.x speaks). The app emits "get" with
 * {"url": ...} in the Sails way:
 *   /api/v1/socket/subscribe/?mem_id=X    joins member X's room (ack: statusCode 200 and the events on)
 *   /api/v1/socket/unsubscribe/?mem_id=X  leaves it
 *   /api/v1/message/typing/?con_from_id=&con_to_id=&con_web_id=&con_type_id=&typing_flag=
 *                                         sends "chat_typing" to con_to_id
 * and the REST side pushes "chat" (a new message) and "chat_read" (a conversation read) to the
 * members concerned through Store.pusher.
 */
package com.rennelin.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;

public final class SocketStub {

    private final Store store;
    private SocketIOServer server;
    private int port;

    public SocketStub(Store store) {
        this.store = store;
    }

    /** Starts on 127.0.0.1 (port 0 = a free one) and returns the URL the app's property takes. */
    public String listen(int wanted) throws IOException {
        port = wanted;
        if (port == 0) {
            try (ServerSocket probe = new ServerSocket(0)) {
                port = probe.getLocalPort();
            }
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        SocketConfig socketConfig = new SocketConfig();
        socketConfig.setReuseAddress(true);
        config.setSocketConfig(socketConfig);
        server = new SocketIOServer(config);
        server.addEventListener("get", Map.class, (client, data, ack) -> {
            String url = data == null || data.get("url") == null ? "" : String.valueOf(data.get("url"));
            HttpUrl parsed = HttpUrl.parse("http://x" + (url.startsWith("/") ? url : "/" + url));
            String path = parsed == null ? "" : parsed.encodedPath();
            Map<String, Object> answer;
            if (path.startsWith("/api/v1/socket/subscribe")) {
                String member = parsed.queryParameter("mem_id");
                client.joinRoom("mem_" + member);
                answer = answer(200, Reply.obj("event_accept_job", false, "event_cancel_job", false, "event_chat", true,
                        "event_chat_list", true, "event_ignore_job", false, "event_tracking_job", false));
            } else if (path.startsWith("/api/v1/socket/unsubscribe")) {
                client.leaveRoom("mem_" + parsed.queryParameter("mem_id"));
                answer = answer(200, null);
            } else if (path.startsWith("/api/v1/message/typing")) {
                String to = parsed.queryParameter("con_to_id");
                Map<String, Object> typing = new LinkedHashMap<>();
                typing.put("con_from_id", num(parsed.queryParameter("con_from_id")));
                typing.put("con_to_id", num(to));
                typing.put("con_web_id", num(parsed.queryParameter("con_web_id")));
                typing.put("con_type_id", num(parsed.queryParameter("con_type_id")));
                typing.put("typing_flag", num(parsed.queryParameter("typing_flag")) != 0);
                push(to, "chat_typing", typing);
                answer = answer(200, null);
            } else {
                answer = answer(404, null);
            }
            if (ack.isAckRequested()) ack.sendAckData(answer);
        });
        server.start();
        synchronized (store) {
            store.pusher = this::push;
        }
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/?__sails_io_sdk_version=0.11.0";
    }

    public void stop() {
        if (server != null) server.stop();
    }

    void push(String memberId, String event, Map<String, Object> payload) {
        if (server != null && memberId != null) server.getRoomOperations("mem_" + memberId).sendEvent(event, payload);
    }

    private static Map<String, Object> answer(int status, Map<String, Object> data) {
        Map<String, Object> body = Reply.obj("data", data, "result_code", status == 200 ? 0 : 1,
                "result_msg", status == 200 ? "" : "Not served by the stand-in");
        return Reply.obj("body", body, "statusCode", status);
    }

    private static int num(String s) {
        return StockApi.parseInt(s == null ? "" : s);
    }
}
