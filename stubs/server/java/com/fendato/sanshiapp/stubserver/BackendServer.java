// Stand-in for the app's backend (its own server can't be had): a small HTTP server on 127.0.0.1 that speaks
// the app's protocol ({"code":0,"msg":"...","data":...}, login token in the "token" header) over in-memory state.
package com.fendato.sanshiapp.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class BackendServer {
    private static final Pattern RELATIVE_URL = Pattern.compile("(^|,|src=[\"'])(/(?:static|uploads|media)/)");

    private final HttpServer http;
    private final Store store = new Store();
    private final Router router = new Router();
    private final Map<String, byte[]> staticImages = new HashMap<>();

    private BackendServer(int port) throws IOException {
        UserApi.register(router);
        CourseApi.register(router);
        OrderApi.register(router);
        CommunityApi.register(router);
        ArticleApi.register(router);
        MallApi.register(router);
        MineApi.register(router);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    /** Starts the server on 127.0.0.1:port (the app's base URL is http://127.0.0.1:18080/). */
    public static BackendServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    /**
     * Marks an unpaid order (by order number so_sn, or so_id) as paid, as the payment provider's
     * notice would: the user's VIP or course access follows. Answers false when there is no such
     * unpaid order.
     */
    public boolean markPaid(String orderNo) {
        synchronized (store) {
            return OrderApi.pay(store, orderNo);
        }
    }

    /** The last SMS code made for the phone exactly as it was sent (an RSA-encrypted phone stays encrypted). */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            JsonObject s = store.sms.get(phone);
            return s == null ? null : Json.s(s, "code");
        }
    }

    /** The last SMS code made for any phone. */
    public String lastSmsCode() {
        synchronized (store) {
            return store.lastSmsCode;
        }
    }

    /** The order number (so_sn) of the last course or VIP order created. */
    public String lastOrderNo() {
        synchronized (store) {
            return store.lastOrderNo;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            // A request line "//v1/x" parses as authority "v1" and path "/x": it is a path all the same.
            java.net.URI uri = ex.getRequestURI();
            String path = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getPath();
            if (path.startsWith("/uploads/")) {
                String name = path.substring("/uploads/".length());
                byte[] data;
                String type;
                synchronized (store) {
                    data = store.files.get(name);
                    type = store.fileTypes.get(name);
                }
                send(ex, data == null ? 404 : 200, type == null ? "application/octet-stream" : type,
                        data == null ? new byte[0] : data);
                return;
            }
            if (path.startsWith("/static/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject body = new JsonObject();
            List<Ctx.Part> parts = new ArrayList<>();
            if (contentType != null && contentType.startsWith("multipart/")) {
                parts = multipart(raw, contentType);
                for (Ctx.Part p : parts) {
                    if (p.filename == null) {
                        body.addProperty(p.name, new String(p.data, StandardCharsets.UTF_8));
                    }
                }
            } else {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    body = JsonParser.parseString(text).getAsJsonObject();
                }
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort());
            Ctx c = new Ctx(store, path, query(ex.getRequestURI().getRawQuery()), body,
                    ex.getRequestHeaders().getFirst("token"), base, parts);
            JsonObject answer;
            Router.Handler h = router.find(path);
            if (h == null) {
                answer = Json.obj("code", 1, "msg", "接口不存在", "data", null);
            } else {
                try {
                    Object data;
                    synchronized (store) {
                        data = h.handle(c);
                    }
                    answer = Json.obj("code", 0, "msg", c.msg, "data", abs(Json.tree(data).deepCopy(), base));
                } catch (Ctx.ApiError e) {
                    answer = Json.obj("code", e.code, "msg", e.getMessage(), "data", null);
                }
            }
            send(ex, h == null ? 404 : 200, "application/json; charset=utf-8",
                    Json.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    Json.GSON.toJson(Json.obj("code", 1, "msg", "服务器错误", "data", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** Completes the server's own relative URLs (/static/, /uploads/, /media/) with the address the client used. */
    static JsonElement abs(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(abs(en.getValue(), base));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) {
                a.set(k, abs(a.get(k), base));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            String r = RELATIVE_URL.matcher(s).replaceAll("$1" + Matcher.quoteReplacement(base) + "$2");
            return r.equals(s) ? e : new JsonPrimitive(r);
        }
        return e;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
                q.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** Splits a multipart/form-data body into its parts. */
    static List<Ctx.Part> multipart(byte[] raw, String contentType) {
        List<Ctx.Part> parts = new ArrayList<>();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            return parts;
        }
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(raw, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(raw, headerEnd + 4, next - 2);
            String name = null, filename = null, type = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(line);
                    name = n.find() ? n.group(1) : null;
                    Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(line);
                    filename = f.find() ? f.group(1) : null;
                } else if (lower.startsWith("content-type")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            parts.add(new Ctx.Part(name, filename, type, data));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int k = Math.max(from, 0); k <= hay.length - needle.length; k++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[k + j] != needle[j]) {
                    continue outer;
                }
            }
            return k;
        }
        return -1;
    }

    /** The seed's pictures (/static/NAME.png): a plain PNG coloured by its name; posters tall, banners wide. */
    private byte[] image(String path) throws IOException {
        synchronized (staticImages) {
            byte[] cached = staticImages.get(path);
            if (cached != null) {
                return cached;
            }
            boolean wide = path.contains("wide") || path.contains("banner") || path.contains("splash");
            boolean tall = path.contains("poster");
            BufferedImage img = new BufferedImage(wide ? 640 : tall ? 540 : 320, wide ? 320 : tall ? 960 : 320, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            staticImages.put(path, out.toByteArray());
            return out.toByteArray();
        }
    }
}
