/*
 * Stand-in for the app's back end: working on the member's own listings in bulk, and searching
 * them. Search suggestions (recent searches, then the member's listings, zones and projects that
 * match the words), the recent-search list (kept per member and kind), boost, renew and extend
 * several listings at once (chosen by id, or all that match the list's filters but the ignored
 * ones; each costs credits), the extend packages, a new price, the order of the member's own list,
 * and the export of the member's listings (mailed as CSV to the address given).
 */
package com.rennelin.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MyStockApi {

    private MyStockApi() {
    }

    static final int MAX_RECENT = 10;

    /** The listings a bulk action names: bulk_web_id ("||"-joined ids), or select_all with the list's filters. */
    static List<Store.Listing> selected(Store store, Req r, Store.User u) {
        List<Store.Listing> out = new ArrayList<>();
        if (r.flag("select_all")) {
            List<String> ignore = Arrays.asList(r.str("ignore_id").split("\\|\\|"));
            for (Store.Listing l : StockApi.filter(store, r, u.id, false)) if (!ignore.contains(String.valueOf(l.id))) out.add(l);
            return out;
        }
        for (String id : r.str("bulk_web_id").split("\\|\\|")) {
            Store.Listing l = store.listings.get(StockApi.parseInt(id));
            if (l != null && l.ownerId.equals(u.id) && !"1".equals(l.field("deleted")) && !out.contains(l)) out.add(l);
        }
        return out;
    }

    /** Runs a paid action on each listing that can take it, if the member can pay for all of them. */
    static Reply bulk(Store store, Req r, String what, int wanted, int price, java.util.function.Consumer<Store.Listing> act) {
        Store.User u = UserApi.member(store, r);
        if (u == null) return UserApi.unauthorized();
        Object[] tail = {"result_msg_title", "", "result_head", ""};
        List<Store.Listing> ok = new ArrayList<>();
        for (Store.Listing l : selected(store, r, u)) {
            int st = StockApi.state(l);
            if (wanted == StockApi.ONLINE ? st == StockApi.ONLINE : st == StockApi.ONLINE || st == StockApi.EXPIRED) ok.add(l);
        }
        if (ok.isEmpty()) return Reply.fail(1, "None of the chosen listings can be " + what + ".", tail);
        int cost = price * ok.size();
        if (u.credit < cost) return Reply.fail(1, "You need " + cost + " credits for " + ok.size() + " listings. You have " + u.credit + ".", tail);
        for (Store.Listing l : ok) {
            act.accept(l);
            l.updated = Store.now();
        }
        if (cost > 0) store.addCredit(u, -cost, ok.size() + " listing(s) " + what);
        return Reply.ok(ok.size() + (ok.size() == 1 ? " listing is " : " listings are ") + what + ".", tail);
    }

    /**
     * The member's own list in the order chosen (MyStockSortingType: 1 price up, 2 price down,
     * 3 oldest, 4 latest, 5/6 most/fewest seen in lists, 7/8 most/fewest opened); 0 keeps the
     * newest-first order.
     */
    static void sort(Store store, List<Store.Listing> list, String type) {
        java.util.function.ToLongFunction<Store.Listing> seen = l -> store.sightings.stream().filter(x -> x.listingId == l.id && !x.click).count();
        java.util.Comparator<Store.Listing> by;
        switch (type) {
            case "1": by = java.util.Comparator.comparingLong(l -> StockApi.money(l.field("web_price"))); break;
            case "2": by = java.util.Comparator.comparingLong((Store.Listing l) -> StockApi.money(l.field("web_price"))).reversed(); break;
            case "3": by = java.util.Comparator.comparing((Store.Listing l) -> l.created); break;
            case "4": by = java.util.Comparator.comparing((Store.Listing l) -> l.created).reversed(); break;
            case "5": by = java.util.Comparator.comparingLong(seen).reversed(); break;
            case "6": by = java.util.Comparator.comparingLong(seen); break;
            case "7": by = java.util.Comparator.comparingInt((Store.Listing l) -> l.views).reversed(); break;
            case "8": by = java.util.Comparator.comparingInt((Store.Listing l) -> l.views); break;
            default: return;
        }
        list.sort(by);
    }

    static List<String[]> recents(Store.User u, String type) {
        List<String[]> out = new ArrayList<>();
        for (int i = u.recentSearches.size() - 1; i >= 0; i--) if (u.recentSearches.get(i)[1].equals(type)) out.add(u.recentSearches.get(i));
        return out;
    }

    static Map<String, Object> suggest(int type, String title, List<Object> items) {
        return Reply.obj("search_suggest_type", type, "search_suggest_title", title, "search_suggest_lists", items, "is_more_page", false);
    }

    static void register(BackendStub s, Store store) {
        s.route("api/recent_search/v2/recent_search", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String type = r.str("recent_type");
            if (r.method.equals("PUT")) {
                String word = r.str("recent_keyword").trim();
                if (word.isEmpty() || word.equals("null")) return Reply.fail(1, "Nothing to keep.");
                u.recentSearches.removeIf(x -> x[1].equals(type) && x[2].equalsIgnoreCase(word));
                u.recentSearches.add(new String[]{String.valueOf(store.nextId()), type, word});
                List<String[]> mine = recents(u, type);
                if (mine.size() > MAX_RECENT) u.recentSearches.remove(mine.get(mine.size() - 1));
                return Reply.ok("Saved.", "result_msg_title", "", "result_head", "");
            }
            if (r.method.equals("DELETE")) {
                String id = r.str("recent_id");
                u.recentSearches.removeIf(x -> x[1].equals(type) && (id.isEmpty() || x[0].equals(id)));
                return Reply.ok("Removed.", "result_msg_title", "", "result_head", "");
            }
            List<Object> list = new ArrayList<>();
            for (String[] x : recents(u, type)) list.add(Reply.obj("recent_id", StockApi.parseInt(x[0]),
                    "recent_type", StockApi.parseInt(x[1]), "recent_keyword", x[2], "recent_image", ""));
            return Reply.ok("", "recent_search", list);
        });

        s.route("api/mystock/v2/mystock_search_suggest", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String word = r.str("searchword").trim().toLowerCase(Locale.ROOT);
            if (word.equals("null")) word = "";
            List<Object> out = new ArrayList<>();
            if (word.isEmpty()) {
                List<Object> items = new ArrayList<>();
                for (String[] x : recents(u, r.str("recent_type")))
                    items.add(Reply.obj("suggest_id", StockApi.parseInt(x[0]), "suggest_building_type", 0, "suggest_title", x[2], "suggest_image", ""));
                if (!items.isEmpty()) out.add(suggest(0, "Recent searches", items));
                return Reply.ok("", "mystock_search_suggest", out);
            }
            List<Object> topics = new ArrayList<>(), zones = new ArrayList<>(), projects = new ArrayList<>();
            Map<String, Integer> zoneSeen = new LinkedHashMap<>(), projectSeen = new LinkedHashMap<>();
            for (Store.Listing l : store.listings.values()) {
                if (!l.ownerId.equals(u.id) || "1".equals(l.field("deleted"))) continue;
                int bt = StockApi.parseInt(l.field("web_building_type"));
                if ((l.field("web_title") + " " + l.field("web_title_en")).toLowerCase(Locale.ROOT).contains(word)) {
                    topics.add(Reply.obj("suggest_id", l.id, "suggest_building_type", bt, "suggest_title", l.field("web_title"),
                            "suggest_image", l.photos.isEmpty() ? "" : l.photos.get(0)));
                }
                String z = l.field("web_zone_id"), zn = store.zoneName(z);
                if (!zn.isEmpty() && zn.toLowerCase(Locale.ROOT).contains(word) && zoneSeen.put(z, bt) == null) {
                    zones.add(Reply.obj("suggest_id", StockApi.parseInt(z), "suggest_building_type", bt, "suggest_title", zn, "suggest_image", ""));
                }
                String p = l.field("web_project_id"), pn = store.projectName(p);
                if (!pn.isEmpty() && pn.toLowerCase(Locale.ROOT).contains(word) && projectSeen.put(p, bt) == null) {
                    projects.add(Reply.obj("suggest_id", StockApi.parseInt(p), "suggest_building_type", bt, "suggest_title", pn, "suggest_image", ""));
                }
            }
            if (!topics.isEmpty()) out.add(suggest(1, "Your posts", topics));
            if (!zones.isEmpty()) out.add(suggest(2, "Zones", zones));
            if (!projects.isEmpty()) out.add(suggest(3, "Projects", projects));
            return Reply.ok("", "mystock_search_suggest", out);
        });

        s.route("living_topic_up_multi.php", r -> bulk(store, r, "boosted", StockApi.ONLINE, store.boostPrice, l -> {
            l.fields.put("boosted", Store.now());
            l.fields.put("boosts", String.valueOf(StockApi.parseInt(l.field("boosts")) + 1));
        }));

        s.route("living_topic_renew_multi.php", r -> bulk(store, r, "renewed", StockApi.EXPIRED, store.renewPrice, l -> {
            l.fields.put("renewed", Store.now());
            l.fields.remove("extra_days");
        }));

        s.route("mystock/v2/mystock_extend_package.php", r -> {
            List<Object> list = new ArrayList<>();
            for (int[] p : store.extendPackages) list.add(Reply.obj("package_id", String.valueOf(p[0]),
                    "package_credit", String.valueOf(p[2]), "package_name", p[1] + " days"));
            return Reply.ok("", "packages", list);
        });

        s.route("mystock/v2/mystock_extend_save.php", r -> {
            int[] pack = null;
            for (int[] p : store.extendPackages) if (String.valueOf(p[0]).equals(r.str("package_id"))) pack = p;
            if (pack == null) return Reply.fail(1, "Please choose a package.", "result_msg_title", "", "result_head", "");
            final int days = pack[1];
            return bulk(store, r, "extended by " + days + " days", StockApi.ONLINE, pack[2],
                    l -> l.fields.put("extra_days", String.valueOf(StockApi.parseInt(l.field("extra_days")) + days)));
        });

        s.route("living_topic_update_price.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = StockApi.own(store, r, u);
            if (l == null) return Reply.fail(1, "This listing is not yours or no longer exists.", "result_msg_title", "", "result_head", "");
            if (StockApi.money(r.str("web_price")) <= 0) return Reply.fail(1, "Please enter a price.", "result_msg_title", "", "result_head", "");
            l.fields.put("web_price", r.str("web_price").trim());
            l.updated = Store.now();
            return Reply.ok("The price is updated.", "result_msg_title", "", "result_head", "");
        });

        s.route("mystock/v2/mystock_export.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String to = r.str("mem_email").trim();
            if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                return Reply.fail(1, "Please enter a valid e-mail address.", "session_expire", 0, "can_use", 1, "result_title", "", "module", "export");
            StringBuilder csv = new StringBuilder("id,title,type,property,price,status,views\n");
            int n = 0;
            for (Store.Listing l : store.listings.values()) {
                if (!l.ownerId.equals(u.id) || "1".equals(l.field("deleted"))) continue;
                csv.append(l.id).append(',').append(cell(l.field("web_title"))).append(',')
                        .append(StockApi.name(StockApi.POST, StockApi.topicPost(l.field("web_post_type")))).append(',')
                        .append(StockApi.name(StockApi.BUILDING, l.field("web_building_type"))).append(',')
                        .append(l.field("web_price")).append(',').append(StockApi.stateTitle(StockApi.state(l))).append(',')
                        .append(l.views).append('\n');
                n++;
            }
            store.outbox.add(new Store.Mail(to, "Your listings", csv.toString()));
            return Reply.ok("We have sent " + n + " listing(s) to " + to + ".", "session_expire", 0, "can_use", 1,
                    "result_title", "Export sent", "module", "export");
        });
    }

    static String cell(String v) {
        return "\"" + v.replace("\"", "\"\"") + "\"";
    }
}
