/*
 * Stand-in for the app's back end: the My Stock overview (api/mystock/v2/...). Insights for a
 * period (how often other members saw the member's listings in lists, how often they opened them,
 * the click rate, each against the period before, the zones and projects opened most, and the
 * closed listings), the overview's notices (listings about to expire, Looking posts that match the member's listings) and the publishing tools (help links the
 * store keeps), and each listing's views and opens of today against yesterday (the old list's
 * compare_daily).
 */
package com.rennelin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class InsightApi {

    private InsightApi() {
    }

    /** Period types (Stock.PERIOD_TODAY ... PERIOD_SIXTY_DAY_NEW) and their titles. */
    static final String[] PERIODS = {"", "Today", "Yesterday", "Last 7 days", "Last 30 days", "Last 60 days"};

    /** The period's [start, end) in ms; the period before it has the same length and ends at start. */
    static long[] window(int type, long now) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long midnight = c.getTimeInMillis();
        switch (type) {
            case 2: return new long[]{midnight - StockApi.DAY, midnight};
            case 3: return new long[]{now - 7 * StockApi.DAY, now + 1};
            case 4: return new long[]{now - 30 * StockApi.DAY, now + 1};
            case 5: return new long[]{now - 60 * StockApi.DAY, now + 1};
            default: return new long[]{midnight, now + 1};
        }
    }

    /** Seen (impressions), clicks and distinct members who clicked, of the owner's listings in [from, to). */
    static int[] count(Store store, String ownerId, long from, long to, String zone, String project) {
        int seen = 0, clicks = 0;
        for (Store.Sighting s : store.sightings) {
            if (s.time < from || s.time >= to) continue;
            Store.Listing l = store.listings.get(s.listingId);
            if (l == null || !l.ownerId.equals(ownerId)) continue;
            if (zone != null && !zone.equals(l.field("web_zone_id"))) continue;
            if (project != null && !project.equals(l.field("web_project_id"))) continue;
            if (s.click) clicks++; else seen++;
        }
        return new int[]{seen, clicks};
    }

    static String rate(int clicks, int seen) {
        return seen == 0 ? "0%" : String.format(Locale.ROOT, "%.1f%%", clicks * 100.0 / seen);
    }

    /** Growth of now over before: the percent text and whether it rose (null when unchanged). */
    static Object[] growth(double now, double before) {
        if (now == before) return new Object[]{"0%", null};
        String pct = before == 0 ? "+100%" : String.format(Locale.ROOT, "%+.0f%%", (now - before) * 100 / before);
        return new Object[]{pct, now > before};
    }

    static Map<String, Object> card(String prefix, String title, String count, Object[] growth) {
        return Reply.obj("insights_" + prefix + "_growth_icon", "", "insights_" + prefix + "_growth_percent", growth[0],
                "insights_" + prefix + "_is_up", growth[1], "insights_" + prefix + "_icon", "",
                "insights_" + prefix + "_title", title, "insights_" + prefix + "_count", count);
    }

    /** Clicks per zone (or project) of the owner's listings in [from, to), most first, at most 5. */
    static List<Map.Entry<String, Integer>> top(Store store, String ownerId, long from, long to, String field) {
        Map<String, Integer> by = new LinkedHashMap<>();
        for (Store.Listing l : store.listings.values()) {
            if (!l.ownerId.equals(ownerId) || "1".equals(l.field("deleted")) || l.field(field).isEmpty()) continue;
            by.putIfAbsent(l.field(field), 0);
        }
        for (Store.Sighting s : store.sightings) {
            Store.Listing l = store.listings.get(s.listingId);
            if (!s.click || s.time < from || s.time >= to || l == null || !by.containsKey(l.field(field))) continue;
            if (l.ownerId.equals(ownerId)) by.merge(l.field(field), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> out = new ArrayList<>(by.entrySet());
        out.sort((a, b) -> b.getValue() - a.getValue());
        return out.size() > 5 ? out.subList(0, 5) : out;
    }

    /** One listing's views and opens yesterday (day 1) and today (day 2), today's against yesterday's (MyStockCompare). */
    static Map<String, Object> compareDaily(Store store, Store.Listing l) {
        long[] today = window(1, System.currentTimeMillis()), yesterday = window(2, System.currentTimeMillis());
        int[][] n = new int[2][2];
        for (Store.Sighting s : store.sightings) {
            if (s.listingId != l.id) continue;
            int d = s.time >= today[0] && s.time < today[1] ? 1 : s.time >= yesterday[0] && s.time < yesterday[1] ? 0 : -1;
            if (d >= 0) n[d][s.click ? 1 : 0]++;
        }
        return Reply.obj("compare", n[0][0] + n[0][1] + n[1][0] + n[1][1] > 0,
                "day1_date", day(yesterday[0]), "day1_view", String.valueOf(n[0][0]), "day1_click", String.valueOf(n[0][1]),
                "day2_date", day(today[0]), "day2_view", String.valueOf(n[1][0]), "day2_click", String.valueOf(n[1][1]),
                "view_percentage", change(n[1][0], n[0][0]), "view_symbol", n[1][0] > n[0][0] ? "+" : n[1][0] < n[0][0] ? "-" : "",
                "click_percentage", change(n[1][1], n[0][1]), "click_symbol", n[1][1] > n[0][1] ? "+" : n[1][1] < n[0][1] ? "-" : "");
    }

    /** The size of the change from before to now, in percent of before (100 when before is 0 and now is not). */
    static String change(int now, int before) {
        if (now == before) return "0";
        return before == 0 ? "100" : String.valueOf(Math.abs(now - before) * 100 / before);
    }

    static String day(long ms) {
        return new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(new Date(ms));
    }

    /** Other members' Looking posts that one of the member's online listings fits. */
    static int mentionMatches(Store store, String memberId) {
        int n = 0;
        for (Store.Talk t : store.talks.values()) {
            if (t.deleted || t.ownerId.equals(memberId)) continue;
            for (Store.Listing l : store.listings.values()) {
                if (!l.ownerId.equals(memberId) || "1".equals(l.field("deleted")) || StockApi.state(l) != StockApi.ONLINE) continue;
                String pt = t.field("topic_post_type_id"), bt = t.field("topic_building_type_id");
                if (!StockApi.isAll(pt) && !pt.equals(StockApi.topicPost(l.field("web_post_type")))) continue;
                if (!StockApi.isAll(bt) && !bt.equals(l.field("web_building_type"))) continue;
                n++;
                break;
            }
        }
        return n;
    }

    static void register(BackendStub s, Store store) {
        s.route("api/mystock/v2/mystock_insights", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            int type = r.num("period_type", 1);
            if (type < 1 || type >= PERIODS.length) type = 1;
            long now = System.currentTimeMillis();
            long[] w = window(type, now);
            long len = w[1] - w[0];
            int[] cur = count(store, u.id, w[0], w[1], null, null), prev = count(store, u.id, w[0] - len, w[0], null, null);
            double ctr = cur[0] == 0 ? 0 : cur[1] * 100.0 / cur[0], ctrBefore = prev[0] == 0 ? 0 : prev[1] * 100.0 / prev[0];
            List<Object> zones = new ArrayList<>(), projects = new ArrayList<>(), closed = new ArrayList<>();
            int rank = 0;
            for (Map.Entry<String, Integer> e : top(store, u.id, w[0], w[1], "web_zone_id")) {
                zones.add(Reply.obj("insight_zone_id", StockApi.parseInt(e.getKey()), "insight_zone_name", store.zoneName(e.getKey()),
                        "insight_zone_views_count", (long) e.getValue(), "insight_zone_image_url", "", "insight_zone_rank_icon", String.valueOf(++rank)));
            }
            rank = 0;
            for (Map.Entry<String, Integer> e : top(store, u.id, w[0], w[1], "web_project_id")) {
                projects.add(Reply.obj("insight_project_id", StockApi.parseInt(e.getKey()), "insight_project_name", store.projectName(e.getKey()),
                        "insight_project_icon", "", "insight_project_views_count", (long) e.getValue(), "insight_project_image_url", "",
                        "insight_project_rank_icon", String.valueOf(++rank)));
            }
            for (Store.Listing l : store.listings.values()) {
                if (!l.ownerId.equals(u.id) || "1".equals(l.field("deleted")) || StockApi.state(l) != StockApi.CLOSED) continue;
                closed.add(Reply.obj("topic_closed_deal_id", l.id, "topic_closed_deal_image_url", l.photos.isEmpty() ? "" : l.photos.get(0),
                        "topic_closed_deal_price", StockApi.money(l.field("web_price")), "topic_closed_deal_title", l.field("web_title")));
            }
            List<Object> options = new ArrayList<>();
            for (int i = 1; i < PERIODS.length; i++) {
                long[] o = window(i, now);
                String sub = i <= 2 ? day(o[0]) : day(o[0]) + " - " + day(now);
                options.add(Reply.obj("period_type", i, "period_title", PERIODS[i], "period_sub_title", sub, "period_is_select", i == type));
            }
            return Reply.ok("", "mystock_insights", Reply.obj(
                    "mystock_insights_views", card("views", "Seen in lists", String.valueOf(cur[0]), growth(cur[0], prev[0])),
                    "mystock_insights_reach", card("reach", "Opened", String.valueOf(cur[1]), growth(cur[1], prev[1])),
                    "mystock_insights_ctr", card("ctr", "Click rate", rate(cur[1], cur[0]), growth(ctr, ctrBefore)),
                    "mystock_insight_top_project", projects,
                    "mystock_insight_top_zone", zones,
                    "mystock_topic_closed_deal", closed,
                    "mystock_insight_period", Reply.obj("insight_period_title", "Period", "insight_period_option", options)));
        });

        s.route("api/mystock/v2/mystock_notification", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            int expiring = 0;
            for (Store.Listing l : store.listings.values()) {
                if (l.ownerId.equals(u.id) && !"1".equals(l.field("deleted")) && StockApi.nearExpiry(l)) expiring++;
            }
            List<Object> list = new ArrayList<>();
            if (expiring > 0) list.add(Reply.obj("notification_type", 1, "notification_color", "#F57C00", "notification_icon", "",
                    "notification_title", expiring + (expiring == 1 ? " post expires" : " posts expire") + " within "
                            + StockApi.NEAR_EXPIRY_DAYS + " days"));
            return Reply.ok("", "total_mention_match", (long) mentionMatches(store, u.id), "mystock_notification", list);
        });

        s.route("api/mystock/v2/mystock_publishing_tool", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Tool t : store.tools) list.add(Reply.obj("publishing_tools_icon", "", "publishing_tools_title", t.title,
                    "publishing_tools_sub_title", t.subTitle, "publishing_tools_url", t.url));
            return Reply.ok("", "mystock_publishing_tools", list);
        });
    }
}
