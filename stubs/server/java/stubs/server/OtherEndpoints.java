// Stand-in for the app's HTTP backend, which cannot be had: the loans tab, card tab, search,
// message-centre and web-page endpoints (see BackendServer for the protocol). State in memory,
// kept here; accounts come from Store. Nothing is canned: lists are filtered and paged on request.
//
// JSON keys follow the app's models:
//  - product/loans (page, per_page, loan_limit, loan_period, loan_type) -> ProductPage {total,
//    current_page, last_page, products:[Product], banners:[Banner{title,description,image,jump_url}]}.
//    Filter values: loan_limit "min-max" yuan (open end allowed, "" = any) keeps products whose
//    [min_limit,max_limit] meets it; loan_period "min-max" months likewise; loan_type = product_type.
//  - product/loan/search-fields -> LoanFilters {loan_limits, loan_periods, loan_types:[{title,values}]};
//    the types are those of the published products.
//  - product/card/home -> CardHomeBean {menus:[{icon,title,jump_url}], jump_url, banks:[{bank_id,
//    bank_name,logo,jump_url}], banners:[{image_url,jump_url}]}; product/cards (page, per_page) ->
//    ProductListBean {products:[CardBean.ProductItem]}.
//  - search_hot_keywords -> the most searched keys, most first; search (type forum|loan|user, key,
//    page, limit) -> ThreadListResponse {thread_count, thread_list, loan_recommend_list} /
//    LoanListResponse {loan_count, loan_list} / UserListResponse {user_count, user_list}. Posts are
//    the home notices plus those added here; users are Store's accounts, followed as the forum records.
//  - UCenter/notice (login) -> [ToolItem{key,name,icon,info}], info = "N条未读消息" or "" when all read;
//    UCenter/notice_list (type pm_prompt|pm_announce|pm_activity, page, limit) -> PagedResult {pms,
//    count}; the page is answered with its read state as it was, then its messages count as read.
//  - Web pages: publishWebPage puts an HTML page under files/h5/ of this server.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public final class OtherEndpoints {
    private static final String[] KINDS = {"pm_prompt", "pm_announce", "pm_activity"};
    private static final String[] KIND_NAMES = {"回复我的", "系统通知", "活动消息"};
    private static final String[][] LIMITS = {{"不限", ""}, {"3千以下", "0-3000"}, {"3千-1万", "3000-10000"},
            {"1万-5万", "10000-50000"}, {"5万以上", "50000-"}};
    private static final String[][] PERIODS = {{"不限", ""}, {"3个月内", "0-3"}, {"3-12个月", "3-12"},
            {"12个月以上", "12-"}};

    private static final Map<String, OtherEndpoints> BY_BASE_URL = new java.util.concurrent.ConcurrentHashMap<>();

    private final Store store;
    private final List<Map<String, Object>> loans = new ArrayList<>();
    private final List<Map<String, Object>> loanBanners = new ArrayList<>();
    private final List<Map<String, Object>> cards = new ArrayList<>();
    private final List<Map<String, Object>> cardMenus = new ArrayList<>();
    private final List<Map<String, Object>> banks = new ArrayList<>();
    private final List<Map<String, Object>> cardBanners = new ArrayList<>();
    private String cardMoreUrl = "";
    private final List<Map<String, Object>> posts = new ArrayList<>();
    private final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> messages = new HashMap<>(); // phone|kind -> newest first
    private int nextId = 1;

    private OtherEndpoints(Store store) {
        this.store = store;
    }

    static void register(Map<String, Function<BackendServer.Request, Object>> routes, Store store) {
        OtherEndpoints o = new OtherEndpoints(store);
        BY_BASE_URL.put(store.url(""), o);
        routes.put("product/loans", r -> o.sync(() -> o.loans(r)));
        routes.put("product/loan/search-fields", r -> o.sync(o::searchFields));
        routes.put("product/card/home", r -> o.sync(o::cardHome));
        routes.put("product/cards", r -> o.sync(() -> o.page(o.cards, r, "per_page", "products")));
        routes.put("search_hot_keywords", r -> o.sync(o::hotKeywords));
        routes.put("search", r -> o.sync(() -> o.search(r)));
        routes.put("UCenter/notice", r -> o.sync(() -> o.noticeKinds(o.me(r))));
        routes.put("UCenter/notice_list", r -> o.sync(() -> o.noticeList(o.me(r), r)));
    }

    /** The endpoints of a running server (test and demo content is published through them). */
    public static OtherEndpoints of(BackendServer server) {
        return BY_BASE_URL.get(server.baseUrl());
    }

    static OtherEndpoints of(Store store) {
        return BY_BASE_URL.get(store.url(""));
    }

    private <T> T sync(Supplier<T> body) {
        synchronized (store) {
            return body.get();
        }
    }

    private Store.Account me(BackendServer.Request r) {
        return store.requireAccount(r.token);
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    private static int num(String s, int otherwise) {
        try {
            return s == null || s.trim().isEmpty() ? otherwise : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("参数不是数字: " + s);
        }
    }

    // ---------------------------------------------------------------- publishing (tests, demo)

    /** A loan product of the loans tab; limits in yuan, periods in months. */
    public Map<String, Object> addLoan(String name, String type, int minLimit, int maxLimit, int minPeriod, int maxPeriod) {
        synchronized (store) {
            Map<String, Object> p = product(name, type, minLimit, maxLimit, minPeriod, maxPeriod);
            p.put("title", name);
            p.put("tag", new ArrayList<>(List.of(type)));
            loans.add(p);
            return p;
        }
    }

    /** Withdraws a loan product addLoan answered. */
    public void removeLoan(Map<String, Object> loan) {
        synchronized (store) {
            loans.remove(loan);
        }
    }

    public Map<String, Object> addLoanBanner(String title, String description, String jumpUrl) {
        synchronized (store) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("title", title);
            b.put("description", description);
            b.put("image", store.newImage(0x3D8BE5, 750, 300));
            b.put("jump_url", jumpUrl);
            loanBanners.add(b);
            return b;
        }
    }

    public Map<String, Object> addCard(String name, String viewUrl) {
        synchronized (store) {
            Map<String, Object> p = product(name, "card", 0, 50000, 0, 0);
            p.put("title2", name);
            p.put("tags", new ArrayList<>(List.of("免年费")));
            p.put("view_url", viewUrl);
            p.put("jump_url", viewUrl);
            cards.add(p);
            return p;
        }
    }

    public Map<String, Object> addCardMenu(String title, String jumpUrl) {
        synchronized (store) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("icon", store.newImage(0xF2A900, 96, 96));
            m.put("title", title);
            m.put("jump_url", jumpUrl);
            cardMenus.add(m);
            return m;
        }
    }

    public Map<String, Object> addBank(String name, String jumpUrl) {
        synchronized (store) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("bank_id", id());
            b.put("bank_name", name);
            b.put("logo", store.newImage(0xE5533D, 96, 96));
            b.put("jump_url", jumpUrl);
            banks.add(b);
            return b;
        }
    }

    public void addCardBanner(String jumpUrl) {
        synchronized (store) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("image_url", store.newImage(0x4CAF50, 750, 190));
            b.put("jump_url", jumpUrl);
            cardBanners.add(b);
        }
    }

    public void setCardMoreUrl(String url) {
        synchronized (store) {
            cardMoreUrl = url;
        }
    }

    /** A post for search, shaped like the app's ThreadBean. */
    public Map<String, Object> addPost(String fid, String title, String content, String authorId) {
        synchronized (store) {
            String tid = id();
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("thread_tid", tid);
            t.put("thread_id", tid);
            t.put("thread_pid", id());
            t.put("forum_fid", fid);
            t.put("thread_title", title);
            t.put("thread_content", content);
            t.put("thread_link", "");
            t.put("author_id", authorId);
            t.put("author_avatar", store.newImage(0x8E44AD, 96, 96));
            t.put("author_group_color", "#999999");
            t.put("author_group_icon", "");
            t.put("thread_date", Instant.now().toString());
            posts.add(t);
            return t;
        }
    }

    /** A message of kind pm_prompt (reply), pm_announce (system notice) or pm_activity for phone. */
    public Map<String, Object> addMessage(String phone, String kind, String title, String message, String url) {
        synchronized (store) {
            int k = List.of(KINDS).indexOf(kind);
            if (k < 0) throw new IllegalArgumentException("kind " + kind);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id());
            m.put("dateline", Instant.now().getEpochSecond());
            m.put("url", url);
            m.put("message", message);
            if (k == 0) {
                m.put("isnew", "1");
                m.put("type", "post");
                m.put("author", title);
                m.put("from_reply", title);
                m.put("subject", title);
                m.put("note", message);
            } else {
                m.put("isread", "0");
                m.put("title", title);
                if (k == 1) {
                    m.put("app_jump", url == null || url.isEmpty() ? "-1" : "0");
                    m.put("app_jump_data", Map.of("string_1", "", "string_2", ""));
                } else {
                    m.put("pic", store.newImage(0x16A085, 300, 150));
                }
            }
            messages.computeIfAbsent(phone + "|" + kind, x -> new ArrayList<>()).add(0, m);
            return m;
        }
    }

    /** An HTML page served by this server at files/h5/name; returns its URL. */
    public String publishWebPage(String name, String title, String bodyHtml) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + bodyHtml + "</body></html>";
        store.putFile("h5/" + name, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        return store.url("files/h5/" + name);
    }

    private Map<String, Object> product(String name, String type, int minLimit, int maxLimit, int minPeriod, int maxPeriod) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("product_id", id());
        p.put("product_name", name);
        p.put("product_type", type);
        p.put("logo", store.newImage(0x3D8BE5, 96, 96));
        p.put("min_limit", String.valueOf(minLimit));
        p.put("max_limit", String.valueOf(maxLimit));
        p.put("min_period", String.valueOf(minPeriod));
        p.put("max_period", String.valueOf(maxPeriod));
        p.put("period_unit", "月");
        p.put("apply_num", "0");
        p.put("view_url", publishWebPage("product-" + p.get("product_id") + ".html", name, "<h1>" + name + "</h1>"));
        p.put("jump_url", p.get("view_url"));
        return p;
    }

    // ---------------------------------------------------------------- loans and cards

    /** "a-b" meets [lo, hi]; "" or null meets everything. */
    private static boolean meets(String range, Object lo, Object hi) {
        if (range == null || range.trim().isEmpty()) return true;
        String[] ab = range.trim().split("-", -1);
        if (ab.length != 2) throw new ApiError("筛选值格式不正确: " + range);
        int a = num(ab[0], 0), b = num(ab[1], Integer.MAX_VALUE);
        return num((String) lo, 0) <= b && num((String) hi, 0) >= a;
    }

    private Map<String, Object> loans(BackendServer.Request r) {
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> p : loans) {
            String type = r.get("loan_type");
            if (meets(r.get("loan_limit"), p.get("min_limit"), p.get("max_limit"))
                    && meets(r.get("loan_period"), p.get("min_period"), p.get("max_period"))
                    && (type == null || type.isEmpty() || type.equals(p.get("product_type")))) {
                hits.add(p);
            }
        }
        Map<String, Object> data = page(hits, r, "per_page", "products");
        data.put("banners", new ArrayList<>(loanBanners));
        return data;
    }

    /** One page of list: {total, current_page, last_page, <key>:[...]}. */
    private static Map<String, Object> page(List<Map<String, Object>> list, BackendServer.Request r, String sizeField, String key) {
        int size = num(r.get(sizeField), 10), page = num(r.get("page"), 1);
        if (size < 1 || page < 1) throw new ApiError("分页参数不正确");
        int from = Math.min(list.size(), (page - 1) * size), to = Math.min(list.size(), from + size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", String.valueOf(list.size()));
        data.put("current_page", String.valueOf(page));
        data.put("last_page", String.valueOf(Math.max(1, (list.size() + size - 1) / size)));
        data.put(key, new ArrayList<>(list.subList(from, to)));
        return data;
    }

    private static List<Map<String, Object>> options(String[][] table) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] o : table) out.add(new LinkedHashMap<>(Map.of("title", o[0], "values", o[1])));
        return out;
    }

    private Map<String, Object> searchFields() {
        List<Map<String, Object>> types = options(new String[][]{{"不限", ""}});
        List<Object> seen = new ArrayList<>();
        for (Map<String, Object> p : loans) {
            if (!seen.contains(p.get("product_type"))) {
                seen.add(p.get("product_type"));
                types.add(new LinkedHashMap<>(Map.of("title", p.get("product_type"), "values", p.get("product_type"))));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("loan_limits", options(LIMITS));
        data.put("loan_periods", options(PERIODS));
        data.put("loan_types", types);
        return data;
    }

    private Map<String, Object> cardHome() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("menus", new ArrayList<>(cardMenus));
        data.put("jump_url", cardMoreUrl);
        data.put("banks", new ArrayList<>(banks));
        data.put("banners", new ArrayList<>(cardBanners));
        return data;
    }

    // ---------------------------------------------------------------- search

    private List<String> hotKeywords() {
        List<String> keys = new ArrayList<>(searchCounts.keySet());
        keys.sort(Comparator.comparing(k -> -searchCounts.get(k)));
        return new ArrayList<>(keys.subList(0, Math.min(10, keys.size())));
    }

    private static boolean contains(Object text, String key) {
        return text != null && text.toString().toLowerCase(Locale.ROOT).contains(key);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> search(BackendServer.Request r) {
        String raw = r.get("key") == null ? "" : r.get("key").trim();
        if (raw.isEmpty()) throw new ApiError("请输入搜索内容");
        String key = raw.toLowerCase(Locale.ROOT), type = r.get("type") == null ? "forum" : r.get("type");
        searchCounts.merge(raw, 1, Integer::sum);
        List<Map<String, Object>> hits = new ArrayList<>();
        Map<String, Object> data;
        switch (type) {
            case "forum":
                List<Map<String, Object>> all = new ArrayList<>((List<Map<String, Object>>) store.home(null).get("notices"));
                all.addAll(posts);
                for (Map<String, Object> t : all) {
                    if (contains(t.get("thread_title"), key) || contains(t.get("thread_content"), key)) {
                        Map<String, Object> hit = new LinkedHashMap<>(t);
                        hit.putIfAbsent("author_group_color", "#999999");
                        hits.add(hit);
                    }
                }
                data = page(hits, r, "limit", "thread_list");
                data.put("thread_count", data.get("total"));
                data.put("loan_recommend_list", new ArrayList<>(loans.subList(0, Math.min(3, loans.size()))));
                return data;
            case "loan":
                for (Map<String, Object> p : loans) {
                    if (contains(p.get("product_name"), key) || contains(p.get("product_type"), key)) hits.add(p);
                }
                data = page(hits, r, "limit", "loan_list");
                data.put("loan_count", data.get("total"));
                return data;
            case "user":
                Store.Account me = store.account(r.token);
                for (Store.Account a : store.accounts()) {
                    if (contains(a.name, key)) {
                        Map<String, Object> u = new LinkedHashMap<>();
                        u.put("user_id", String.valueOf(a.id));
                        u.put("user_name", a.name);
                        u.put("user_avatar", "");
                        u.put("user_sign", "");
                        u.put("user_is_friend", "0");
                        u.put("user_is_follow", me != null && ForumEndpoints.of(store).following(me.id).contains(a.id) ? "1" : "0");
                        u.put("user_last_time", a.created);
                        hits.add(u);
                    }
                }
                data = page(hits, r, "limit", "user_list");
                data.put("user_count", data.get("total"));
                return data;
            default:
                throw new ApiError("不支持的搜索类型: " + type);
        }
    }

    // ---------------------------------------------------------------- messages

    private static boolean unread(Map<String, Object> m) {
        return "1".equals(m.get("isnew")) || "0".equals(m.get("isread"));
    }

    private List<Map<String, Object>> noticeKinds(Store.Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int k = 0; k < KINDS.length; k++) {
            long n = messages.getOrDefault(a.phone + "|" + KINDS[k], List.of()).stream().filter(OtherEndpoints::unread).count();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("key", KINDS[k]);
            item.put("name", KIND_NAMES[k]);
            item.put("icon", "");
            item.put("info", n == 0 ? "" : n + "条未读消息");
            out.add(item);
        }
        return out;
    }

    private Map<String, Object> noticeList(Store.Account a, BackendServer.Request r) {
        String kind = r.get("type");
        if (!List.of(KINDS).contains(kind)) throw new ApiError("不支持的消息类型: " + kind);
        List<Map<String, Object>> list = messages.getOrDefault(a.phone + "|" + kind, List.of());
        Map<String, Object> pageData = page(list, r, "limit", "pms");
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Object o : (List<?>) pageData.get("pms")) {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) o;
            shown.add(new LinkedHashMap<>(m));
            if (m.containsKey("isnew")) m.put("isnew", "0");
            if (m.containsKey("isread")) m.put("isread", "1");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pms", shown);
        data.put("count", String.valueOf(list.size()));
        return data;
    }
}
