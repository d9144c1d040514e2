// Stand-in for the app's HTTP backend, which cannot be had. It is a small working server (JDK
// HttpServer + Gson), bound to 127.0.0.1 only, state in memory, and it contacts no other host.
//
// Protocol (as the app speaks it): every call is a form POST (urlencoded or multipart; GET with a
// query works too) to a path relative to baseUrl(). Every answer is
//   {"code":102,"msg":"...","data":...}   102 = success, 101 = refused (msg says why),
//   404 (HTTP 404 too) = unknown path, 500 = server fault.
// The user's token is read from the cookie "token=<token>", else the form/query field "token",
// else a "token" request header.
//
// Test hooks (no SMS gateway exists here): issuedSmsCode(phone, scene) and captchaCode(uuid), and
// the same over HTTP, loopback-only GETs:
//   /_stub/sms_code?phone=..&scene=..   -> data {"phone","scene","code"}
//   /_stub/captcha_code?uuid=..         -> data {"uuid","code"}
//
// Account rules: phones must match 1\d{10}; captchas (4 digits) live 5 min, SMS codes (6 digits,
// one per phone and scene, the newest replaces older ones) live 10 min, and each is used up by one
// success or 5 wrong answers; register_storage lets that phone call register within 30 min.
//
// JSON field names chosen where the app's code was silent (beans missing from the sources):
//  - BannerListBean = {"banner_list":[BannerBean]}, BannerBean uses the SplashBannerBean keys
//    banner_tit, banner_img (getBannerImage), banner_cont, banner_link (getBannerLink), banner_date,
//    plus banner_id.
//  - SmileyList = {"smilies":[{"code","url"}]}.
//  - HomeBean = {"message_unread":"0", "sliders":[{"image_url","link_url"}],
//    "menus":[{"icon","title","link_url"}], "notices":[ThreadBean], "product_lists":[{"list_type"
//    (forum|loan|card), "list_name", "products":[{"product_id","product_name","product_type","logo",
//    "title2","min_limit","max_limit","min_period","max_period","period_unit","tags":[..],
//    "apply_num","view_url","jump_url"}]}]}; ThreadBean keys: thread_tid, thread_id, thread_pid,
//    forum_fid, thread_title, thread_link, author_id, author_avatar, thread_date.
//  - SignBean = {"signed":true,"extra":"<message>","date","continuous_days","total_days","reward",
//    "credits"}; a refused sign-in puts its reason in msg.
//  - The captcha GET answers CaptchaResponse at the top level ({"captchaUrl","captchaUuid"}, not
//    wrapped), with code/msg and a copy under data alongside.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** A success answer with its own msg. */
    record Ok(String msg, Object data) { }

    /** An answer written as it is, not wrapped in the envelope. */
    record Raw(Object body) { }

    /** One parsed request: merged query and body fields, uploaded files, the caller's token. */
    static final class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        String token;
        boolean loopback;

        String get(String name) {
            return params.get(name);
        }
    }

    private static final Pattern NAME = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final Store store;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    private final Map<String, String[]> fileVisits = new java.util.concurrent.ConcurrentHashMap<>();

    private BackendServer(HttpServer http) {
        this.http = http;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.store = new Store(baseUrl);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        addRoutes();
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            InetSocketAddress addr = new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port);
            BackendServer server = new BackendServer(HttpServer.create(addr, 0));
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.seedDemoContent();
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- publishing and test hooks

    /** A banner: type 16 = splash list ("banners"); type 2 position 0 = main-page ad ("banner"). */
    public Map<String, Object> addBanner(int type, int position, String title, String imageUrl, String link) {
        return store.addBanner(type, position, title, imageUrl, link);
    }

    /** Withdraws a banner by its banner_id. */
    public void removeBanner(String bannerId) {
        store.removeBanner(bannerId);
    }

    public void setPrivacyText(String html) {
        store.setPrivacyText(html);
    }

    /** Publishes the latest version; fileName is then served as an APK-like zip at files/fileName. */
    public void publishVersion(String version, boolean compulsory, String notes, String fileName) {
        store.publishVersion(version, compulsory, notes, fileName);
    }

    public Map<String, Object> addSmiley(String code, String imageUrl) {
        return store.addSmiley(code, imageUrl);
    }

    public Map<String, Object> addHomeSlider(String imageUrl, String linkUrl) {
        return store.addHomeSlider(imageUrl, linkUrl);
    }

    public Map<String, Object> addHomeMenu(String title, String iconUrl, String linkUrl) {
        return store.addHomeMenu(title, iconUrl, linkUrl);
    }

    public Map<String, Object> addNotice(String fid, String title, String threadLink, String authorId) {
        return store.addNotice(fid, title, threadLink, authorId);
    }

    public Map<String, Object> addHomeSection(String listType, String listName) {
        return store.addHomeSection(listType, listName);
    }

    public Map<String, Object> addHomeProduct(String listType, String productName, String minLimit,
                                              String maxLimit, String viewUrl) {
        return store.addHomeProduct(listType, productName, minLimit, maxLimit, viewUrl);
    }

    /** Registers an account directly, skipping the captcha / SMS steps. */
    public void createAccount(String phone, String nickName, String password) {
        store.createAccount(phone, nickName, password);
    }

    public void addUnreadMessages(String phone, int count) {
        store.addUnread(phone, count);
    }

    /** The last SMS code issued for phone and scene (login / register / reset_pass), or null. */
    public String issuedSmsCode(String phone, String scene) {
        return store.issuedSmsCode(phone, scene);
    }

    /** The code shown in the captcha image of uuid, or null once used or unknown. */
    public String captchaCode(String uuid) {
        return store.captchaCode(uuid);
    }

    /** What the last request for a served file's URL carried: {token cookie, User-Agent}, or null. */
    public String[] lastFileVisit(String url) {
        return fileVisits.get(url.substring(baseUrl.length() + "files/".length()));
    }

    /** Generates a solid-colour PNG served by this server and returns its URL. */
    public String newImageUrl(int rgb, int width, int height) {
        return store.newImage(rgb, width, height);
    }

    /** The clock for code expiry and sign-in days (default: system clock and zone). */
    public void setClock(Clock clock) {
        store.setClock(clock);
    }

    /** Some content for running by hand (main); start() alone begins empty. */
    public void seedDemoContent() {
        setPrivacyText("<p>欢迎使用本应用。我们仅在提供服务所必需的范围内收集和使用您的信息。</p>");
        addBanner(16, 0, "启动页", null, "");
        addBanner(2, 0, "首页广告", null, "");
        for (String code : new String[]{":smile:", ":cry:", ":lol:"}) addSmiley(code, null);
        addHomeSlider(null, "");
        addHomeMenu("贷款", null, "");
        addHomeMenu("信用卡", null, "");
        addNotice("1", "社区公告", "", "1");
        addHomeSection("loan", "热门贷款");
        addHomeProduct("loan", "示例贷款", "1000", "50000", "");
        createAccount("13800000000", "demo", "password1");
        ForumEndpoints.of(this).seedDemo("13800000000", "password1");
        OtherEndpoints pages = OtherEndpoints.of(this);
        MineEndpoints.of(this).addTool("每日任务", "1", pages.publishWebPage("task.html", "每日任务", "<p>每天签到可得积分。</p>"));
        MineEndpoints.of(this).addMenu("新手指南", pages.publishWebPage("guide.html", "新手指南", "<p>发帖前请先阅读版规。</p>"));
    }

    // ---------------------------------------------------------------- endpoints

    private void addRoutes() {
        routes.put("banners", r -> store.banners(intParam(r, "type", true), null));
        routes.put("banner", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("banner_list", store.banners(intParam(r, "type", true), intParam(r, "position", false)));
            return data;
        });
        routes.put("explain/privacy_rights", r -> {
            String html = store.privacyText();
            if (html == null) throw new ApiError("隐私政策尚未发布");
            return html;
        });
        routes.put("version_update", r -> {
            Map<String, Object> v = store.versionFor(r.get("version"));
            return new Ok(v == null ? "已是最新版本" : "发现新版本", v);
        });
        routes.put("UCenter/smilies", r -> store.smilies());
        routes.put("home", r -> store.home(r.token));
        routes.put("sign_in", r -> new Ok("签到成功", store.signIn(r.token)));

        routes.put("login", r -> {
            String type = r.get("type") == null ? "user" : r.get("type");
            switch (type) {
                case "user":
                    return new Ok("登录成功", store.loginWithPassword(r.get("user"), r.get("pass")));
                case "phone":
                    return new Ok("登录成功", store.loginWithSms(r.get("user"), r.get("sms_code")));
                default:
                    throw new ApiError("不支持的登录方式: " + type);
            }
        });
        routes.put("captchaInfo/default", r -> {
            String uuid = store.newCaptcha();
            Map<String, Object> captcha = new LinkedHashMap<>();
            captcha.put("captchaUrl", baseUrl + "files/captcha/" + uuid + ".png");
            captcha.put("captchaUuid", uuid);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 102);
            body.put("msg", "success");
            body.putAll(captcha);
            body.put("data", captcha);
            return new Raw(body);
        });
        routes.put("sms_code", r -> new Ok("验证码已发送",
                store.sendSms(r.get("captchaUuid"), r.get("captcha"), r.get("phone"), r.get("cache"))));
        routes.put("register_storage", r -> {
            String scene = r.get("cache") == null ? "register" : r.get("cache");
            store.verifyRegisterCode(r.get("phone"), scene, r.get("sms_code"));
            return new Ok("验证成功", r.get("phone"));
        });
        routes.put("register", r -> new Ok("注册成功", store.register(r.get("user"), r.get("phone"), r.get("pass"))));
        routes.put("reset_pass", r -> {
            store.resetPassword(r.get("phone"), r.get("sms_code"), r.get("password"), r.get("password_confirmation"));
            return new Ok("密码重置成功", null);
        });
        routes.put("login_out", r -> {
            store.logout(r.token);
            return new Ok("已退出登录", null);
        });

        routes.put("_stub/sms_code", r -> {
            String code = store.issuedSmsCode(r.get("phone"), r.get("scene"));
            if (code == null) throw new ApiError("no code issued for that phone and scene");
            return Map.of("phone", r.get("phone"), "scene", r.get("scene"), "code", code);
        });
        routes.put("_stub/captcha_code", r -> {
            String code = store.captchaCode(r.get("uuid"));
            if (code == null) throw new ApiError("no such captcha");
            return Map.of("uuid", r.get("uuid"), "code", code);
        });
        ForumEndpoints.register(routes, store);
        OtherEndpoints.register(routes, store);
        MineEndpoints.register(routes, store);
    }

    /** The int field name; null when it is absent and not required. */
    private static Integer intParam(Request r, String name, boolean required) {
        String v = r.get(name);
        if (v == null || v.isEmpty()) {
            if (required) throw new ApiError("缺少参数 " + name);
            return null;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("参数 " + name + " 不是数字");
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Request req = parse(ex);
            if (path.startsWith("files/")) {
                fileVisits.put(path.substring("files/".length()), new String[]{req.token, ex.getRequestHeaders().getFirst("User-Agent")});
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            if (path.startsWith("_stub/") && !req.loopback) {
                sendJson(ex, 403, envelope(403, "loopback only", null));
                return;
            }
            Function<Request, Object> route = routes.get(path);
            if (route == null) {
                sendJson(ex, 404, envelope(404, "unknown path: /" + path, null));
                return;
            }
            Object body;
            try {
                Object out = route.apply(req);
                if (out instanceof Raw raw) body = raw.body;
                else if (out instanceof Ok ok) body = envelope(102, ok.msg, ok.data);
                else body = envelope(102, "success", out);
            } catch (ApiError e) {
                body = envelope(e.code, e.getMessage(), null);
            }
            sendJson(ex, 200, body);
        } catch (RuntimeException e) {
            sendJson(ex, 500, envelope(500, "server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        String json;
        synchronized (store) {
            json = gson.toJson(body);
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** GET/HEAD of a served file, with single-range support for download managers. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        Store.FileEntry f = store.file(path);
        if (f == null && path.startsWith("captcha/") && path.endsWith(".png")) {
            String code = store.captchaCode(path.substring(8, path.length() - 4));
            if (code != null) f = new Store.FileEntry(Images.captchaPng(code), "image/png");
        }
        if (f == null) {
            sendJson(ex, 404, envelope(404, "no such file: " + path, null));
            return;
        }
        byte[] b = f.bytes();
        int from = 0, to = b.length - 1, status = 200;
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", f.contentType());
        h.set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d*-\\d*") && !range.equals("bytes=-")) {
            String[] p = range.substring(6).split("-", -1);
            if (p[0].isEmpty()) {
                from = (int) Math.max(0, b.length - Long.parseLong(p[1]));
            } else {
                from = (int) Math.min(Long.parseLong(p[0]), Integer.MAX_VALUE);
                if (!p[1].isEmpty()) to = (int) Math.min(to, Long.parseLong(p[1]));
            }
            if (from > to) {
                h.set("Content-Range", "bytes */" + b.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            h.set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        }
        int len = to - from + 1;
        if ("HEAD".equals(ex.getRequestMethod())) {
            h.set("Content-Length", String.valueOf(len));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, len);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b, from, len);
        }
    }

    private Request parse(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.loopback = ex.getRemoteAddress().getAddress().isLoopbackAddress();
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) parseMultipart(body, m.group(1), r);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.params);
        }
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String c : header.split(";")) {
                    String kv = c.trim();
                    if (kv.startsWith("token=") && kv.length() > 6) r.token = kv.substring(6);
                }
            }
        }
        if (r.token == null || r.token.isEmpty()) r.token = r.get("token");
        if (r.token == null || r.token.isEmpty()) r.token = ex.getRequestHeaders().getFirst("token");
        return r;
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become params; file parts go to files (a repeated name gets "#1", "#2"...). */
    private static void parseMultipart(byte[] body, String boundary, Request r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int hEnd = indexOf(body, headEnd, start);
            if (hEnd < 0) break;
            int next = indexOf(body, delim, hEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, hEnd + 4, Math.max(hEnd + 4, next - 2));
            Matcher name = NAME.matcher(headers);
            if (name.find()) {
                String key = name.group(1);
                if (FILENAME.matcher(headers).find()) {
                    String k = key;
                    for (int i = 1; r.files.containsKey(k); i++) k = key + "#" + i;
                    r.files.put(k, content);
                } else {
                    r.params.put(key, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
