// Stands in for the app's backend (main.url + "xxx.php") on 127.0.0.1, serving data from a JSON file.
// Its mail is a stand-in: codes are printed to stdout, not sent.
package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONObject;

public class ApiServer {
    static final int PAGE = 10;
    final JSONObject data;
    final HttpServer http;
    final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });
    final SecureRandom rnd = new SecureRandom();
    final Map<String, String> sent = new ConcurrentHashMap<>();    // email -> last code sent
    final Map<String, String> pending = new ConcurrentHashMap<>(); // email -> code not used yet
    final Map<String, String> tokens = new ConcurrentHashMap<>();  // email -> token
    final Map<String, LocalDate> ends = new ConcurrentHashMap<>(); // email -> membership end
    final Set<String> usedGifts = ConcurrentHashMap.newKeySet();

    ApiServer(int port, String dataFile) throws Exception {
        data = new JSONObject(Files.readString(Path.of(dataFile)));
        JSONObject m = data.optJSONObject("members");
        if (m != null) for (Iterator<String> i = m.keys(); i.hasNext(); ) {
            String e = i.next();
            ends.put(e, LocalDate.parse(m.getString(e)));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    public static ApiServer start(int port, String dataFile) {
        try {
            ApiServer s = new ApiServer(port, dataFile);
            // started from a daemon thread so the dispatcher thread is a daemon too
            Thread t = new Thread(s.http::start);
            t.setDaemon(true);
            t.start();
            t.join();
            return s;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    public String base() { return "http://127.0.0.1:" + port() + "/"; }
    public String url() { return base() + "api/"; }
    public void stop() { http.stop(0); pool.shutdown(); }
    public String sentCode(String email) { return sent.get(email); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String file = args.length > 1 ? args[1] : "stubs/java/api/data.json";
        ApiServer s = start(port, file);
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                String body = data.getJSONObject("files").optString(path.substring(7), null);
                send(ex, body == null ? 404 : 200, "text/plain; charset=utf-8", body == null ? "not found" : body);
                return;
            }
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            JSONObject r = path.startsWith("/api/") ? api(path.substring(5), p) : null;
            if (r == null) r = res("false", "unknown request");
            send(ex, 200, "application/json; charset=utf-8", r.toString());
        } catch (Exception e) {
            send(ex, 500, "application/json; charset=utf-8", "{\"code\":\"false\",\"msg\":\"server error\"}");
        }
    }

    static void parse(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    static JSONObject res(String code, String msg) throws Exception {
        return new JSONObject().put("code", code).put("msg", msg);
    }

    JSONObject api(String name, Map<String, String> p) throws Exception {
        String email = p.getOrDefault("email", "");
        boolean signed = !email.isEmpty() && p.getOrDefault("token", "").equals(tokens.get(email));
        switch (name) {
            case "update.php":
                if (newer(data.getString("version"), p.getOrDefault("edition", "0"))) {
                    JSONObject u = data.getJSONObject("update");
                    return res("update", "new version").put("content", u.getString("content")).put("link", u.getString("link"));
                }
                return res("true", "up to date");
            case "code.php":
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return res("false", "邮箱格式不正确");
                String c = String.format("%06d", rnd.nextInt(1000000));
                System.out.println("mail to " + email + ": " + c);
                sent.put(email, c);
                pending.put(email, c);
                return res("true", "验证码已发送");
            case "login.php":
                String want = pending.get(email);
                if (want == null || !want.equals(p.get("code"))) return res("false", "验证码错误");
                pending.remove(email);
                String t = String.format("%016x%016x", rnd.nextLong(), rnd.nextLong());
                tokens.put(email, t);
                return user(res("true", "登录成功"), email);
            case "logon.php":
                return signed ? user(res("true", "登录成功"), email) : res("false", "登录已失效，请重新登录");
            case "app.php": {
                String type = p.getOrDefault("type", "");
                String q = p.getOrDefault("content", "").toLowerCase();
                if (!type.matches("[0-6]|search")) return res("false", "类型错误");
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject a : items("apps"))
                    if (type.equals("search") ? a.getString("name").toLowerCase().contains(q)
                            : type.equals("0") || type.equals(a.getString("type")))
                        l.add(new JSONObject().put("name", a.get("name")).put("content", a.get("content"))
                                .put("appid", a.get("appid")).put("img", base() + a.getString("img")));
                return page(l, p);
            }
            case "wrie.php": {
                String type = p.getOrDefault("type", "");
                if (!type.matches("[0-3]")) return res("false", "类型错误");
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject a : items("articles"))
                    if (type.equals("0") || type.equals(a.getString("type")))
                        l.add(new JSONObject().put("name", a.get("name")).put("content", a.get("content"))
                                .put("id", a.get("id")).put("img", base() + a.getString("img")));
                return page(l, p);
            }
            case "frie.php": {
                JSONArray l = new JSONArray();
                for (JSONObject f : items("find"))
                    l.put(new JSONObject().put("name", f.get("name")).put("icon", base() + f.getString("icon")).put("id", f.get("id")));
                return res("true", "ok").put("list", l);
            }
            case "wrie_tali.php": {
                JSONObject a = find("articles", "id", p.get("id"));
                if (a == null) return res("false", "文章不存在");
                return res("true", "ok").put("name", a.get("name")).put("content", a.get("content")).put("img", base() + a.getString("img"));
            }
            case "app_tali.php": {
                JSONObject a = find("apps", "appid", p.get("appid"));
                if (a == null) return res("false", "应用不存在");
                JSONArray l = new JSONArray();
                for (JSONObject o : items("apps"))
                    if (!o.getString("appid").equals(a.getString("appid")) && o.getString("type").equals(a.getString("type")))
                        l.put(new JSONObject().put("name", o.get("name")).put("appid", o.get("appid")).put("img", base() + o.getString("img")));
                return res("true", "ok").put("name", a.get("name")).put("size", a.get("size")).put("wes", a.get("wes"))
                        .put("content", a.get("content")).put("icon", base() + a.getString("icon"))
                        .put("img", base() + a.getString("img")).put("list", l);
            }
            case "down.php": {
                if (!signed) return res("false", "请先登录");
                if (!member(email)) return res("error", "会员才能下载，请先开通会员");
                JSONObject a = find("apps", "appid", p.get("appid"));
                if (a == null) return res("false", "应用不存在");
                return res("true", "ok").put("link", base() + "files/" + a.getString("file"));
            }
            case "gift.php": {
                if (!signed) return res("false", "请先登录");
                String g = p.getOrDefault("gift", "");
                JSONObject gifts = data.optJSONObject("gifts");
                if (gifts == null || !gifts.has(g) || !usedGifts.add(g)) return res("false", "兑换码无效");
                ends.put(email, LocalDate.now().plusDays(gifts.getInt(g)));
                return res("true", "兑换成功");
            }
        }
        return null;
    }

    boolean member(String email) {
        LocalDate e = ends.get(email);
        return e != null && !e.isBefore(LocalDate.now());
    }

    JSONObject user(JSONObject r, String email) throws Exception {
        LocalDate e = ends.get(email);
        return r.put("email", email).put("token", tokens.get(email))
                .put("user", member(email) ? "true" : "false").put("time", e == null ? "" : e.toString());
    }

    JSONObject page(List<JSONObject> l, Map<String, String> p) throws Exception {
        int n;
        try { n = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1"))); } catch (NumberFormatException e) { n = 1; }
        int from = Math.min(l.size(), (n - 1) * PAGE);
        return res("true", "ok").put("list", new JSONArray(l.subList(from, Math.min(l.size(), from + PAGE))));
    }

    List<JSONObject> items(String key) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        JSONArray a = data.getJSONArray(key);
        for (int i = 0; i < a.length(); i++) l.add(a.getJSONObject(i));
        return l;
    }

    JSONObject find(String key, String field, String id) throws Exception {
        for (JSONObject o : items(key)) if (o.getString(field).equals(id)) return o;
        return null;
    }

    // true when dotted version a is newer than b
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? num(x[i]) : 0, v = i < y.length ? num(y[i]) : 0;
            if (u != v) return u > v;
        }
        return false;
    }

    static int num(String s) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; }
    }
}
