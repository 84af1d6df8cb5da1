/*
 * Stand-in for the app's back end: a listing's statistics (living_topic_stats*.php). Each is
 * computed from Store.sightings (other members seeing a listing in a list, or opening it; the
 * lists, the detail calls and living_topic_stats_click.php record them) and from the credits the
 * member spent on the listing (posting, renewing, boosting), day by day over the period asked.
 */
package com.rennelin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class StatsApi {

    private StatsApi() {
    }

    static final String[] COLORS = {"#4CAF50", "#2196F3", "#FF9800", "#9C27B0", "#F44336"};

    /** Midnight (ms) of the day days back from today. */
    static long dayStart(int daysBack) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -daysBack);
        return c.getTimeInMillis();
    }

    static String fmt(String pattern, long ms) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(ms));
    }

    /** Seen and opened counts in [from, to) of the listings that match (one listing, or an owner's in a zone/project). */
    static int[] count(Store store, List<Store.Listing> listings, long from, long to) {
        int seen = 0, clicks = 0;
        for (Store.Sighting s : store.sightings) {
            if (s.time < from || s.time >= to) continue;
            for (Store.Listing l : listings) {
                if (l.id != s.listingId) continue;
                if (s.click) clicks++; else seen++;
            }
        }
        return new int[]{seen, clicks};
    }

    /** The member's credit movements on listing l in [from, to) whose text holds word (null: any). */
    static int[] spent(Store store, Store.Listing l, long from, long to, String word) {
        int times = 0, credits = 0;
        for (Store.CreditEntry e : store.credits) {
            long t = StockApi.time(e.created);
            if (!e.memberId.equals(l.ownerId) || t < from || t >= to || !e.detail.endsWith("listing #" + l.id)) continue;
            if (word != null && !e.detail.startsWith(word)) continue;
            times++;
            credits -= e.amount;
        }
        return new int[]{times, credits};
    }

    static String avg(int total, int days) {
        return String.format(Locale.ROOT, "%.1f", total / (double) Math.max(days, 1));
    }

    /** The member's listings (not deleted), in a zone or project when given. */
    static List<Store.Listing> owned(Store store, String ownerId, String zone, String project) {
        List<Store.Listing> out = new ArrayList<>();
        for (Store.Listing l : store.listings.values()) {
            if (!l.ownerId.equals(ownerId) || "1".equals(l.field("deleted"))) continue;
            if (zone != null && !zone.equals(l.field("web_zone_id"))) continue;
            if (project != null && !project.equals(l.field("web_project_id"))) continue;
            out.add(l);
        }
        return out;
    }

    /** The listing's place among the published ones in the same set (all, its zone, its project): [place, total]. */
    static int[] place(Store store, Store.Listing l, String field) {
        int total = 0, ahead = 0;
        String key = l.field("boosted").isEmpty() ? l.updated : l.field("boosted");
        for (Store.Listing o : store.listings.values()) {
            if ("1".equals(o.field("deleted")) || StockApi.state(o) != StockApi.ONLINE) continue;
            if (field != null && !o.field(field).equals(l.field(field))) continue;
            total++;
            if (o != l && (o.field("boosted").isEmpty() ? o.updated : o.field("boosted")).compareTo(key) > 0) ahead++;
        }
        return new int[]{ahead + 1, total};
    }

    /**
     * A chart of the listings' seen and opened counts a day over the last days: the shape of
     * StatisticGraphResponse (one line per name, stats[i].value in the names' order).
     */
    static Reply graph(String title, String subtitle, List<Store.Listing> listings, Store store, int days, String zone, String project) {
        List<Object> stats = new ArrayList<>();
        for (int d = days - 1; d >= 0; d--) {
            long from = dayStart(d);
            int[] c = count(store, listings, from, from + StockApi.DAY);
            List<String> value = new ArrayList<>();
            value.add(String.valueOf(c[0]));
            value.add(String.valueOf(c[1]));
            stats.add(Reply.obj("date", fmt("d MMM", from), "full_date", fmt("d MMM yyyy", from), "value", value));
        }
        List<String> names = new ArrayList<>(), colors = new ArrayList<>();
        names.add("Seen in lists");
        names.add("Opened");
        colors.add(COLORS[0]);
        colors.add(COLORS[1]);
        return Reply.ok("", "session_expire", 0, "can_use", 1, "module", "stats", "main_title", title, "web_title", subtitle,
                "web_date", fmt("d MMM yyyy", dayStart(days - 1)) + " - " + fmt("d MMM yyyy", dayStart(0)),
                "web_zone_id", zone == null ? "" : zone, "web_project_id", project == null ? "" : project,
                "activity_name", subtitle, "name", names, "color", colors, "stats", stats);
    }

    static int period(Req r) {
        int days = r.num("period", 7);
        return days < 1 ? 7 : Math.min(days, 366);
    }

    static void register(BackendStub s, Store store) {
        s.route("living_topic_stats.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = StockApi.own(store, r, u);
            if (l == null) return Reply.fail(1, "This listing is not yours or no longer exists.");
            int days = period(r);
            List<Store.Listing> one = new ArrayList<>();
            one.add(l);
            List<Object> stats = new ArrayList<>();
            for (int d = days - 1; d >= 0; d--) {
                long from = dayStart(d);
                int[] c = count(store, one, from, from + StockApi.DAY);
                int boosts = spent(store, l, from, from + StockApi.DAY, "Boost")[0]
                        + spent(store, l, from, from + StockApi.DAY, "Automated boost")[0];
                stats.add(Reply.obj("date", fmt("d MMM", from), "full_date", fmt("d MMM yyyy", from),
                        "views", String.valueOf(c[0]), "clicks", String.valueOf(c[1]), "boost", boosts > 0 ? "1" : "0"));
            }
            long from = dayStart(days - 1), to = dayStart(0) + StockApi.DAY;
            int[] all = count(store, one, from, to);
            int[] boost = spent(store, l, from, to, "Boost"), auto = spent(store, l, from, to, "Automated boost");
            int credit = spent(store, l, from, to, null)[1];
            int online = StockApi.state(l);
            List<Object> firstPage = new ArrayList<>();
            int[] p = place(store, l, null);
            int onFirst = 0, sets = 0;
            for (String[] set : new String[][]{{null, "All listings"}, {"web_zone_id", store.zoneName(l.field("web_zone_id"))},
                    {"web_project_id", store.projectName(l.field("web_project_id"))}}) {
                if (set[1].isEmpty()) continue;
                int[] at = online == StockApi.ONLINE ? place(store, l, set[0]) : new int[]{0, 0};
                boolean first = at[0] >= 1 && at[0] <= 10;
                sets++;
                if (first) onFirst++;
                firstPage.add(Reply.obj("name", set[0] == null ? "all" : set[0], "title", set[1], "status", first ? "1" : "0",
                        "detail", at[0] == 0 ? "Not published" : "Number " + at[0] + " of " + at[1], "icon", ""));
            }
            List<Object> engagement = new ArrayList<>();
            engagement.add(Reply.obj("icon", "", "title", "Seen in lists", "time", avg(all[0], days), "time_text", "a day"));
            engagement.add(Reply.obj("icon", "", "title", "Opened", "time", avg(all[1], days), "time_text", "a day"));
            return Reply.ok("", "session_expire", 0, "can_use", 1, "module", "stats", "result_msg_title", "",
                    "first_page_percentage", String.valueOf(sets == 0 ? 0 : onFirst * 100 / sets),
                    "boost_rate", String.valueOf(store.boostPrice),
                    "can_boost", online == StockApi.ONLINE && u.credit >= store.boostPrice,
                    "web_expired_check", online == StockApi.EXPIRED,
                    "web_online_duration", StockApi.daysLeft(l) + " days",
                    "web_expire_duration", String.valueOf(StockApi.daysLeft(l)),
                    "first_page_text", online == StockApi.ONLINE ? "Number " + p[0] + " of " + p[1] + " published listings" : "Not published",
                    "first_page", firstPage,
                    "all_views", String.valueOf(all[0]), "all_views_average", avg(all[0], days),
                    "all_clicks", String.valueOf(all[1]), "all_clicks_average", avg(all[1], days),
                    "all_boost", String.valueOf(boost[0]), "all_sticky", String.valueOf(auto[0]),
                    "all_credit", String.valueOf(credit), "web_title", l.field("web_title"),
                    "stats", stats, "engagement", engagement,
                    "all_ctr", all[0] == 0 ? "0" : String.format(Locale.ROOT, "%.1f", all[1] * 100.0 / all[0]));
        });

        s.route("living_topic_stats_all.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Store.Listing> mine = owned(store, u.id, null, null);
            return graph("All your listings", mine.size() + " listing(s)", mine, store, period(r), null, null);
        });

        s.route("living_topic_stats_zone.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String zone = r.str("zone_id");
            if (store.zoneName(zone).isEmpty()) return Reply.fail(1, "No such zone.");
            List<Store.Listing> mine = owned(store, u.id, zone, null);
            return graph(store.zoneName(zone), mine.size() + " of your listings", mine, store, period(r), zone, null);
        });

        s.route("living_topic_stats_project.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            String project = r.str("project_id");
            if (store.projectName(project).isEmpty()) return Reply.fail(1, "No such project.");
            List<Store.Listing> mine = owned(store, u.id, null, project);
            return graph(store.projectName(project), mine.size() + " of your listings", mine, store, period(r), null, project);
        });

        // The page the statistics' information button shows: what each number means, with the member's own.
        s.route("living_topic_stats_info.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Store.Listing> mine = owned(store, u.id, null, null);
            int[] c = count(store, mine, dayStart(29), dayStart(0) + StockApi.DAY);
            return Reply.page("<html><body><h3>Statistics</h3>"
                    + "<p><b>Seen</b>: how often other members saw a listing in a list. Yours: " + c[0] + " in the last 30 days.</p>"
                    + "<p><b>Clicks</b>: how often they opened it. Yours: " + c[1] + ".</p>"
                    + "<p><b>Click rate</b>: clicks for every 100 times seen.</p>"
                    + "<p><b>First page</b>: the listing's place among the published ones; a boost moves it to the top.</p>"
                    + "</body></html>");
        });

        // The app reports a tap on a listing (or on its owner's contact); a listing's tap counts as opened.
        s.route("living_topic_stats_click.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = store.listings.get(StockApi.parseInt(r.str("web_id")));
            if (l == null || "1".equals(l.field("deleted"))) return Reply.fail(1, "No such listing.");
            store.sighted(l, u.id, true);
            return Reply.ok("", "action", r.str("action"));
        });
    }
}
