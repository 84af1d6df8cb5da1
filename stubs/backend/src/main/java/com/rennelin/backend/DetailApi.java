/*
 * Stand-in for the app's back end: a listing seen from its detail screen. The v2 detail
 * (api/topic/v2/topic_detail: the owner sees any state, others only a published listing, and each
 * visit by another member counts as a view), the places near a listing (within 5 km, from
 * Store.places; also api/topic/v2/topic_nearby_location), the reason lists the report, close and delete
 * dialogs offer, reports of listings, Looking posts and comments (kept for the moderators), and
 * istock_check.php (whether a listing can still be opened, and how many of each kind are online).
 */
package com.rennelin.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DetailApi {

    private DetailApi() {
    }

    static Map<String, Object> owner(Store.User o) {
        return Reply.obj("topic_owner_id", (long) StockApi.parseInt(o.id), "topic_owner_username", o.username,
                "topic_owner_photo", o.field("mem_avatar"), "profile_is_verified", UserApi.verified(o),
                "profile_phone", "1".equals(o.field("is_hidden_phone")) ? "" : o.field("mem_tel"), "profile_email", o.field("mem_email"),
                "profile_line", o.field("mem_lineid"), "profile_wechat", o.field("mem_wechat"),
                "profile_whatsapp", o.field("mem_whatsapp"), "profile_registerd_date", o.created);
    }

    /** The listing's facts as the detail's info lines. */
    static List<Object> info(Store.Listing l) {
        List<Object> out = new ArrayList<>();
        String[][] facts = {{"web_room", " bedroom(s)"}, {"web_bathroom", " bathroom(s)"}, {"web_useful_space", " sq.m."},
                {"web_area_size", " sq.m. land"}, {"web_floor", "Floor "}};
        for (String[] f : facts) {
            String v = l.field(f[0]).trim();
            if (v.isEmpty() || v.equals("0")) continue;
            // the wizard stores a studio as 20 bedrooms
            String title = f[0].equals("web_room") && v.equals("20") ? "Studio" : f[1].startsWith(" ") ? v + f[1] : f[1] + v;
            out.add(Reply.obj("topic_info_title", title, "topic_info_icon", ""));
        }
        if ("1".equals(l.field("web_keeping_pet"))) out.add(Reply.obj("topic_info_title", "Pets allowed", "topic_info_icon", ""));
        if ("1".equals(l.field("web_fq"))) out.add(Reply.obj("topic_info_title", "Foreign quota", "topic_info_icon", ""));
        return out;
    }

    static boolean chatSent(Store store, Store.User viewer, Store.Listing l) {
        for (Store.Message m : store.messages) {
            if (m.fromId.equals(viewer.id) && m.toId.equals(l.ownerId) && m.topicId == l.id) return true;
        }
        return false;
    }

    static final String[] PLACE_TYPES = {"All", "Transit", "Shopping mall", "University", "Hospital", "Airport"};

    /**
     * The places within 5 km of the listing (its own position, else its project's), nearest
     * first: an entry "All" (id 0) with every one, then one entry for each type that has any.
     */
    static List<Object> nearby(Store store, Store.Listing l) {
        double lat = StockApi.listingLat(store, l, "web_latitude"), lng = StockApi.listingLat(store, l, "web_longitude");
        List<Object> out = new ArrayList<>();
        if (lat == 0 && lng == 0) return out;
        List<String[]> near = new ArrayList<>();
        for (String[] p : store.places)
            if (StockApi.km(lat, lng, StockApi.number(p[2]), StockApi.number(p[3])) <= 5) near.add(p);
        near.sort(java.util.Comparator.comparingDouble(p -> StockApi.km(lat, lng, StockApi.number(p[2]), StockApi.number(p[3]))));
        for (int type = 0; type < PLACE_TYPES.length; type++) {
            List<Object> list = new ArrayList<>();
            for (String[] p : near) {
                if (type != 0 && !p[0].equals(String.valueOf(type))) continue;
                list.add(Reply.obj("location_list_id", (long) store.places.indexOf(p) + 1, "location_list_title", p[1],
                        "location_list_icon", store.baseUrl + "uploads/place/" + p[0] + ".png",
                        "location_list_pin_icon", store.baseUrl + "uploads/place/" + p[0] + ".png",
                        "location_list_distance", String.format(java.util.Locale.ROOT, "%.1f km", StockApi.km(lat, lng, StockApi.number(p[2]), StockApi.number(p[3]))),
                        "location_list_latitude", p[2], "location_list_longitude", p[3]));
            }
            if (!list.isEmpty()) out.add(Reply.obj("nearby_location_id", type, "nearby_location_title", PLACE_TYPES[type], "nearby_location_lists", list));
        }
        return out;
    }

    static Reply reasons(Store store, String kind) {
        List<Object> list = new ArrayList<>();
        for (String[] x : store.reasons.getOrDefault(kind, new ArrayList<>())) {
            list.add(Reply.obj("reason_id", x[0], "reason_name", x[1], "reason_type", x[2]));
        }
        return Reply.ok("", "session_expire", 0, "reason", list);
    }

    static void register(BackendStub s, Store store) {
        s.route("api/topic/v2/topic_detail", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = store.listings.get(StockApi.parseInt(r.str("topic_id")));
            if (l == null || "1".equals(l.field("deleted")))
                return Reply.fail(1, "This listing no longer exists.", "result_title", "Not found", "topic_detail", null);
            boolean own = l.ownerId.equals(u.id);
            if (!own && StockApi.state(l) != StockApi.ONLINE)
                return Reply.fail(1, "This listing is not available.", "result_title", "Not available", "topic_detail", null);
            if (!own) {
                l.views++;
                store.sighted(l, u.id, true);
            }
            Map<String, Object> d = StockApi.v2(store, l, u);
            Store.User o = store.user(l.ownerId);
            String zone = store.zoneName(l.field("web_zone_id")), project = store.projectName(l.field("web_project_id"));
            d.put("topic_owner", owner(o));
            d.put("mystock_group_list", own ? OrganizeApi.topicGroups(store, u, l) : new ArrayList<>());
            d.put("topic_rent_available", l.field("web_contract_startdate").isEmpty() ? null : l.field("web_contract_startdate"));
            // by the useful space, else (land, in rai, ngan and wah) by the square wah
            long space = StockApi.money(l.field("web_useful_space")), price = StockApi.money(l.field("web_price"));
            long wah = StockApi.money(l.field("web_area_rai")) * 400 + StockApi.money(l.field("web_area_ngan")) * 100 + StockApi.money(l.field("web_area_wa"));
            d.put("topic_price_per_space", price <= 0 ? null : space > 0 ? String.format(java.util.Locale.ROOT, "฿%,d/sq.m.", price / space)
                    : wah > 0 ? String.format(java.util.Locale.ROOT, "฿%,d/sq.wah", price / wah) : null);
            d.put("topic_post_date", l.created);
            d.put("topic_info", info(l));
            d.put("topic_location", Reply.obj("location_name", project.isEmpty() ? zone : project,
                    "location_latitude", l.field("web_latitude"), "location_longitude", l.field("web_longitude")));
            d.put("topic_nearby_location", nearby(store, l));
            d.put("topic_description", l.field("web_description"));
            d.put("is_favorite", u.wishlist.contains(l.id));
            d.put("is_chat_sent", !own && chatSent(store, u, l));
            d.put("warning_scammer", null);
            d.put("topic_ads_banner", null);
            d.put("is_show_map", "1".equals(l.field("is_show_map")));
            return Reply.ok("", "result_title", "", "topic_detail", d);
        });

        // the places near a listing that its detail may show (the same as in the detail)
        s.route("api/topic/v2/topic_nearby_location", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = store.listings.get(StockApi.parseInt(r.str("topic_id")));
            if (l == null || "1".equals(l.field("deleted")) || !l.ownerId.equals(u.id) && StockApi.state(l) != StockApi.ONLINE)
                return Reply.fail(1, "This listing is not available.", "topic_location", null, "topic_nearby_location", null);
            String zone = store.zoneName(l.field("web_zone_id")), project = store.projectName(l.field("web_project_id"));
            return Reply.ok("", "topic_location", Reply.obj("location_name", project.isEmpty() ? zone : project,
                            "location_latitude", String.valueOf(StockApi.listingLat(store, l, "web_latitude")),
                            "location_longitude", String.valueOf(StockApi.listingLat(store, l, "web_longitude"))),
                    "topic_nearby_location", nearby(store, l));
        });

        s.route("living_delete_inform_reason.php", r -> reasons(store, "report"));
        s.route("living_close_reason.php", r -> reasons(store, "close"));
        s.route("living_delete_reason.php", r -> reasons(store, "delete"));
        s.route("talk_delete_reason.php", r -> reasons(store, "talk_report"));

        s.route("living_delete_inform.php", r -> report(store, r, "living"));
        s.route("talk_delete_inform.php", r -> report(store, r, "talk"));
        s.route("inside_delete_inform.php", r -> report(store, r, "inside"));

        s.route("istock_check.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            int condo = 0, home = 0, land = 0;
            for (Store.Listing l : store.listings.values()) {
                if ("1".equals(l.field("deleted")) || StockApi.state(l) != StockApi.ONLINE) continue;
                String bt = l.field("web_building_type");
                if (bt.equals("1")) condo++;
                else if (bt.equals("2")) home++;
                else if (bt.equals("3")) land++;
            }
            boolean available = true;
            if (!r.str("web_id").isEmpty()) {
                Store.Listing l = store.listings.get(StockApi.parseInt(r.str("web_id")));
                available = l != null && !"1".equals(l.field("deleted"))
                        && (l.ownerId.equals(u.id) || StockApi.state(l) == StockApi.ONLINE);
            }
            return Reply.ok(available ? "" : "This listing is no longer available.", "session_expire", 0,
                    "is_istock_status", available, "total_condo", String.valueOf(condo), "total_home", String.valueOf(home),
                    "total_land", String.valueOf(land), "zone_list", new ArrayList<>());
        });
    }

    /** A report: of a listing (web_id / inform_web_id) or of a comment (inform_reply_id). */
    static Reply report(Store store, Req r, String kind) {
        Store.User u = UserApi.member(store, r);
        if (u == null) return UserApi.unauthorized();
        Object[] tail = {"result_msg_title", "", "result_head", ""};
        String reply = r.str("inform_reply_id");
        String target = reply.isEmpty() ? r.any("web_id", "inform_web_id") : reply;
        if (target.isEmpty()) return Reply.fail(1, "Nothing to report.", tail);
        String reason = r.str("reason_id"), text = r.any("comment", "inform_comment").trim();
        if (reason.isEmpty() && text.isEmpty()) return Reply.fail(1, "Please choose a reason.", tail);
        store.report(u.id, reply.isEmpty() ? kind : kind + "_reply", target, reason, text);
        return Reply.ok("Thank you. We will review this report.", tail);
    }
}
