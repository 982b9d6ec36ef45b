package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The data of the stand-in for the college's server: seeded from campus.json, changed by what the
 * app sends (passwords, tokens, one-time codes, devices). Seed rows are the data file's JSON
 * objects, changed in place. Dates in the data are days from today. Handlers run one at a time
 * (StandInServer holds this object's lock); a test reading it from its own thread may lock it too.
 */
public final class Store {
    public static final String[] DENSITIES = {"mdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi"};

    private final Path dataFile;
    private JsonObject data;
    private final LocalDate today = LocalDate.now();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, byte[]> images = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Devices reported by ManageUserDevices / UpdateDeviceId, as the app sent them. */
    public final List<JsonObject> devices = new ArrayList<>();
    /** E-mails that asked for a password reset, in order. */
    public final List<String> passwordResets = new ArrayList<>();

    private String baseUrl = "";
    private String ftpHost = "";
    private int ftpPort;
    private Path ftpHome;

    Store(Path dataFile) {
        this.dataFile = dataFile;
        reset();
        // Placeholder screens: one solid PNG per screen type and density, sized by density.
        JsonObject colours = campus().getAsJsonObject("images");
        for (String type : colours.keySet()) {
            for (int i = 0; i < DENSITIES.length; i++) {
                int scale = i + 2;
                int width = type.equals("Logo") ? 24 * scale : 36 * scale;
                int height = type.equals("Logo") ? 24 * scale : 64 * scale;
                images.put(imageName(type, DENSITIES[i]), png(width, height, colours.get(type).getAsString()));
            }
        }
    }

    /** Back to the seed data: reloads the data file, forgets tokens, codes, devices and resets. */
    public void reset() {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file not readable: " + dataFile.toAbsolutePath(), e);
        }
        tokens.clear();
        otps.clear();
        devices.clear();
        passwordResets.clear();
    }

    void listening(String baseUrl, String ftpHost, int ftpPort, Path ftpHome) {
        this.baseUrl = baseUrl;
        this.ftpHost = ftpHost;
        this.ftpPort = ftpPort;
        this.ftpHome = ftpHome;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public String ftpHost() {
        return ftpHost;
    }

    public int ftpPort() {
        return ftpPort;
    }

    /** The FTP user's home folder; files the app uploads land here. */
    public Path ftpHome() {
        return ftpHome;
    }

    public JsonObject campus() {
        return data.getAsJsonObject("campus");
    }

    public JsonObject ftp() {
        return data.getAsJsonObject("ftp");
    }

    /** An area's own section of the data file (an object of lists), live. */
    public JsonObject section(String name) {
        return data.getAsJsonObject(name);
    }

    /** The rows of one list of the data file: users, parents, batches, sections, subjects, timetable, pages. */
    public List<JsonObject> list(String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray(name)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** The first row of list whose key equals value (ignoring case), or null. */
    public JsonObject find(String list, String key, String value) {
        for (JsonObject row : list(list)) {
            if (row.has(key) && row.get(key).getAsString().equalsIgnoreCase(value.trim())) {
                return row;
            }
        }
        return null;
    }

    /** A user by id (the app's Authtoken) or e-mail, or null. */
    public JsonObject user(String idOrEmail) {
        JsonObject user = find("users", "id", idOrEmail);
        return user != null ? user : find("users", "email", idOrEmail);
    }

    /** A member as text ("" when absent or null). */
    public static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * A date the app sends, in each form its pickers write: "MM-dd-yyyy" (or "M-d-yyyy"),
     * "dd MMM yyyy" (DateUtils.formatCalendarLong), or "yyyy-MM-dd" with or without a time.
     */
    public static LocalDate day(String date) {
        if (date.matches("\\d{4}-\\d\\d-\\d\\d.*")) {
            return LocalDate.parse(date.substring(0, 10));
        }
        return LocalDate.parse(date, DateTimeFormatter.ofPattern(date.contains(" ") ? "d MMM yyyy" : "M-d-yyyy", Locale.US));
    }

    /** Whether a JSON array member holds the value (compared as text). */
    public static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    public LocalDate today() {
        return today;
    }

    /** today plus days, as the server writes dates: "yyyy-MM-ddT00:00:00". */
    public String dateTime(int days) {
        return today.plusDays(days) + "T00:00:00";
    }

    /** Issues a bearer token for the user; it stays valid while the server runs. */
    public String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public String userIdForToken(String token) {
        return tokens.get(token);
    }

    /** A new six-digit one-time code for the user, replacing any earlier one. */
    public String newOtp(String userId) {
        String otp = String.valueOf(100000 + random.nextInt(900000));
        otps.put(userId, otp);
        return otp;
    }

    /** The user's pending one-time code, or null. */
    public String otp(String userId) {
        return otps.get(userId);
    }

    public void clearOtp(String userId) {
        otps.remove(userId);
    }

    public static String imageName(String type, String density) {
        return type.toLowerCase() + "_" + density + ".png";
    }

    public Map<String, byte[]> images() {
        return images;
    }

    /** A solid-colour RGB PNG ("#RRGGBB"). */
    static byte[] png(int width, int height, String colour) {
        int rgb = Integer.parseInt(colour.substring(1), 16);
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(body);
        out.write(ByteBuffer.allocate(4).putInt(body.length).array(), 0, 4);
        out.write(typeBytes, 0, 4);
        out.write(body, 0, body.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
