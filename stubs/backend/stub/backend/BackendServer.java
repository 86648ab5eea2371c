// Stand-in for the app's backend API server: a small working replacement with in-memory state that
// answers every call of net/ApiService as JSON {code, msg, data}. Start it with the README command;
// tests start it in-process.
package stub.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final Pattern API = Pattern.compile("^/api/[^/]+/(.*?)/?$");

    static final class User {
        int id;
        long phone;
        String nickname;
        String avatar;
        int coin;
    }

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Long, User> usersByPhone = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, User> oauthBindings = new HashMap<>();
    private final Set<String> deletedRenders = new HashSet<>();
    private final Map<String, String> panoramas = new HashMap<>();

    /**
     * Each design has twelve renders, NO-R1 .. NO-R12, in room types 1 to 3 (0 asks for all) and
     * render modes 0 and 1.
     */
    private static final int RENDERS_PER_DESIGN = 12;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        backend.start();
        System.out.println("backend stand-in at " + backend.baseUrl());
    }

    public void start() {
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        try {
            Matcher m = API.matcher(exchange.getRequestURI().getPath());
            if (!m.matches()) throw new Failure(404, "no such api");
            Map<String, String> form = parseForm(exchange);
            result.put("data", answer(m.group(1), form, exchange));
            result.put("code", 0);
            result.put("msg", "ok");
        } catch (Failure f) {
            result.put("code", f.code);
            result.put("msg", f.getMessage());
        }
        byte[] body = new Gson().toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, Map<String, String> form, HttpExchange exchange) throws Failure {
        Map<String, Object> data = new LinkedHashMap<>();
        switch (path) {
            case "user/sms-code": {
                long phone = phone(form.get("phone"));
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(String.valueOf(phone), code);
                data.put("code", code);
                return data;
            }
            case "user/login": {
                long phone = phone(form.get("phone"));
                String code = smsCodes.get(String.valueOf(phone));
                if (code == null || !code.equals(form.get("code"))) throw new Failure(1001, "验证码错误");
                smsCodes.remove(String.valueOf(phone));
                User user = usersByPhone.get(phone);
                if (user == null) {
                    user = new User();
                    user.id = usersByPhone.size() + 1;
                    user.phone = phone;
                    user.nickname = "用户" + (phone % 10000);
                    user.avatar = baseUrl() + "avatar/" + user.id + ".png";
                    usersByPhone.put(phone, user);
                }
                return session(user, data);
            }
            case "user/oauth/check-app": {
                User user = oauthBindings.get(form.get("oauth_type") + ":" + form.get("openid"));
                if (user == null) {
                    data.put("user_id", 0);
                    data.put("token", "");
                    return data;
                }
                return session(user, data);
            }
            case "user/oauth/bind-phone": {
                User user = usersByPhone.get(phone(form.get("phone")));
                if (user == null) throw new Failure(1002, "手机号未注册");
                oauthBindings.put(form.get("oauth_type") + ":" + form.get("openid"), user);
                data.put("user_id", user.id);
                return data;
            }
            case "user/logout":
                user(exchange);
                tokens.remove(exchange.getRequestHeaders().getFirst("User-Token"));
                return data;
            case "user/info": {
                User user = user(exchange);
                data.put("user_id", user.id);
                data.put("nickname", user.nickname);
                data.put("avatar", user.avatar);
                data.put("phone", user.phone);
                data.put("coin", user.coin);
                return data;
            }
            case "design-panorama/create": {
                user(exchange);
                String designNo = required(form, "design_no");
                required(form, "render_noes");
                String pano = baseUrl() + "deco/pano/design/" + designNo + "?start_no=" + form.get("start_no");
                panoramas.put(designNo, pano);
                data.put("pano_url", pano);
                return data;
            }
            case "render/update": {
                user(exchange);
                String renderNo = required(form, "render_no");
                if (deletedRenders.contains(renderNo)) throw new Failure(1004, "效果图不存在");
                data.put("render_no", renderNo);
                data.put("render_ratio", required(form, "render_ratio"));
                return data;
            }
            case "render/delete": {
                user(exchange);
                List<String> deleted = new ArrayList<>();
                for (String no : required(form, "render_no_list").split(",")) {
                    if (!no.isEmpty() && deletedRenders.add(no)) deleted.add(no);
                }
                data.put("render_no_list", deleted);
                return data;
            }
            default:
                if (path.startsWith("design/detail-collection/")) {
                    user(exchange);
                    String designNo = path.substring("design/detail-collection/".length());
                    List<Map<String, Object>> results = new ArrayList<>();
                    for (int i = 1; i <= RENDERS_PER_DESIGN; i++) {
                        String renderNo = designNo + "-R" + i;
                        int roomType = (i - 1) % 3 + 1;
                        if (deletedRenders.contains(renderNo)
                                || (form.containsKey("room_type") && !"0".equals(form.get("room_type"))
                                    && !form.get("room_type").equals(String.valueOf(roomType)))
                                || (form.containsKey("render_mode") && !form.get("render_mode").equals(String.valueOf(i % 2)))) {
                            continue;
                        }
                        Map<String, Object> pic = new LinkedHashMap<>();
                        pic.put("render_no", renderNo);
                        pic.put("room_type", roomType);
                        pic.put("position", results.size());
                        pic.put("url", baseUrl() + "renders/" + renderNo + ".jpg");
                        results.add(pic);
                    }
                    data.put("results", results);
                    return data;
                }
                if (path.startsWith("design/detail/")) {
                    user(exchange);
                    String designNo = path.substring("design/detail/".length());
                    data.put("huxing_name", "户型" + designNo);
                    data.put("has_pano", panoramas.containsKey(designNo) ? 1 : 0);
                    data.put("pano_url", panoramas.get(designNo));
                    return data;
                }
                if (path.startsWith("render/url/")) {
                    user(exchange);
                    String renderNo = path.substring("render/url/".length());
                    if (deletedRenders.contains(renderNo)) throw new Failure(1004, "效果图不存在");
                    data.put("url", baseUrl() + "renders/" + renderNo + ".jpg");
                    return data;
                }
                if (path.startsWith("design/share/")) {
                    user(exchange);
                    String designNo = path.substring("design/share/".length());
                    data.put("name", "设计方案" + designNo);
                    data.put("content", "来看看我的设计方案" + designNo);
                    data.put("preview_url", baseUrl() + "preview/" + designNo + ".jpg");
                    data.put("share_url", baseUrl() + "fe/app/details.html?no=" + designNo);
                    return data;
                }
                throw new Failure(404, "no such api");
        }
    }

    private Map<String, Object> session(User user, Map<String, Object> data) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        data.put("user_id", user.id);
        data.put("token", token);
        return data;
    }

    private User user(HttpExchange exchange) throws Failure {
        User user = tokens.get(exchange.getRequestHeaders().getFirst("User-Token"));
        if (user == null || !String.valueOf(user.id).equals(exchange.getRequestHeaders().getFirst("User-Id"))) {
            throw new Failure(401, "登录已过期");
        }
        return user;
    }

    private static String required(Map<String, String> form, String name) throws Failure {
        String value = form.get(name);
        if (value == null || value.isEmpty()) throw new Failure(1000, "缺少参数" + name);
        return value;
    }

    private static long phone(String value) throws Failure {
        if (value == null || !value.matches("\\d{5,15}")) throw new Failure(1000, "手机号格式错误");
        return Long.parseLong(value);
    }

    /** The query's parameters and the parts of a multipart/form-data body, by name. */
    private static Map<String, String> parseForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return form;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher m = name.matcher(part.substring(0, split));
            if (!m.find()) continue;
            String value = part.substring(split + 4);
            form.put(m.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
