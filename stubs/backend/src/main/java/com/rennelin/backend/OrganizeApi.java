/*
 * Stand-in for the app's back end: organising one's listings. Groups (tags): the member's list in
 * their order, one group with its listings, create or edit (name, colour, listings), delete,
 * reorder, and the groups one listing is in (read and set); the lists filter by group_id through
 * StockApi.filter. Notes: a member's private notes on a listing, with pictures (uploaded through
 * organize_note_add_photo.php), listed newest first, added, edited and deleted.
 */
package com.rennelin.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class OrganizeApi {

    private OrganizeApi() {
    }

    static List<Store.Group> groups(Store store, Store.User u) {
        List<Store.Group> out = new ArrayList<>();
        for (Store.Group g : store.groups.values()) if (g.memberId.equals(u.id)) out.add(g);
        out.sort(Comparator.comparingInt((Store.Group g) -> g.sort).thenComparingInt(g -> g.id));
        return out;
    }

    /** The group's listings that still exist. */
    static List<Store.Listing> listings(Store store, Store.Group g) {
        List<Store.Listing> out = new ArrayList<>();
        for (int id : g.listingIds) {
            Store.Listing l = store.listings.get(id);
            if (l != null && !"1".equals(l.field("deleted"))) out.add(l);
        }
        return out;
    }

    static String ids(List<Store.Listing> ls) {
        List<String> out = new ArrayList<>();
        for (Store.Listing l : ls) out.add(String.valueOf(l.id));
        return String.join("||", out);
    }

    /** A group in the Group shape (group lists, mystock_lists' mystock_group_list). */
    static Map<String, Object> group(Store store, Store.Group g, boolean checked) {
        List<Store.Listing> ls = listings(store, g);
        return Reply.obj("group_id", String.valueOf(g.id), "group_name", g.name, "group_color", g.color, "group_web_list", ids(ls),
                "group_sort", String.valueOf(g.sort), "post_count", String.valueOf(ls.size()), "checked", checked);
    }

    /** The member's groups in the Group shape. */
    static List<Object> groupList(Store store, Store.User u) {
        List<Object> out = new ArrayList<>();
        for (Store.Group g : groups(store, u)) out.add(group(store, g, false));
        return out;
    }

    /** The groups listing l is in, in the TopicGroup shape of the v2 detail. */
    static List<Object> topicGroups(Store store, Store.User u, Store.Listing l) {
        List<Object> out = new ArrayList<>();
        for (Store.Group g : groups(store, u)) {
            if (g.listingIds.contains(l.id)) out.add(Reply.obj("group_id", (long) g.id, "group_name", g.name, "group_color", g.color,
                    "group_topic_list", ids(listings(store, g))));
        }
        return out;
    }

    static Store.Group own(Store store, Store.User u, String id) {
        Store.Group g = store.groups.get(StockApi.parseInt(id));
        return g == null || !g.memberId.equals(u.id) ? null : g;
    }

    static Map<String, Object> note(Store.Note n) {
        return Reply.obj("note_id", String.valueOf(n.id), "note_web_id", String.valueOf(n.listingId), "note_name", n.name,
                "note_details", n.details, "note_lastupdate", n.updated, "photo_list", new ArrayList<>(n.pictures),
                "note_picture", String.join("||", n.pictures));
    }

    static void setNote(Store.Note n, Req r) {
        n.name = r.str("note_name").trim();
        n.details = r.str("note_details").trim();
        n.pictures.clear();
        for (String p : r.str("note_picture").split("\\|\\|")) if (!p.trim().isEmpty()) n.pictures.add(p.trim());
        n.updated = Store.now();
    }

    static void register(BackendStub s, Store store) {
        Object[] tail = {"result_msg_title", "", "result_head", ""};

        s.route("living_group_list.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            return Reply.ok("", "can_use", 1, "module", "group", "group_list", groupList(store, u));
        });

        s.route("living_group_current.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Group g = own(store, u, r.str("group_id"));
            if (g == null) return Reply.fail(1, "This group no longer exists.", "can_use", 1, "module", "group", "web_list", new ArrayList<>());
            List<Object> items = new ArrayList<>();
            List<Store.Listing> ls = listings(store, g);
            for (Store.Listing l : ls) items.add(StockApi.flat(store, l, u));
            return Reply.ok("", "can_use", 1, "module", "group", "group_color", g.color, "group_name", g.name,
                    "group_web_list", ids(ls), "post_count", String.valueOf(ls.size()), "web_list", items);
        });

        s.route("living_group_save.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String name = r.str("group_name").trim();
            if (name.isEmpty()) return Reply.fail(1, "Please name the group.", tail);
            String id = r.str("group_id");
            for (Store.Group o : groups(store, u)) {
                if (o.name.equalsIgnoreCase(name) && !String.valueOf(o.id).equals(id)) return Reply.fail(1, "You already have a group named " + name + ".", tail);
            }
            Store.Group g;
            if (id.isEmpty() || id.equals("0")) {
                int last = groups(store, u).size();
                g = store.group(u.id);
                g.sort = last;
            } else {
                g = own(store, u, id);
                if (g == null) return Reply.fail(1, "This group no longer exists.", tail);
            }
            g.name = name;
            g.color = r.str("group_color");
            g.listingIds.clear();
            for (String w : r.str("group_web_list").split("\\|\\|")) {
                Store.Listing l = store.listings.get(StockApi.parseInt(w));
                if (l != null && l.ownerId.equals(u.id) && !g.listingIds.contains(l.id)) g.listingIds.add(l.id);
            }
            return Reply.ok("The group is saved.", tail);
        });

        s.route("living_group_delete.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            int n = 0;
            for (String id : r.str("group_id").split("\\|\\|")) {
                Store.Group g = own(store, u, id);
                if (g != null && store.groups.remove(g.id) != null) n++;
            }
            if (n == 0) return Reply.fail(1, "This group no longer exists.", tail);
            return Reply.ok(n + " group(s) deleted.", tail);
        });

        s.route("living_group_sort.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<String> order = Arrays.asList(r.str("group_id_sort").split("\\|\\|"));
            for (Store.Group g : groups(store, u)) {
                int at = order.indexOf(String.valueOf(g.id));
                g.sort = at < 0 ? order.size() + g.sort : at;
            }
            return Reply.ok("The order is saved.", tail);
        });

        s.route("living_group_post_current.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            int web = StockApi.parseInt(r.str("web_id"));
            List<Object> out = new ArrayList<>();
            for (Store.Group g : groups(store, u)) out.add(group(store, g, g.listingIds.contains(web)));
            return Reply.ok("", "can_use", 1, "module", "group", "group_list", out);
        });

        s.route("living_group_post_save.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = StockApi.own(store, r, u);
            if (l == null) return Reply.fail(1, "This listing is not yours or no longer exists.", tail);
            List<String> chosen = Arrays.asList(r.str("group_list_id").split("\\|\\|"));
            for (Store.Group g : groups(store, u)) {
                boolean in = chosen.contains(String.valueOf(g.id));
                if (in && !g.listingIds.contains(l.id)) g.listingIds.add(l.id);
                if (!in) g.listingIds.remove(Integer.valueOf(l.id));
            }
            return Reply.ok("Saved.", tail);
        });

        s.route("organize_note_list.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            int web = StockApi.parseInt(r.str("web_id"));
            List<Store.Note> all = new ArrayList<>();
            for (Store.Note n : store.notes.values()) if (n.memberId.equals(u.id) && n.listingId == web) all.add(n);
            all.sort(Comparator.comparing((Store.Note n) -> n.updated).thenComparingInt(n -> n.id).reversed());
            int limit = 20, pageNo = Math.max(1, r.num("currentpage", 1));
            List<Object> items = new ArrayList<>();
            for (Store.Note n : StockApi.page(all, pageNo, limit)) items.add(note(n));
            return Reply.ok("", "sessionExpire", 0, "pagelimit", limit, "currentpage", pageNo, "numrows", all.size(),
                    "totalpage", StockApi.pages(all.size(), limit), "message", items);
        });

        s.route("organize_note_add.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = StockApi.own(store, r, u);
            if (l == null) return Reply.fail(1, "This listing is not yours or no longer exists.", tail);
            if (r.str("note_name").trim().isEmpty() && r.str("note_details").trim().isEmpty() && r.str("note_picture").trim().isEmpty())
                return Reply.fail(1, "Please write the note.", tail);
            setNote(store.note(u.id, l.id), r);
            return Reply.ok("The note is saved.", tail);
        });

        s.route("organize_note_edit.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Note n = store.notes.get(StockApi.parseInt(r.str("note_id")));
            if (n == null || !n.memberId.equals(u.id)) return Reply.fail(1, "This note no longer exists.", tail);
            setNote(n, r);
            return Reply.ok("The note is saved.", tail);
        });

        s.route("organize_note_delete.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Note n = store.notes.get(StockApi.parseInt(r.str("note_id")));
            if (n == null || !n.memberId.equals(u.id)) return Reply.fail(1, "This note no longer exists.", tail);
            store.notes.remove(n.id);
            return Reply.ok("The note is deleted.", tail);
        });

        s.route("organize_note_add_photo.php", r -> UserApi.upload(store, r, "note"));
    }
}
