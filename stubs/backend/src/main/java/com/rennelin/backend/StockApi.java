/*
 * Stand-in for the app's back end: listings ("stock", "My Stock"). Add and edit a listing (the
 * wizard's web_* form fields are kept as sent), the member's own lists (old my_living_topic.php and
 * v2 mystock_lists), the stock list others browse, listing detail, favourites (wishlist), renew,
 * boost (costs credits), close and delete, listing comments, and the home screen built from them.
 *
 * A listing's state: draft when saved with web_status 2; closed when the owner closes it; expired
 * 30 days (plus days bought to extend it) after it was posted or last renewed; otherwise online.
 */
package com.rennelin.backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class StockApi {

    private StockApi() {
    }

    static final int ONLINE = 1, EXPIRED = 5, DRAFT = 6, CLOSED = 7;
    static final long DAY = 24L * 3600 * 1000;
    static final int LIFETIME_DAYS = 30;

    /** Building type ids (the app's TopicFilterBuildingType ordinals) and their names. */
    static final String[] BUILDING = {"All", "Condo", "House", "Land", "Commercial building", "Office",
            "Townhome", "Home office", "Retail space", "Showroom", "Hotel", "Factory", "Warehouse"};
    /** Post type ids (TopicFilterPostType ordinals) and their names. */
    static final String[] POST = {"All", "Sell", "Sell (reduced)", "Rent", "Long lease"};
    /** The app's web_post_type code (Stock.TYPE_*: 1 sell, 5 down payment, 4 rent, 6 long lease) of each POST id. */
    static final String[] WEB_POST = {"0", "1", "5", "4", "6"};

    /** The POST id (as the v2 shapes and filters carry it) of a listing's web_post_type code; "" if none. */
    static String topicPost(String web) {
        int i = java.util.Arrays.asList(WEB_POST).indexOf(web.trim());
        return i > 0 ? String.valueOf(i) : "";
    }

    static String name(String[] names, String id) {
        try {
            int i = Integer.parseInt(id.trim());
            return i > 0 && i < names.length ? names[i] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    static long time(String stamp) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(stamp).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** When the listing expires: LIFETIME_DAYS (plus any days bought to extend it) after it was posted or renewed. */
    static long expiry(Store.Listing l) {
        long since = time(l.field("renewed").isEmpty() ? l.created : l.field("renewed"));
        return since + (LIFETIME_DAYS + parseInt(l.field("extra_days"))) * DAY;
    }

    static int state(Store.Listing l) {
        if ("2".equals(l.field("web_status"))) return DRAFT;
        if (l.status.equals("2")) return CLOSED;
        if (System.currentTimeMillis() > expiry(l)) return EXPIRED;
        return ONLINE;
    }

    static String stateTitle(int s) {
        switch (s) {
            case ONLINE: return "Published";
            case EXPIRED: return "Expired";
            case DRAFT: return "Draft";
            case CLOSED: return "Closed";
            default: return "";
        }
    }

    static long daysLeft(Store.Listing l) {
        return Math.max(0, (expiry(l) - System.currentTimeMillis() + DAY - 1) / DAY);
    }

    static final int NEAR_EXPIRY_DAYS = 7;

    /** Online and at most NEAR_EXPIRY_DAYS left (the app's MYSTOCK_STATUS_NEAR_EXPIRED, "2"). */
    static boolean nearExpiry(Store.Listing l) {
        return state(l) == ONLINE && daysLeft(l) <= NEAR_EXPIRY_DAYS;
    }

    static long money(String s) {
        try {
            return (long) Double.parseDouble(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The listing's size as the app reads web_area_size: for the types the wizard measures in rai,
     * ngan and wah (land, hotel, factory, warehouse) their sum in square wah (1 rai = 4 ngan = 400
     * sq.wah); for a condo, whose area the wizard sends as web_useful_space, that area in sq.m.;
     * else what was sent, a numeric column that keeps 0.00 when left empty.
     */
    static String areaSize(Store.Listing l) {
        String bt = l.field("web_building_type"), size = l.field("web_area_size");
        if (bt.equals("3") || bt.equals("10") || bt.equals("11") || bt.equals("12"))
            return FeedApi.money(number(l.field("web_area_rai")) * 400 + number(l.field("web_area_ngan")) * 100 + number(l.field("web_area_wa")));
        if (bt.equals("1") && size.isEmpty()) size = l.field("web_useful_space");
        return size.isEmpty() ? "0.00" : size;
    }

    /** A listing in the flat web_* shape of IStock, MyStock and the old TopicDetailResponse. */
    static Map<String, Object> flat(Store store, Store.Listing l, Store.User viewer) {
        Map<String, Object> m = Reply.obj();
        for (Map.Entry<String, String> e : l.fields.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("web_") && !k.equals("web_photo_list") && !k.equals("web_photo_delete")) m.put(k, e.getValue());
        }
        Store.User owner = store.user(l.ownerId);
        int st = state(l);
        boolean fav = viewer != null && viewer.wishlist.contains(l.id);
        m.put("web_id", String.valueOf(l.id));
        m.put("web_area_size", areaSize(l));
        m.put("web_zone_name", store.zoneName(l.field("web_zone_id")));
        m.put("web_zone_name_en", store.zoneName(l.field("web_zone_id")));
        m.put("web_project_name", store.projectName(l.field("web_project_id")));
        m.put("web_project_name_en", store.projectName(l.field("web_project_id")));
        m.put("mem_id", l.ownerId);
        m.put("web_member_id", l.ownerId);
        m.put("web_member_username", owner == null ? "" : owner.username);
        m.put("web_topic_status", String.valueOf(st));
        m.put("web_post_date", l.created);
        m.put("web_post_date_time", l.created);
        m.put("web_lastupdate", l.updated);
        m.put("web_lastupdate_time", l.updated);
        m.put("web_view", String.valueOf(l.views));
        m.put("web_photo", l.photos.isEmpty() ? "" : l.photos.get(0));
        m.put("web_photo_big", l.photos.isEmpty() ? "" : l.photos.get(0));
        m.put("share_url", store.shareBase + "stock/" + l.id);
        m.put("web_expired_check", st == EXPIRED);
        m.put("web_expire_duration", String.valueOf(daysLeft(l)));
        m.put("favorite", fav ? "1" : "0");
        m.put("followed", fav ? "1" : "0");
        m.put("web_sticky", l.field("boosted").isEmpty() ? "0" : "1");
        m.put("web_last_boost_time", l.field("boosted"));
        m.put("rent_short_term_1", !l.field("web_price1").isEmpty());
        m.put("rent_short_term_3", !l.field("web_price3").isEmpty());
        m.put("rent_short_term_6", !l.field("web_price6").isEmpty());
        m.put("is_show_matterport", !l.field("web_matterport").isEmpty());
        m.put("web_price_discount_flg", !l.field("web_full_price").trim().isEmpty());
        m.put("is_show_map", "1".equals(l.field("is_show_map")));
        m.put("compare_daily", InsightApi.compareDaily(store, l));
        return m;
    }

    /** A listing of the member's own in the older MyStock shape (my_living_topic.php): flat plus its counts and terms. */
    static Map<String, Object> mine(Store store, Store.Listing l, Store.User u) {
        Map<String, Object> m = flat(store, l, u);
        int notes = 0;
        for (Store.Note n : store.notes.values()) if (n.listingId == l.id && n.memberId.equals(u.id)) notes++;
        m.put("note_count", String.valueOf(notes));
        m.put("web_view_show", String.valueOf(l.views));
        m.putIfAbsent("web_status", "1");
        for (String k : new String[]{"web_post_accept", "web_post_commission", "web_post_commission_type", "web_post_from",
                "web_post_commission_include", "web_near_transits", "web_fq", "web_keeping_pet", "web_area_size",
                "web_useful_space", "web_income_year", "web_area_rai", "web_area_ngan", "web_area_wa", "web_ready"}) {
            m.putIfAbsent(k, "");
        }
        int[] at = StatsApi.place(store, l, null);
        boolean first = state(l) == ONLINE && at[0] <= 10;
        m.put("first_page_status", first ? "1" : "0");
        m.put("first_page_percent", String.valueOf(state(l) == ONLINE ? 100 * (at[1] - at[0] + 1) / Math.max(at[1], 1) : 0));
        m.put("view_symbol", "");
        m.put("click_symbol", "");
        m.put("view_percentage", "0");
        return m;
    }

    /** A listing in the v2 MystockList shape. */
    static Map<String, Object> v2(Store store, Store.Listing l, Store.User viewer) {
        int st = state(l);
        String bt = l.field("web_building_type"), pt = l.field("web_post_type");
        List<Object> images = new ArrayList<>();
        // the app's media types: 3 a photo, then the listing's links: 2 YouTube, 1 Matterport, 4 TikTok
        for (String p : l.photos) images.add(Reply.obj("topic_image_type", 3, "topic_image_name", p,
                "topic_image_caption", store.captions.getOrDefault(p, ""), "topic_image_url", p, "topic_link_url", "", "topic_image_thumbnail_url", p));
        String[][] links = {{"web_youtube", "2"}, {"web_matterport", "1"}, {"web_tiktok_url", "4"}};
        for (String[] x : links) if (!l.field(x[0]).trim().isEmpty())
            images.add(Reply.obj("topic_image_type", Integer.parseInt(x[1]), "topic_image_name", l.field(x[0]).trim(), "topic_image_caption", "",
                    "topic_image_url", "", "topic_link_url", l.field(x[0]).trim(), "topic_image_thumbnail_url", ""));
        List<Object> rent = new ArrayList<>();
        for (String n : new String[]{"1", "3", "6"}) {
            String price = l.field("web_price" + n);
            if (!price.isEmpty()) rent.add(Reply.obj("rent_price_type", Integer.parseInt(n),
                    "rent_price_title", n + " month" + (n.equals("1") ? "" : "s"), "rent_full_price", money(price), "rent_price", money(price)));
        }
        return Reply.obj(
                "topic_id", (long) l.id,
                "topic_title", l.field("web_title"),
                "topic_building_type", Reply.obj("topic_building_type_id", parseInt(bt), "topic_building_type_title", name(BUILDING, bt),
                        "topic_building_type_icon", "", "topic_building_type_color", ""),
                "topic_post_type", Reply.obj("topic_post_type_id", parseInt(topicPost(pt)), "topic_post_type_title", name(POST, topicPost(pt)),
                        "topic_post_type_icon", "", "topic_post_type_color", ""),
                "topic_is_pinned", !l.field("boosted").isEmpty(),
                "topic_firstpage", null,
                "topic_remaining_time", st == ONLINE ? daysLeft(l) + " days left" : "",
                // none entered is none: the detail then leaves out its full price
                "topic_full_price", l.field("web_full_price").trim().isEmpty() ? null : money(l.field("web_full_price")),
                "topic_price", money(l.field("web_price")),
                "topic_rent_price", rent,
                // none is no list: the detail then shows its empty picture
                "topic_image", images.isEmpty() ? null : images,
                "topic_share_url", store.shareBase + "stock/" + l.id,
                "topic_auto_boost", BoostApi.topicAutoBoost(store, l),
                "topic_zone", l.field("web_zone_id").isEmpty() ? null : Reply.obj("zone_id", l.field("web_zone_id"), "zone_name", store.zoneName(l.field("web_zone_id")),
                        "zone_icon", "", "zone_latitude", l.field("web_latitude"), "zone_longitude", l.field("web_longitude")),
                "topic_project", l.field("web_project_id").isEmpty() ? null : Reply.obj("project_id", l.field("web_project_id"),
                        "project_name", store.projectName(l.field("web_project_id")), "project_icon", "", "project_image_url", "", "project_ready", "",
                        "project_latitude", l.field("web_latitude"), "project_longitude", l.field("web_longitude")),
                "topic_insight", Reply.obj("insight_clicked", String.valueOf(l.views), "insight_viewed", String.valueOf(l.views),
                        "insight_click_rate", l.views == 0 ? "0" : "100"),
                "topic_is_owner", viewer != null && viewer.id.equals(l.ownerId),
                "topic_is_accept_agent", "1".equals(l.field("web_post_accept")),
                "topic_is_co_agent", false,
                "topic_last_update", l.updated,
                "topic_status", Reply.obj("topic_status_type", nearExpiry(l) ? 2 : st, "topic_status_title", nearExpiry(l) ? "Expiring soon" : stateTitle(st),
                        "topic_status_sub_title", st == ONLINE ? daysLeft(l) + " days left" : ""));
    }

    /** Whether one of u's listings has an automated boost set to run or running. */
    static boolean automating(Store store, Store.User u) {
        for (Store.Listing l : store.listings.values()) {
            if (!l.ownerId.equals(u.id)) continue;
            Object status = BoostApi.topicAutoBoost(store, l).get("auto_boost_status");
            if (status.equals(1) || status.equals(2)) return true;
        }
        return false;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Listings matching the common filters a request may carry (v1 or v2 names). */
    static List<Store.Listing> filter(Store store, Req r, String ownerId, boolean onlineOnly) {
        String word = r.any("topic_searchword", "searchword").toLowerCase(Locale.ROOT);
        // v2 lists filter by POST id, the v1 ones by the listing's own code
        String v2Post = r.str("topic_post_type_id");
        int p = parseInt(v2Post);
        String post = v2Post.isEmpty() ? r.str("post_type") : p > 0 && p < WEB_POST.length ? WEB_POST[p] : v2Post;
        String building = r.any("topic_building_type_id", "building_type");
        String status = r.str("topic_status_type");
        String zone = r.str("zone_id"), project = r.str("project_id");
        String topic = r.any("topic_id", "web_id");
        List<Store.Listing> out = new ArrayList<>();
        for (Store.Listing l : store.listings.values()) {
            if (l.field("deleted").equals("1")) continue;
            if (ownerId != null && !l.ownerId.equals(ownerId)) continue;
            int st = state(l);
            if (onlineOnly && st != ONLINE) continue;
            if (!topic.isEmpty() && !topic.equals(String.valueOf(l.id))) continue;
            // a word also finds the listings in a zone or project of that name (the app sends a chosen one's name)
            if (!word.isEmpty() && !(l.field("web_title") + " " + l.field("web_description") + " " + l.field("web_title_en") + " "
                    + store.zoneName(l.field("web_zone_id")) + " " + store.projectName(l.field("web_project_id")))
                    .toLowerCase(Locale.ROOT).contains(word)) continue;
            if (!isAll(post) && !post.equals(l.field("web_post_type"))) continue;
            if (!isAll(building) && !building.equals(l.field("web_building_type"))) continue;
            if (!inPriceRange(r.str("price_range"), money(l.field("web_price")))) continue;
            // several statuses come joined by "||" (the offer list asks for online and expiring soon)
            if (!isAll(status) && java.util.Arrays.stream(status.split("\\|\\|"))
                    .noneMatch(one -> one.equals("2") ? nearExpiry(l) : one.equals(String.valueOf(st)))) continue;
            if (!zone.isEmpty() && !zone.equals("0") && !zone.equals(l.field("web_zone_id"))) continue;
            if (!project.isEmpty() && !project.equals("0") && !project.equals(l.field("web_project_id"))) continue;
            // fac_id: a station or a university the listing is near
            if (!isAll(r.str("fac_id")) && !java.util.Arrays.asList((l.field("web_near_transits") + "|" + l.field("web_near_academy"))
                    .split("[,|]+")).contains(r.str("fac_id"))) continue;
            if (!CatalogApi.fits(r, l)) continue;
            Store.Group g = isAll(r.str("group_id")) ? null : store.groups.get(parseInt(r.str("group_id")));
            if (!isAll(r.str("group_id")) && (g == null || !g.listingIds.contains(l.id))) continue;
            out.add(l);
        }
        String sort = r.any("topic_sorting_type", "sorting");
        Comparator<Store.Listing> newest = Comparator.comparing((Store.Listing l) -> l.field("boosted").isEmpty() ? l.updated : l.field("boosted")).reversed();
        if (sort.equals("3")) out.sort(Comparator.comparingLong(l -> money(l.field("web_price"))));
        else if (sort.equals("4")) out.sort(Comparator.comparingLong((Store.Listing l) -> money(l.field("web_price"))).reversed());
        else out.sort(newest);
        return out;
    }

    /** Of the given listings, those u opened (its recorded clicks), the latest opened first. */
    static List<Store.Listing> viewed(Store store, Store.User u, List<Store.Listing> among) {
        List<Store.Listing> out = new ArrayList<>();
        for (int i = store.sightings.size() - 1; i >= 0; i--) {
            Store.Sighting s = store.sightings.get(i);
            if (!s.click || !s.memberId.equals(u.id)) continue;
            for (Store.Listing l : among) if (l.id == s.listingId && !out.contains(l)) out.add(l);
        }
        return out;
    }

    /** The stock filter's price_range ids (StockFilterView) and the price each goes up to, from the one before. */
    static final List<String> PRICE_RANGES = java.util.Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "21", "22", "23", "24", "25");
    static final double[] PRICE_UP_TO = {5e3, 1e4, 2e4, 5e4, 1e6, 2e6, 3e6, 5e6, 1e7, 1.5e7, 2e7, 3e7, 5e7, Double.MAX_VALUE};

    static boolean inPriceRange(String id, long price) {
        int i = PRICE_RANGES.indexOf(id.trim());
        return i < 0 || (price >= (i == 0 ? 0 : PRICE_UP_TO[i - 1]) && price < PRICE_UP_TO[i]);
    }

    /** The fields the edit log compares: its key, the listing's field. */
    static final String[][] EDIT_LOG = {{"price", "web_price"}, {"commission", "web_post_commission"},
            {"accept_agent", "web_post_accept"}, {"commission_include", "web_post_commission_include"}};

    static boolean isAll(String v) {
        return v.isEmpty() || v.equals("0") || v.equalsIgnoreCase("all");
    }

    /** One page (currentpage from 1) of a list. */
    static <T> List<T> page(List<T> all, int page, int limit) {
        if (limit <= 0) limit = 10;
        if (page <= 0) page = 1;
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    static int pages(int total, int limit) {
        if (limit <= 0) limit = 10;
        return (total + limit - 1) / limit;
    }

    static Store.Listing own(Store store, Req r, Store.User u) {
        Store.Listing l = store.listings.get(parseInt(r.str("web_id")));
        return l == null || !l.ownerId.equals(u.id) || "1".equals(l.field("deleted")) ? null : l;
    }

    /** The columns of a listing, as the wizard sends them. */
    static final String[] COLUMNS = ("web_photo_folder web_post_type web_post_from web_building_type web_title web_description web_title_en "
            + "web_description_en web_project_id web_zone_id web_useful_space web_area_size web_area_rai web_area_ngan web_area_wa web_floor "
            + "web_room web_bathroom web_price web_income_year web_post_commission web_post_commission_type web_status web_lineId web_tel "
            + "web_post_accept web_near_transits web_near_academy web_keeping_pet web_fq web_post_commission_include web_latitude "
            + "web_longitude web_youtube web_tiktok_url web_matterport web_price1 web_price3 web_price6 web_full_price web_duplex "
            + "web_penthouse web_contract_startdate").split(" ");

    static String validate(Req r) {
        if ("2".equals(r.str("web_status"))) return null;
        if (r.str("web_title").trim().isEmpty()) return "Please enter a title.";
        // the listing wizard sends its own codes (Stock.TYPE_*: 1 sell, 4 rent, 5 down payment, 6 long lease)
        if (topicPost(r.str("web_post_type")).isEmpty())
            return "Please choose what the listing is for (sell or rent).";
        if (name(BUILDING, r.str("web_building_type")).isEmpty()) return "Please choose the property type.";
        if (money(r.str("web_price")) <= 0 && r.str("web_price1").isEmpty()) return "Please enter a price.";
        return null;
    }

    static void save(Store store, Store.Listing l, Req r) {
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            String k = e.getKey();
            if ((k.startsWith("web_") && !k.equals("web_id")) || k.equals("is_show_map")) l.fields.put(k, e.getValue());
        }
        if (r.has("web_photo_list")) {
            // the app joins the list with "||" in its order; a photo already kept comes back as its file name
            List<String> given = new ArrayList<>();
            for (String p : l.field("web_photo_list").split("\\|\\||,")) {
                String url = p.trim();
                for (String old : l.photos) if (!url.contains("/") && old.endsWith("/" + url)) url = old;
                // a reused listing's photos are the other listing's uploads, by name
                for (String path : store.uploads.keySet()) if (!url.contains("/") && path.endsWith("/" + url)) url = store.baseUrl + path;
                if (!url.isEmpty() && !given.contains(url)) given.add(url);
            }
            l.photos.clear();
            l.photos.addAll(given);
        }
        for (String del : l.field("web_photo_delete").split("\\|\\||,")) l.photos.remove(del.trim());
        l.updated = Store.now();
    }

    static void register(BackendStub s, Store store) {
        s.route("living_topic_add.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String bad = validate(r);
            if (bad != null) return Reply.fail(1, bad, "session_expire", 0);
            boolean publish = !"2".equals(r.str("web_status"));
            if (publish && u.credit < store.postPrice)
                return Reply.fail(1, "You need " + store.postPrice + " credits to post. You have " + u.credit + ".", "session_expire", 0);
            Store.Listing l = new Store.Listing(store.nextId(), u.id);
            l.created = Store.now();
            save(store, l, r);
            store.listings.put(l.id, l);
            if (publish && store.postPrice > 0) store.addCredit(u, -store.postPrice, "Post listing #" + l.id);
            return Reply.ok(publish ? "Your listing is published." : "Your draft is saved.", "session_expire", 0, "web_id", String.valueOf(l.id));
        });

        s.route("living_topic_edit.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = own(store, r, u);
            if (l == null) return Reply.fail(1, "This listing is not yours or no longer exists.", "session_expire", 0);
            String bad = validate(r);
            if (bad != null) return Reply.fail(1, bad, "session_expire", 0);
            boolean wasDraft = state(l) == DRAFT;
            // what the edit log shows: the logged fields as they were before this edit
            for (String[] k : EDIT_LOG) l.fields.put("old_" + k[1], l.field(k[1]));
            l.fields.put("old_status", stateTitle(state(l)));
            l.fields.put("edited", Store.now());
            save(store, l, r);
            if (wasDraft && state(l) != DRAFT) l.created = Store.now();
            return Reply.ok("Your listing is saved.", "session_expire", 0, "web_id", String.valueOf(l.id));
        });

        // A listing's last edit: each logged field before it and now (alike while never edited).
        s.route("living_topic_detail_editlog.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = store.listings.get(parseInt(r.str("web_id")));
            if (l == null || "1".equals(l.field("deleted"))) return Reply.fail(1, "This listing no longer exists.", "session_expire", 0);
            String status = stateTitle(state(l));
            Map<String, Object> info = Reply.obj("current_status", status, "old_status", l.fields.getOrDefault("old_status", status),
                    "last_update", l.field("edited").isEmpty() ? l.updated : l.field("edited"), "web_post_type", l.field("web_post_type"));
            for (String[] k : EDIT_LOG) {
                String now = l.field(k[1]), before = l.fields.getOrDefault("old_" + k[1], now);
                boolean agent = k[1].equals("web_post_accept");
                info.put("current_" + k[0], agent ? (now.equals("1") ? "Accepts agents" : "No agents") : now);
                info.put("old_" + k[0], agent ? (before.equals("1") ? "Accepts agents" : "No agents") : before);
            }
            return Reply.ok("", "session_expire", 0, "edit_info", info);
        });

        s.route("my_living_topic.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Store.Listing> all = filter(store, r, u.id, false);
            all.removeIf(l -> !statusWanted(r, state(l)));
            int limit = r.num("pagelimit", 10), pageNo = r.num("currentpage", 1);
            List<Object> items = new ArrayList<>();
            for (Store.Listing l : page(all, pageNo, limit)) items.add(mine(store, l, u));
            return Reply.ok("", "session_expire", 0, "pagelimit", limit, "currentpage", Math.max(1, pageNo),
                    "totalpage", pages(all.size(), limit), "count_mystock", UserApi.countListings(store, u.id),
                    "numrows", all.size(), "topic", items, "sum_tab_post", String.valueOf(all.size()), "group_list", OrganizeApi.groupList(store, u));
        });

        s.route("api/mystock/v2/mystock_lists", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Store.Listing> all = filter(store, r, u.id, false);
            MyStockApi.sort(store, all, r.str("topic_sorting_type"));
            int limit = r.num("pagelimit", 10), pageNo = r.num("currentpage", 1);
            List<Object> items = new ArrayList<>();
            for (Store.Listing l : page(all, pageNo, limit)) items.add(v2(store, l, u));
            return Reply.ok("", "pagelimit", limit, "currentpage", Math.max(1, pageNo), "numrows", all.size(),
                    "totalpage", pages(all.size(), limit), "is_automate_boost_on", automating(store, u), "autoboost_suggestion_url", "",
                    "mystock_lists", items, "mystock_group_list", OrganizeApi.groupList(store, u));
        });

        s.route("stock_list.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Store.Listing> all = filter(store, r, null, true);
            boolean history = r.flag("is_history");
            if (history) all = viewed(store, u, all);
            int limit = r.num("pagelimit", 10), pageNo = r.num("currentpage", 1);
            List<Object> items = new ArrayList<>(), sticky = new ArrayList<>();
            for (Store.Listing l : page(all, pageNo, limit)) {
                items.add(flat(store, l, u));
                store.sighted(l, u.id, false);
            }
            if (pageNo <= 1 && !history) for (Store.Listing l : all) if (!l.field("boosted").isEmpty() && sticky.size() < 3) sticky.add(flat(store, l, u));
            return stockPage(all.size(), limit, pageNo, items, sticky, !u.wishlist.isEmpty());
        });

        // Sale at cost: published listings of the tab's post type (1 ready to sell, 5 down payment), sorted as asked.
        s.route("stock_sell_at_cost.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Store.Listing> all = filter(store, r, null, true);
            all.removeIf(l -> !r.str("web_post_type").equals(l.field("web_post_type")));
            int limit = r.num("pagelimit", 20), pageNo = r.num("currentpage", 1);
            List<Object> items = new ArrayList<>();
            for (Store.Listing l : page(all, pageNo, limit)) items.add(flat(store, l, u));
            return stockPage(all.size(), limit, pageNo, items, new ArrayList<>(), !u.wishlist.isEmpty());
        });

        // The member's kept (favourite) listings whose title holds the search word.
        s.route("istock_list_followed.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Store.Listing> all = filter(store, r, null, false);
            all.removeIf(l -> !u.wishlist.contains(l.id));
            int limit = r.num("pagelimit", 10), pageNo = r.num("currentpage", 1);
            List<Object> items = new ArrayList<>();
            for (Store.Listing l : page(all, pageNo, limit)) items.add(flat(store, l, u));
            return stockPage(all.size(), limit, pageNo, items, new ArrayList<>(), !u.wishlist.isEmpty());
        });

        // listings online within the request's distance (km) of its position, nearest first unless sorted by price
        s.route("nearme_stock_list.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            double lat = number(r.str("latitude")), lng = number(r.str("longitude")), within = number(r.str("distance"));
            List<Store.Listing> all = filter(store, r, null, true);
            Map<Integer, Double> km = new java.util.HashMap<>();
            for (Store.Listing l : all) km.put(l.id, km(lat, lng, listingLat(store, l, "web_latitude"), listingLat(store, l, "web_longitude")));
            all.removeIf(l -> km.get(l.id) > within);
            if (!r.str("sorting").equals("3") && !r.str("sorting").equals("4")) all.sort(Comparator.comparingDouble(l -> km.get(l.id)));
            int limit = r.num("pagelimit", 10), pageNo = r.num("currentpage", 1);
            List<Object> items = new ArrayList<>();
            for (Store.Listing l : page(all, pageNo, limit)) {
                Map<String, Object> m = flat(store, l, u);
                m.put("distance", String.format(Locale.ROOT, "%.1f km", km.get(l.id)));
                items.add(m);
            }
            return stockPage(all.size(), limit, pageNo, items, new ArrayList<>(), !u.wishlist.isEmpty());
        });

        // projects within the request's distance (km) of its position, nearest first
        s.route("nearme_project_list.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            double lat = number(r.str("latitude")), lng = number(r.str("longitude")), within = number(r.str("distance"));
            String building = r.str("building_type");
            List<Store.Project> all = new ArrayList<>();
            for (Store.Project p : store.projects.values())
                if ((isAll(building) || building.equals(String.valueOf(p.buildingType)))
                        && km(lat, lng, number(p.lat), number(p.lng)) <= within) all.add(p);
            all.sort(Comparator.comparingDouble(p -> km(lat, lng, number(p.lat), number(p.lng))));
            int limit = r.num("pagelimit", 20), pageNo = r.num("currentpage", 1);
            List<Object> items = new ArrayList<>();
            for (Store.Project p : page(all, pageNo, limit))
                items.add(Reply.obj("project_id", p.id, "project_area_id", p.zoneId, "project_name_th", p.name, "project_name_en", p.name,
                        "zone_name", store.zoneName(p.zoneId), "project_display_picture", "",
                        "distance", String.format(Locale.ROOT, "%.1f km", km(lat, lng, number(p.lat), number(p.lng)))));
            return Reply.ok("", "session_expire", 0, "result_image", "", "can_use", 1, "module", "nearme", "currentpage", Math.max(1, pageNo),
                    "pagelimit", limit, "totalpage", pages(all.size(), limit), "numrows", all.size(), "project", items);
        });

        s.route("wishlist.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            // the kept listings, closed ones too, filtered and sorted as the app asks (searchword, post_type, price_range, sorting)
            List<Store.Listing> all = filter(store, r, null, false);
            all.removeIf(l -> !u.wishlist.contains(l.id));
            int limit = r.num("pagelimit", 10), pageNo = r.num("currentpage", 1);
            List<Object> items = new ArrayList<>();
            for (Store.Listing l : page(all, pageNo, limit)) items.add(flat(store, l, u));
            return stockPage(all.size(), limit, pageNo, items, new ArrayList<>(), !all.isEmpty());
        });

        s.route("wishlist_add.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = store.listings.get(parseInt(r.str("web_id")));
            if (l == null || "1".equals(l.field("deleted"))) return Reply.fail(1, "This listing no longer exists.", "session_expire", 0);
            if (!u.wishlist.contains(l.id)) u.wishlist.add(l.id);
            return Reply.ok("Added to your favourites.", "session_expire", 0, "favorite", "1", "web_id", String.valueOf(l.id));
        });

        s.route("wishlist_delete.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            u.wishlist.remove(Integer.valueOf(parseInt(r.str("web_id"))));
            return Reply.ok("Removed from your favourites.", "session_expire", 0, "favorite", "0", "web_id", r.str("web_id"));
        });

        s.route("living_topic_detail.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = store.listings.get(parseInt(r.str("web_id")));
            if (l == null || "1".equals(l.field("deleted"))) return Reply.fail(1, "This listing no longer exists.");
            boolean owner = l.ownerId.equals(u.id);
            if (!owner && state(l) != ONLINE) return Reply.fail(1, "This listing is not available.");
            if (!owner && !"edit".equals(r.str("action"))) {
                l.views++;
                store.sighted(l, u.id, true);
            }
            Reply reply = Reply.ok("", "session_expire", 0);
            reply.body.putAll(flat(store, l, u));
            Store.User o = store.user(l.ownerId);
            List<Object> photos = new ArrayList<>();
            for (String p : l.photos) photos.add(Reply.obj("url", p, "caption", store.captions.getOrDefault(p, ""), "thumbnail", p, "name", p, "type", 1));
            reply.with("mem_avatar", o.field("mem_avatar"), "mem_createdate", o.created, "mem_tel", o.field("mem_tel"),
                    "mem_lineid", o.field("mem_lineid"), "mem_email", o.field("mem_email"), "mem_website", o.field("mem_website"),
                    "mem_verified", UserApi.verified(o) ? "1" : "0",
                    "web_description_for_edit", l.field("web_description"),
                    "photo_list", new ArrayList<>(l.photos), "photo_caption", photos, "photos", photos,
                    "web_rent_price", new ArrayList<>(), "related", new ArrayList<>(), "near_by", new ArrayList<>(),
                    "reply", comments(store, "living", l.id, u), "web_edit_log", false,
                    "istock_followed", u.wishlist.contains(l.id) ? "1" : "0");
            // every column a listing has, blank where it was never given (as a stored row has them)
            for (String c : COLUMNS) reply.body.putIfAbsent(c, "");
            // what the wizard reads back to edit or reuse it: the kept photos' names as it sends them, the links, the places' names
            List<String> names = new ArrayList<>();
            for (String p : l.photos) names.add(p.substring(p.lastIndexOf('/') + 1));
            String[] station = store.transits.get(l.field("web_near_transits"));
            String academy = "";
            for (String[] a : store.academies) if (a[0].equals(l.field("web_near_academy"))) academy = a[1];
            reply.with("web_photo_list", String.join("||", names), "web_youtube_url", l.field("web_youtube"),
                    "web_matterport_url", l.field("web_matterport"), "web_near_transits_name", station == null ? "" : station[2] + " " + station[0],
                    "web_near_academy_name", academy);
            return reply;
        });

        s.route("living_topic_renew.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = own(store, r, u);
            if (l == null) return Reply.fail(1, "This listing is not yours or no longer exists.", "result_msg_title", "", "result_head", "");
            if (u.credit < store.renewPrice)
                return Reply.fail(1, "You need " + store.renewPrice + " credits to renew. You have " + u.credit + ".", "result_msg_title", "", "result_head", "");
            store.addCredit(u, -store.renewPrice, "Renew listing #" + l.id);
            l.fields.put("renewed", Store.now());
            l.fields.remove("extra_days");
            l.status = "1";
            l.updated = Store.now();
            return Reply.ok("Your listing is renewed for " + LIFETIME_DAYS + " days.", "result_msg_title", "", "result_head", "");
        });

        s.route("living_topic_up.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = own(store, r, u);
            Object[] tail = {"session_expire", 0, "module", "boost", "result_msg_title", ""};
            if (l == null) return Reply.fail(1, "This listing is not yours or no longer exists.", tail);
            if (state(l) != ONLINE) return Reply.fail(1, "Only a published listing can be boosted.", tail);
            if (u.credit < store.boostPrice)
                return Reply.fail(1, "You need " + store.boostPrice + " credits to boost. You have " + u.credit + ".", tail).with("can_boost", "0");
            store.addCredit(u, -store.boostPrice, "Boost listing #" + l.id);
            l.fields.put("boosted", Store.now());
            int boosts = parseInt(l.field("boosts")) + 1;
            l.fields.put("boosts", String.valueOf(boosts));
            // Its place among the published listings, newest boost or update first, as the lists sort them.
            int total = 0, ahead = 0;
            String key = l.field("boosted");
            for (Store.Listing o : store.listings.values()) {
                if ("1".equals(o.field("deleted")) || state(o) != ONLINE) continue;
                total++;
                if (o != l && (o.field("boosted").isEmpty() ? o.updated : o.field("boosted")).compareTo(key) > 0) ahead++;
            }
            return Reply.ok("Your listing is boosted to the top.", tail).with("can_use", 1, "can_boost", u.credit >= store.boostPrice ? "1" : "0",
                    "first_page_percentage", String.valueOf(100 * (total - ahead) / Math.max(total, 1)),
                    "first_page_text", "Number " + (ahead + 1) + " of " + total + " published listings", "first_page", new ArrayList<>(),
                    "web_title", l.field("web_title"), "all_boost", String.valueOf(boosts), "all_views", String.valueOf(l.views),
                    "web_expired_check", false, "web_expire_duration", String.valueOf(daysLeft(l)));
        });

        s.route("living_topic_update_status.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = own(store, r, u);
            if (l == null) return Reply.fail(1, "This listing is not yours or no longer exists.", "result_msg_title", "", "result_head", "");
            String st = r.str("web_topic_status");
            l.status = st.equals("1") ? "1" : "2";
            if (!r.str("reason_id").isEmpty()) l.fields.put("close_reason_id", r.str("reason_id"));
            l.updated = Store.now();
            return Reply.ok(l.status.equals("1") ? "Your listing is open again." : "Your listing is closed.", "result_msg_title", "", "result_head", "");
        });

        s.route("my_living_topic_delete.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = own(store, r, u);
            if (l == null) return Reply.fail(1, "This listing is not yours or no longer exists.", "result_msg_title", "", "result_head", "");
            l.fields.put("deleted", "1");
            l.fields.put("delete_reason_id", r.str("web_delete_reason_id"));
            l.fields.put("delete_reason_text", r.str("web_delete_reason_text"));
            for (Store.User o : store.users.values()) o.wishlist.remove(Integer.valueOf(l.id));
            return Reply.ok("Your listing is deleted.", "result_msg_title", "", "result_head", "");
        });

        s.route("living_reply_add.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = store.listings.get(parseInt(r.str("web_id")));
            if (l == null || "1".equals(l.field("deleted"))) return Reply.fail(1, "This listing no longer exists.", "session_expire", 0, "reply", new ArrayList<>());
            String text = r.str("reply_comment").trim();
            if (text.isEmpty()) return Reply.fail(1, "Please write a comment.", "session_expire", 0, "reply", new ArrayList<>());
            store.comments.add(new Store.Comment(store.nextId(), "living", l.id, parseInt(r.str("reply_reply_id")), u.id, text, "", "", Store.now()));
            return Reply.ok("Your comment is posted.", "session_expire", 0, "reply", comments(store, "living", l.id, u));
        });

        s.route("home.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Store.Listing> online = filter(store, r, null, true);
            List<Object> recommend = new ArrayList<>(), sticky = new ArrayList<>();
            for (Store.Listing l : online) {
                if (!l.field("boosted").isEmpty() && sticky.size() < 5) sticky.add(flat(store, l, u));
                else if (recommend.size() < 10) recommend.add(flat(store, l, u));
                else continue;
                store.sighted(l, u.id, false);
            }
            List<Object> types = new ArrayList<>();
            for (int i = 1; i < BUILDING.length; i++) types.add(Reply.obj("id", String.valueOf(i), "icon", "", "text", BUILDING[i]));
            Map<String, int[]> zones = new java.util.LinkedHashMap<>();
            for (Store.Listing l : online) {
                String z = l.field("web_zone_id");
                if (z.isEmpty()) continue;
                int[] c = zones.computeIfAbsent(z, k -> new int[3]);
                if ("4".equals(l.field("web_post_type"))) c[0]++; else c[1]++;
                c[2] += l.views;
            }
            List<Object> zoneList = new ArrayList<>();
            for (Map.Entry<String, int[]> e : zones.entrySet()) zoneList.add(Reply.obj("share_url", store.shareBase + "zone/" + e.getKey(),
                    "zone_id", e.getKey(), "zone_name", store.zoneName(e.getKey()), "zone_picture", "", "zone_rent", String.valueOf(e.getValue()[0]),
                    "zone_sale", String.valueOf(e.getValue()[1]), "zone_view", String.valueOf(e.getValue()[2])));
            // Transit: the stations published condos are near, with how many condos each.
            Map<String, Integer> stations = new java.util.LinkedHashMap<>();
            for (Store.Listing l : online) {
                if (!"1".equals(l.field("web_building_type"))) continue; // Home opens a station's list of condos (property type 1)
                for (String t : l.field("web_near_transits").split("[,|]+")) {
                    if (store.transits.containsKey(t.trim())) stations.merge(t.trim(), 1, Integer::sum);
                }
            }
            List<Object> transit = new ArrayList<>();
            for (Map.Entry<String, Integer> e : stations.entrySet()) {
                String[] t = store.transits.get(e.getKey());
                transit.add(Reply.obj("id", e.getKey(), "id_text", t[0], "name_line1", t[2] + " " + t[0],
                        "name_line2", e.getValue() + (e.getValue() == 1 ? " listing" : " listings"), "picture", ""));
            }
            // Reviews, know-how and news: the newest articles of the first three categories.
            List<List<Object>> sections = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                List<Object> list = new ArrayList<>();
                if (i < store.articleCategories.size()) {
                    for (Store.Article a : ArticleApi.inCategory(store, store.articleCategories.get(i)[0])) {
                        if (list.size() < 5) list.add(ArticleApi.home(store, a));
                    }
                }
                sections.add(list);
            }
            List<Object> banners = new ArrayList<>();
            for (String[] b : store.banners) banners.add(Reply.obj("picture", store.baseUrl + b[0], "url", b[1], "type", b[2], "type_name", b[3]));
            List<Object> none = new ArrayList<>();
            return Reply.ok("", "session_expire", 0, "can_use", 1, "module", "home",
                    "article", none, "banner", banners, "banner2", none, "building_type", types, "design", none,
                    "favorite", !u.wishlist.isEmpty(), "head_bg", "", "invest", none, "knowledge", sections.get(1), "news", sections.get(2),
                    "other", none, "pr", none, "project", none, "recommend", recommend, "keyminder_badge", "0",
                    "review", sections.get(0), "sticky", sticky, "transit", transit, "zone", zoneList,
                    "is_complete_profile", !u.field("mem_tel").isEmpty());
        });
    }

    private static boolean statusWanted(Req r, int st) {
        String[][] flags = {{"post_status_public", "1"}, {"post_status_draft", "6"}, {"post_status_expired", "5"}, {"post_status_closed", "7"}};
        boolean any = false;
        for (String[] f : flags) {
            if (r.flag(f[0])) {
                any = true;
                if (f[1].equals(String.valueOf(st))) return true;
            }
        }
        return !any;
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** A listing's own coordinate, else its project's. */
    static double listingLat(Store store, Store.Listing l, String key) {
        Store.Project p = store.projects.get(l.field("web_project_id"));
        if (!l.field(key).isEmpty() || p == null) return number(l.field(key));
        return number(key.equals("web_latitude") ? p.lat : p.lng);
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Reply stockPage(int total, int limit, int pageNo, List<Object> items, List<Object> sticky, boolean fav) {
        return Reply.ok("", "session_expire", 0, "result_image", "", "currentpage", Math.max(1, pageNo), "pagelimit", limit,
                "totalpage", pages(total, limit), "numrows", total, "sticky", sticky, "topic", items, "favorite", fav,
                "is_follow_condo", false, "is_follow_home", false, "is_follow_land", false);
    }

    /** Comments on one topic with their replies (quote_reply), in the app's Comment shape. */
    static List<Object> comments(Store store, String kind, int topicId, Store.User viewer) {
        List<Object> out = new ArrayList<>();
        for (Store.Comment c : store.comments) {
            if (!c.kind.equals(kind) || c.topicId != topicId || c.replyTo != 0) continue;
            Map<String, Object> m = comment(store, c);
            List<Object> replies = new ArrayList<>();
            for (Store.Comment x : store.comments) if (x.kind.equals(kind) && x.replyTo == c.id) replies.add(comment(store, x));
            m.put("quote_reply", replies);
            m.put("quote_reply_asc", replies);
            m.put("offer_type", false);
            m.put("offer_list", new ArrayList<>());
            m.put("offer_count", 0);
            m.put("offer_web_id", "");
            out.add(m);
        }
        return out;
    }

    static Map<String, Object> comment(Store store, Store.Comment c) {
        Store.User w = store.user(c.memberId);
        return Reply.obj("reply_id", String.valueOf(c.id), "mem_verified", w != null && UserApi.verified(w) ? "1" : "0",
                "mem_tel", w == null ? "" : w.field("mem_tel"), "mem_lineid", w == null ? "" : w.field("mem_lineid"),
                "mem_website", w == null ? "" : w.field("mem_website"), "mem_email", w == null ? "" : w.field("mem_email"),
                "mem_fbpage", "", "reply_member_id", c.memberId, "reply_member_username", w == null ? "" : w.username,
                "reply_member_type", "1", "reply_comment", c.text, "reply_date", c.created, "reply_createdate", c.created,
                "check_mem_avatar", w == null ? "" : w.field("mem_avatar"), "reply_like", "0", "reply_you_liked", "0",
                "reply_photo", c.photo, "reply_url_photo", "", "reply_url", c.url, "reply_url_domain", "", "reply_url_title", "");
    }
}
