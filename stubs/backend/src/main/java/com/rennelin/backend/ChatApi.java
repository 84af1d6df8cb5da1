/*
 * Stand-in for the app's back end: the rest of chat. Archive and unarchive rooms, delete a room
 * (for this member only: what came before stays hidden from them), delete one's own message, the
 * stickers (pictures the server keeps), quick replies (kept per member), and the greeting: its
 * text, picture and on/off switch, which FeedApi's message_add.php sends back to a member who
 * writes to this one for the first time.
 */
package com.rennelin.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class ChatApi {

    private ChatApi() {
    }

    /** The rooms a request names: con_room_id, several joined with "||". */
    static List<String> rooms(Req r) {
        List<String> out = new ArrayList<>();
        for (String id : r.str("con_room_id").split("\\|\\|")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    /** Whether u takes part in room key ("<member>_<member>_<topic>"). */
    static boolean inRoom(Store.User u, String key) {
        String[] p = key.split("_");
        return p.length == 3 && (p[0].equals(u.id) || p[1].equals(u.id));
    }

    static Reply greeting(Store store, Store.User u, int code, String msg) {
        Object[] greeting = {"session_expire", 0, "can_use", 1, "module", "greeting", "greeting_folder", "g" + u.id,
                "greeting_id", u.id, "greeting_lastupdate", u.field("greeting_lastupdate"), "greeting_mem_id", u.id,
                "greeting_message", u.field("greeting_message"), "greeting_picture", u.field("greeting_picture"),
                "greeting_picture_thumbnail", u.field("greeting_picture"), "greeting_status", "1".equals(u.field("greeting_status"))};
        return code == 0 ? Reply.ok(msg, greeting) : Reply.fail(code, msg, greeting);
    }

    static void register(BackendStub s, Store store) {
        s.route("message_room_archive.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            boolean archive = r.flag("archive");
            int n = 0;
            for (String key : rooms(r)) {
                if (!inRoom(u, key)) continue;
                if (archive) u.fields.put("archived_room_" + key, Store.now());
                else u.fields.remove("archived_room_" + key);
                n++;
            }
            if (n == 0) return Reply.fail(1, "No chat was chosen.", "result_msg_title", "", "result_head", "");
            return Reply.ok(n + (archive ? " chat(s) hidden." : " chat(s) shown again."), "result_msg_title", "", "result_head", "");
        });

        s.route("message_room_delete.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            int n = 0;
            for (String key : rooms(r)) {
                if (!inRoom(u, key)) continue;
                u.fields.put("deleted_room_" + key, Store.now());
                u.fields.remove("archived_room_" + key);
                n++;
            }
            if (n == 0) return Reply.fail(1, "No chat was chosen.", "result_msg_title", "", "result_head", "");
            return Reply.ok(n + " chat(s) deleted.", "result_msg_title", "", "result_head", "");
        });

        s.route("message_delete.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            int id = StockApi.parseInt(r.str("con_id"));
            boolean gone = store.messages.removeIf(m -> m.id == id && m.fromId.equals(u.id));
            if (!gone) return Reply.fail(1, "This message is not yours or no longer exists.", "result_msg_title", "", "result_head", "");
            return Reply.ok("Message deleted.", "result_msg_title", "", "result_head", "");
        });

        s.route("message_sticker.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Object> list = new ArrayList<>();
            for (String[] x : store.stickers) list.add(Reply.obj("sticker_id", x[0], "sticker_picture", store.baseUrl + x[1]));
            return Reply.ok("", "can_use", 1, "module", "sticker", "numrows", list.size(), "sticker", list);
        });

        s.route("message_qreply_list.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String word = r.str("searchword").trim().toLowerCase(Locale.ROOT);
            List<Object> list = new ArrayList<>();
            for (String[] q : u.quickReplies) {
                if (!word.isEmpty() && !(q[1] + " " + q[2]).toLowerCase(Locale.ROOT).contains(word)) continue;
                list.add(Reply.obj("q_id", q[0], "q_message", q[2], "q_shortcut", q[1]));
            }
            return Reply.ok("", "can_use", 1, "qreply_list", list, "module", "qreply", "numrows", list.size());
        });

        s.route("message_qreply_save.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String shortcut = r.str("q_shortcut").trim(), text = r.str("q_message").trim(), id = r.str("q_id");
            Object[] tail = {"result_msg_title", "", "result_head", ""};
            if (text.isEmpty()) return Reply.fail(1, "Please write the reply.", tail);
            for (String[] q : u.quickReplies) {
                if (!q[0].equals(id) && !shortcut.isEmpty() && q[1].equalsIgnoreCase(shortcut))
                    return Reply.fail(1, "The shortcut " + shortcut + " is already used.", tail);
            }
            for (String[] q : u.quickReplies) {
                if (q[0].equals(id)) {
                    q[1] = shortcut;
                    q[2] = text;
                    return Reply.ok("Saved.", tail);
                }
            }
            if (!id.isEmpty() && !id.equals("0")) return Reply.fail(1, "This quick reply no longer exists.", tail);
            u.quickReplies.add(new String[]{String.valueOf(store.nextId()), shortcut, text});
            return Reply.ok("Saved.", tail);
        });

        s.route("message_qreply_delete.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String id = r.str("q_id");
            if (!u.quickReplies.removeIf(q -> q[0].equals(id)))
                return Reply.fail(1, "This quick reply no longer exists.", "result_msg_title", "", "result_head", "");
            return Reply.ok("Deleted.", "result_msg_title", "", "result_head", "");
        });

        s.route("message_greeting.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            if (r.method.equals("GET")) return greeting(store, u, 0, "");
            String picture = r.str("greeting_picture");
            if (r.files.containsKey("greeting_picture")) {
                picture = store.saveUpload("greeting", r.fileNames.get("greeting_picture"), r.files.get("greeting_picture"));
            }
            boolean on = r.flag("greeting_status");
            if (on && r.str("greeting_message").trim().isEmpty() && picture.isEmpty())
                return greeting(store, u, 1, "Please write a greeting or choose a picture.");
            u.fields.put("greeting_message", r.str("greeting_message").trim());
            u.fields.put("greeting_picture", picture);
            u.fields.put("greeting_status", on ? "1" : "0");
            u.fields.put("greeting_lastupdate", Store.now());
            return greeting(store, u, 0, "Your greeting is saved.");
        });
    }
}
