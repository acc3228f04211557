/*
 * Stand-in for the app's own server: the calls of the app's handler/ApiClient and the state behind them
 * (users from data/users.json, sessions, movies with their designs and covers, uploads, the assets of
 * data/assets.json and the update entry of data/settings.json). StubServer does the HTTP part.
 * Every answer has the shape the app's handlers and jsonbean/ classes parse; calls that need a session
 * answer code 401 with a msg (and a data of the shape the handler dereferences) when it is missing.
 * After 5 wrong passwords for one user, login refuses that user with a msg containing "限制次数".
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Api {

    static final String RESOURCES = "http://assets.example/resources";
    static final String COVERS = "http://assets.example/movie-pro";
    static final String FILES = "http://files.example/netinnet-zyk-pro";
    static final String PLAYER = "http://player.example";

    /** The fields of the app's PersonApiRespBean.PersonInfo. */
    private static final String[] PERSON_FIELDS = {"user_sex", "country", "user_name", "user_desc", "province",
            "user_msn", "city_name", "wechat_no", "head_url", "city", "user_qq", "person_sign", "user_code",
            "create_date", "user_status", "real_status", "user_id", "last_login_time", "full_s_head_url",
            "full_head_url", "email", "is_teacher", "mobile_valid", "province_name", "mobile", "email_valid",
            "addr", "nick_name", "constellation", "birthday"};
    private static final String[] DIRECTIONS = {"d", "rd", "r", "ru", "u", "lu", "l", "ld"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final DateTimeFormatter REC = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MMdd");
    private static final int LOGIN_ATTEMPTS = 5;

    record Upload(String name, byte[] bytes) {
    }

    /** A served file: on disk (data) or uploaded (bytes). */
    private record Blob(Path file, byte[] bytes) {
        byte[] read() throws IOException {
            return bytes != null ? bytes : Files.readAllBytes(file);
        }
    }

    private static final class Movie {
        String id;
        String owner;
        String name;
        String coverDir;
        String created;
        String rec;
        String pubTime = "";
        String pubType = "";
        String pubRec = "";
        String coverPath;
        JsonObject design;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Path data;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> backgrounds = new ArrayList<>();
    private final List<JsonObject> figures = new ArrayList<>();
    private final List<JsonObject> motions = new ArrayList<>();
    private final JsonObject update;
    private final Map<String, String> sessions = new HashMap<>();
    /** Wrong passwords per user_id while the server runs; at LOGIN_ATTEMPTS the user can no longer log in. */
    private final Map<String, Integer> wrongPasswords = new HashMap<>();
    private final Map<String, Movie> movies = new LinkedHashMap<>();
    private final Map<String, Blob> files = new HashMap<>();
    private final Map<String, String> uploadNames = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextMovieId = 1001;
    private long lastRec;

    Api(Path data) throws IOException {
        this.data = data;
        for (JsonElement e : read("users.json").getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            users.add(user);
            files.put(headPath(user), image(str(user, "head_image")));
        }
        update = read("settings.json").getAsJsonObject("update");
        files.put(str(update, "path"), disk(data.resolve(str(update, "file"))));
        JsonObject assets = read("assets.json");
        assets.getAsJsonArray("motions").forEach(e -> motions.add(e.getAsJsonObject()));
        for (JsonElement e : assets.getAsJsonArray("backgrounds")) {
            backgrounds.add(e.getAsJsonObject());
            files.put(assetPath("bg", e.getAsJsonObject()), image(str(e.getAsJsonObject(), "image")));
        }
        for (JsonElement e : assets.getAsJsonArray("figures")) {
            JsonObject figure = e.getAsJsonObject();
            figures.add(figure);
            files.put(assetPath("fig", figure), image(str(figure, "image")));
            for (JsonObject motion : motions) {
                for (String dir : DIRECTIONS) {
                    files.put("/asset/sc/actor/" + str(figure, "id") + "/" + str(motion, "type") + "/" + dir + ".png",
                            image(str(motion, "image")));
                }
            }
        }
    }

    // ---- HTTP entry points (StubServer) ----

    /** The JSON answer of one call, or null for an unknown call. */
    synchronized String call(String key, Map<String, String> p, Map<String, Upload> uploads) {
        String op = key.substring(key.indexOf(':') + 1);
        JsonObject user = users.stream()
                .filter(u -> str(u, "user_id").equals(sessions.get(sessionKey(p))))
                .findFirst().orElse(null);
        JsonObject answer;
        switch (key) {
            case "/main/do?api/public_all:login":
                return gson.toJson(login(p));
            case "/main/do?api/public_all:app_update_info":
                return gson.toJson(update());
            case "/main/do?api/user:getbyid":
                return gson.toJson(person(p.get("user_id")));
            case "/zyk/do?wap/public_all:movie_list":
                return gson.toJson(movieList(p));
            case "/main/do?api/public_all:logout":
            case "/main/do?api/user:get":
            case "/zyk/do?wap/movie:movie_my_list":
            case "/zyk/do?wap/movie:movie_delete":
            case "/zyk/do?wap/movie:movie_editinfo":
            case "/zyk/do?wap/movie:movie_create":
            case "/zyk/do?wap/movie:movie_nameedit":
            case "/zyk/do?wap/movie:movie_roleinfo":
            case "/zyk/do?wap/movie:movie_saveasxml":
            case "/zyk/do?wap/movie:file_upload":
            case "/zyk/do?wap/movie:sc_query":
            case "/zyk/do?wap/movie:movie_publish":
                answer = user == null ? refuse(op) : withSession(op, user, p, uploads);
                break;
            default:
                return null;
        }
        if (op.equals("file_upload")) {
            // CustomFileUploadStatus.code is a String that the app parses with Integer.parseInt.
            answer.addProperty("code", answer.get("code").getAsString());
        }
        return gson.toJson(answer);
    }

    synchronized byte[] file(String path) throws IOException {
        Blob blob = files.get(path);
        if (blob == null && path.lastIndexOf('/') == 0 && uploadNames.containsKey(path.substring(1))) {
            // files.example/netinnet-zyk-pro/<name>: the app's voice download by file name alone.
            blob = files.get(uploadNames.get(path.substring(1)));
        }
        return blob == null ? null : blob.read();
    }

    synchronized byte[] cover(String coverDir) throws IOException {
        for (Movie m : movies.values()) {
            if (m.coverDir.equals(coverDir)) {
                return m.coverPath != null ? files.get(m.coverPath).read() : image("cover-default.png").read();
            }
        }
        return null;
    }

    synchronized String playPage(String id) {
        Movie m = movies.get(id);
        if (m == null) {
            return null;
        }
        int scenes = 0;
        if (m.design != null && m.design.has("didian") && m.design.getAsJsonObject("didian").has("didianList")) {
            scenes = m.design.getAsJsonObject("didian").getAsJsonArray("didianList").size();
        }
        String name = m.name.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>\n"
                + "<body><h1>" + name + "</h1><p>场景 " + scenes + "</p>"
                + "<img src=\"" + COVERS + "/" + m.coverDir + "/icon.jpg\" alt=\"\"></body></html>\n";
    }

    // ---- the calls ----

    private JsonObject withSession(String op, JsonObject user, Map<String, String> p, Map<String, Upload> uploads) {
        String uid = str(user, "user_id");
        switch (op) {
            case "logout":
                sessions.remove(sessionKey(p));
                return answer(200, "退出登录成功", null);
            case "get":
                return person(p.getOrDefault("user_id", "").isEmpty() ? uid : p.get("user_id"));
            case "movie_my_list":
                return page(movies.values().stream().filter(m -> m.owner.equals(uid)).collect(Collectors.toList()),
                        m -> m.rec, p);
            case "movie_create":
                return createMovie(uid, p.getOrDefault("name", ""));
            case "movie_roleinfo":
                return roleInfo(p.getOrDefault("actor_id", ""));
            case "sc_query":
                return assetQuery(p);
            case "file_upload":
                return upload(uid, p, uploads.get("file"));
            default:
                break;
        }
        Movie m = movies.get(p.getOrDefault("movie_id", ""));
        if (m == null || !m.owner.equals(uid)) {
            return answer(404, "作品不存在", new JsonObject());
        }
        switch (op) {
            case "movie_delete":
                movies.remove(m.id);
                return answer(200, "删除成功", new JsonObject());
            case "movie_nameedit":
                if (p.getOrDefault("name", "").isEmpty()) {
                    return answer(400, "作品名称不能为空", null);
                }
                m.name = p.get("name");
                return answer(200, "修改成功", null);
            case "movie_editinfo":
                return m.design == null ? answer(404, "作品还没有保存过", null) : answer(200, "成功", m.design.deepCopy());
            case "movie_saveasxml":
                return saveDesign(m, uploads.get("file"));
            default:
                return publish(m, p.getOrDefault("bs_code", ""));
        }
    }

    private JsonObject login(Map<String, String> p) {
        String type = p.getOrDefault("login_type", "");
        String field = type.equals("code") ? "user_code" : type.equals("mobile") ? "mobile"
                : type.equals("email") ? "email" : null;
        JsonObject refused = new JsonObject();
        refused.addProperty("user_id", "");
        if (field == null) {
            return answer(400, "登录类型错误", refused);
        }
        for (JsonObject u : users) {
            if (str(u, field).equals(p.getOrDefault("user_name", ""))) {
                if (wrongPasswords.getOrDefault(str(u, "user_id"), 0) >= LOGIN_ATTEMPTS) {
                    return answer(401, "密码错误已超过限制次数", refused);
                }
                if (!str(u, "password").equals(p.getOrDefault("password", ""))) {
                    wrongPasswords.merge(str(u, "user_id"), 1, Integer::sum);
                    break;
                }
                String sso = token();
                String sid = token();
                sessions.put(sso + " " + sid, str(u, "user_id"));
                JsonObject sso_info = new JsonObject();
                sso_info.addProperty("SSO_COOKIE", sso);
                sso_info.addProperty("SESSIONID_COOKIE_NAME", sid);
                JsonObject d = new JsonObject();
                d.addProperty("user_id", str(u, "user_id"));
                d.addProperty("user_code", str(u, "user_code"));
                d.addProperty("input_value", p.get("user_name"));
                d.addProperty("validate_role", "");
                d.addProperty("head_url", RESOURCES + headPath(u));
                d.addProperty("is_first_login", "0");
                d.add("sso_info", sso_info);
                return answer(200, "登录成功", d);
            }
        }
        return answer(401, "账号或密码错误", refused);
    }

    private JsonObject person(String userId) {
        for (JsonObject u : users) {
            if (str(u, "user_id").equals(userId)) {
                JsonObject info = new JsonObject();
                for (String f : PERSON_FIELDS) {
                    info.addProperty(f, str(u, f));
                }
                info.addProperty("head_url", headPath(u));
                info.addProperty("full_head_url", RESOURCES + headPath(u));
                info.addProperty("full_s_head_url", RESOURCES + headPath(u));
                JsonArray list = new JsonArray();
                list.add(info);
                return answer(200, "成功", list);
            }
        }
        return answer(404, "用户不存在", new JsonArray());
    }

    private JsonObject createMovie(String uid, String name) {
        Movie m = new Movie();
        m.id = String.valueOf(nextMovieId++);
        m.owner = uid;
        m.name = name;
        m.coverDir = token().substring(0, 16);
        m.created = LocalDateTime.now().format(TIME);
        m.rec = nextRec();
        movies.put(m.id, m);
        JsonObject d = new JsonObject();
        d.addProperty("movie_id", m.id);
        return answer(200, "创建成功", d);
    }

    private JsonObject saveDesign(Movie m, Upload file) {
        JsonElement design = null;
        try {
            design = file == null ? null : JsonParser.parseString(new String(file.bytes(), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            // not JSON: answered below
        }
        if (design == null || !design.isJsonObject()) {
            return answer(400, "设计文件无效", new JsonObject());
        }
        m.design = design.getAsJsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("cover_dir", m.coverDir);
        return answer(200, "保存成功", d);
    }

    private JsonObject upload(String uid, Map<String, String> p, Upload file) {
        String type = p.getOrDefault("type", "");
        String typeId = p.getOrDefault("type_id", "");
        if (file == null) {
            return answer(400, "没有上传文件", new JsonObject());
        }
        String day = LocalDateTime.now().format(DAY);
        String path;
        if (type.equals("sc") && (typeId.equals("SFL001") || typeId.equals("SFL009"))) {
            String ext = file.name().matches(".*\\.[A-Za-z0-9]{1,5}")
                    ? file.name().substring(file.name().lastIndexOf('.') + 1).toLowerCase() : "bin";
            path = "/upload/sc/" + typeId + "/" + day + "/" + token() + "." + ext;
        } else if (type.equals("cover")) {
            Movie m = movies.values().stream().filter(x -> x.coverDir.equals(typeId) && x.owner.equals(uid))
                    .findFirst().orElse(null);
            if (m == null) {
                return answer(404, "作品不存在", new JsonObject());
            }
            path = "/upload/cover/" + typeId + "/" + day + "/" + token() + ".jpg";
            m.coverPath = path;
        } else {
            return answer(400, "不支持的上传类型", new JsonObject());
        }
        files.put(path, new Blob(null, file.bytes()));
        uploadNames.put(path.substring(path.lastIndexOf('/') + 1), path);
        JsonObject d = new JsonObject();
        d.addProperty("base_url", RESOURCES);
        d.addProperty("file_path", path);
        return answer(200, "上传成功", d);
    }

    private JsonObject publish(Movie m, String bsCode) {
        if (bsCode.isEmpty()) {
            return answer(400, "请选择发布类型", new JsonObject());
        }
        m.pubType = bsCode;
        m.pubTime = LocalDateTime.now().format(TIME);
        m.pubRec = nextRec();
        JsonObject d = new JsonObject();
        d.addProperty("share_id", m.id);
        d.addProperty("pv_url", PLAYER + "/play-" + m.id + ".html");
        d.addProperty("pv_pwd", "");
        return answer(200, "发布成功", d);
    }

    private JsonObject movieList(Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        String userId = p.getOrDefault("user_id", "");
        return page(movies.values().stream()
                .filter(m -> !m.pubTime.isEmpty())
                .filter(m -> type.isEmpty() || m.pubType.equals(type))
                .filter(m -> userId.isEmpty() || m.owner.equals(userId))
                .collect(Collectors.toList()), m -> m.pubRec, p);
    }

    /** Newest first; the page after last_rec_datetime (exclusive), page_rows long. */
    private JsonObject page(List<Movie> all, Function<Movie, String> rec, Map<String, String> p) {
        String cursor = p.getOrDefault("last_rec_datetime", "");
        int rows = number(p.get("page_rows"), 10);
        all.sort(Comparator.comparing(rec).reversed());
        List<Movie> rest = all.stream().filter(m -> cursor.isEmpty() || rec.apply(m).compareTo(cursor) < 0)
                .limit(rows).collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (Movie m : rest) {
            JsonObject owner = users.stream().filter(u -> str(u, "user_id").equals(m.owner)).findFirst().orElseThrow();
            JsonObject o = new JsonObject();
            o.addProperty("movie_id", m.id);
            o.addProperty("base_url", COVERS);
            o.addProperty("img_path", m.coverDir + "/icon.jpg");
            o.addProperty("pub_time", m.pubTime);
            o.addProperty("is_mobile", "1");
            o.addProperty("name", m.name);
            o.addProperty("dir_img_path", RESOURCES + headPath(owner));
            o.addProperty("play_url", PLAYER + "/play-" + m.id + ".html");
            o.addProperty("dir_time", m.created);
            o.addProperty("dir_img_url", RESOURCES + headPath(owner));
            o.addProperty("dir_user_id", m.owner);
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("count", all.size());
        d.addProperty("last_rec_datetime", rest.isEmpty() ? cursor : rec.apply(rest.get(rest.size() - 1)));
        d.add("movies", list);
        return answer(200, "成功", d);
    }

    private JsonObject assetQuery(Map<String, String> p) {
        boolean scenes = "2".equals(p.get("show_type"));
        String typeId = p.getOrDefault("type_id", "");
        int rows = number(p.get("page_rows"), 20);
        int pageNo = number(p.get("page_no"), 1);
        JsonArray list = new JsonArray();
        (scenes ? backgrounds : figures).stream().filter(a -> str(a, "type_id").equals(typeId))
                .skip((long) (pageNo - 1) * rows).limit(rows).forEach(a -> {
                    String path = assetPath(scenes ? "bg" : "fig", a);
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(a, "id"));
                    o.addProperty("name", str(a, "name"));
                    o.addProperty("type_id", typeId);
                    o.addProperty("thumbnail_path", path);
                    o.addProperty("file_path", path);
                    o.addProperty("vip_code", "0");
                    o.addProperty("size", "");
                    if (scenes) {
                        o.addProperty("size_kp", "");
                        o.addProperty("thumbnail_path_kp", path);
                        o.addProperty("layer_path", "");
                        o.addProperty("file_path_kp", path);
                        o.addProperty("base_url", RESOURCES);
                        o.addProperty("layer_path_kp", "");
                        o.addProperty("prop_id", "");
                        o.addProperty("is_kp", "1");
                        o.addProperty("is_dynamic", "0");
                        o.addProperty("effect_model", "");
                        o.addProperty("is_com", "0");
                    } else {
                        o.addProperty("real_ref", "");
                        o.addProperty("sex", str(a, "sex"));
                        o.addProperty("style_id", "");
                    }
                    list.add(o);
                });
        JsonObject d = new JsonObject();
        d.add("assList", list);
        return answer(200, "成功", d);
    }

    private JsonObject roleInfo(String actorId) {
        JsonObject f = figures.stream().filter(a -> str(a, "id").equals(actorId)).findFirst().orElse(null);
        if (f == null) {
            return answer(404, "角色不存在", null);
        }
        String path = assetPath("fig", f);
        JsonObject d = new JsonObject();
        d.addProperty("id", actorId);
        d.addProperty("name", str(f, "name"));
        d.addProperty("file_path", path);
        d.addProperty("type_id", str(f, "type_id"));
        d.addProperty("style_id", "");
        d.addProperty("dub_id", str(f, "dub_id"));
        d.addProperty("real_ref", "");
        d.addProperty("thumbnail_path", path);
        d.addProperty("base_url", RESOURCES);
        d.addProperty("vip_code", "0");
        d.addProperty("scale", "1");
        d.addProperty("actorType", "");
        d.addProperty("sex", str(f, "sex"));
        JsonArray list = new JsonArray();
        for (JsonObject motion : motions) {
            JsonArray pngs = new JsonArray();
            for (String dir : DIRECTIONS) {
                pngs.add(dir + ".png");
            }
            JsonObject direction = new JsonObject();
            direction.addProperty("flip", "0");
            direction.addProperty("seldir", "");
            direction.addProperty("desdir", "");
            direction.add("cutPngs", pngs);
            JsonObject o = new JsonObject();
            o.addProperty("name", str(motion, "name"));
            o.addProperty("type", str(motion, "type"));
            o.addProperty("cutnum", str(motion, "cutnum"));
            o.addProperty("vt", str(motion, "vt"));
            o.add("direction", direction);
            o.addProperty("atlas", "");
            o.addProperty("skeleton", "");
            o.addProperty("armature", "");
            o.addProperty("texture", "");
            o.addProperty("totalTime", String.valueOf(motion.get("cutnum").getAsInt() * motion.get("vt").getAsInt()));
            o.addProperty("designType", "png");
            list.add(o);
        }
        d.add("motionList", list);
        return answer(200, "成功", d);
    }

    private JsonObject update() {
        JsonObject d = new JsonObject();
        d.addProperty("is_force", str(update, "is_force"));
        d.addProperty("bulid_no", str(update, "bulid_no"));
        d.addProperty("download_url", FILES + str(update, "path"));
        d.addProperty("version_content", str(update, "version_content"));
        d.addProperty("version_no", str(update, "version_no"));
        try {
            d.addProperty("app_size", String.valueOf(Files.size(data.resolve(str(update, "file")))));
        } catch (IOException e) {
            d.addProperty("app_size", "0");
        }
        return answer(200, "成功", d);
    }

    // ---- helpers ----

    /** A refused call: code 401 and a data of the shape the app's handler dereferences. */
    private static JsonObject refuse(String op) {
        JsonElement d = new JsonObject();
        if (op.equals("get")) {
            d = new JsonArray();
        } else if (op.equals("sc_query")) {
            d.getAsJsonObject().add("assList", new JsonArray());
        }
        return answer(401, "请先登录", d);
    }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static String sessionKey(Map<String, String> p) {
        return p.getOrDefault("SSO_COOKIE", "") + " " + p.getOrDefault("_SESSIONID_COOKIE_NAME", "");
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    /** A strictly increasing record time, yyyyMMddHHmmssSSS: the paging cursor. */
    private String nextRec() {
        lastRec = Math.max(System.currentTimeMillis(), lastRec + 1);
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(lastRec), ZoneId.systemDefault()).format(REC);
    }

    private static int number(String s, int fallback) {
        try {
            int n = Integer.parseInt(s);
            return n > 0 ? n : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String headPath(JsonObject user) {
        return "/asset/user/head/" + str(user, "user_id") + "/img/" + str(user, "head_image");
    }

    private static String assetPath(String kind, JsonObject asset) {
        return "/asset/sc/" + kind + "/" + str(asset, "type_id") + "/img/" + str(asset, "id") + ".png";
    }

    private JsonObject read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private Blob image(String name) throws IOException {
        return disk(data.resolve("img").resolve(name));
    }

    private static Blob disk(Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            throw new IOException("stand-in server data file missing: " + file);
        }
        return new Blob(file, null);
    }
}
