/*
 * Stand-in for the app's back end: notifications, credits and chat messages. The notification
 * feed (list, mark read, delete), credit packages, recording a store purchase, the credit history,
 * and chat: the room list (message.php), one conversation (message_read.php, which marks it read)
 * and sending a text or picture message (message_add.php; a first message to a member whose
 * greeting is on gets the greeting back).
 */
package com.rennelin.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FeedApi {

    private FeedApi() {
    }

    static Map<String, Object> notice(Store store, Store.Notice n) {
        Store.User from = store.user(n.fromId);
        Store.Listing l = store.listings.get(n.topicId);
        Store.Talk t = store.talks.get(n.topicId);
        Store.Article a = n.type.equals("10") ? store.articles.get(n.topicId) : null;
        String title = l != null ? l.field("web_title") : t != null ? t.field("talk_post_title") : a != null ? a.title : "";
        return Reply.obj("noti_id", String.valueOf(n.id), "noti_type", n.type, "noti_title", n.title,
                "noti_title_html", n.title, "noti_message", n.detail,
                "noti_param", Reply.obj("mem_id", n.memberId, "con_from_id", n.fromId,
                        "con_from_username", from == null ? "" : from.username, "owner_mem_id",
                        l != null ? l.ownerId : t != null ? t.ownerId : "", "con_from", from == null ? "" : from.username,
                        "con_from_avatar", from == null ? "" : from.field("mem_avatar"),
                        "web_id", n.topicId == 0 ? "" : String.valueOf(n.topicId), "web_title", title, "share_url", "",
                        "web_url", "", "web_photo", "", "web_header", "", "category_id", a == null ? "" : a.categoryId, "reply_id", "", "comment_id", "",
                        "quote_id", "", "agent_mem_id", "", "slot_id", "", "request_id", ""),
                "post_time", n.created, "noti_registerdateu", String.valueOf(StockApi.time(n.created) / 1000),
                "noti_status", n.read ? "1" : "0");
    }

    static Map<String, Object> message(Store store, Store.Message m) {
        Store.User from = store.user(m.fromId), to = store.user(m.toId);
        return Reply.obj("id", m.id, "con_to_id", StockApi.parseInt(m.toId), "con_to", to == null ? "" : to.username,
                "con_to_avatar", to == null ? "" : to.field("mem_avatar"), "con_from_avatar", from == null ? "" : from.field("mem_avatar"),
                "con_from_id", StockApi.parseInt(m.fromId), "con_from", from == null ? "" : from.username,
                "con_message", m.text, "con_web_id", m.topicId, "con_type_id", webType(m.topicId), "log_message_folder", "",
                "con_message_type", m.type, "con_status", m.read ? "1" : "0", "con_email", to == null ? "" : to.field("mem_email"),
                "con_from_email", from == null ? "" : from.field("mem_email"), "con_timestamp", (int) (StockApi.time(m.created) / 1000));
    }

    /** A message in the socket's MessageSocketResponse shape. */
    static Map<String, Object> pushed(Store store, Store.Message m) {
        Store.User from = store.user(m.fromId), to = store.user(m.toId);
        boolean picture = m.text.startsWith(store.baseUrl + "uploads/");
        return Reply.obj("con_date", StockApi.time(m.created) / 1000, "con_from", from == null ? "" : from.username,
                "con_from_avatar", from == null ? "" : from.field("mem_avatar"), "con_from_id", StockApi.parseInt(m.fromId),
                "con_id", m.id, "con_message", m.text, "con_message_full_pic", picture ? m.text : "",
                "con_message_pic", picture ? m.text : "", "con_status", m.read ? 1 : 0, "con_to", to == null ? "" : to.username,
                "con_to_id", StockApi.parseInt(m.toId), "con_type_id", webType(m.topicId), "con_web_id", m.topicId, "typing_flag", false);
    }

    /** The app's web type of a chat: a listing's (2), or for a direct chat the topic id it sent (0, -999). */
    static int webType(int topicId) {
        return topicId <= 0 ? topicId : 2;
    }

    static String room(String a, String b) {
        return a.compareTo(b) < 0 ? a + "_" + b : b + "_" + a;
    }

    /**
     * What the server's daily run would have told members by now: each published listing with
     * StockApi.NEAR_EXPIRY_DAYS or fewer days left gets one notice (type 17) to its owner
     * (again after a renewal).
     */
    static void runDue(Store store) {
        for (Store.Listing l : store.listings.values()) {
            String due = String.valueOf(StockApi.expiry(l));
            if (l.field("deleted").equals("1") || !StockApi.nearExpiry(l) || l.field("expiry_notice").equals(due)) continue;
            l.fields.put("expiry_notice", due);
            long days = StockApi.daysLeft(l);
            store.notify(l.ownerId, "17", "Your listing " + l.field("web_title") + " expires in " + days + (days == 1 ? " day" : " days"),
                    "Renew it to keep it online.", l.id, "");
        }
    }

    static void register(BackendStub s, Store store) {
        s.route("noti_list.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Store.Notice> all = new ArrayList<>();
            for (Store.Notice n : store.notices) if (n.memberId.equals(u.id) && !n.deleted) all.add(n);
            Collections.reverse(all);
            int limit = r.num("pagelimit", 10), pageNo = r.num("currentpage", 1);
            List<Object> items = new ArrayList<>();
            for (Store.Notice n : StockApi.page(all, pageNo, limit)) items.add(notice(store, n));
            return Reply.ok("", "session_expire", 0, "pagelimit", limit, "currentpage", Math.max(1, pageNo),
                    "numrows", all.size(), "totalpage", Math.max(1, StockApi.pages(all.size(), limit)), "noti", items);
        });

        s.route("noti_update.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            int n = 0;
            for (String id : r.str("noti_id").split(",")) {
                for (Store.Notice x : store.notices) {
                    if (x.memberId.equals(u.id) && String.valueOf(x.id).equals(id.trim()) && !x.read) {
                        x.read = true;
                        n++;
                    }
                }
            }
            return Reply.ok(n + " marked as read.", "result_msg_title", "", "result_head", "");
        });

        s.route("noti_delete.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            int n = 0;
            for (String id : r.str("noti_id").split("\\|\\||,")) {
                for (Store.Notice x : store.notices) {
                    if (x.memberId.equals(u.id) && String.valueOf(x.id).equals(id.trim()) && !x.deleted) {
                        x.deleted = true;
                        n++;
                    }
                }
            }
            if (n == 0) return Reply.fail(1, "Nothing to delete.", "result_msg_title", "", "result_head", "");
            return Reply.ok(n + " deleted.", "result_msg_title", "", "result_head", "");
        });

        s.route("inapp_package.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Object> list = new ArrayList<>();
            for (Store.Package p : store.packages) {
                double vat = p.price * 0.07;
                // the row shows only this cover: it carries the package's credits and price
                String cover = "uploads/package/" + p.id + ".png";
                store.uploads.put(cover, Store.cover(0x00796B, p.credits + " credits" + (p.bonus > 0 ? " +" + p.bonus + " bonus" : ""),
                        money(p.price) + " Baht"));
                list.add(Reply.obj("package_id", p.id, "package_coin", String.valueOf(p.credits), "package_price", money(p.price),
                        "package_comment", p.credits + " credits", "package_sub_comment", p.bonus > 0 ? "+" + p.bonus + " bonus" : "",
                        "package_bonus", String.valueOf(p.bonus), "package_bonus_percent", p.bonus > 0 ? p.bonus * 100 / p.credits + "%" : "",
                        "package_price_vat", money(vat), "package_price_total", money(p.price + vat), "package_cover", store.baseUrl + cover));
            }
            return Reply.ok("", "session_expire", 0, "coin_balance", String.valueOf(u.credit), "package", list,
                    "credit_condition_text", "Credits are used to post, boost and renew listings.",
                    "credit_condition_text_title", "Credit conditions",
                    "is_accepted_credit_condition", "1".equals(u.field("credit_condition")),
                    "credit_information", new ArrayList<>(), "mem_expire_credit", "");
        });

        s.route("inapp_accept_new_credit_condition.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            u.fields.put("credit_condition", r.flag("is_accepted_credit_condition") ? "1" : "0");
            return Reply.ok("Saved.", "result_msg_title", "", "result_head", "");
        });

        // Called by the app after the store's billing reported a completed purchase of package_id.
        s.route("inapp_purchased.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Package p = null;
            for (Store.Package x : store.packages) if (x.id.equals(r.str("package_id"))) p = x;
            if (p == null) return Reply.fail(1, "This package does not exist.", "session_expire", 0, "coin_balance", String.valueOf(u.credit));
            store.addCredit(u, p.credits + p.bonus, "Bought package " + p.id);
            return Reply.ok("You received " + (p.credits + p.bonus) + " credits.", "session_expire", 0, "coin_balance", String.valueOf(u.credit));
        });

        s.route("member_transaction.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String type = r.str("transaction_type"); // "" or 0: all, 1: added, 2: used
            List<Store.CreditEntry> all = new ArrayList<>();
            int balance = 0;
            Map<Store.CreditEntry, Integer> after = new LinkedHashMap<>();
            for (Store.CreditEntry e : store.credits) {
                if (!e.memberId.equals(u.id)) continue;
                balance += e.amount;
                after.put(e, balance);
                if (type.equals("1") && e.amount < 0 || type.equals("2") && e.amount >= 0) continue;
                all.add(e);
            }
            Collections.reverse(all);
            int limit = 20, pageNo = r.num("currentpage", 1);
            Map<String, List<Object>> days = new LinkedHashMap<>();
            for (Store.CreditEntry e : StockApi.page(all, pageNo, limit)) {
                days.computeIfAbsent(e.created.substring(0, 10), k -> new ArrayList<>()).add(Reply.obj(
                        "transaction_time", e.created.substring(11, 16),
                        "transaction_deposite", e.amount >= 0 ? String.valueOf(e.amount) : "",
                        "transaction_withdrawal", e.amount < 0 ? String.valueOf(-e.amount) : "",
                        "transaction_balance", String.valueOf(after.get(e)),
                        "transaction_type_id", e.amount >= 0 ? "1" : "2",
                        "transaction_comment", e.detail));
            }
            List<Object> dates = new ArrayList<>();
            for (Map.Entry<String, List<Object>> d : days.entrySet())
                dates.add(Reply.obj("transaction_date", d.getKey(), "transaction_Thaidate", d.getKey(), "log", d.getValue()));
            return Reply.ok("", "coin_balance", String.valueOf(u.credit), "currentpage", Math.max(1, pageNo),
                    "totalpage", StockApi.pages(all.size(), limit), "numrows", all.size(), "date", dates,
                    "mem_expire_credit", "", "expire_detail", new ArrayList<>());
        });

        s.route("message.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Map<String, Store.Message> last = new LinkedHashMap<>();
            Map<String, Integer> unread = new LinkedHashMap<>();
            for (Store.Message m : store.messages) {
                if (!m.fromId.equals(u.id) && !m.toId.equals(u.id)) continue;
                String key = room(m.fromId, m.toId) + "_" + m.topicId;
                if (u.fields.containsKey("deleted_room_" + key)
                        && StockApi.time(u.field("deleted_room_" + key)) >= StockApi.time(m.created)) continue;
                last.remove(key);
                last.put(key, m);
                if (m.toId.equals(u.id) && !m.read) unread.merge(key, 1, Integer::sum);
            }
            boolean archived = r.flag("hide");
            List<Object> rooms = new ArrayList<>();
            List<String> keys = new ArrayList<>(last.keySet());
            Collections.reverse(keys);
            int total = 0;
            for (String key : keys) {
                if (u.fields.containsKey("archived_room_" + key) != archived) continue;
                Store.Message m = last.get(key);
                String other = m.fromId.equals(u.id) ? m.toId : m.fromId;
                Store.User o = store.user(other);
                Store.Listing l = store.listings.get(m.topicId);
                total += unread.getOrDefault(key, 0);
                rooms.add(Reply.obj("id", m.id, "con_to_id", StockApi.parseInt(u.id), "con_to", u.username,
                        "con_from_id", StockApi.parseInt(other), "con_from", o == null ? "" : o.username,
                        "web_id", String.valueOf(m.topicId), "web_type", String.valueOf(webType(m.topicId)),
                        "web_building_type", l == null ? "" : l.field("web_building_type"), "web_title", l == null ? "" : l.field("web_title"),
                        "web_photo", l == null || l.photos.isEmpty() ? "" : l.photos.get(0), "web_mem_id", l == null ? "" : l.ownerId,
                        "con_message_short", "3".equals(m.type) ? "Sticker" : m.text.length() > 40 ? m.text.substring(0, 40) : m.text, "con_message", m.text,
                        "unread", unread.getOrDefault(key, 0), "con_email", o == null ? "" : o.field("mem_email"),
                        "isDirectChat", m.topicId <= 0, "con_from_email", o == null ? "" : o.field("mem_email"),
                        "con_timestamp", (int) (StockApi.time(m.created) / 1000), "con_date", m.created,
                        "web_status", l == null || "1".equals(l.field("deleted")) ? 0 : StockApi.state(l), "check_member_point", 0,
                        "check_member_topic", o == null ? 0 : UserApi.countListings(store, o.id),
                        "check_mem_date", o == null ? "" : o.created, "check_mem_avatar", o == null ? "" : o.field("mem_avatar"),
                        "check_mem_level", "", "con_room_id", key));
            }
            int limit = r.num("pagelimit", 20), pageNo = r.num("currentpage", 1);
            return Reply.ok("", "session_expire", 0, "can_use", 1, "module", "message", "pagelimit", limit,
                    "currentpage", Math.max(1, pageNo), "numrows", rooms.size(), "mem_id", u.id,
                    "totalpage", StockApi.pages(rooms.size(), limit), "total_unread", total,
                    "message", StockApi.page(rooms, pageNo, limit));
        });

        s.route("message_read.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String other = r.str("con_from_id");
            int topic = StockApi.parseInt(r.str("web_id"));
            Store.User o = store.user(other);
            if (o == null) return Reply.fail(1, "This member does not exist.", "message", new ArrayList<>());
            List<Store.Message> all = new ArrayList<>();
            Store.Message lastRead = null;
            for (Store.Message m : store.messages) {
                boolean between = m.fromId.equals(u.id) && m.toId.equals(other) || m.fromId.equals(other) && m.toId.equals(u.id);
                String cleared = u.field("deleted_room_" + room(u.id, other) + "_" + topic);
                if (between && !cleared.isEmpty() && StockApi.time(cleared) >= StockApi.time(m.created)) continue;
                if (between && m.topicId == topic) {
                    all.add(m);
                    if (m.toId.equals(u.id) && !m.read) {
                        m.read = true;
                        lastRead = m;
                    }
                }
            }
            if (lastRead != null) {
                // told to the writer as coming from the reader, the partner of the writer's room
                Map<String, Object> read = pushed(store, lastRead);
                read.put("con_from_id", StockApi.parseInt(u.id));
                read.put("con_from", u.username);
                read.put("con_from_avatar", u.field("mem_avatar"));
                read.put("con_to_id", StockApi.parseInt(o.id));
                read.put("con_to", o.username);
                store.pusher.push(other, "chat_read", read);
            }
            Collections.reverse(all);
            int limit = r.num("pagelimit", 20), pageNo = r.num("currentpage", 1);
            List<Object> items = new ArrayList<>();
            // page 1 holds the newest messages, each page oldest first, as the room shows them
            for (Store.Message m : StockApi.page(all, pageNo, limit)) items.add(0, message(store, m));
            Store.Listing l = store.listings.get(topic);
            // A chat with no listing (web_id 0 or the app's -999, from a Looking post or a profile)
            // is a direct chat and stays open; a listing's chat is open while the listing is published.
            boolean direct = topic <= 0, gone = !direct && (l == null || "1".equals(l.field("deleted")));
            int state = direct ? StockApi.ONLINE : gone ? 0 : StockApi.state(l);
            String closed = state == StockApi.ONLINE ? "" : gone ? "This listing was deleted."
                    : "This listing is " + StockApi.stateTitle(state).toLowerCase(Locale.ROOT) + ".";
            return Reply.ok(closed.isEmpty() ? "" : closed + " The chat about it is closed.", "result_title", closed,
                    "session_expire", 0, "can_use", 1, "module", "message", "pagelimit", limit,
                    "currentpage", Math.max(1, pageNo), "numrows", all.size(), "totalpage", StockApi.pages(all.size(), limit),
                    "web_building_type", l == null ? "" : l.field("web_building_type"), "mem_username", o.username,
                    "mem_createdate", o.created, "mem_id", o.id, "con_from_id", o.id, "web_id", String.valueOf(topic),
                    "web_status", gone ? "0" : "1", "web_topic_status", String.valueOf(state),
                    "web_mem_id", l == null ? "" : l.ownerId, "con_from_admin", direct, "web_type", String.valueOf(webType(topic)),
                    "category_id", "", "check_member_point", "0", "check_member_topic", String.valueOf(UserApi.countListings(store, o.id)),
                    "check_mem_date", o.created, "check_mem_avatar", o.field("mem_avatar"), "web_price", l == null ? "" : l.field("web_price"),
                    "check_mem_level", "", "web_title", l == null ? "" : l.field("web_title"),
                    "web_photo", l == null || l.photos.isEmpty() ? "" : l.photos.get(0), "message", items,
                    "con_room_id", room(u.id, o.id) + "_" + topic);
        });

        s.route("message_add.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.User to = store.user(r.str("to_mem_id"));
            if (to == null || to == u) return Reply.fail(1, "This member cannot receive messages.", "session_expire", 0, "numrows", 0, "message", null);
            String text = r.str("con_message");
            String type = r.str("con_message_type");
            if (!r.files.isEmpty()) {
                String name = r.fileNames.values().iterator().next();
                text = store.saveUpload("chat", name, r.files.values().iterator().next());
            }
            if (text.trim().isEmpty()) return Reply.fail(1, "Please write a message.", "session_expire", 0, "numrows", 0, "message", null);
            // the app sends a sticker's id; the room shows con_message as the sticker's picture
            for (String[] x : store.stickers) if ("3".equals(type) && x[0].equals(text)) text = store.baseUrl + x[1];
            Store.Message m = new Store.Message(store.nextId(), u.id, to.id, text, type.isEmpty() ? "1" : type,
                    StockApi.parseInt(r.str("web_id")), Store.now());
            boolean first = true;
            for (Store.Message x : store.messages) {
                if (x.topicId == m.topicId && room(x.fromId, x.toId).equals(room(u.id, to.id))) first = false;
            }
            store.messages.add(m);
            store.pusher.push(to.id, "chat", pushed(store, m));
            if (first && "1".equals(to.field("greeting_status"))) {
                // The receiver's greeting answers a member who writes to them for the first time.
                for (String g : new String[]{to.field("greeting_message"), to.field("greeting_picture")}) {
                    if (g.isEmpty()) continue;
                    Store.Message reply = new Store.Message(store.nextId(), to.id, u.id, g, "1", m.topicId, Store.now());
                    store.messages.add(reply);
                    store.pusher.push(u.id, "chat", pushed(store, reply));
                }
            }
            return Reply.ok("", "session_expire", 0, "can_use", 1, "module", "message", "numrows", 1, "message", message(store, m));
        });
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
