/*
 * Stand-in for the app's back end: automated boosts (mystock/v2/mystock_boost_*). A member picks
 * listings (by id, or all that match the list's filters) and either a weekly schedule (times per
 * day of week from a start date, to an end date or with no end) or an "intelligent" budget
 * (credits spread evenly over a period). The summary call prices the order and keeps it; saving
 * it pays (the whole budget, or every boost of a schedule with an end; a schedule with no end
 * pays each boost as it runs) and starts it. runDue, called before every request, runs the
 * boosts whose time has come: each takes the listing to the top as living_topic_up.php does.
 * Also the current setting of a listing (with its history: each boost run, newest first, then the
 * automation itself), the periods offered, credit suggestions (and an entry to type an own amount) and the
 * expected views for a budget (from how often the listings were seen over the last 30 days),
 * the days of week in a range, a preview of the running automation, and cancelling it (unspent
 * prepaid credits come back).
 */
package com.rennelin.backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BoostApi {

    private BoostApi() {
    }

    static final int SCHEDULE = 1, INTELLIGENT = 2;
    static final String[] DAYS = {"", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    /** Each day's colour (Monday yellow .. Sunday red), as the schedule's rows show it. */
    static final String[] DAY_COLORS = {"", "#FBC02D", "#EC407A", "#43A047", "#FB8C00", "#1E88E5", "#8E24AA", "#E53935"};
    static final int[] PERIOD_DAYS = {7, 14, 30};

    static long day(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(s.trim()).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(ms));
    }

    static String stamp(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(ms));
    }

    static long today() {
        return day(date(System.currentTimeMillis()));
    }

    /** Day of week of ms, 1 Monday .. 7 Sunday. */
    static int weekday(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        return (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    /** The boost times of a (for each of its listings), up to until. */
    static List<Long> plan(Store store, Store.Automation a, long until) {
        List<Long> out = new ArrayList<>();
        if (a.type == INTELLIGENT) {
            int k = a.listingIds.isEmpty() || store.boostPrice == 0 ? 0 : a.creditAmount / (store.boostPrice * a.listingIds.size());
            for (int i = 0; i < k; i++) {
                long t = a.start + (long) ((i + 0.5) * (a.end - a.start) / k);
                if (t <= until) out.add(t);
            }
            return out;
        }
        long stop = a.end == 0 ? until : Math.min(until, a.end - 1);
        for (long d = a.start; d <= stop; d += StockApi.DAY) {
            for (String hm : a.times.getOrDefault(weekday(d), new ArrayList<>())) {
                String[] p = hm.replace(" ", "").split(":");
                if (p.length != 2) continue;
                long t = d + StockApi.parseInt(p[0]) * 3600000L + StockApi.parseInt(p[1]) * 60000L;
                if (t >= a.start && t <= stop) out.add(t);
            }
        }
        out.sort(Long::compare);
        return out;
    }

    /** Whether a schedule pays each boost as it runs (it has no end to price it by). */
    static boolean payAsYouGo(Store.Automation a) {
        return a.type == SCHEDULE && a.end == 0;
    }

    /** The order's price: the budget, every boost of a schedule with an end, or a week of an open one. */
    static int price(Store store, Store.Automation a) {
        if (a.type == INTELLIGENT) return a.creditAmount;
        if (payAsYouGo(a)) {
            int perWeek = 0;
            for (List<String> t : a.times.values()) perWeek += t.size();
            return perWeek * a.listingIds.size() * store.boostPrice;
        }
        return plan(store, a, a.end).size() * a.listingIds.size() * store.boostPrice;
    }

    /** Runs every boost whose time has come. */
    static void runDue(Store store) {
        long now = System.currentTimeMillis();
        for (Store.Automation a : store.automations.values()) {
            if (!a.active || a.cancelled || a.doneUntil >= now) continue;
            Store.User u = store.user(a.memberId);
            for (long t : plan(store, a, now)) {
                if (t <= a.doneUntil) continue;
                for (int id : a.listingIds) {
                    Store.Listing l = store.listings.get(id);
                    if (l == null || "1".equals(l.field("deleted")) || StockApi.state(l) != StockApi.ONLINE) continue;
                    int paid = 0;
                    if (payAsYouGo(a)) {
                        if (u == null || u.credit < store.boostPrice) {
                            a.cancelled = true;
                            break;
                        }
                        store.addCredit(u, -store.boostPrice, "Automated boost of listing #" + id);
                        paid = store.boostPrice;
                    }
                    l.fields.put("boosted", stamp(t));
                    l.fields.put("boosts", String.valueOf(StockApi.parseInt(l.field("boosts")) + 1));
                    a.history.add(new long[]{id, t, paid});
                }
                if (a.cancelled) break;
            }
            a.doneUntil = now;
        }
    }

    /** The saved automation covering listing id, or null. */
    static Store.Automation of(Store store, int id) {
        Store.Automation found = null;
        for (Store.Automation a : store.automations.values()) {
            if (a.active && !a.cancelled && a.listingIds.contains(id)) found = a;
        }
        return found;
    }

    /** TopicAutoBoost for a listing: 2 set to start, 1 running, 3 ended; 0 without one (never set, or stopped). */
    static Map<String, Object> topicAutoBoost(Store store, Store.Listing l) {
        Store.Automation a = of(store, l.id);
        if (a == null) return Reply.obj("auto_boost_status", 0, "auto_boost_status_title", "", "auto_boost_start_date", "",
                "auto_boost_end_date", "", "auto_boost_start_utc", "", "auto_boost_end_utc", "", "auto_boost_type", null);
        long now = System.currentTimeMillis();
        int status = now < a.start ? 2 : a.end == 0 || now < a.end ? 1 : 3;
        String end = a.end == 0 ? "" : date(a.end - StockApi.DAY);
        String title = status == 2 ? "Automated boost starts " + date(a.start)
                : status == 1 ? (a.end == 0 ? "Automated boost running" : "Automated boost until " + end) : "Automated boost ended " + end;
        return Reply.obj("auto_boost_status", status, "auto_boost_status_title", title, "auto_boost_start_date", date(a.start),
                "auto_boost_end_date", end, "auto_boost_start_utc", String.valueOf(a.start / 1000),
                "auto_boost_end_utc", a.end == 0 ? "" : String.valueOf(a.end / 1000), "auto_boost_type", a.type);
    }

    /** Expected views a day for a budget: the listings' daily sightings over 30 days, raised by the boosts a day bring. */
    static Map<String, Object> engagement(Store store, List<Store.Listing> ls, long start, long end, int credits) {
        long now = System.currentTimeMillis();
        int seen = 0;
        for (Store.Sighting s : store.sightings) {
            if (s.click || s.time < now - 30 * StockApi.DAY) continue;
            for (Store.Listing l : ls) if (l.id == s.listingId) seen++;
        }
        double base = Math.max(1, seen / 30.0);
        double days = Math.max(1, (end - start) / (double) StockApi.DAY);
        double boostsPerDay = ls.isEmpty() || store.boostPrice == 0 ? 0 : credits / (double) store.boostPrice / ls.size() / days;
        long perDay = Math.round(base * ls.size() * (1 + boostsPerDay));
        String level = boostsPerDay < 1 ? "Low" : boostsPerDay < 3 ? "Medium" : "High";
        String color = boostsPerDay < 1 ? "#9E9E9E" : boostsPerDay < 3 ? "#F57C00" : "#2E7D32";
        return Reply.obj("perday_title", "Expected views a day", "perday", String.valueOf(perDay), "perday_icon", "",
                "level", level, "icon", "", "color", color);
    }

    static List<Object> periods(long selStart, long selEnd) {
        List<Object> out = new ArrayList<>();
        long from = today();
        for (int i = 0; i < PERIOD_DAYS.length; i++) {
            long to = from + PERIOD_DAYS[i] * StockApi.DAY;
            boolean sel = selStart < 0 ? i == 0 : selStart == from && selEnd == to;
            out.add(Reply.obj("id", String.valueOf(i + 1), "display_name", PERIOD_DAYS[i] + " days",
                    "period_date", date(from) + " - " + date(to - StockApi.DAY), "start_date", date(from), "end_date", date(to - StockApi.DAY),
                    "is_select", sel));
        }
        return out;
    }

    static List<Object> week(Store.Automation a, long start, long end) {
        List<Object> out = new ArrayList<>();
        boolean[] in = new boolean[8];
        if (start < 0 || end <= start || end - start >= 7 * StockApi.DAY) {
            for (int i = 1; i <= 7; i++) in[i] = true;
        } else {
            for (long d = start; d < end; d += StockApi.DAY) in[weekday(d)] = true;
        }
        for (int i = 1; i <= 7; i++) {
            if (!in[i]) continue;
            out.add(Reply.obj("day_of_week", i, "text", DAYS[i], "color", DAY_COLORS[i],
                    "times", a == null ? new ArrayList<>() : new ArrayList<>(a.times.getOrDefault(i, new ArrayList<>()))));
        }
        return out;
    }

    static List<Object> summary(Store store, Store.Automation a) {
        List<Object> listings = new ArrayList<>();
        for (int id : a.listingIds) {
            Store.Listing l = store.listings.get(id);
            if (l != null) listings.add(Reply.obj("title", l.field("web_title"), "icon", "", "detail", "", "detail_color", null));
        }
        List<Object> when = new ArrayList<>();
        when.add(Reply.obj("title", "Type", "icon", "", "detail", a.type == INTELLIGENT ? "Intelligent boost" : "Custom schedule", "detail_color", null));
        when.add(Reply.obj("title", "Start", "icon", "", "detail", date(a.start), "detail_color", null));
        when.add(Reply.obj("title", "End", "icon", "", "detail", a.end == 0 ? "Not specified" : date(a.end - StockApi.DAY), "detail_color", null));
        for (Map.Entry<Integer, List<String>> e : a.times.entrySet()) {
            if (!e.getValue().isEmpty()) when.add(Reply.obj("title", DAYS[e.getKey()], "icon", "", "detail", String.join(", ", e.getValue()), "detail_color", null));
        }
        List<Object> credit = new ArrayList<>();
        int price = price(store, a);
        credit.add(Reply.obj("title", payAsYouGo(a) ? "Credits a week (paid as each boost runs)" : "Credits", "icon", "",
                "detail", String.valueOf(price), "detail_color", "#1976D2"));
        if (a.active) {
            credit.add(Reply.obj("title", "Boosts so far", "icon", "", "detail", String.valueOf(a.history.size()), "detail_color", null));
        } else {
            Store.User u = store.user(a.memberId);
            int balance = u == null ? 0 : u.credit;
            credit.add(Reply.obj("title", "Your credits", "icon", "", "detail", String.valueOf(balance),
                    "detail_color", balance < (payAsYouGo(a) ? store.boostPrice : price) ? "#E53935" : null));
        }
        List<Object> out = new ArrayList<>();
        out.add(Reply.obj("header_title", listings.size() + (listings.size() == 1 ? " listing" : " listings"), "is_expand", false, "lists", listings));
        out.add(Reply.obj("header_title", "When", "is_expand", true, "lists", when));
        out.add(Reply.obj("header_title", "Credits", "is_expand", true, "lists", credit));
        return out;
    }

    /** The chosen listings that can be boosted (published), as MyStockApi picks them. */
    static List<Store.Listing> chosen(Store store, Req r, Store.User u) {
        List<Store.Listing> out = new ArrayList<>();
        for (Store.Listing l : MyStockApi.selected(store, r, u)) if (StockApi.state(l) == StockApi.ONLINE) out.add(l);
        return out;
    }

    /** The old auto-boost's start or end date: yyyy-MM-dd, or dd-MM-yyyy or dd/MM/yyyy (as its date dialog gives it). */
    static long oldDay(String s) {
        long d = day(s);
        if (d >= 0 || s == null) return d;
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).parse(s.trim().replace('/', '-')).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /** The old auto-boost's order from its query: one set of times on each chosen day (1..7 or names). */
    static Store.Automation oldOrder(Store store, Req r, Store.User u, Store.Listing l) {
        long start = oldDay(r.str("auto_startdate")), end = oldDay(r.str("auto_enddate"));
        List<String> times = new ArrayList<>();
        for (String t : r.str("auto_time").split("[,|]+")) if (t.replace(" ", "").matches("\\d{1,2}:\\d{2}")) times.add(t.replace(" ", ""));
        Store.Automation a = new Store.Automation(0, u.id, SCHEDULE, start, end < 0 ? 0 : end + StockApi.DAY, 0);
        for (String d : r.str("auto_date").split("[,|]+")) {
            int n = StockApi.parseInt(d.trim());
            for (int i = 1; i < DAYS.length && n == 0; i++) if (DAYS[i].equalsIgnoreCase(d.trim())) n = i;
            if (n >= 1 && n <= 7 && !times.isEmpty()) a.times.put(n, times);
        }
        if (l != null) a.listingIds.add(l.id);
        return a;
    }

    /** The old auto-boost's "setting" of an order (or of a saved automation). */
    static Map<String, Object> oldSetting(Store store, Store.Automation a) {
        List<String> days = new ArrayList<>(), times = new ArrayList<>();
        for (Map.Entry<Integer, List<String>> e : a.times.entrySet()) {
            days.add(String.valueOf(e.getKey()));
            for (String t : e.getValue()) if (!times.contains(t)) times.add(t);
        }
        int boosts = a.end == 0 ? 0 : plan(store, a, a.end).size();
        int days_ = 0;
        for (long d = a.start; a.end != 0 && d < a.end; d += StockApi.DAY) if (a.times.containsKey(weekday(d))) days_++;
        return Reply.obj("auto_startdate", date(a.start), "auto_enddate", a.end == 0 ? "" : date(a.end - StockApi.DAY),
                "auto_date", days, "auto_time", times, "boost_rate", String.valueOf(store.boostPrice),
                "count_effect_date", String.valueOf(days_), "count_time_per_day", String.valueOf(times.size()),
                "date", days, "total_credit", String.valueOf(boosts * store.boostPrice), "total_time", String.valueOf(boosts));
    }

    static void register(BackendStub s, Store store) {
        // The old auto-boost (living_autoboost_*): a weekly schedule of one listing, kept as an automation.
        s.route("living_autoboost_current.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = StockApi.own(store, r, u);
            Object[] tail = {"module", "autoboost", "can_use", 1};
            if (l == null) return Reply.fail(1, "This listing is not yours or no longer exists.", tail);
            Store.Automation a = of(store, l.id);
            Map<String, Object> setting = a == null || a.type != SCHEDULE ? null : oldSetting(store, a);
            if (setting != null) {
                setting.put("auto_status", true);
                setting.put("auto_web_id", String.valueOf(l.id));
            }
            return Reply.ok("", tail).with("setting", setting, "engagement_time", String.valueOf(l.views), "engagement_photo", new ArrayList<>());
        });

        s.route("living_autoboost_calculate.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Automation a = oldOrder(store, r, u, null);
            Object[] tail = {"module", "autoboost", "can_use", 1};
            if (a.start < 0 || a.end == 0 || a.end <= a.start) return Reply.fail(1, "Choose the start and end dates.", tail);
            if (a.times.isEmpty()) return Reply.fail(1, "Choose at least one day and one time.", tail);
            return Reply.ok("", tail).with("param", Reply.obj("auto_date", r.str("auto_date"), "auto_enddate", r.str("auto_enddate"),
                    "auto_startdate", r.str("auto_startdate"), "auto_time", r.str("auto_time")), "setting", oldSetting(store, a));
        });

        s.route("living_autoboost_save.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = StockApi.own(store, r, u);
            Object[] tail = {"module", "autoboost", "can_use", 1};
            if (l == null) return Reply.fail(1, "This listing is not yours or no longer exists.", tail);
            Store.Automation old = of(store, l.id);
            if (!"1".equals(r.str("auto_status"))) {
                if (old == null) return Reply.fail(1, "This listing has no auto-boost.", tail);
                int refund = 0;
                if (!payAsYouGo(old) && !old.listingIds.isEmpty()) {
                    int share = old.paid / old.listingIds.size(), ran = 0;
                    for (long[] h : old.history) if (h[0] == l.id) ran++;
                    refund = Math.max(0, share - ran * store.boostPrice);
                    old.paid -= share;
                }
                old.listingIds.remove(Integer.valueOf(l.id));
                if (old.listingIds.isEmpty()) old.cancelled = true;
                if (refund > 0) store.addCredit(u, refund, "Refund of cancelled auto-boost");
                return Reply.ok("Auto-boost is off" + (refund > 0 ? "; " + refund + " credits returned." : "."), tail);
            }
            Store.Automation order = oldOrder(store, r, u, l);
            if (order.start < 0 || order.end == 0 || order.end <= order.start) return Reply.fail(1, "Choose the start and end dates.", tail);
            if (order.times.isEmpty()) return Reply.fail(1, "Choose at least one day and one time.", tail);
            int price = price(store, order);
            if (u.credit < price) return Reply.fail(1, "You need " + price + " credits. You have " + u.credit + ".", tail).with("can_use", 0);
            Store.Automation a = store.automate(u.id, SCHEDULE, order.start, order.end, 0);
            a.times.putAll(order.times);
            a.listingIds.add(l.id);
            if (old != null) old.listingIds.remove(Integer.valueOf(l.id));
            store.addCredit(u, -price, "Auto-boost of listing #" + l.id);
            a.paid = price;
            a.active = true;
            a.doneUntil = a.start - 1;
            return Reply.ok("Auto-boost is on.", tail).with("param", Reply.obj("auto_date", r.str("auto_date"), "auto_enddate", r.str("auto_enddate"),
                    "auto_startdate", r.str("auto_startdate"), "auto_time", r.str("auto_time")), "setting", oldSetting(store, a));
        });

        s.route("mystock/v2/mystock_boost_day_of_week.php", r -> {
            long start = day(r.str("start_date")), end = day(r.str("end_date"));
            return Reply.ok("", "result_title", "", "day_of_week", week(null, start, end < 0 ? -1 : end + StockApi.DAY));
        });

        s.route("mystock/v2/mystock_boost_current.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            int type = r.num("auto_type", INTELLIGENT);
            Store.Listing l = store.listings.get(StockApi.parseInt(r.str("web_id")));
            Store.Automation a = l == null || !l.ownerId.equals(u.id) ? null : of(store, l.id);
            if (a != null && a.type != type) a = null;
            List<Object> history = new ArrayList<>();
            if (a != null) {
                // each boost run, newest first, then the automation's own entry (its start, period, credits set and
                // paid), which the app's list leaves out once boosts have run
                String period = date(a.start) + " - " + (a.end == 0 ? "" : date(a.end - StockApi.DAY));
                for (int i = a.history.size() - 1; i >= 0; i--) {
                    long[] h = a.history.get(i);
                    Store.Listing b = store.listings.get((int) h[0]);
                    String paid = String.valueOf(h[2] > 0 ? h[2] : store.boostPrice);
                    history.add(Reply.obj("start_date", stamp(h[1]), "display_name", b == null ? "" : b.field("web_title"),
                            "period_date", period, "credit", paid, "actually_paid", paid));
                }
                history.add(Reply.obj("start_date", date(a.start), "display_name", a.type == INTELLIGENT ? "Intelligent boost" : "Custom schedule",
                        "period_date", period, "credit", String.valueOf(price(store, a)),
                        "actually_paid", String.valueOf(payAsYouGo(a) ? a.history.size() * store.boostPrice : a.paid)));
            }
            List<Store.Listing> ls = new ArrayList<>();
            if (l != null) ls.add(l);
            return Reply.ok("", "result_title", "", "auto_type", type,
                    "start_date", a == null ? null : date(a.start), "end_date", a == null || a.end == 0 ? null : date(a.end - StockApi.DAY),
                    "credit_amount", a == null || a.type != INTELLIGENT ? null : String.valueOf(a.creditAmount),
                    "engagement", a == null || a.type != INTELLIGENT ? null : engagement(store, ls, a.start, a.end, a.creditAmount),
                    "day_of_week", a == null || a.type != SCHEDULE ? null : week(a, -1, -1),
                    "periods_time", periods(a == null ? -1 : a.start, a == null ? -1 : a.end),
                    "history", history);
        });

        s.route("mystock/v2/mystock_boost_calculate_credit.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Store.Listing> ls = chosen(store, r, u);
            long start = day(r.str("start_date")), end = day(r.str("end_date"));
            if (ls.isEmpty()) return Reply.fail(1, "Choose at least one published listing.", "result_title", "Nothing to boost", "suggestion", null);
            if (start < 0 || end < start) return Reply.fail(1, "Choose the period.", "result_title", "", "suggestion", null);
            end += StockApi.DAY;
            long days = (end - start) / StockApi.DAY;
            List<Object> list = new ArrayList<>();
            int[] perDay = {1, 2, 4};
            for (int x : perDay) {
                int credits = (int) (x * days * ls.size() * store.boostPrice);
                list.add(Reply.obj("credit", String.valueOf(credits), "recommend", x == 2 ? "Recommended" : null,
                        "engagement", engagement(store, ls, start, end, credits), "is_select", x == 2));
            }
            // last, with no engagement: the member types an own amount (the least that boosts each listing once)
            list.add(Reply.obj("credit", "Type an amount (at least " + store.boostPrice * ls.size() + ")", "recommend", null,
                    "engagement", null, "is_select", false));
            return Reply.ok("", "result_title", "", "suggestion", list);
        });

        s.route("mystock/v2/mystock_boost_calculate_engagement.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Store.Listing> ls = chosen(store, r, u);
            long start = day(r.str("start_date")), end = day(r.str("end_date"));
            int credits = StockApi.parseInt(r.str("credit_amount").replace(",", ""));
            if (ls.isEmpty() || start < 0 || end < start) return Reply.fail(1, "Choose listings and the period.", "result_title", "", "engagement", null);
            if (credits < store.boostPrice * ls.size())
                return Reply.fail(1, "At least " + store.boostPrice * ls.size() + " credits boost each listing once.", "result_title", "Too few credits", "engagement", null);
            return Reply.ok("", "result_title", "", "engagement", engagement(store, ls, start, end + StockApi.DAY, credits));
        });

        s.route("mystock/v2/mystock_boost_summary.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            List<Store.Listing> ls = chosen(store, r, u);
            int type = r.num("auto_type", INTELLIGENT);
            long start = day(r.str("start_date")), end = day(r.str("end_date"));
            Object[] none = {"result_title", "", "summary_order_id", null, "summary", null};
            if (ls.isEmpty()) return Reply.fail(1, "Choose at least one published listing.", none);
            if (start < 0) return Reply.fail(1, "Choose the start date.", none);
            if (start < today()) return Reply.fail(1, "The start date has passed.", none);
            if (end >= 0 && end < start) return Reply.fail(1, "The end date comes before the start date.", none);
            if (type == INTELLIGENT && end < 0) return Reply.fail(1, "Choose the period.", none);
            int credits = StockApi.parseInt(r.str("credit_amount").replace(",", ""));
            if (type == INTELLIGENT && credits < store.boostPrice * ls.size())
                return Reply.fail(1, "At least " + store.boostPrice * ls.size() + " credits boost each listing once.", none);
            Store.Automation a = store.automate(u.id, type, start, end < 0 ? 0 : end + StockApi.DAY, type == INTELLIGENT ? credits : 0);
            for (Store.Listing l : ls) a.listingIds.add(l.id);
            if (type == SCHEDULE) {
                try {
                    com.google.gson.JsonArray days = com.google.gson.JsonParser.parseString(r.str("params")).getAsJsonArray();
                    for (com.google.gson.JsonElement e : days) {
                        int d = e.getAsJsonObject().get("day_of_week").getAsInt();
                        List<String> times = new ArrayList<>();
                        for (String t : e.getAsJsonObject().get("times").getAsString().split("\\|\\|")) {
                            if (t.replace(" ", "").matches("\\d{1,2}:\\d{2}")) times.add(t.replace(" ", ""));
                        }
                        if (d >= 1 && d <= 7 && !times.isEmpty()) a.times.put(d, times);
                    }
                } catch (RuntimeException e) {
                    a.times.clear();
                }
                if (a.times.isEmpty()) {
                    store.automations.remove(a.id);
                    return Reply.fail(1, "Set at least one time to boost.", none);
                }
            }
            return Reply.ok("", "result_title", "", "summary_order_id", String.valueOf(a.id), "summary", summary(store, a));
        });

        s.route("mystock/v2/mystock_boost_save.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Automation a = store.automations.get(StockApi.parseInt(r.str("summary_order_id")));
            Object[] tail = {"result_title", "", "result_image", ""};
            if (a == null || !a.memberId.equals(u.id) || a.active || a.cancelled) return Reply.fail(1, "This order no longer exists.", tail);
            int price = payAsYouGo(a) ? 0 : price(store, a);
            if (u.credit < price || payAsYouGo(a) && u.credit < store.boostPrice)
                return Reply.fail(1, "You need " + Math.max(price, store.boostPrice) + " credits. You have " + u.credit + ".", tail).with("result_title", "Not enough credits");
            for (int id : a.listingIds) {
                Store.Automation old = of(store, id);
                if (old != null) old.listingIds.remove(Integer.valueOf(id));
            }
            if (price > 0) store.addCredit(u, -price, "Automated boost of " + a.listingIds.size() + " listing(s)");
            a.paid = price;
            a.active = true;
            a.doneUntil = a.start - 1;
            return Reply.ok("Your automated boost is set.", tail).with("result_title", "Saved");
        });

        s.route("mystock/v2/mystock_boost_preview.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            Store.Listing l = store.listings.get(StockApi.parseInt(r.str("web_id")));
            Store.Automation a = l == null || !l.ownerId.equals(u.id) ? null : of(store, l.id);
            if (a == null) return Reply.fail(1, "This listing has no automated boost.", "result_title", "", "summary", null);
            return Reply.ok("", "result_title", "", "summary", summary(store, a));
        });

        s.route("mystock/v2/mystock_boost_cancel.php", r -> {
            Store.User u = UserApi.member(store, r);
            if (u == null) return UserApi.unauthorized();
            int n = 0, refund = 0;
            for (Store.Listing l : MyStockApi.selected(store, r, u)) {
                Store.Automation a = of(store, l.id);
                if (a == null) continue;
                if (!payAsYouGo(a) && !a.listingIds.isEmpty()) {
                    int share = a.paid / a.listingIds.size();
                    int ran = 0;
                    for (long[] h : a.history) if (h[0] == l.id) ran++;
                    refund += Math.max(0, share - ran * store.boostPrice);
                    a.paid -= share;
                }
                a.listingIds.remove(Integer.valueOf(l.id));
                if (a.listingIds.isEmpty()) a.cancelled = true;
                n++;
            }
            Object[] tail = {"result_title", "", "result_image", ""};
            if (n == 0) return Reply.fail(1, "None of the chosen listings has an automated boost.", tail);
            if (refund > 0) store.addCredit(u, refund, "Refund of cancelled automated boost");
            return Reply.ok("Automated boost cancelled for " + n + " listing(s)" + (refund > 0 ? "; " + refund + " credits returned." : "."), tail)
                    .with("result_title", "Cancelled");
        });
    }
}
