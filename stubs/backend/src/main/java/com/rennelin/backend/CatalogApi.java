/*
 * Stand-in for the app's back end: the catalogues the pickers and filters read. Zones and projects
 * the store keeps (the v2 pickers, mystock/v2/zone_list.php and project_list.php, and the old
 * zone_list.php and project_list.php), the transit stations and academies the listing wizard's
 * pickers search (transit_list.php, academy_list.php), and the listing filters (api/topic/v2/topic_filter_info):
 * which groups fit a post type and property type, and the ranges each option stands for, which
 * StockApi.filter applies to the lists.
 */
package com.rennelin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CatalogApi {

    private CatalogApi() {
    }

    /** Filter group types (the app's TopicFilterType) and the request field each is sent in. */
    static final int OTHER = 1, PRICE = 2, ROOM = 3, AREA = 4, LAND = 5, SPACE = 6;
    static final Map<Integer, String> PARAM = new LinkedHashMap<>();

    static {
        PARAM.put(PRICE, "topic_filter_price_range_type");
        PARAM.put(ROOM, "topic_filter_room_type");
        PARAM.put(AREA, "topic_filter_area_size_type");
        PARAM.put(LAND, "topic_filter_land_space_type");
        PARAM.put(SPACE, "topic_filter_useable_space_type");
    }

    static final String[] OTHERS = {"", "Pets allowed", "Foreign quota", "Duplex", "Penthouse", "Short-term rent"};
    static final String[] OTHER_FIELDS = {"", "web_keeping_pet", "web_fq", "web_duplex", "web_penthouse", "web_price1"};

    /** Option bounds [from, to) per group; rent prices (post type 3) have their own. */
    static double[][] bounds(int group, boolean rent) {
        switch (group) {
            case PRICE: return rent ? new double[][]{{0, 10000}, {10000, 20000}, {20000, 50000}, {50000, Double.MAX_VALUE}}
                    : new double[][]{{0, 1e6}, {1e6, 3e6}, {3e6, 5e6}, {5e6, 1e7}, {1e7, Double.MAX_VALUE}};
            case ROOM: return new double[][]{{0, 1}, {1, 2}, {2, 3}, {3, Double.MAX_VALUE}};
            case AREA: return new double[][]{{0, 30}, {30, 60}, {60, 100}, {100, Double.MAX_VALUE}};
            case LAND: return new double[][]{{0, 1}, {1, 5}, {5, 10}, {10, Double.MAX_VALUE}};
            case SPACE: return new double[][]{{0, 35}, {35, 60}, {60, 100}, {100, Double.MAX_VALUE}};
            default: return new double[0][];
        }
    }

    static String title(int group, double[] b) {
        String unit = group == ROOM ? " bedroom(s)" : group == AREA ? " sq.wa" : group == LAND ? " rai" : group == SPACE ? " sq.m." : " THB";
        if (group == ROOM && b[0] == 0) return "Studio";
        if (b[1] == Double.MAX_VALUE) return (long) b[0] + unit + " or more";
        if (group == ROOM) return (long) b[0] + unit;
        return (b[0] == 0 ? "Up to " : (long) b[0] + " - ") + (long) b[1] + unit;
    }

    /** The groups a property type offers (building ids as StockApi.BUILDING). */
    static int[] groups(int building) {
        switch (building) {
            case 1: return new int[]{PRICE, ROOM, SPACE, OTHER};
            case 2: case 6: case 7: return new int[]{PRICE, ROOM, AREA, SPACE, OTHER};
            case 3: return new int[]{PRICE, LAND};
            case 0: return new int[]{PRICE, OTHER};
            default: return new int[]{PRICE, SPACE};
        }
    }

    /** The listing's value a group measures. */
    static double value(Store.Listing l, int group) {
        switch (group) {
            case PRICE: return StockApi.money(l.field("web_price"));
            case ROOM: return "20".equals(l.field("web_room")) ? 0 : StockApi.money(l.field("web_room")); // a studio is stored as 20
            case AREA: return StockApi.money(l.field("web_area_size"));
            case LAND: return StockApi.money(l.field("web_area_rai")) + StockApi.money(l.field("web_area_ngan")) / 4.0
                    + StockApi.money(l.field("web_area_wa")) / 400.0;
            default: return StockApi.money(l.field("web_useful_space"));
        }
    }

    /** Whether listing l fits the filter options the request carries (unset or 0 = any). */
    static boolean fits(Req r, Store.Listing l) {
        boolean rent = "4".equals(l.field("web_post_type"));
        for (Map.Entry<Integer, String> e : PARAM.entrySet()) {
            int option = StockApi.parseInt(r.str(e.getValue()));
            double[][] b = bounds(e.getKey(), rent);
            if (option <= 0 || option > b.length) continue;
            double v = value(l, e.getKey());
            if (v < b[option - 1][0] || v >= b[option - 1][1]) return false;
        }
        for (String o : r.str("topic_filter_additional_type").split("\\|\\|")) {
            int i = StockApi.parseInt(o);
            if (i <= 0 || i >= OTHER_FIELDS.length) continue;
            String v = l.field(OTHER_FIELDS[i]);
            if (v.isEmpty() || v.equals("0")) return false;
        }
        return true;
    }

    static Map<String, Object> zone(Store.Zone z) {
        return Reply.obj("zone_id", StockApi.parseInt(z.id), "zone_name", z.name, "zone_sub_name", z.group, "zone_icon", "",
                "zone_image_url", "", "zone_latitude", z.lat, "zone_longitude", z.lng);
    }

    static boolean matches(String name, String word) {
        return word.isEmpty() || name.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
    }

    static List<Store.Project> projects(Store store, Req r) {
        String word = r.str("searchword").trim(), zone = r.str("zone_id");
        int building = StockApi.parseInt(r.any("building_type", "type_id"));
        List<Store.Project> out = new ArrayList<>();
        for (Store.Project p : store.projects.values()) {
            if (!matches(p.name, word)) continue;
            if (!zone.isEmpty() && !zone.equals("0") && !zone.equals(p.zoneId)) continue;
            if (building > 0 && building != p.buildingType) continue;
            out.add(p);
        }
        return out;
    }

    /** Published listings in a zone, or near a station or academy (fac), of one building type (0 = any). */
    static int count(Store store, String zone, String project, String fac, int building) {
        int n = 0;
        for (Store.Listing l : store.listings.values()) {
            if (StockApi.state(l) != StockApi.ONLINE || "1".equals(l.field("deleted"))) continue;
            if (zone != null && !zone.equals(l.field("web_zone_id"))) continue;
            if (project != null && !project.equals(l.field("web_project_id"))) continue;
            if (fac != null && !java.util.Arrays.asList((l.field("web_near_transits") + "|" + l.field("web_near_academy")).split("[,|]+")).contains(fac)) continue;
            if (building > 0 && building != StockApi.parseInt(l.field("web_building_type"))) continue;
            n++;
        }
        return n;
    }

    static String listings(int n) {
        return n + (n == 1 ? " listing" : " listings");
    }

    /** The search screen's and the picker's groups of one type ("1" zones, "2" projects, "3" stations, "4" academies) matching word. */
    static Map<String, List<Object>> groups(Store store, String type, String word) {
        Map<String, List<Object>> out = new LinkedHashMap<>();
        switch (type) {
            case "1":
                for (Store.Zone z : store.zones.values()) if (matches(z.name, word) || matches(z.group, word))
                    out.computeIfAbsent(z.group, k -> new ArrayList<>()).add(Reply.obj("type", "1", "id", z.id, "fac_id", "", "name", z.name,
                            "name_sub", listings(count(store, z.id, null, null, 0)), "picture", "", "param_name", "zone_id"));
                break;
            case "2":
                for (Store.Project p : store.projects.values()) if (matches(p.name, word))
                    out.computeIfAbsent(store.zoneName(p.zoneId), k -> new ArrayList<>()).add(Reply.obj("type", "2", "id", p.id, "fac_id", "",
                            "name", p.name, "name_sub", listings(count(store, null, p.id, null, 0)), "picture", "", "param_name", "project_id"));
                break;
            case "3":
                for (Map.Entry<String, String[]> e : store.transits.entrySet()) {
                    String[] t = e.getValue();
                    if (matches(t[0], word) || matches(t[1], word) || matches(t[2], word))
                        out.computeIfAbsent(t[2], k -> new ArrayList<>()).add(Reply.obj("type", "3", "id", e.getKey(), "fac_id", e.getKey(),
                                "name", t[2] + " " + t[0], "name_sub", listings(count(store, null, null, e.getKey(), 0)), "picture", "", "param_name", "fac_id"));
                }
                break;
            case "4":
                for (String[] a : store.academies) if (matches(a[1], word))
                    out.computeIfAbsent("Universities", k -> new ArrayList<>()).add(Reply.obj("type", "4", "id", a[0], "fac_id", a[0],
                            "name", a[1], "name_sub", listings(count(store, null, null, a[0], 0)), "picture", "", "param_name", "fac_id"));
                break;
            default:
        }
        return out;
    }

    /** stock_search.php's results: with a word, what matches it; without, the member's recent searches. */
    static List<Object> searchResults(Store store, Store.User u, Req r, String word) {
        List<Object> results = new ArrayList<>();
        if (word.isEmpty()) {
            List<Object> recent = new ArrayList<>();
            for (String w : u.stockSearches) recent.add(Reply.obj("type", "5", "id", w, "name", w, "name_sub", "", "picture", "", "param_name", "searchword"));
            if (!recent.isEmpty()) results.add(Reply.obj("title", "Recent searches", "can_delete", true, "objects", recent));
            // the row that opens the listings near the phone (the app's type 6)
            results.add(Reply.obj("title", "Near me", "objects", java.util.Collections.singletonList(Reply.obj("type", "6"))));
            return results;
        }
        int found = StockApi.filter(store, r, null, true).size();
        if (found > 0) results.add(Reply.obj("title", "Listings", "objects", java.util.Collections.singletonList(Reply.obj("type", "5", "id", word,
                "name", word, "name_sub", listings(found), "picture", "", "param_name", "searchword"))));
        String[] titles = {"", "Locations", "Projects", "Public transport", "Schools"};
        for (int t = 1; t <= 4; t++) {
            List<Object> objects = new ArrayList<>();
            for (List<Object> g : groups(store, String.valueOf(t), word).values()) objects.addAll(g);
            if (!objects.isEmpty()) results.add(Reply.obj("title", titles[t], "objects", objects));
        }
        return results;
    }

    /** A follow list entry of a zone (the app's Location) or a project (its Project). */
    static Map<String, Object> followedZone(Store store, Store.Zone z, boolean followed) {
        return Reply.obj("zone_id", z.id, "zone_name", z.name, "zone_name_short", z.name, "zone_name_en", z.name, "zone_picture", new ArrayList<>(),
                "zone_condo", String.valueOf(count(store, z.id, null, null, 1)), "zone_home", String.valueOf(count(store, z.id, null, null, 2)),
                "zone_land", String.valueOf(count(store, z.id, null, null, 3)), "followed", followed ? 1 : 0, "zone_latitude", z.lat, "zone_longitude", z.lng);
    }

    static Map<String, Object> followedProject(Store store, Store.Project p, boolean followed) {
        return Reply.obj("project_id", p.id, "project_name_th", p.name, "project_name_en", p.name, "project_display_picture", "",
                "project_area_id", p.zoneId, "zone_name", store.zoneName(p.zoneId), "followed", followed ? 1 : 0,
                "project_type_id", String.valueOf(p.buildingType), "project_keeping_pet", "", "project_latitude", p.lat, "project_longitude", p.lng);
    }

    static void register(BackendStub s, Store store) {
        s.route("api/topic/v2/topic_filter_info", r -> {
            int building = StockApi.parseInt(r.str("topic_building_type_id"));
            boolean rent = "3".equals(r.str("topic_post_type_id"));
            List<Object> list = new ArrayList<>();
            for (int g : groups(building)) {
                List<Object> options = new ArrayList<>();
                if (g == OTHER) {
                    for (int i = 1; i < OTHERS.length; i++) {
                        if (i == 5 && !rent) continue;
                        options.add(Reply.obj("filter_type", i, "filter_title", OTHERS[i], "filter_is_select", false));
                    }
                } else {
                    double[][] b = bounds(g, rent);
                    for (int i = 0; i < b.length; i++) options.add(Reply.obj("filter_type", i + 1, "filter_title", title(g, b[i]), "filter_is_select", false));
                }
                String[] names = {"", "Other", "Price", "Bedrooms", "Area", "Land size", "Usable space"};
                list.add(Reply.obj("topic_filter_type", g, "topic_filter_title", names[g], "topic_filter_lists", options));
            }
            return Reply.ok("", "topic_filter", list);
        });

        s.route("mystock/v2/zone_list.php", r -> {
            String word = r.str("searchword").trim();
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Store.Zone z : store.zones.values()) {
                if (matches(z.name, word) || matches(z.group, word)) groups.computeIfAbsent(z.group, k -> new ArrayList<>()).add(zone(z));
            }
            List<Object> out = new ArrayList<>();
            int id = 0;
            for (Map.Entry<String, List<Object>> e : groups.entrySet()) {
                out.add(Reply.obj("zone_group_id", ++id, "zone_group_name", e.getKey(), "zone_list", e.getValue()));
            }
            return Reply.ok("", "currentpage", 1, "pagelimit", store.zones.size(), "is_next_page", false, "zone_group_list", out);
        });

        s.route("mystock/v2/project_list.php", r -> {
            List<Store.Project> all = projects(store, r);
            int limit = 20, pageNo = Math.max(1, r.num("currentpage", 1));
            List<Object> items = new ArrayList<>();
            for (Store.Project p : StockApi.page(all, pageNo, limit)) {
                Store.Zone z = store.zones.get(p.zoneId);
                items.add(Reply.obj("project_id", StockApi.parseInt(p.id), "project_name", p.name, "project_sub_name", z == null ? "" : z.name,
                        "project_building_type", p.buildingType, "project_icon", "", "project_image_url", "", "project_ready", p.ready,
                        "project_latitude", p.lat, "project_longitude", p.lng, "zone_list", z == null ? null : zone(z)));
            }
            Store.Zone z = store.zones.get(r.str("zone_id"));
            return Reply.ok("", "currentpage", pageNo, "pagelimit", limit, "is_next_page", pageNo * limit < all.size(),
                    "project_group_name", z == null ? "Projects" : z.name, "project_list", items);
        });

        s.route("zone_list.php", r -> {
            List<Store.Zone> all = new ArrayList<>(store.zones.values());
            int limit = r.num("pagelimit", all.size()), pageNo = Math.max(1, r.num("currentpage", 1));
            List<Object> items = new ArrayList<>();
            for (Store.Zone z : StockApi.page(all, pageNo, limit)) {
                int[] c = new int[4];
                for (Store.Listing l : store.listings.values()) {
                    if (!z.id.equals(l.field("web_zone_id")) || StockApi.state(l) != StockApi.ONLINE || "1".equals(l.field("deleted"))) continue;
                    int bt = StockApi.parseInt(l.field("web_building_type"));
                    if (bt >= 1 && bt <= 3) c[bt]++;
                }
                items.add(Reply.obj("zone_id", z.id, "zone_name", z.name, "zone_name_short", z.name, "zone_name_en", z.name,
                        "zone_picture", new ArrayList<>(), "zone_condo", String.valueOf(c[1]), "zone_home", String.valueOf(c[2]),
                        "zone_land", String.valueOf(c[3]), "followed", 0, "zone_latitude", z.lat, "zone_longitude", z.lng));
            }
            return Reply.ok("", "session_expire", 0, "pagelimit", String.valueOf(limit), "currentpage", pageNo,
                    "numrows", all.size(), "totalpage", StockApi.pages(all.size(), limit), "zone", items);
        });

        s.route("project_list.php", r -> {
            List<Store.Project> all = projects(store, r);
            int limit = r.num("pagelimit", 20), pageNo = Math.max(1, r.num("currentpage", 1));
            List<Object> items = new ArrayList<>();
            for (Store.Project p : StockApi.page(all, pageNo, limit)) {
                Store.Zone pz = store.zones.get(p.zoneId);
                items.add(Reply.obj("project_id", p.id, "project_name_th", p.name, "project_name_en", p.name, "project_display_picture", "",
                        "project_area_id", p.zoneId, "zone_name", pz == null ? "" : pz.name, "followed", 0,
                        "project_type_id", String.valueOf(p.buildingType), "project_keeping_pet", "",
                        "project_latitude", p.lat, "project_longitude", p.lng));
            }
            Store.Zone z = store.zones.get(r.str("zone_id"));
            return Reply.ok("", "session_expire", 0, "pagelimit", limit, "currentpage", pageNo, "numrows", all.size(),
                    "zone_id", z == null ? "" : z.id, "zone_name", z == null ? "" : z.name, "totalpage", StockApi.pages(all.size(), limit),
                    "project", items);
        });

        s.route("transit_list.php", r -> {
            String word = r.str("searchword").trim();
            List<Object> items = new ArrayList<>();
            for (Map.Entry<String, String[]> e : store.transits.entrySet()) {
                String[] t = e.getValue();
                if (matches(t[0], word) || matches(t[1], word) || matches(t[2], word)) items.add(Reply.obj("transit_id", e.getKey(),
                        "transit_name", t[2] + " " + t[0], "transit_name_en", t[1], "transit_type", t[2]));
            }
            return Reply.ok("", "session_expire", 0, "transit", items);
        });

        s.route("academy_list.php", r -> {
            String word = r.str("searchword").trim();
            List<Object> items = new ArrayList<>();
            for (String[] a : store.academies) if (matches(a[1], word)) items.add(Reply.obj("academy_id", a[0], "academy_name", a[1]));
            return Reply.ok("", "session_expire", 0, "academy_list", items);
        });

        s.route("stock_search.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String word = r.str("searchword").trim();
            List<Object> results = searchResults(store, u, r, word);
            // a word that found something is kept as a recent search
            if (!word.isEmpty() && !results.isEmpty()) {
                u.stockSearches.remove(word);
                u.stockSearches.add(0, word);
            }
            return Reply.ok("", "session_expire", 0, "can_use", 1, "searchword", word, "results", results);
        });

        s.route("stock_search_delete_recent.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            u.stockSearches.clear();
            return Reply.ok("Recent searches are cleared.", "session_expire", 0, "can_use", 1, "searchword", "",
                    "results", searchResults(store, u, r, ""));
        });

        // The location picker's tabs: zones, projects, stations, academies matching the word, grouped.
        s.route("stock_group_list.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Object> results = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : groups(store, r.str("type"), r.str("searchword").trim()).entrySet())
                results.add(Reply.obj("title", e.getKey(), "objects", e.getValue()));
            return Reply.ok("", "session_expire", 0, "can_use", 1, "module", "istock", "currentpage", 1, "pagelimit", results.size(),
                    "searchword", r.str("searchword"), "type", r.str("type"), "results", results);
        });

        s.route("follow_zone_add.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            if (!store.zones.containsKey(r.str("zone_id"))) return Reply.fail(1, "This location no longer exists.", "session_expire", 0);
            if (!u.followedZones.contains(r.str("zone_id"))) u.followedZones.add(r.str("zone_id"));
            return Reply.ok("You follow " + store.zoneName(r.str("zone_id")) + ".", "session_expire", 0);
        });

        s.route("follow_zone_add_multi.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            int n = 0;
            for (String id : r.str("zone_multi_id").split("\\|\\||,")) {
                if (!store.zones.containsKey(id.trim()) || u.followedZones.contains(id.trim())) continue;
                u.followedZones.add(id.trim());
                n++;
            }
            return Reply.ok("You follow " + n + " more location" + (n == 1 ? "" : "s") + ".", "session_expire", 0);
        });

        s.route("follow_zone_unfollow.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            u.followedZones.remove(r.str("zone_id"));
            return Reply.ok("You no longer follow " + store.zoneName(r.str("zone_id")) + ".", "session_expire", 0);
        });

        s.route("follow_project_add.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            if (!store.projects.containsKey(r.str("project_id"))) return Reply.fail(1, "This project no longer exists.", "session_expire", 0);
            if (!u.followedProjects.contains(r.str("project_id"))) u.followedProjects.add(r.str("project_id"));
            return Reply.ok("You follow " + store.projectName(r.str("project_id")) + ".", "session_expire", 0);
        });

        s.route("follow_project_unfollow.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            u.followedProjects.remove(r.str("project_id"));
            return Reply.ok("You no longer follow " + store.projectName(r.str("project_id")) + ".", "session_expire", 0);
        });

        // The zones the member follows ("zoneGroup") and those not followed ("zone_list").
        s.route("follow_zone_list_followed.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Object> followed = new ArrayList<>(), others = new ArrayList<>();
            for (Store.Zone z : store.zones.values()) {
                if (u.followedZones.contains(z.id)) followed.add(followedZone(store, z, true));
                else others.add(Reply.obj("zone_id", z.id, "zone_name_app", z.name, "zone_picture", "", "condo", String.valueOf(count(store, z.id, null, null, 1)),
                        "home", String.valueOf(count(store, z.id, null, null, 2)), "land", String.valueOf(count(store, z.id, null, null, 3))));
            }
            return Reply.ok("", "session_expire", 0, "pagelimit", followed.size(), "currentpage", 1, "numrows", followed.size(), "totalpage", 1,
                    "zoneGroup", followed, "zone_list", others, "istock_expire_time", 0);
        });

        s.route("follow_project_list_followed.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Object> followed = new ArrayList<>();
            for (String id : u.followedProjects) if (store.projects.containsKey(id)) followed.add(followedProject(store, store.projects.get(id), true));
            return Reply.ok("", "session_expire", 0, "pagelimit", r.num("pagelimit", 1000), "currentpage", 1, "numrows", followed.size(), "totalpage", 1,
                    "projectGroup", followed);
        });

        // Zones by province matching the word, each marked followed or not; followed=1 keeps only the followed.
        s.route("follow_zone_list_group.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Store.Zone z : store.zones.values()) {
                boolean f = u.followedZones.contains(z.id);
                if (!(matches(z.name, r.str("searchword").trim()) || matches(z.group, r.str("searchword").trim())) || (r.flag("followed") && !f)) continue;
                groups.computeIfAbsent(z.group, k -> new ArrayList<>()).add(Reply.obj("is_followed", f, "zone_id", z.id, "zone_fullname", z.name + ", " + z.group,
                        "zone_name_th", z.name, "zone_fullname_th", z.name + ", " + z.group, "zone_name_en", z.name, "zone_fullname_en", z.name + ", " + z.group, "zone_picture", ""));
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : groups.entrySet()) out.add(Reply.obj("group", e.getKey(), "zonelist", e.getValue()));
            return Reply.ok("", "session_expire", 0, "can_use", 1, "module", "istock", "currentpage", 1, "pagelimit", out.size(),
                    "is_istock_status", true, "istock_expire_time", 0, "mem_expire_date", "", "zone", out);
        });

        s.route("follow_project_list_group.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Store.Project p : store.projects.values()) {
                boolean f = u.followedProjects.contains(p.id);
                if (!matches(p.name, r.str("searchword").trim()) || (r.flag("followed") && !f)) continue;
                groups.computeIfAbsent(store.zoneName(p.zoneId), k -> new ArrayList<>()).add(Reply.obj("is_followed", f, "project_id", p.id,
                        "project_name_th", p.name, "project_name_en", p.name, "project_display_picture", ""));
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : groups.entrySet()) out.add(Reply.obj("group", e.getKey(), "projectlist", e.getValue()));
            return Reply.ok("", "session_expire", 0, "can_use", 1, "module", "istock", "currentpage", 1, "pagelimit", out.size(),
                    "is_istock_status", true, "istock_expire_time", 0, "mem_expire_date", "", "project", out);
        });

        // Zones with their projects (each marked followed), for following projects zone by zone.
        s.route("zone_list_project.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String word = r.str("searchword").trim();
            List<Object> all = new ArrayList<>();
            for (Store.Zone z : store.zones.values()) {
                List<Object> projects = new ArrayList<>();
                int followed = 0;
                for (Store.Project p : store.projects.values()) {
                    if (!p.zoneId.equals(z.id) || !(matches(p.name, word) || matches(z.name, word))) continue;
                    boolean f = u.followedProjects.contains(p.id);
                    if (f) followed++;
                    projects.add(Reply.obj("project_id", p.id, "project_name_th", p.name, "project_name_en", p.name, "followed", f ? 1 : 0));
                }
                if (projects.isEmpty() && !"1".equals(r.str("no_project"))) continue;
                all.add(Reply.obj("id", z.id, "zone_name", z.name, "zone_name_en", z.name, "zone_name_short", z.name,
                        "zone_condo", String.valueOf(count(store, z.id, null, null, 1)), "zone_home", String.valueOf(count(store, z.id, null, null, 2)),
                        "zone_land", String.valueOf(count(store, z.id, null, null, 3)), "project_total", projects.size(),
                        "count_project_followed", followed, "projectGroup", projects));
            }
            int limit = r.num("pagelimit", 20), pageNo = Math.max(1, r.num("currentpage", 1));
            return Reply.ok("", "session_expire", 0, "pagelimit", limit, "currentpage", pageNo, "numrows", all.size(),
                    "totalpage", StockApi.pages(all.size(), limit), "zoneGroup", StockApi.page(all, pageNo, limit));
        });
    }
}
