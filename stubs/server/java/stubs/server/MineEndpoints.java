// Stand-in for the app's HTTP backend, which cannot be had: the user-centre ("mine") endpoints,
// UCenter/*, see BackendServer for the protocol. State in memory, per account; nothing is canned.
//
// JSON keys follow the app's models: UserProfile (UCenter/home), UserDetail (user_info), VipList
// (vip_info), PayOrder (vip_buy), ApiResult (check_order), AppSettings (my_config_info),
// FollowUser (follow_following), ItemPage {"list":[ThreadBean]} (reply_thread: the forum's threads
// the user wrote or replied to, or the favourites). The tools and menus of UCenter/home are
// published through of(server).addTool / addMenu.
// Rules: gender is "0" secret / "1" male / "2" female; birthday yyyy-MM-dd, not in the future;
// idCardVerify "10" not submitted, "0" pending review (a submitted, well-formed ID waits there
// until approveRealName makes it "1");
// follow counts are decimal strings; favourites and follows are the forum's (ForumEndpoints).
// No payment channel exists here: a VIP order stays unpaid, check_order answers resultCode
// "error", and vipStatus stays "0".
package stubs.server;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class MineEndpoints {
    private static final Map<String, MineEndpoints> BY_BASE_URL = new ConcurrentHashMap<>();

    /** What the user centre keeps for one account beyond Store.Account. */
    private static final class Profile {
        String gender = "0", birthday = "", avatar, realName = "", idCard = "", idCardVerify = "10";
        boolean followsPublic;
        final Map<String, Boolean> push = new LinkedHashMap<>();
        final List<Map<String, Object>> feedback = new ArrayList<>();
    }

    private static final String[][] PUSH = {{"reply", "回复提醒"}, {"follow", "关注提醒"}, {"system", "系统通知"}};
    /** The help centre's questions, answering this stand-in's own rules. */
    private static final String[][] FAQ = {
            {"忘记密码怎么办？", "在登录页选择找回密码，用手机收到的6位短信验证码（10分钟内有效）重设密码。"},
            {"实名认证多久审核？", "提交真实姓名和18位身份证号后进入待审核，审核结果在我的资料中显示。"}};
    private static final String[][] VIPS = {{"month", "月度会员", "30"}, {"year", "年度会员", "298"}};

    private final Store store;
    private final Map<Integer, Profile> profiles = new HashMap<>();
    private final Map<String, Map<String, String>> orders = new HashMap<>();
    private final Map<String, String> images = new HashMap<>();
    private final List<Map<String, Object>> tools = new ArrayList<>();
    private final List<Map<String, Object>> menus = new ArrayList<>();
    private int nextOrder = 1;

    private MineEndpoints(Store store) {
        this.store = store;
        store.putFile("disclaimer.html", "<html><body><h3>免责声明</h3><p>社区内容仅代表发布者个人观点。</p></body></html>"
                .getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    static void register(Map<String, Function<BackendServer.Request, Object>> routes, Store store) {
        MineEndpoints m = new MineEndpoints(store);
        BY_BASE_URL.put(store.url(""), m);
        routes.put("UCenter/home", r -> m.sync(() -> m.home(r)));
        routes.put("UCenter/user_info", r -> m.sync(() -> m.userInfo(m.me(r))));
        routes.put("UCenter/profile_modify", r -> m.sync(() -> m.modify(m.me(r), r)));
        routes.put("UCenter/avatar_update", r -> m.sync(() -> m.avatar(m.me(r), r)));
        routes.put("UCenter/verify", r -> m.sync(() -> m.verify(m.me(r), r)));
        routes.put("UCenter/feedback", r -> m.sync(() -> m.feedback(m.me(r), r)));
        routes.put("UCenter/reply_thread", r -> m.sync(() -> m.threads(m.me(r), r)));
        routes.put("UCenter/follow_following", r -> m.sync(() -> m.followList(m.me(r), r)));
        routes.put("UCenter/follow_public", r -> m.sync(() -> {
            m.profile(m.me(r)).followsPublic = true;
            return null;
        }));
        routes.put("UCenter/reset_pass", r -> m.sync(() -> {
            Store.Account a = m.me(r);
            if (!a.phone.equals(r.get("phone"))) throw new ApiError("只能修改本账号的密码");
            store.resetPassword(r.get("phone"), r.get("sms_code"), r.get("password"), r.get("password"));
            return null;
        }));
        routes.put("faq", r -> {
            List<Map<String, Object>> faq = new ArrayList<>();
            for (String[] q : FAQ) faq.add(new LinkedHashMap<>(Map.of("title", q[0], "message", q[1])));
            return faq;
        });
        routes.put("UCenter/my_config_info", r -> m.sync(() -> m.config(r)));
        routes.put("UCenter/my_config_push", r -> m.sync(() -> m.push(m.me(r), r)));
        routes.put("UCenter/vip_info", r -> m.sync(() -> m.vipInfo(m.me(r))));
        routes.put("UCenter/vip_buy", r -> m.sync(() -> m.vipBuy(m.me(r), r)));
        routes.put("UCenter/check_order", r -> m.sync(() -> m.checkOrder(m.me(r), r)));
    }

    /** The user centre of a running stand-in (for publishing content and for tests). */
    public static MineEndpoints of(BackendServer server) {
        return BY_BASE_URL.get(server.baseUrl());
    }

    /** A tool of the mine tab's grid; isLogin "1" asks for a login first, "0" does not. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> addTool(String title, String isLogin, String linkUrl) {
        return (Map<String, Object>) sync(() -> {
            Map<String, Object> t = new LinkedHashMap<>(Map.of("title", title, "isLogin", isLogin, "linkUrl", linkUrl));
            t.put("icon", store.newImage(0x3D8BE5, 96, 96));
            tools.add(t);
            return t;
        });
    }

    /** A row of the mine tab's menu list. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> addMenu(String title, String linkUrl) {
        return (Map<String, Object>) sync(() -> {
            Map<String, Object> m = new LinkedHashMap<>(Map.of("title", title, "linkUrl", linkUrl));
            m.put("icon", store.newImage(0xF2A900, 96, 96));
            menus.add(m);
            return m;
        });
    }

    /** The review of a submitted real name passes: idCardVerify becomes "1". */
    public void approveRealName(String phone) {
        sync(() -> {
            Profile p = profile(byPhone(phone));
            if (!"0".equals(p.idCardVerify)) throw new IllegalStateException("no real name waits for review");
            p.idCardVerify = "1";
            return null;
        });
    }

    /** The feedback the account sent ({title, content, images}), oldest first. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> feedback(String phone) {
        return (List<Map<String, Object>>) sync(() -> new ArrayList<>(profile(byPhone(phone)).feedback));
    }

    /** Whether the account said it follows the WeChat public account (UCenter/follow_public). */
    public boolean followsPublic(String phone) {
        return (Boolean) sync(() -> profile(byPhone(phone)).followsPublic);
    }

    private Store.Account byPhone(String phone) {
        for (Store.Account x : store.accounts()) if (x.phone.equals(phone)) return x;
        throw new IllegalArgumentException("no account " + phone);
    }

    /** Answers under the store's lock, as BackendServer serializes under it. */
    private Object sync(java.util.function.Supplier<Object> work) {
        synchronized (store) {
            return work.get();
        }
    }

    private Store.Account me(BackendServer.Request r) {
        return store.requireAccount(r.token);
    }

    private Profile profile(Store.Account a) {
        return profiles.computeIfAbsent(a.id, id -> new Profile());
    }

    /** One generated picture per name, served by the stand-in. */
    private String image(String name, int rgb, int size) {
        return images.computeIfAbsent(name, n -> store.newImage(rgb, size, size));
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---------------------------------------------------------------- profile

    private Object home(BackendServer.Request r) {
        Store.Account a = store.account(r.token);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("tools", new ArrayList<>(tools));
        d.put("menus", new ArrayList<>(menus));
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("wechatAccount", "zxwk_service");
        service.put("wechatQrCode", image("qr", 0x16A085, 200));
        service.put("wechatServiceNumber", "zxwk_kefu");
        service.put("serviceQq", "800000000");
        service.put("onlineServiceUrl", "");
        d.put("customerService", service);
        if (a == null) return d;
        Profile p = profile(a);
        d.put("avatar", p.avatar);
        d.put("vipStatus", "0");
        d.put("userId", String.valueOf(a.id));
        d.put("nickname", a.name);
        d.put("phone", a.phone);
        d.put("followCount", String.valueOf(ForumEndpoints.of(store).following(a.id).size()));
        d.put("fansCount", String.valueOf(ForumEndpoints.of(store).fans(a.id).size()));
        d.put("prestige", String.valueOf(a.credits));
        d.put("gold", "0");
        d.put("medal", "0");
        return d;
    }

    private Object userInfo(Store.Account a) {
        Profile p = profile(a);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user", a.name);
        d.put("avatar", p.avatar);
        d.put("gender", p.gender);
        d.put("birthday", p.birthday);
        d.put("idCard", p.idCard);
        d.put("realName", p.realName);
        d.put("idCardVerify", p.idCardVerify);
        return d;
    }

    private Object modify(Store.Account a, BackendServer.Request r) {
        Profile p = profile(a);
        String gender = r.get("gender"), birthday = r.get("birthday"), nickname = r.get("nickname");
        if (gender == null && birthday == null && nickname == null) throw new ApiError("没有要修改的资料");
        if (gender != null && !gender.matches("[012]")) throw new ApiError("性别不正确");
        if (birthday != null) {
            try {
                if (LocalDate.parse(birthday).isAfter(LocalDate.now())) throw new ApiError("生日不能晚于今天");
            } catch (DateTimeParseException e) {
                throw new ApiError("生日格式应为 yyyy-MM-dd");
            }
        }
        if (nickname != null) {
            if (empty(nickname) || nickname.trim().length() > 20) throw new ApiError("昵称应为1-20个字");
            for (Store.Account o : store.accounts()) {
                if (o != a && o.name.equals(nickname.trim())) throw new ApiError("昵称已被使用");
            }
            a.name = nickname.trim();
        }
        if (gender != null) p.gender = gender;
        if (birthday != null) p.birthday = birthday;
        return userInfo(a);
    }

    /** Stores the uploaded "img" part and answers its URL. */
    private Object avatar(Store.Account a, BackendServer.Request r) {
        byte[] img = r.files.get("img");
        if (img == null || img.length == 0) throw new ApiError("请选择头像图片");
        String path = "avatar/" + a.id + "_" + System.nanoTime() + ".png";
        store.putFile(path, img, "image/png");
        profile(a).avatar = store.url("files/" + path);
        return profile(a).avatar;
    }

    private Object verify(Store.Account a, BackendServer.Request r) {
        String name = r.get("real_name"), id = r.get("id_card");
        if (empty(name)) throw new ApiError("请填写真实姓名");
        if (id == null || !validIdCard(id.trim().toUpperCase())) throw new ApiError("身份证号码不正确");
        Profile p = profile(a);
        if ("1".equals(p.idCardVerify)) throw new ApiError("已通过实名认证");
        p.realName = name.trim();
        p.idCard = id.trim().toUpperCase();
        p.idCardVerify = "0";
        return new BackendServer.Ok("实名", null);
    }

    /** 18-character mainland ID: 17 digits and the ISO 7064 MOD 11-2 check character. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private Object feedback(Store.Account a, BackendServer.Request r) {
        String title = r.get("tit"), content = r.get("cont");
        if (empty(title)) throw new ApiError("请填写标题");
        if (empty(content)) throw new ApiError("请填写你的意见或建议");
        if (content.length() > 500) throw new ApiError("内容不能超过500字");
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("title", title);
        f.put("content", content);
        f.put("images", r.files.size());
        profile(a).feedback.add(f);
        return null;
    }

    // ---------------------------------------------------------------- threads and favourites

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> allThreads() {
        return (List<Map<String, Object>>) store.home(null).get("notices");
    }

    /** type thread = my forum threads, reply = forum threads I replied to, favorite. */
    private Object threads(Store.Account a, BackendServer.Request r) {
        String type = r.get("type") == null ? "thread" : r.get("type");
        List<Map<String, Object>> all = new ArrayList<>();
        switch (type) {
            case "thread":
            case "reply":
                all.addAll(ForumEndpoints.of(store).threadsOf(a.id, "reply".equals(type), a));
                break;
            case "favorite":
                all.addAll(ForumEndpoints.of(store).favourites(a));
                break;
            default:
                throw new ApiError("不支持的类型: " + type);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : page(all, r)) rows.add(row(t));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", rows);
        return d;
    }

    /** A thread as the app's list rows read it: with its author's name and group (one member group here). */
    private Map<String, Object> row(Map<String, Object> thread) {
        Map<String, Object> t = new LinkedHashMap<>(thread);
        String author = "";
        for (Store.Account x : store.accounts()) if (String.valueOf(x.id).equals(t.get("author_id"))) author = x.name;
        t.putIfAbsent("author", author);
        t.putIfAbsent("author_group_color", "#FF9900");
        t.putIfAbsent("thread_date_text", t.get("thread_date"));
        t.putIfAbsent("replies", "0");
        t.putIfAbsent("views", "0");
        return t;
    }

    private static <T> List<T> page(List<T> all, BackendServer.Request r) {
        int page = parse(r.get("page"), 1), limit = parse(r.get("limit"), 10);
        int from = Math.max(0, (page - 1) * limit);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private static int parse(String s, int dflt) {
        try {
            return s == null || s.isEmpty() ? dflt : Math.max(1, Integer.parseInt(s.trim()));
        } catch (NumberFormatException e) {
            throw new ApiError("参数不是数字: " + s);
        }
    }

    // ---------------------------------------------------------------- follows

    /** type following|follower of uid (empty / "null" = the caller); rows as FollowUser. */
    private Object followList(Store.Account a, BackendServer.Request r) {
        String uid = r.get("uid");
        int owner = empty(uid) || "null".equals(uid) ? a.id : parse(uid, a.id);
        boolean following = !"follower".equals(r.get("type"));
        ForumEndpoints forum = ForumEndpoints.of(store);
        List<Integer> ids = following ? new ArrayList<>(forum.following(owner)) : forum.fans(owner);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int other : ids) {
            Store.Account o = accountOf(other);
            Store.Account from = following ? accountOf(owner) : o, to = following ? o : accountOf(owner);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", String.valueOf(from.id));
            row.put("username", from.name);
            row.put("followuid", String.valueOf(to.id));
            row.put("fusername", to.name);
            row.put("mutual", forum.following(other).contains(owner) && forum.following(owner).contains(other) ? "1" : "0");
            row.put("follow", forum.following(a.id).contains(other) ? "1" : "0");
            row.put("threads", "0");
            row.put("posts", "0");
            row.put("avatar", profile(o).avatar);
            rows.add(row);
        }
        return page(rows, r);
    }

    /** Any registered account by id. */
    private Store.Account accountOf(int id) {
        for (Store.Account x : store.accounts()) if (x.id == id) return x;
        throw new ApiError("用户不存在");
    }

    // ---------------------------------------------------------------- settings

    private Object config(BackendServer.Request r) {
        Store.Account a = store.account(r.token);
        Map<String, Object> about = new LinkedHashMap<>();
        about.put("name", image("logo", 0xE5533D, 96));
        about.put("copyright", "Copyright © 中鑫网咖");
        about.put("content", "中鑫网咖是一个交流贷款与信用卡经验的社区。");
        List<Map<String, Object>> push = new ArrayList<>();
        for (String[] s : PUSH) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("key", s[0]);
            item.put("name", s[1]);
            item.put("value", a == null || profile(a).push.getOrDefault(s[0], true));
            push.add(item);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("disclaimerUrl", store.url("files/disclaimer.html"));
        d.put("aboutUs", about);
        d.put("pushSettings", push);
        return d;
    }

    private Object push(Store.Account a, BackendServer.Request r) {
        String key = r.get("config_key"), val = r.get("config_val");
        boolean known = false;
        for (String[] s : PUSH) known |= s[0].equals(key);
        if (!known) throw new ApiError("没有这个设置: " + key);
        if (!"true".equals(val) && !"false".equals(val)) throw new ApiError("config_val 应为 true 或 false");
        profile(a).push.put(key, Boolean.parseBoolean(val));
        return null;
    }

    // ---------------------------------------------------------------- VIP (never paid here)

    private Object vipInfo(Store.Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] v : VIPS) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("key", v[0]);
            p.put("name", v[1]);
            p.put("price", v[2]);
            p.put("buttonTitle", "立即开通");
            p.put("imgUrl", image("vip_" + v[0], 0xF2A900, 300));
            p.put("userStatus", "0");
            p.put("userStatusIcon", "");
            p.put("userExptime", "");
            Map<String, Object> privilege = new LinkedHashMap<>();
            privilege.put("desc", "会员专享内容");
            privilege.put("icon", "");
            p.put("privilege", List.of(privilege));
            list.add(p);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("vipList", list);
        return d;
    }

    private Object vipBuy(Store.Account a, BackendServer.Request r) {
        String type = r.get("vip_type"), pay = r.get("pay_type");
        String price = null;
        for (String[] v : VIPS) if (v[0].equals(type)) price = v[2];
        if (price == null) throw new ApiError("没有这种会员: " + type);
        if (!"ali_pay".equals(pay) && !"wechat".equals(pay)) throw new ApiError("不支持的支付方式: " + pay);
        String order = "VIP" + (nextOrder++) + "_" + a.id;
        Map<String, String> o = new HashMap<>();
        o.put("account", String.valueOf(a.id));
        o.put("vip_type", type);
        o.put("pay_type", pay);
        o.put("price", price);
        orders.put(order, o);
        String page = "pay/" + order + ".html";
        store.putFile(page, ("<html><body><p>订单 " + order + " 金额 ¥" + price + "：待支付</p></body></html>")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("order", order);
        d.put("url", store.url("files/" + page));
        return d;
    }

    /** No payment channel reaches this stand-in, so every order of the caller is still unpaid. */
    private Object checkOrder(Store.Account a, BackendServer.Request r) {
        Map<String, String> o = orders.get(r.get("order_id"));
        if (o == null || !o.get("account").equals(String.valueOf(a.id))) throw new ApiError("订单不存在");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("resultCode", "error");
        d.put("resultMsg", "订单未支付");
        return d;
    }
}
