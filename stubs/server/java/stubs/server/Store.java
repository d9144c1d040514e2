// Stand-in for the app's HTTP backend, which cannot be had: this class holds all of its state
// (accounts, tokens, captchas, SMS codes, sign-ins, published content, served files), in memory only.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The backend's state and rules. Every public-to-the-package method is synchronized on the store;
 * BackendServer also serializes answers while holding that lock, so content maps handed back by the
 * add* methods may be changed by the caller between requests.
 */
final class Store {
    static final Set<String> SCENES = Set.of("login", "register", "reset_pass");
    static final Duration CAPTCHA_TTL = Duration.ofMinutes(5);
    static final Duration SMS_TTL = Duration.ofMinutes(10);
    static final Duration REGISTER_TTL = Duration.ofMinutes(30);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int[] PALETTE = {0xE5533D, 0x3D8BE5, 0x4CAF50, 0xF2A900, 0x8E44AD, 0x16A085};

    /** One registered user. Passwords are kept only as a salted SHA-256. */
    static final class Account {
        int id;
        String phone, name, salt, passHash, created;
        int credits, unread, continuousDays;
        final Set<LocalDate> signDays = new HashSet<>();
    }

    /** An issued captcha or SMS code; failures counts wrong answers. */
    private static final class Code {
        final String code;
        final Instant expires;
        int failures;

        Code(String code, Instant expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    static final int MAX_FAILURES = 5;

    private record Banner(int type, int position, Map<String, Object> json) { }

    record FileEntry(byte[] bytes, String contentType) { }

    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private Clock clock = Clock.systemDefaultZone();
    private int nextId = 1;

    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Code> captchas = new HashMap<>();          // captchaUuid -> code
    private final Map<String, Code> smsCodes = new HashMap<>();          // phone|scene -> last code
    private final Map<String, Instant> registerVerified = new HashMap<>(); // phone -> valid until

    private final List<Banner> banners = new ArrayList<>();
    private final List<Map<String, Object>> smilies = new ArrayList<>();
    private final List<Map<String, Object>> sliders = new ArrayList<>();
    private final List<Map<String, Object>> menus = new ArrayList<>();
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private final Map<String, Map<String, Object>> sections = new LinkedHashMap<>(); // list_type -> section
    private final Map<String, FileEntry> files = new HashMap<>();         // path under /files/
    private String privacyHtml;
    private Map<String, Object> latestVersion;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    private Instant now() {
        return clock.instant();
    }

    private String stamp() {
        return LocalDateTime.now(clock).format(STAMP);
    }

    // ---------------------------------------------------------------- accounts and tokens

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A copy of the registered accounts, for searches. */
    synchronized List<Account> accounts() {
        return new ArrayList<>(accounts);
    }

    private Account byPhone(String phone) {
        for (Account a : accounts) if (a.phone.equals(phone)) return a;
        return null;
    }

    private Account byName(String name) {
        for (Account a : accounts) if (a.name.equals(name)) return a;
        return null;
    }

    private String hash(String salt, String pass) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + pass).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private void setPassword(Account a, String pass) {
        a.salt = randomHex(8);
        a.passHash = hash(a.salt, pass);
    }

    /** Issues a fresh token for the account and returns the User JSON the app reads. */
    private Map<String, Object> session(Account a) {
        String token = randomHex(16);
        tokens.put(token, a);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", String.valueOf(a.id));
        user.put("phone", a.phone);
        user.put("nickName", a.name);
        user.put("user_token", token);
        user.put("time", stamp());
        return user;
    }

    synchronized Account account(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Any registered account by its id, or null. */
    synchronized Account accountById(int id) {
        for (Account a : accounts) if (a.id == id) return a;
        return null;
    }

    /** The signed-in account of token; "请先登录" without one. */
    Account requireAccount(String token) {
        Account a = account(token);
        if (a == null) throw new ApiError("请先登录");
        return a;
    }

    synchronized Map<String, Object> loginWithPassword(String user, String pass) {
        if (empty(user)) throw new ApiError("请输入手机号或用户名");
        if (empty(pass)) throw new ApiError("请输入密码");
        Account a = byPhone(user);
        if (a == null) a = byName(user);
        if (a == null || !a.passHash.equals(hash(a.salt, pass))) throw new ApiError("账号或密码错误");
        return session(a);
    }

    synchronized Map<String, Object> loginWithSms(String phone, String code) {
        if (!isPhone(phone)) throw new ApiError("手机号格式不正确");
        Account a = byPhone(phone);
        if (a == null) throw new ApiError("该手机号尚未注册");
        consumeSms(phone, "login", code);
        return session(a);
    }

    synchronized void logout(String token) {
        if (token == null || tokens.remove(token) == null) throw new ApiError("请先登录");
    }

    /** A new picture captcha: returns its uuid; the code is 4 digits, valid for CAPTCHA_TTL. */
    synchronized String newCaptcha() {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        captchas.put(uuid, new Code(digits(4), now().plus(CAPTCHA_TTL)));
        return uuid;
    }

    synchronized String captchaCode(String uuid) {
        Code c = uuid == null ? null : captchas.get(uuid);
        return c == null ? null : c.code;
    }

    /** Checks the picture captcha, then issues a 6-digit code for phone and scene. */
    synchronized Map<String, Object> sendSms(String uuid, String captcha, String phone, String scene) {
        if (empty(uuid)) throw new ApiError("请先获取图形验证码");
        if (!isPhone(phone)) throw new ApiError("手机号格式不正确");
        if (empty(captcha)) throw new ApiError("请输入图形验证码");
        if (!SCENES.contains(scene)) throw new ApiError("不支持的验证码类型: " + scene);
        Code c = captchas.get(uuid);
        if (c == null || c.expires.isBefore(now())) {
            captchas.remove(uuid);
            throw new ApiError("图形验证码已失效，请刷新");
        }
        if (!c.code.equalsIgnoreCase(captcha.trim())) {
            if (++c.failures >= MAX_FAILURES) captchas.remove(uuid);
            throw new ApiError("图形验证码错误");
        }
        boolean registered = byPhone(phone) != null;
        if ("register".equals(scene) && registered) throw new ApiError("该手机号已注册");
        if (!"register".equals(scene) && !registered) throw new ApiError("该手机号尚未注册");
        captchas.remove(uuid);
        smsCodes.put(phone + "|" + scene, new Code(digits(6), now().plus(SMS_TTL)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("phone", phone);
        data.put("cache", scene);
        data.put("expire", SMS_TTL.toSeconds());
        return data;
    }

    synchronized String issuedSmsCode(String phone, String scene) {
        Code c = smsCodes.get(phone + "|" + scene);
        return c == null ? null : c.code;
    }

    /** Checks and uses up the last code issued for phone and scene. */
    private void consumeSms(String phone, String scene, String code) {
        if (empty(code)) throw new ApiError("请输入短信验证码");
        String key = phone + "|" + scene;
        Code c = smsCodes.get(key);
        if (c == null) throw new ApiError("请先获取短信验证码");
        if (c.expires.isBefore(now())) {
            smsCodes.remove(key);
            throw new ApiError("短信验证码已过期，请重新获取");
        }
        if (!c.code.equals(code.trim())) {
            if (++c.failures >= MAX_FAILURES) smsCodes.remove(key);
            throw new ApiError("短信验证码错误");
        }
        smsCodes.remove(key);
    }

    /** register_storage: the register code is right, so the phone may register for REGISTER_TTL. */
    synchronized void verifyRegisterCode(String phone, String scene, String code) {
        if (!isPhone(phone)) throw new ApiError("手机号格式不正确");
        if (!"register".equals(scene)) throw new ApiError("不支持的验证码类型: " + scene);
        if (byPhone(phone) != null) throw new ApiError("该手机号已注册");
        consumeSms(phone, scene, code);
        registerVerified.put(phone, now().plus(REGISTER_TTL));
    }

    synchronized Map<String, Object> register(String name, String phone, String pass) {
        if (!isPhone(phone)) throw new ApiError("手机号格式不正确");
        if (empty(name)) throw new ApiError("请输入昵称");
        if (empty(pass) || pass.length() < 8) throw new ApiError("密码至少8位");
        if (byPhone(phone) != null) throw new ApiError("该手机号已注册");
        if (byName(name.trim()) != null || isPhone(name.trim())) throw new ApiError("该昵称已被使用");
        Instant until = registerVerified.get(phone);
        if (until == null || until.isBefore(now())) throw new ApiError("请先完成手机号验证");
        registerVerified.remove(phone);
        Account a = new Account();
        a.id = accounts.size() + 1;
        a.phone = phone;
        a.name = name.trim();
        a.created = stamp();
        setPassword(a, pass);
        accounts.add(a);
        return session(a);
    }

    /** reset_pass: sets the new password and ends every session of that account. */
    synchronized void resetPassword(String phone, String code, String pass, String confirm) {
        if (!isPhone(phone)) throw new ApiError("手机号格式不正确");
        Account a = byPhone(phone);
        if (a == null) throw new ApiError("该手机号尚未注册");
        if (empty(pass)) throw new ApiError("请输入新密码");
        if (!pass.equals(confirm)) throw new ApiError("两次输入的密码不一致");
        consumeSms(phone, "reset_pass", code);
        setPassword(a, pass);
        tokens.values().removeIf(x -> x == a);
    }

    /** Adds the account directly (no SMS round trip); used to seed state. */
    synchronized void createAccount(String phone, String name, String pass) {
        if (byPhone(phone) != null || byName(name) != null) throw new ApiError("账号已存在");
        Account a = new Account();
        a.id = accounts.size() + 1;
        a.phone = phone;
        a.name = name;
        a.created = stamp();
        setPassword(a, pass);
        accounts.add(a);
    }

    synchronized void addUnread(String phone, int n) {
        Account a = byPhone(phone);
        if (a == null) throw new IllegalArgumentException("no account " + phone);
        a.unread = Math.max(0, a.unread + n);
    }

    /** One sign-in per account and calendar day (in the clock's zone). */
    synchronized Map<String, Object> signIn(String token) {
        Account a = requireAccount(token);
        LocalDate today = LocalDate.now(clock);
        if (a.signDays.contains(today)) throw new ApiError("今天已经签到过了，明天再来吧");
        a.continuousDays = a.signDays.contains(today.minusDays(1)) ? a.continuousDays + 1 : 1;
        a.signDays.add(today);
        int reward = 5 * Math.min(a.continuousDays, 7);
        a.credits += reward;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("signed", true);
        data.put("extra", "签到成功，获得" + reward + "积分");
        data.put("date", today.toString());
        data.put("continuous_days", a.continuousDays);
        data.put("total_days", a.signDays.size());
        data.put("reward", reward);
        data.put("credits", a.credits);
        return data;
    }

    // ---------------------------------------------------------------- files and images

    synchronized void putFile(String path, byte[] bytes, String contentType) {
        files.put(path, new FileEntry(bytes, contentType));
    }

    synchronized FileEntry file(String path) {
        return files.get(path);
    }

    /** Generates a solid-colour PNG under /files/img/ and returns its URL. */
    synchronized String newImage(int rgb, int width, int height) {
        String path = "img/" + (nextId++) + "_" + String.format("%06x", rgb & 0xFFFFFF) + ".png";
        files.put(path, new FileEntry(Images.solidPng(rgb, width, height), "image/png"));
        return baseUrl + "files/" + path;
    }

    private String imageOr(String url, int width, int height) {
        return url != null ? url : newImage(PALETTE[nextId % PALETTE.length], width, height);
    }

    String url(String path) {
        return baseUrl + path;
    }

    // ---------------------------------------------------------------- published content

    synchronized Map<String, Object> addBanner(int type, int position, String title, String imageUrl, String link) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("banner_id", String.valueOf(nextId++));
        b.put("banner_tit", title);
        b.put("banner_img", imageOr(imageUrl, 750, 400));
        b.put("banner_cont", title);
        b.put("banner_link", link);
        b.put("banner_date", stamp());
        banners.add(new Banner(type, position, b));
        return b;
    }

    synchronized void removeBanner(String bannerId) {
        banners.removeIf(b -> b.json.get("banner_id").equals(bannerId));
    }

    synchronized List<Map<String, Object>> banners(int type, Integer position) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Banner b : banners) {
            if (b.type == type && (position == null || b.position == position)) out.add(b.json);
        }
        return out;
    }

    synchronized void setPrivacyText(String html) {
        privacyHtml = html;
    }

    synchronized String privacyText() {
        return privacyHtml;
    }

    synchronized void publishVersion(String version, boolean compulsory, String notes, String fileName) {
        putFile(fileName, Images.apkLike(version, fileName), "application/vnd.android.package-archive");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("version", version);
        v.put("compulsory", compulsory ? "1" : "0");
        v.put("content", notes);
        v.put("update_url", baseUrl + "files/" + fileName);
        latestVersion = v;
    }

    /** The latest version, or null when none is published or the client already has it. */
    synchronized Map<String, Object> versionFor(String clientVersion) {
        if (latestVersion == null) return null;
        if (!empty(clientVersion) && compareVersions(clientVersion, (String) latestVersion.get("version")) >= 0) {
            return null;
        }
        return latestVersion;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    synchronized Map<String, Object> addSmiley(String code, String imageUrl) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("code", code);
        s.put("url", imageOr(imageUrl, 48, 48));
        smilies.add(s);
        return s;
    }

    synchronized Map<String, Object> smilies() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("smilies", new ArrayList<>(smilies));
        return data;
    }

    synchronized Map<String, Object> addHomeSlider(String imageUrl, String linkUrl) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("image_url", imageOr(imageUrl, 750, 360));
        s.put("link_url", linkUrl);
        sliders.add(s);
        return s;
    }

    synchronized Map<String, Object> addHomeMenu(String title, String iconUrl, String linkUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("icon", imageOr(iconUrl, 96, 96));
        m.put("title", title);
        m.put("link_url", linkUrl);
        menus.add(m);
        return m;
    }

    /** A notice for the home flipper, shaped like the app's ThreadBean; tid/pid are assigned here. */
    synchronized Map<String, Object> addNotice(String fid, String title, String threadLink, String authorId) {
        String tid = String.valueOf(nextId++);
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("thread_tid", tid);
        n.put("thread_id", tid);
        n.put("thread_pid", String.valueOf(nextId++));
        n.put("forum_fid", fid);
        n.put("thread_title", title);
        n.put("thread_link", threadLink);
        n.put("author_id", authorId);
        n.put("author_avatar", imageOr(null, 96, 96));
        n.put("thread_date", stamp());
        notices.add(n);
        return n;
    }

    /** A home section (list_type forum / loan / card); re-adding a type renames it. */
    synchronized Map<String, Object> addHomeSection(String listType, String listName) {
        Map<String, Object> s = sections.computeIfAbsent(listType, t -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list_type", t);
            m.put("products", new ArrayList<Map<String, Object>>());
            return m;
        });
        s.put("list_name", listName);
        return s;
    }

    /** A product in the section of listType (the section is created if missing). */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> addHomeProduct(String listType, String productName, String minLimit,
                                                    String maxLimit, String viewUrl) {
        Map<String, Object> section = sections.containsKey(listType)
                ? sections.get(listType) : addHomeSection(listType, listType);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("product_id", String.valueOf(nextId++));
        p.put("product_name", productName);
        p.put("product_type", listType);
        p.put("logo", imageOr(null, 96, 96));
        p.put("title2", productName);
        p.put("min_limit", minLimit);
        p.put("max_limit", maxLimit);
        p.put("min_period", "1");
        p.put("max_period", "12");
        p.put("period_unit", "月");
        p.put("tags", new ArrayList<>(List.of("放款快", "门槛低")));
        p.put("apply_num", "0");
        p.put("view_url", viewUrl);
        p.put("jump_url", viewUrl);
        ((List<Map<String, Object>>) section.get("products")).add(p);
        return p;
    }

    synchronized Map<String, Object> home(String token) {
        Account a = account(token);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message_unread", a == null ? "0" : String.valueOf(a.unread));
        data.put("sliders", new ArrayList<>(sliders));
        data.put("menus", new ArrayList<>(menus));
        List<Map<String, Object>> latestFirst = new ArrayList<>(notices);
        java.util.Collections.reverse(latestFirst);
        data.put("notices", latestFirst);
        data.put("product_lists", new ArrayList<>(sections.values()));
        return data;
    }
}
