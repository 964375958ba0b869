// Stands in for the app's backend server: its data (read from stubs/server/data.json) and what the app
// submits, kept in memory, with the lookups the handlers share.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

class BackendData {

    /** Keys a user row carries beyond those of the app's LoginData. */
    static final String[] USER_EXTRA_KEYS = {"PINYIN", "PY", "TRAILERNO", "TRAILERFRAMENO"};

    final List<JsonObject> users, corps, depots, trucks, frames, eirs, dispatches, timeSlots, docks, yardLocks,
            mtktx, authorisations, dangerous, damaged, news;
    final JsonObject timelines, dgStatus, upgrade;

    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Boolean> verifiedPhones = new HashMap<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    int nextId = 1000;

    private BackendData(JsonObject root) {
        users = list(root, "users");
        corps = list(root, "corps");
        depots = list(root, "depots");
        trucks = list(root, "trucks");
        frames = list(root, "frames");
        eirs = list(root, "eirs");
        dispatches = list(root, "dispatches");
        timeSlots = list(root, "timeSlots");
        docks = list(root, "docks");
        yardLocks = list(root, "yardLocks");
        mtktx = list(root, "mtktx");
        authorisations = list(root, "authorisations");
        dangerous = list(root, "dangerous");
        damaged = list(root, "damaged");
        news = list(root, "news");
        timelines = root.getAsJsonObject("timelines");
        dgStatus = root.getAsJsonObject("dgStatus");
        upgrade = root.getAsJsonObject("upgrade");
        for (JsonObject item : news) {
            picture(s(item, "PHOTO_PATH"));
        }
        for (JsonObject item : eirs) {
            picture(s(item, "CONTBACK_PIC"));
            picture(s(item, "SEAL_PIC"));
        }
        for (JsonObject item : damaged) {
            for (String path : s(item, "FILEPATH").split(",")) {
                picture(path);
            }
        }
    }

    static BackendData load(String path) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        // "{D-3}" in the data stands for the date three days before the server starts.
        Matcher day = Pattern.compile("\\{D([+-][0-9]+)\\}").matcher(text);
        StringBuilder dated = new StringBuilder();
        while (day.find()) {
            long millis = System.currentTimeMillis() + Long.parseLong(day.group(1).replace("+", "")) * 86400000L;
            day.appendReplacement(dated, new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis)));
        }
        text = day.appendTail(dated).toString();
        return new BackendData(JsonParser.parseString(text).getAsJsonObject());
    }

    private static List<JsonObject> list(JsonObject root, String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : root.getAsJsonArray(name)) {
            rows.add(element.getAsJsonObject());
        }
        return rows;
    }

    /** A plain solid picture under a /files/ path the data names, so that the app can show it. */
    private void picture(String path) {
        if (!path.startsWith("/files/") || files.containsKey(path)) {
            return;
        }
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, path.endsWith(".png") ? "png" : "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(path, out.toByteArray());
    }

    /** The bytes served as the upgrade package: a small file that names the app and the version. */
    byte[] apk(String name) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 512; i++) {
            text.append(name).append(' ').append(s(upgrade, "versionName")).append('\n');
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    // ---- lookups -------------------------------------------------------------------------------

    static String s(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject row : rows) {
            if (s(row, key).equalsIgnoreCase(value)) {
                return row;
            }
        }
        return null;
    }

    static boolean contains(String text, String part) {
        return part.isEmpty() || text.toUpperCase().contains(part.toUpperCase());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The user whose login (the phone number) is this text, or null. */
    JsonObject user(String login) {
        return login.isEmpty() ? null : find(users, "TELENO", login);
    }

    /** The user of a token parameter; an unknown token ends the request with HTTP 401. */
    JsonObject tokenUser(BackendServer.Request request, String parameter) throws BackendServer.Unauthorized {
        JsonObject user = user(request.get(parameter));
        if (user == null) {
            throw new BackendServer.Unauthorized();
        }
        return user;
    }

    /** The logged-in user of a request that names none: its session cookie, else null. */
    JsonObject sessionUser(BackendServer.Request request) {
        if (request.cookie != null) {
            for (String part : request.cookie.split(";")) {
                JsonObject user = sessions.get(part.trim());
                if (user != null) {
                    return user;
                }
            }
        }
        return null;
    }

    void login(BackendServer.Request request, JsonObject user) {
        String cookie = "ASP.NET_SessionId=" + UUID.randomUUID().toString().replace("-", "");
        sessions.put(cookie, user);
        request.setCookie = cookie + "; Path=/";
    }

    String depotName(String code) {
        return s(find(depots, "CODE", code), "NAME");
    }

    JsonObject corpByCno(String cno) {
        return find(corps, "CNO", cno);
    }

    JsonObject eir(String eirNo) {
        return find(eirs, "E_EIRNO", eirNo);
    }

    JsonObject dispatch(int sdid) {
        for (JsonObject row : dispatches) {
            if (row.get("SDID").getAsInt() == sdid) {
                return row;
            }
        }
        return null;
    }

    /** The latest dispatch of one leg (E pick-up, F entry) of an EIR, or null. */
    JsonObject latestDispatch(String eirNo, String leg) {
        JsonObject latest = null;
        for (JsonObject row : dispatches) {
            if (s(row, "E_EIRNO").equals(eirNo) && s(row, "TC_OPERTYPE").equals(leg)
                    && (latest == null || row.get("SDID").getAsInt() > latest.get("SDID").getAsInt())) {
                latest = row;
            }
        }
        return latest;
    }

    /** Appends an entry ("status,time") to an EIR's timeline. */
    void timeline(String eirNo, String status) {
        if (!timelines.has(eirNo)) {
            timelines.add(eirNo, new JsonArray());
        }
        timelines.getAsJsonArray(eirNo).add(status + "," + now());
    }

    /** A driver's order (the app's OrderDatum) from one dispatch and its EIR. */
    JsonObject orderDatum(BackendServer.Request request, JsonObject dispatch) {
        JsonObject row = sendDatum(request, eir(s(dispatch, "E_EIRNO")), s(dispatch, "TC_OPERTYPE"));
        row.add("EEIRSEQNO", row.get("E_EIRSEQNO"));
        for (String key : new String[] {"SDID", "CONFIRM_STATUS", "DISPATCH_TIME", "HIGHPRIORITY", "VEHICLENO"}) {
            row.add(key, dispatch.get(key));
        }
        return row;
    }

    /** A dispatcher's row (the app's SendDatum) for one leg (E pick-up, F entry) of an EIR. */
    JsonObject sendDatum(BackendServer.Request request, JsonObject eir, String leg) {
        JsonObject row = eir.deepCopy();
        row.addProperty("E_OUTDEPOTNAME_CN", depotName(s(eir, "E_OUTDEPOT")));
        row.addProperty("E_INDEPOTNAME_CN", depotName(s(eir, "E_INDEPOT")));
        row.addProperty("CONTBACK_PIC", abs(request, s(eir, "CONTBACK_PIC")));
        row.addProperty("SEAL_PIC", abs(request, s(eir, "SEAL_PIC")));
        row.addProperty("E_TRAILER_CORP_CN", s(corpByCno(s(eir, "E_TRAILER_CORP_CODE")), "CORP_SNAME"));
        JsonObject pickUp = latestDispatch(s(eir, "E_EIRNO"), "E");
        if (pickUp != null) {
            row.add("E_TRUCKNO", pickUp.get("VEHICLENO"));
            row.add("E_BARGENO", pickUp.get("FRAMENO"));
            row.add("TC_DISPATCH_DATE", pickUp.get("DISPATCH_TIME"));
        }
        JsonObject entry = latestDispatch(s(eir, "E_EIRNO"), "F");
        if (entry != null) {
            row.add("E_IN_TRUCKNO", entry.get("VEHICLENO"));
            row.add("E_IN_BARGENO", entry.get("FRAMENO"));
            row.add("TC_IN_DISPATCH_DATE", entry.get("DISPATCH_TIME"));
        }
        JsonObject current = leg.equals("F") ? entry : pickUp;
        row.addProperty("TC_OPERTYPE", leg);
        row.addProperty("DRIVER", s(current, "DRIVER"));
        row.addProperty("DRIVER_TELE", s(current, "DRIVER_TELE"));
        row.addProperty("CONFIRMFLAG", s(current, "CONFIRMFLAG"));
        return row;
    }

    /** The state of one leg of an EIR: "" not dispatched, "H" dispatched, "D" done; "" and "H" both for a refused or cancelled one. */
    boolean legIs(JsonObject eir, String leg, String state) {
        JsonObject current = latestDispatch(s(eir, "E_EIRNO"), leg);
        String flag = s(current, "CONFIRMFLAG");
        switch (state) {
            case "":
                return current == null || flag.equals("2") || flag.equals("4");
            case "H":
                return current != null && !flag.equals("3");
            default:
                return current != null && flag.equals("3");
        }
    }

    static String abs(BackendServer.Request request, String path) {
        return path.startsWith("/") ? request.baseUrl + path : path;
    }
}
