/*
 * Stand-in for the app's back end: what the listing wizard asks besides saving the listing. The
 * member's detail templates (easy_template_list/add/edit/delete.php), the English draft of a Thai
 * title and detail (translate_auto.php: the words of a small property glossary put into English,
 * other words kept), a listing photo's removal and caption (living_topic_delete_photo.php,
 * living_topic_edit_caption.php), and the YouTube video check the app sends to the YouTube Data
 * API (youtube/v3/videos, reached through the rennelin.youtubeUrl setting): a well-formed video
 * id counts as one video found.
 */
package com.rennelin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WizardApi {

    private WizardApi() {
    }

    /** Thai property words and their English, longest first so compounds win. */
    static final Map<String, String> GLOSSARY = new LinkedHashMap<>();

    static {
        String[][] words = {
                {"ทาวน์โฮม", "townhome"}, {"คอนโดมิเนียม", "condominium"}, {"คอนโด", "condo"}, {"ที่ดิน", "land"},
                {"บ้านเดี่ยว", "detached house"}, {"บ้าน", "house"}, {"ให้เช่า", "for rent"}, {"ขายดาวน์", "down payment for sale"},
                {"ขาย", "for sale"}, {"เช่า", "rent"}, {"ห้องนอน", "bedroom(s)"}, {"ห้องน้ำ", "bathroom(s)"}, {"ห้อง", "room"},
                {"ชั้น", "floor"}, {"ใกล้", "near"}, {"สวย", "beautiful"}, {"ใหม่", "new"}, {"วิว", "view"},
                {"เฟอร์นิเจอร์ครบ", "fully furnished"}, {"ราคาถูก", "good price"}, {"ตร.ม.", "sq.m."}, {"ตารางวา", "sq.wah"},
                {"เปล่า", "vacant"}, {"ไร่", "rai"}, {"งาน", "ngan"}, {"สระว่ายน้ำ", "swimming pool"}, {"ที่จอดรถ", "parking"}};
        for (String[] w : words) GLOSSARY.put(w[0], w[1]);
    }

    /** The text with each glossary word put into English (spaced from its neighbours). */
    static String translate(String thai) {
        String out = thai;
        for (Map.Entry<String, String> e : GLOSSARY.entrySet()) out = out.replace(e.getKey(), " " + e.getValue() + " ");
        return out.replaceAll("[ \\t]+", " ").replaceAll(" ?\\n ?", "\n").trim();
    }

    static Map<String, Object> template(Store.Template t) {
        return Reply.obj("is_admin", 0, "tem_id", String.valueOf(t.id), "tem_subject", t.subject, "tem_message", t.message,
                "tem_lastupdate", t.updated);
    }

    /** The member's own template named by tem_id, or null. */
    static Store.Template own(Store store, Req r, Store.User u) {
        Store.Template t = store.templates.get(StockApi.parseInt(r.str("tem_id")));
        return t == null || !t.memberId.equals(u.id) ? null : t;
    }

    /** The subject and message a template needs, or the reason they will not do. */
    static String check(Req r) {
        if (r.str("tem_subject").trim().isEmpty()) return "Please enter the template's name.";
        if (r.str("tem_message").trim().isEmpty()) return "Please enter the template's text.";
        return null;
    }

    static void register(BackendStub s, Store store) {
        Object[] tail = {"result_msg_title", "", "result_head", ""};

        s.route("easy_template_list.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Object> list = new ArrayList<>();
            for (Store.Template t : store.templates.values()) if (t.memberId.equals(u.id)) list.add(template(t));
            if (list.isEmpty()) return Reply.fail(1, "No templates yet.", "session_expire", 0, "can_use", 1, "module", "template");
            return Reply.ok("", "session_expire", 0, "can_use", 1, "module", "template", "pagelimit", list.size(),
                    "numrows", list.size(), "template", list);
        });

        s.route("easy_template_add.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String bad = check(r);
            if (bad != null) return Reply.fail(1, bad, tail);
            Store.Template t = new Store.Template(store.nextId(), u.id);
            t.subject = r.str("tem_subject").trim();
            t.message = r.str("tem_message");
            t.updated = Store.now();
            store.templates.put(t.id, t);
            return Reply.ok("The template is saved.", tail);
        });

        s.route("easy_template_edit.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Template t = own(store, r, u);
            if (t == null) return Reply.fail(1, "This template is not yours or no longer exists.", tail);
            String bad = check(r);
            if (bad != null) return Reply.fail(1, bad, tail);
            t.subject = r.str("tem_subject").trim();
            t.message = r.str("tem_message");
            t.updated = Store.now();
            return Reply.ok("The template is saved.", tail);
        });

        s.route("easy_template_delete.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Template t = own(store, r, u);
            if (t == null) return Reply.fail(1, "This template is not yours or no longer exists.", tail);
            store.templates.remove(t.id);
            return Reply.ok("The template is deleted.", tail);
        });

        s.route("translate_auto.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String title = r.str("web_title").trim(), detail = r.str("web_description").trim();
            if (title.isEmpty() && detail.isEmpty()) return Reply.fail(1, "Please enter the Thai title or detail first.");
            return Reply.ok("", "web_title_en", translate(title), "web_description_en", translate(detail));
        });

        s.route("living_topic_delete_photo.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = StockApi.own(store, r, u);
            String photo = r.str("web_photo");
            if (l == null || !l.photos.remove(photo)) return Reply.fail(1, "This photo is not in your listing.", "session_expire", 0);
            store.captions.remove(photo);
            l.updated = Store.now();
            return Reply.ok("The photo is deleted.", "session_expire", 0);
        });

        s.route("living_topic_edit_caption.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = StockApi.own(store, r, u);
            String name = r.str("web_photo_name");
            if (l != null) {
                for (String p : l.photos) {
                    if (p.equals(name) || p.endsWith("/" + name)) {
                        store.captions.put(p, r.str("caption"));
                        return Reply.ok("The caption is saved.", tail);
                    }
                }
            }
            return Reply.fail(1, "This photo is not in your listing.", tail);
        });

        s.route("youtube/v3/videos", r -> {
            // The "key" and "part" parameters are never read here. A request with no API key or a
            // bad one still gets a result, while the YouTube Data API rejects a request that
            // carries no authorization. A comma-separated list of ids fails the pattern and gives
            // no items, while the real API returns one item for each video it finds.
            boolean found = r.str("id").matches("[A-Za-z0-9_-]{11}");
            List<Object> items = new ArrayList<>();
            // Each item holds only its kind and id. Items from the YouTube Data API also carry an
            // etag and the parts that "part" names, such as snippet or contentDetails, so a caller
            // that reads those parts finds nothing here.
            if (found) items.add(Reply.obj("kind", "youtube#video", "id", r.str("id")));
            return Reply.ok("", "kind", "youtube#videoListResponse", "etag", Integer.toHexString(r.str("id").hashCode()),
                    "items", items, "pageInfo", Reply.obj("totalResults", items.size(), "resultsPerPage", items.size()));
        });
    }
}
