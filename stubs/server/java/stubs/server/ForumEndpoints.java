// Stand-in for the app's HTTP backend, which cannot be had: the forum (BBS/* and the forum's
// UCenter/* calls). State in memory: boards, threads, replies, likes, favourites, follows, reports,
// rewards and moderation. Accounts and tokens are Store's. See BackendServer for the protocol.
//
// JSON keys follow the app's model classes (forum.ForumInfo, forum.ThreadType, common.bean.ThreadBean,
// app.model.remote.ThreadDetail/UserProfile/RankResponse, app.forumlist.*, app.guide.*, ...).
// Each thread's web body is an HTML page served at files/forum/thread_<tid>.html (its thread_link),
// rewritten whenever the thread or its replies change.
// A reply by another user leaves the thread's author a personal notice (pm_prompt, OtherEndpoints).
// Moderators (setModerator) see the thread operations in view_thread_list and may call BBS/mod_*.
// Accounts marked not verified (setNotVerified) get code 10 on new thread and reply.
// Favourites and follows are kept here only (UCenter/favorite_op, follow_op); the mine and search
// endpoints read them through following, fans and favourites. Success answers carry the message
// of each job.
// The map geocoder (geocoder/v2, reached through the base-URL setting) answers from PLACES.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

public final class ForumEndpoints {
    private static final Map<String, ForumEndpoints> BY_BASE_URL = new ConcurrentHashMap<>();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final List<String> REPORT_REASONS = List.of("广告垃圾", "违规内容", "恶意灌水", "重复发帖", "其他");
    private static final Map<String, List<String>> MOD_REASONS = Map.of(
            "sticks", List.of("优质内容", "重要通知"), "del", List.of("广告垃圾", "违规内容"),
            "digest", List.of("优质内容"), "move", List.of("发错版块"), "ban_user", List.of("恶意灌水", "人身攻击"),
            "post_stick", List.of("优质回复"), "ban_post", List.of("违规内容"));
    private static final Map<String, String> MESSAGES = Map.of("BBS/new_thread", "发帖成功", "BBS/post_reply", "回复成功",
            "UCenter/share_thread", "分享成功", "BBS/report", "举报成功", "UCenter/thread_reward", "打赏成功",
            "BBS/mod_delete", "删除成功");
    /** Places the geocoder knows: latitude, longitude, address; a point answers its nearest place. */
    private static final String[][] PLACES = {{"39.9087", "116.3975", "北京市东城区东长安街"},
            {"31.2304", "121.4737", "上海市黄浦区人民大道"}, {"22.5431", "114.0579", "广东省深圳市福田区福中三路"}};

    static final class Board {
        String fid, category, name, description, icon;
        final Map<String, String> types = new LinkedHashMap<>(); // type id -> title
        final Set<Integer> followers = new HashSet<>();
    }

    static final class Reply {
        String pid, authorName, authorAvatar, content, date, quoteText = "", quoteTime = "";
        int authorId, position;
        boolean deleted, shielded, stick;
        final List<String> images = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Topic {
        String tid, fid, typeId, title, content, date, authorName, authorAvatar, mapx = "", mapy = "", location = "";
        int authorId, stick, digest, shares, views;
        boolean deleted;
        final List<String> images = new ArrayList<>();
        final List<Reply> replies = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        final Map<Integer, Long> favourites = new HashMap<>(); // user -> when favourited
        final Map<Integer, Integer> rewards = new LinkedHashMap<>(); // giver -> score
        long order;
    }

    private final Store store;
    private final Map<String, Board> boards = new LinkedHashMap<>();
    private final Map<String, Topic> threads = new LinkedHashMap<>();
    private final Map<Integer, String> names = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> userFollows = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> gold = new ConcurrentHashMap<>();
    private final Map<Integer, String> bannedUntil = new ConcurrentHashMap<>();
    private final Set<Integer> moderators = new HashSet<>();
    private final Set<Integer> notVerified = new HashSet<>();
    private final Map<Integer, String> avatars = new ConcurrentHashMap<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private int nextId = 1;
    private long clock;

    private ForumEndpoints(Store store) {
        this.store = store;
    }

    /** Adds the forum's routes; the instance is then reachable through of(server). */
    static void register(Map<String, Function<BackendServer.Request, Object>> routes, Store store) {
        ForumEndpoints f = new ForumEndpoints(store);
        BY_BASE_URL.put(store.url(""), f);
        f.addRoutes(routes);
    }

    static ForumEndpoints of(Store store) {
        return BY_BASE_URL.get(store.url(""));
    }

    /** The forum of a running stand-in (for publishing content and for tests). */
    public static ForumEndpoints of(BackendServer server) {
        return BY_BASE_URL.get(server.baseUrl());
    }

    // ---------------------------------------------------------------- publishing

    /** A board in category; types are the titles of its thread types (ids are assigned). */
    public String addBoard(String category, String name, String description, String... types) {
        return (String) sync(() -> {
            Board b = new Board();
            b.fid = id();
            b.category = category;
            b.name = name;
            b.description = description;
            b.icon = store.newImage(0x3D8BE5, 96, 96);
            for (String t : types) b.types.put(id(), t);
            boards.put(b.fid, b);
            return b.fid;
        });
    }

    /** The id of a thread type of board fid by its title, or null. */
    public synchronized String typeId(String fid, String title) {
        for (Map.Entry<String, String> e : board(fid).types.entrySet()) if (e.getValue().equals(title)) return e.getKey();
        return null;
    }

    /** Logs the account in (Store's rules) and returns its token, for publishing as that user. */
    public String login(String phone, String password) {
        return (String) store.loginWithPassword(phone, password).get("user_token");
    }

    /** Lets the user of token moderate every board. */
    public void setModerator(String token) {
        sync(() -> moderators.add(user(token).id));
    }

    /** Marks the user of token as not real-name verified: new threads and replies get code 10. */
    public void setNotVerified(String token) {
        sync(() -> notVerified.add(user(token).id));
    }

    public String publishThread(String token, String fid, String typeId, String title, String content) {
        return (String) sync(() -> newThread(user(token), fid, typeId, title, content, List.of()));
    }

    public String publishReply(String token, String tid, String content, String... images) {
        return (String) sync(() -> newReply(user(token), tid, "", content, List.of(images)));
    }

    /** Stick level 0-3 (3 = shown on the forum home). */
    public void stick(String tid, int level) {
        sync(() -> {
            thread(tid).stick = level;
            render(thread(tid));
            return null;
        });
    }

    /** A home-page notice (the home tab's flipper) that links to the thread. */
    public Map<String, Object> publishNotice(String tid) {
        @SuppressWarnings("unchecked")
        Map<String, Object> bean = (Map<String, Object>) sync(() -> bean(thread(tid), null));
        Map<String, Object> n = store.addNotice((String) bean.get("forum_fid"), (String) bean.get("thread_title"),
                (String) bean.get("thread_link"), (String) bean.get("author_id"));
        synchronized (store) {
            n.put("thread_tid", tid);
            n.put("thread_id", tid);
            n.put("thread_pid", tid);
        }
        return n;
    }

    /** The thread as JSON (ThreadBean keys), null once deleted or unknown. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> thread(String tid, String token) {
        return (Map<String, Object>) sync(() -> {
            Topic t = threads.get(tid);
            return t == null || t.deleted ? null : bean(t, store.account(token));
        });
    }

    /** The live threads uid wrote, or (replied) those uid replied to, newest first (ThreadBean keys). */
    synchronized List<Map<String, Object>> threadsOf(int uid, boolean replied, Store.Account me) {
        return page(list(t -> replied ? visible(t).stream().anyMatch(p -> p.authorId == uid) : t.authorId == uid, null), null, me);
    }

    /** The newest live thread titled title (ThreadBean keys, as an anonymous reader sees it), or null. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> findThread(String title) {
        List<Map<String, Object>> found = (List<Map<String, Object>>) sync(() -> page(list(t -> t.title.equals(title), null), null, null));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The live replies of thread tid in order (ThreadPost keys, as an anonymous reader sees them). */
    public List<Map<String, Object>> replies(String tid) {
        List<Map<String, Object>> out = new ArrayList<>();
        sync(() -> {
            for (Reply p : visible(thread(tid))) out.add(post(thread(tid), p, null, false));
            return null;
        });
        return out;
    }

    /** The live threads the user of token favourited, the latest first (ThreadBean keys). */
    public synchronized List<Map<String, Object>> favourites(String token) {
        return favourites(user(token));
    }

    public synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    /** Some boards and threads for running by hand; the author is the demo account. */
    public void seedDemo(String authorPhone, String password) {
        String token = login(authorPhone, password);
        String loans = addBoard("贷款交流", "贷款口子", "分享最新的贷款口子", "口子分享", "经验交流");
        String cards = addBoard("信用卡", "信用卡提额", "提额技巧与经验", "提额", "办卡");
        addBoard("交流", "灌水乐园", "随便聊聊");
        String first = publishThread(token, loans, typeId(loans, "口子分享"), "新人报到，求推荐靠谱口子", "大家好，刚来论坛，请多关照。");
        publishThread(token, cards, typeId(cards, "提额"), "信用卡提额的三个技巧", "按时还款、多刷卡、分期。");
        publishReply(token, first, "欢迎欢迎！");
        stick(first, 3);
        publishNotice(first);
        store.addBanner(0, 1, "论坛活动", null, "");
    }

    // ---------------------------------------------------------------- routes

    private void addRoutes(Map<String, Function<BackendServer.Request, Object>> all) {
        Map<String, Function<BackendServer.Request, Object>> routes = new LinkedHashMap<>();
        routes.put("BBS/forums", r -> sync(() -> categories(acct(r))));
        routes.put("BBS/forums_follow", r -> sync(() -> summaries(r.get("guide_type"), acct(r))));
        routes.put("BBS/forum_guide_type", r -> Map.of("guide_screens", screens(r.get("guide_type"))));
        routes.put("BBS/forum_guide_list", r -> sync(() -> guideList(r, acct(r))));
        routes.put("sticks", r -> sync(() -> Map.of("thread_list", page(list(t -> t.stick >= intOr(r.get("level"), 1)
                && (empty(r.get("fid")) || t.fid.equals(r.get("fid"))), null), r, acct(r)))));
        routes.put("BBS/forum_info", r -> sync(() -> boardInfo(board(r.get("fid")), acct(r))));
        routes.put("BBS/forum_display", r -> sync(() -> display(r, acct(r))));
        routes.put("BBS/thread_types", r -> sync(() -> forumItems(true)));
        routes.put("BBS/forums_types", r -> sync(() -> forumItems(false)));
        routes.put("BBS/view_thread", r -> sync(() -> bean(thread(r.get("tid")), acct(r))));
        routes.put("BBS/view_thread_list", r -> sync(() -> detail(r, acct(r))));
        routes.put("BBS/new_thread", r -> sync(() -> {
            Topic t = threads.get(newThread(user(r.token), r.get("fid"), r.get("type_id"), r.get("title"), r.get("cont"), saveImages(r)));
            t.mapx = r.get("mapx") == null ? "" : r.get("mapx");
            t.mapy = r.get("mapy") == null ? "" : r.get("mapy");
            t.location = r.get("location") == null ? "" : r.get("location");
            render(t);
            return Map.of("tid", t.tid);
        }));
        routes.put("BBS/post_reply", r -> sync(() -> Map.of("pid", newReply(user(r.token), r.get("tid"),
                r.get("pid"), r.get("message"), saveImages(r)))));
        routes.put("UCenter/favorite_op", r -> sync(() -> favourite(user(r.token), r.get("id"), r.get("type"), r.get("is_del"))));
        routes.put("UCenter/re_commend", r -> sync(() -> like(user(r.token), r)));
        routes.put("UCenter/share_thread", r -> sync(() -> {
            Topic t = thread(r.get("thread_id"));
            t.shares++;
            return Map.of("share_times", String.valueOf(t.shares));
        }));
        routes.put("BBS/perm_report", r -> Map.of("reports", REPORT_REASONS));
        routes.put("BBS/report", r -> sync(() -> report(user(r.token), r)));
        routes.put("BBS/forum_user_info", r -> sync(() -> profile(intOr(r.get("uid"), -1), acct(r))));
        routes.put("UCenter/follow_op", r -> sync(() -> followUser(user(r.token), intOr(r.get("uid"), -1), r.get("op"))));
        routes.put("BBS/forum_user_reply_thread", r -> sync(() -> userContent(r, acct(r))));
        routes.put("UCenter/thread_reward", r -> sync(() -> reward(user(r.token), r)));
        routes.put("BBS/thread_rewards", r -> sync(() -> rewards(r, acct(r))));
        routes.put("BBS/mod_reason_type", r -> reasons(r.get("key")));
        routes.put("BBS/mod_stick", r -> sync(() -> moderate(r, t -> t.stick = clamp(r.get("stick_level")))));
        routes.put("BBS/mod_digest", r -> sync(() -> moderate(r, t -> t.digest = clamp(r.get("level")))));
        routes.put("BBS/mod_move", r -> sync(() -> moderate(r, t -> {
            board(r.get("fid"));
            t.fid = r.get("fid");
            t.typeId = r.get("type_id");
        })));
        routes.put("BBS/mod_delete", r -> sync(() -> moderate(r, t -> {
            boolean del = !"0".equals(r.get("is_del"));
            Reply p = replyOrNull(t, r.get("pid"));
            if (p == null) t.deleted = del;
            else p.deleted = del;
        })));
        routes.put("BBS/mod_post_stick", r -> sync(() -> moderate(r, t -> reply(t, r.get("pid")).stick = "1".equals(r.get("stick_reply")))));
        routes.put("BBS/mod_ban_post", r -> sync(() -> moderate(r, t -> reply(t, r.get("pid")).shielded = "1".equals(r.get("type_id")))));
        routes.put("BBS/mod_ban_user", r -> sync(() -> {
            requireModerator(r);
            int uid = intOr(r.get("uid"), -1);
            String days = r.get("ban_expiry_new");
            if (empty(r.get("ban_new")) || "999".equals(days)) bannedUntil.remove(uid);
            else bannedUntil.put(uid, "0".equals(days) ? "永久" : LocalDateTime.now().plusDays(intOr(days, 1)).format(STAMP));
            return Map.of("uid", String.valueOf(uid));
        }));
        routes.forEach((path, f) -> all.put(path, r -> {
            Object out = f.apply(r);
            return out instanceof BackendServer.Ok ? out : new BackendServer.Ok(MESSAGES.getOrDefault(path,
                    path.startsWith("BBS/mod_") && !path.equals("BBS/mod_reason_type") ? "操作成功" : "获取成功"), out);
        }));
        all.put("geocoder/v2", r -> new BackendServer.Raw(geocode(r.get("location"))));
    }

    /** Baidu's reverse-geocoding answer (status 0) for "lat,lng": the nearest place of PLACES. */
    private static Map<String, Object> geocode(String location) {
        String[] at = location == null ? new String[0] : location.split(",");
        if (at.length != 2) return Map.of("status", 2, "message", "Parameter Invalid");
        double lat, lng;
        try {
            lat = Double.parseDouble(at[0].trim());
            lng = Double.parseDouble(at[1].trim());
        } catch (NumberFormatException e) {
            return Map.of("status", 2, "message", "Parameter Invalid");
        }
        String[] best = PLACES[0];
        for (String[] p : PLACES) {
            if (Math.hypot(Double.parseDouble(p[0]) - lat, Double.parseDouble(p[1]) - lng)
                    < Math.hypot(Double.parseDouble(best[0]) - lat, Double.parseDouble(best[1]) - lng)) best = p;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("location", Map.of("lat", lat, "lng", lng));
        result.put("formatted_address", best[2]);
        // The stub always sends pois as an empty list, even when the caller asks for points of
        // interest, which the real service would list.
        result.put("pois", new ArrayList<>());
        return Map.of("status", 0, "result", result);
    }

    private interface Work {
        Object run();
    }

    /** Runs under the store's lock (answers are serialized holding it) and then this forum's: routes and
     *  the publishing methods alike, so that the two locks are always taken in this order. */
    private Object sync(Work w) {
        synchronized (store) {
            synchronized (this) {
                return w.run();
            }
        }
    }

    // ---------------------------------------------------------------- endpoint work

    private List<Map<String, Object>> categories(Store.Account me) {
        Map<String, List<Object>> byCategory = new LinkedHashMap<>();
        for (Board b : boards.values()) byCategory.computeIfAbsent(b.category, c -> new ArrayList<>()).add(boardRow(b, me));
        List<Map<String, Object>> out = new ArrayList<>();
        byCategory.forEach((c, rows) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category_name", c);
            m.put("forums", rows);
            out.add(m);
        });
        return out;
    }

    private Map<String, Object> boardRow(Board b, Store.Account me) {
        Map<String, Object> m = new LinkedHashMap<>();
        String posts = String.valueOf(list(t -> t.fid.equals(b.fid), null).size());
        m.put("forum_id", b.fid);
        m.put("forum_type", "fid");
        m.put("forum_icon", b.icon);
        m.put("forum_name", b.name);
        m.put("post_count", posts);
        m.put("description", b.description);
        m.put("icon", b.icon);
        m.put("name", b.name);
        m.put("posts", posts);
        m.put("fav_times", String.valueOf(b.followers.size()));
        m.put("is_favorite", me != null && b.followers.contains(me.id) ? "1" : "0");
        return m;
    }

    private Map<String, Object> boardInfo(Board b, Store.Account me) {
        Map<String, Object> m = boardRow(b, me);
        m.put("top_threads", page(list(t -> t.fid.equals(b.fid) && t.stick > 0, null), null, me));
        List<Map<String, String>> types = new ArrayList<>();
        types.add(Map.of("id", "", "title", "全部"));
        b.types.forEach((id, title) -> types.add(Map.of("id", id, "title", title)));
        m.put("thread_types", types);
        m.put("thread_filters", List.of(filter("lastpost", "最新回复"), filter("dateline", "最新发帖"), filter("digest", "精华")));
        return m;
    }

    private static Map<String, Object> filter(String key, String title) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", key);
        m.put("title", title);
        m.put("selected", false);
        return m;
    }

    private List<Map<String, Object>> summaries(String guideType, Store.Account me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Board b : boards.values()) {
            if ("follow".equals(guideType) && (me == null || !b.followers.contains(me.id))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("forum_id", b.fid);
            m.put("forum_title", b.name);
            m.put("forum_posts", String.valueOf(list(t -> t.fid.equals(b.fid), null).size()));
            m.put("forum_icon", b.icon);
            out.add(m);
        }
        return out;
    }

    private static List<Map<String, String>> screens(String guideType) {
        if ("follow".equals(guideType)) return List.of(Map.of("title", "关注版块", "key", "new"), Map.of("title", "推荐", "key", "recommend"));
        return List.of(Map.of("title", "最新", "key", "new"), Map.of("title", "热门", "key", "hot"), Map.of("title", "精华", "key", "digest"));
    }

    private Map<String, Object> guideList(BackendServer.Request r, Store.Account me) {
        String key = r.get("type");
        boolean followed = "1".equals(r.get("is_fav")) && !"recommend".equals(key);
        if (followed && me == null) throw new ApiError("请先登录");
        Predicate<Topic> p = t -> ("exchange".equals(r.get("guide_type")) ? "交流".equals(board(t.fid).category) : true)
                && (!followed || board(t.fid).followers.contains(me.id)) && (!"digest".equals(key) || t.digest > 0);
        Comparator<Topic> by = "hot".equals(key) ? Comparator.comparingInt((Topic t) -> -visible(t).size()) : null;
        return paged("guide_list", list(p, by), r, me);
    }

    private Map<String, Object> display(BackendServer.Request r, Store.Account me) {
        Board b = board(r.get("fid"));
        String type = r.get("type_id"), f = r.get("filter");
        Predicate<Topic> p = t -> t.fid.equals(b.fid) && (empty(type) || type.equals(t.typeId)) && (!"digest".equals(f) || t.digest > 0);
        Comparator<Topic> by = "lastpost".equals(f) ? Comparator.comparing((Topic t) -> -lastActivity(t)) : null;
        return paged("thread_list", list(p, by), r, me);
    }

    private Map<String, Object> paged(String key, List<Topic> all, BackendServer.Request r, Store.Account me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pager_parameter", String.valueOf(intOr(r.get("page"), 1) + 1));
        m.put(key, page(all, r, me));
        return m;
    }

    private List<Map<String, Object>> forumItems(boolean selectFirst) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Board b : boards.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("forum_id", b.fid);
            m.put("forum_name", b.name);
            m.put("selected", selectFirst && out.isEmpty());
            List<Map<String, Object>> types = new ArrayList<>();
            b.types.forEach((id, title) -> {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("title", title);
                t.put("type_id", id);
                t.put("checked", false);
                types.add(t);
            });
            m.put("thread_types", types);
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> detail(BackendServer.Request r, Store.Account me) {
        Topic t = thread(r.get("tid"));
        t.views++;
        List<Reply> replies = new ArrayList<>(visible(t));
        String author = r.get("author_id");
        if (!empty(author)) replies.removeIf(p -> !author.equals(String.valueOf(p.authorId)));
        if ("desc".equals(r.get("order"))) java.util.Collections.reverse(replies);
        replies.sort(Comparator.comparing((Reply p) -> !p.stick));
        int page = intOr(r.get("page"), 1), limit = intOr(r.get("limit"), 10);
        boolean mod = me != null && moderators.contains(me.id);
        List<Map<String, Object>> posts = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(replies.size(), page * limit); i++) posts.add(post(t, replies.get(i), me, mod));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fid", t.fid);
        m.put("pid", t.tid);
        m.put("author_id", String.valueOf(t.authorId));
        m.put("author", t.authorName);
        m.put("author_avatar", t.authorAvatar);
        m.put("type", board(t.fid).types.getOrDefault(t.typeId, ""));
        m.put("forum_name", board(t.fid).name);
        m.put("link", link(t));
        m.put("reward_status", me != null && me.id != t.authorId ? "1" : "0");
        m.put("is_recommend", me != null && t.likes.contains(me.id) ? "1" : "0");
        m.put("is_favorite", me != null && t.favourites.containsKey(me.id) ? "1" : "0");
        m.put("fav_times", String.valueOf(t.favourites.size()));
        m.put("recommends", String.valueOf(t.likes.size()));
        m.put("replies", String.valueOf(replies.size()));
        m.put("share_times", String.valueOf(t.shares));
        m.put("share_link", link(t));
        m.put("share_image", t.authorAvatar);
        m.put("share_title", t.title);
        m.put("share_content", t.content);
        m.put("pager_parameter", String.valueOf(page + 1));
        m.put("posts", posts);
        m.put("recommend_users", likers(t.likes));
        m.put("banners", new ArrayList<>());
        m.put("operation", operations(mod, mod ? List.of("thread_del", "thread_stick", "thread_digest", "thread_move", "thread_ban_post") : List.of(),
                mod ? List.of("thread_ban_user") : List.of()));
        return m;
    }

    private Map<String, Object> post(Topic t, Reply p, Store.Account me, boolean mod) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.pid);
        m.put("author", p.authorName);
        m.put("author_id", String.valueOf(p.authorId));
        m.put("author_avatar", p.authorAvatar);
        m.put("author_is_banned", bannedUntil.containsKey(p.authorId) ? "1" : "0");
        m.put("is_landlord", p.authorId == t.authorId ? "1" : "0");
        m.put("author_group_icon", "");
        m.put("author_group_tit", moderators.contains(p.authorId) ? "版主" : "会员");
        m.put("author_group_color", "#999999");
        m.put("stick_icon", p.stick ? avatars.computeIfAbsent(0, id -> store.newImage(0xE5533D, 24, 24)) : "");
        m.put("position", p.position + "楼");
        m.put("date", p.date);
        m.put("content", p.shielded ? "该回复已被屏蔽" : p.content);
        m.put("quote_time", p.quoteTime);
        m.put("quote_text", p.quoteText);
        m.put("is_recommend", me != null && p.likes.contains(me.id) ? "1" : "0");
        m.put("recommend_add", String.valueOf(p.likes.size()));
        m.put("operation", operations(mod, mod ? List.of("thread_del", "thread_stick", "thread_ban_post") : List.of(),
                mod ? List.of("thread_ban_user") : List.of()));
        List<Map<String, String>> att = new ArrayList<>();
        for (String img : p.images) att.add(Map.of("is_image", "1", "attachment", img));
        m.put("attachments", att);
        return m;
    }

    private static Map<String, Object> operations(boolean mod, List<String> threadOps, List<String> userOps) {
        Map<String, String> titles = Map.of("thread_del", "删除", "thread_stick", "置顶", "thread_digest", "精华",
                "thread_move", "移动", "thread_ban_post", "屏蔽", "thread_ban_user", "禁言");
        List<Map<String, Object>> groups = new ArrayList<>();
        for (List<String> ops : List.of(threadOps, userOps)) {
            List<Map<String, String>> items = new ArrayList<>();
            for (String op : ops) items.add(Map.of("operation_type", op, "operation_name", titles.get(op), "operation_url", ""));
            groups.add(Map.of("group_list", items));
        }
        return Map.of("group_list", groups);
    }

    private List<Map<String, String>> likers(Set<Integer> ids) {
        List<Map<String, String>> out = new ArrayList<>();
        for (int id : ids) out.add(Map.of("user_id", String.valueOf(id), "user_name", names.getOrDefault(id, ""), "user_avatar", avatar(id)));
        return out;
    }

    private String newThread(Store.Account a, String fid, String typeId, String title, String content, List<String> images) {
        Board b = board(fid);
        if (notVerified.contains(a.id)) throw new ApiError(10, "发帖前请先完成实名认证");
        if (bannedUntil.containsKey(a.id)) throw new ApiError("你已被禁言至 " + bannedUntil.get(a.id));
        if (empty(title)) throw new ApiError("请输入标题");
        if (title.length() > 40) throw new ApiError("标题不能多于40个字");
        if (empty(content)) throw new ApiError("请输入内容");
        if (!empty(typeId) && !b.types.containsKey(typeId)) throw new ApiError("主题分类不存在");
        Topic t = new Topic();
        t.tid = id();
        t.fid = fid;
        t.typeId = empty(typeId) ? "" : typeId;
        t.title = title.trim();
        t.content = content;
        t.images.addAll(images);
        t.date = now();
        t.order = ++clock;
        t.authorId = a.id;
        t.authorName = a.name;
        t.authorAvatar = avatar(a.id);
        names.put(a.id, a.name);
        threads.put(t.tid, t);
        render(t);
        return t.tid;
    }

    private String newReply(Store.Account a, String tid, String quotePid, String content, List<String> images) {
        Topic t = thread(tid);
        if (notVerified.contains(a.id)) throw new ApiError(10, "回复前请先完成实名认证");
        if (bannedUntil.containsKey(a.id)) throw new ApiError("你已被禁言至 " + bannedUntil.get(a.id));
        if (empty(content)) throw new ApiError("请填写你的看法");
        Reply p = new Reply();
        p.pid = id();
        p.content = content;
        p.images.addAll(images);
        p.date = now();
        p.authorId = a.id;
        p.authorName = a.name;
        p.authorAvatar = avatar(a.id);
        p.position = t.replies.size() + 1;
        Reply quoted = replyOrNull(t, quotePid);
        if (quoted != null) {
            p.quoteText = quoted.authorName + ": " + quoted.content;
            p.quoteTime = quoted.date;
        }
        names.put(a.id, a.name);
        t.replies.add(p);
        t.order = ++clock;
        render(t);
        if (t.authorId != a.id) notifyAuthor(t, p);
        return p.pid;
    }

    /** The thread's author finds the reply among the personal notices (pm_prompt), leading to the thread. */
    private void notifyAuthor(Topic t, Reply p) {
        for (Store.Account author : store.accounts()) {
            if (author.id != t.authorId) continue;
            Map<String, Object> m = OtherEndpoints.of(store).addMessage(author.phone, "pm_prompt", t.title, p.content, link(t));
            m.put("author", t.authorName);
            m.put("authorid", String.valueOf(t.authorId));
            m.put("from_reply", p.authorName);
            m.put("from_id", t.tid);
            m.put("tid", t.tid);
            m.put("fid", t.fid);
        }
    }

    private List<String> saveImages(BackendServer.Request r) {
        List<String> urls = new ArrayList<>();
        r.files.forEach((name, bytes) -> {
            if (!name.startsWith("img[]")) return;
            String path = "forum/upload_" + id() + ".img";
            store.putFile(path, bytes, "image/*");
            urls.add(store.url("files/" + path));
        });
        return urls;
    }

    private Object favourite(Store.Account a, String id, String type, String isDel) {
        boolean add = !"1".equals(isDel);
        if ("tid".equals(type)) {
            Topic t = thread(id);
            if (add) t.favourites.put(a.id, ++clock);
            else t.favourites.remove(a.id);
            return new BackendServer.Ok(add ? "收藏成功" : "取消收藏成功", Map.of("id", id));
        }
        Board b = board(id);
        if (add) b.followers.add(a.id);
        else b.followers.remove(a.id);
        return new BackendServer.Ok(add ? "关注成功" : "取消关注成功", Map.of("id", id));
    }

    private Object like(Store.Account a, BackendServer.Request r) {
        Topic t = thread(r.get("tid"));
        String pid = r.get("pid");
        Set<Integer> likes = empty(pid) || "0".equals(pid) || pid.equals(t.tid) ? t.likes : reply(t, pid).likes;
        boolean remove = "sub".equals(r.get("re_commend")) || "1".equals(r.get("is_del"));
        if (remove) likes.remove(a.id);
        else likes.add(a.id);
        names.put(a.id, a.name);
        return new BackendServer.Ok(remove ? "取消点赞成功" : "点赞成功", Map.of("recommends", String.valueOf(likes.size())));
    }

    private Object report(Store.Account a, BackendServer.Request r) {
        Topic t = thread(r.get("tid"));
        if (empty(r.get("message"))) throw new ApiError("请填写举报内容");
        String pid = empty(r.get("pid")) ? "0" : r.get("pid");
        if (!"0".equals(pid) && !pid.equals(t.tid)) reply(t, pid);
        reports.add(Map.of("tid", t.tid, "pid", pid, "message", r.get("message"), "reporter", String.valueOf(a.id)));
        return Map.of("tid", t.tid);
    }

    private Object profile(int uid, Store.Account me) {
        Store.Account u = store.accountById(uid);
        if (u == null) throw new ApiError("用户不存在");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_name", u.name);
        m.put("credits", String.valueOf(gold.getOrDefault(uid, 100)));
        m.put("following_count", String.valueOf(following(uid).size()));
        m.put("follower_count", String.valueOf(fans(uid).size()));
        m.put("user_avatar", avatar(uid));
        m.put("group_icon", "");
        m.put("group_title", moderators.contains(uid) ? "版主" : "会员");
        m.put("group_color", "#999999");
        m.put("is_followed", me != null && following(me.id).contains(uid) ? "1" : "0");
        m.put("medals", new ArrayList<>());
        return m;
    }

    private Object followUser(Store.Account a, int uid, String op) {
        if (store.accountById(uid) == null) throw new ApiError("用户不存在");
        if (uid == a.id) throw new ApiError("不能关注自己");
        if ("del".equals(op)) following(a.id).remove(uid);
        else following(a.id).add(uid);
        return new BackendServer.Ok("del".equals(op) ? "取消关注成功" : "关注成功", op);
    }

    /** The users uid follows, in the order followed. */
    synchronized Set<Integer> following(int uid) {
        return userFollows.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    /** The users who follow uid. */
    synchronized List<Integer> fans(int uid) {
        List<Integer> out = new ArrayList<>();
        userFollows.forEach((id, s) -> {
            if (s.contains(uid)) out.add(id);
        });
        return out;
    }

    /** The live threads the account favourited, the latest first (ThreadBean keys). */
    synchronized List<Map<String, Object>> favourites(Store.Account a) {
        List<Topic> favs = list(t -> t.favourites.containsKey(a.id), Comparator.comparing((Topic t) -> -t.favourites.get(a.id)));
        return page(favs, null, a);
    }

    private Object userContent(BackendServer.Request r, Store.Account me) {
        int uid = intOr(r.get("uid"), -1);
        if ("reply".equals(r.get("type"))) {
            List<Topic> with = list(t -> visible(t).stream().anyMatch(p -> p.authorId == uid), null);
            return Map.of("reply_list", page(with, r, me));
        }
        return Map.of("thread_list", page(list(t -> t.authorId == uid, null), r, me));
    }

    private Object reward(Store.Account a, BackendServer.Request r) {
        Topic t = threadOfPost(r.get("post_id"));
        int score = intOr(r.get("score"), 0);
        if (score <= 0) throw new ApiError("请输入打赏金额");
        if (t.authorId == a.id) throw new ApiError("不能打赏自己");
        int left = gold.getOrDefault(a.id, 100);
        if (score > left) throw new ApiError("金币不足");
        gold.put(a.id, left - score);
        gold.merge(t.authorId, score, (x, y) -> x + y);
        t.rewards.merge(a.id, score, (x, y) -> x + y);
        names.put(a.id, a.name);
        return Map.of("surplus", String.valueOf(left - score));
    }

    private Object rewards(BackendServer.Request r, Store.Account me) {
        Topic t = threadOfPost(r.get("post_id"));
        int page = Math.max(1, intOr(r.get("page"), 1)), limit = Math.max(1, intOr(r.get("limit"), 50));
        List<Map<String, String>> users = new ArrayList<>();
        t.rewards.forEach((id, s) -> users.add(Map.of("avatar", avatar(id), "name", names.getOrDefault(id, ""), "score", String.valueOf(s))));
        users.subList(0, Math.min(users.size(), (page - 1) * limit)).clear();
        if (users.size() > limit) users.subList(limit, users.size()).clear();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("users", users);
        m.put("surplus", String.valueOf(me == null ? 0 : gold.getOrDefault(me.id, 100)));
        return m;
    }

    private static List<Map<String, String>> reasons(String key) {
        List<String> titles = MOD_REASONS.get(key);
        if (titles == null) throw new ApiError("未知操作: " + key);
        List<Map<String, String>> out = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) out.add(Map.of("id", String.valueOf(i + 1), "title", titles.get(i)));
        return out;
    }

    private Store.Account requireModerator(BackendServer.Request r) {
        Store.Account a = user(r.token);
        if (!moderators.contains(a.id)) throw new ApiError("没有管理权限");
        return a;
    }

    private Object moderate(BackendServer.Request r, java.util.function.Consumer<Topic> op) {
        requireModerator(r);
        Topic t = thread(r.get("tid"));
        op.accept(t);
        render(t);
        return Map.of("tid", t.tid);
    }

    // ---------------------------------------------------------------- helpers

    private Store.Account acct(BackendServer.Request r) {
        return store.account(r.token);
    }

    private Store.Account user(String token) {
        return store.requireAccount(token);
    }

    private Board board(String fid) {
        Board b = fid == null ? null : boards.get(fid);
        if (b == null) throw new ApiError("版块不存在");
        return b;
    }

    private Topic thread(String tid) {
        Topic t = tid == null ? null : threads.get(tid);
        if (t == null || t.deleted) throw new ApiError("帖子不存在或已被删除");
        return t;
    }

    private Topic threadOfPost(String postId) {
        for (Topic t : threads.values()) if (!t.deleted && (t.tid.equals(postId) || replyOrNull(t, postId) != null)) return t;
        throw new ApiError("帖子不存在或已被删除");
    }

    private static Reply replyOrNull(Topic t, String pid) {
        for (Reply p : t.replies) if (!p.deleted && p.pid.equals(pid)) return p;
        return null;
    }

    private static Reply reply(Topic t, String pid) {
        Reply p = replyOrNull(t, pid);
        if (p == null) throw new ApiError("回复不存在或已被删除");
        return p;
    }

    private static List<Reply> visible(Topic t) {
        List<Reply> out = new ArrayList<>();
        for (Reply p : t.replies) if (!p.deleted) out.add(p);
        return out;
    }

    private static long lastActivity(Topic t) {
        return t.order;
    }

    /** Live threads matching p, newest first unless by says otherwise. */
    private List<Topic> list(Predicate<Topic> p, Comparator<Topic> by) {
        List<Topic> out = new ArrayList<>();
        for (Topic t : threads.values()) if (!t.deleted && p.test(t)) out.add(t);
        out.sort(by != null ? by : Comparator.comparing((Topic t) -> -Long.parseLong(t.tid)));
        return out;
    }

    private List<Map<String, Object>> page(List<Topic> all, BackendServer.Request r, Store.Account me) {
        int page = r == null ? 1 : Math.max(1, intOr(r.get("page"), 1));
        int limit = r == null ? all.size() : Math.max(1, intOr(r.get("limit"), 10));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) out.add(bean(all.get(i), me));
        return out;
    }

    private Map<String, Object> bean(Topic t, Store.Account me) {
        Board b = board(t.fid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("thread_tid", t.tid);
        m.put("thread_id", t.tid);
        m.put("thread_pid", t.tid);
        m.put("forum_fid", t.fid);
        m.put("forum_id", t.fid);
        m.put("forum_tid", t.typeId);
        m.put("forum_name", b.name);
        m.put("thread_title", t.title);
        m.put("thread_content", t.content);
        m.put("thread_link", link(t));
        m.put("thread_date", t.date);
        m.put("thread_date_text", t.date);
        m.put("thread_type", b.types.getOrDefault(t.typeId, ""));
        m.put("thread_type_id", t.typeId);
        m.put("thread_type_name", b.types.getOrDefault(t.typeId, ""));
        m.put("author", t.authorName);
        m.put("author_id", String.valueOf(t.authorId));
        m.put("author_avatar", t.authorAvatar);
        m.put("author_group_color", "#999999");
        m.put("author_group_icon", "");
        m.put("images", new ArrayList<>(t.images));
        m.put("recommend_users", likers(t.likes));
        m.put("replies", String.valueOf(visible(t).size()));
        m.put("views", String.valueOf(t.views));
        m.put("digest", String.valueOf(t.digest));
        m.put("digest_icon", "");
        m.put("is_banner", false);
        m.put("link", link(t));
        m.put("mapx", t.mapx);
        m.put("mapy", t.mapy);
        m.put("location", t.location);
        return m;
    }

    private String link(Topic t) {
        return store.url("files/forum/thread_" + t.tid + ".html");
    }

    /** Writes the thread's web body (title, content, images and replies) where its link points. */
    private void render(Topic t) {
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(t.title)).append("</title></head><body><h1>").append(esc(t.title)).append("</h1><p class=\"author\">")
                .append(esc(t.authorName)).append(" · ").append(t.date).append("</p><div class=\"content\">").append(esc(t.content)).append("</div>");
        for (String img : t.images) h.append("<img src=\"").append(img).append("\"/>");
        if (!t.location.isEmpty()) h.append("<p class=\"location\">").append(esc(t.location)).append("</p>");
        if (t.digest > 0) h.append("<p class=\"digest\">精华</p>");
        h.append("</body></html>");
        store.putFile("forum/thread_" + t.tid + ".html", h.toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private String avatar(int uid) {
        return avatars.computeIfAbsent(uid, id -> store.newImage(0x16A085, 96, 96));
    }

    private String id() {
        return String.valueOf(1000 + nextId++);
    }

    private String now() {
        return LocalDateTime.now().format(STAMP);
    }

    private static int clamp(String level) {
        return Math.max(0, Math.min(3, intOr(level, 0)));
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int intOr(String s, int dflt) {
        try {
            return s == null || s.trim().isEmpty() ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("参数不是数字: " + s);
        }
    }
}
