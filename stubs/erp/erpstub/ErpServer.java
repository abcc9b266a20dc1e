// ERP stand-in (not the real ERP): a small HTTP server on this machine that answers the app's SOAP
// calls from erp-data.json, checks Basic credentials, and applies and records what the app posts.
package erpstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public final class ErpServer {
    static final String AUTH_FAILED = "Authentication failed. Check the login and password and try again.";
    static final int LOCATION_PAGE = 11;

    private static final Pattern PUBLIC_NAME = Pattern.compile("<publicName[^>]*>\\s*([^<]*?)\\s*</publicName>");
    private static final Pattern OPERATION = Pattern.compile("<(?:[\\w.-]+:)?(run|query|read|save)[\\s>/]");
    private static final Pattern CDATA = Pattern.compile("<!\\[CDATA\\[(.*?)]]>", Pattern.DOTALL);
    private static final Pattern KEY_VALUE = Pattern.compile("<key>([^<]*)</key>\\s*<value>([^<]*)</value>");

    private final HttpServer http;
    private final JsonObject data;
    private final JsonObject log = new JsonObject();
    private volatile int maxPageRows = Integer.MAX_VALUE;

    private ErpServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        for (String kind : new String[] {"receptions", "transfers", "picks", "deliveries", "prints"}) {
            log.add(kind, new JsonArray());
        }
    }

    /** Starts on the given port (0: any free port) with the data file from the class path. */
    public static ErpServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts on the given port with the data file at dataFile (null: the one on the class path). */
    public static ErpServer start(int port, Path dataFile) throws IOException {
        String text;
        if (dataFile != null) {
            text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = ErpServer.class.getResourceAsStream("erp-data.json")) {
                if (in == null) throw new IOException("erpstub/erp-data.json is not on the class path");
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ErpServer server = new ErpServer(http, JsonParser.parseString(text).getAsJsonObject());
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        ErpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8124,
                args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("ERP stand-in listening at " + server.url());
        Thread.currentThread().join();
    }

    /** ZITMLOC answers pages of at most n rows (fewer than the app's ZREG), so a location spans pages. */
    public void maxPageRows(int n) {
        maxPageRows = n;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://localhost:" + port() + "/soap";
    }

    public void stop() {
        http.stop(0);
    }

    /** A copy of the current data: stock, orders, pickings, receptions, ... as changed by the calls. */
    public synchronized JsonObject data() {
        return data.deepCopy();
    }

    public synchronized JsonArray receptions() {
        return log.getAsJsonArray("receptions").deepCopy();
    }

    public synchronized JsonArray transfers() {
        return log.getAsJsonArray("transfers").deepCopy();
    }

    public synchronized JsonArray picks() {
        return log.getAsJsonArray("picks").deepCopy();
    }

    public synchronized JsonArray deliveries() {
        return log.getAsJsonArray("deliveries").deepCopy();
    }

    public synchronized JsonArray prints() {
        return log.getAsJsonArray("prints").deepCopy();
    }

    // ---- HTTP and envelopes ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String user = user(exchange.getRequestHeaders().getFirst("Authorization"));
            if (user == null) {
                send(exchange, 401, "text/plain; charset=utf-8", AUTH_FAILED);
                return;
            }
            String reply;
            synchronized (this) {
                reply = answer(body, user);
            }
            send(exchange, 200, "text/xml; charset=utf-8", reply);
        } catch (Exception e) {
            // Failures return HTTP 500 with a plain-text body, unlike SOAP 1.1 over HTTP, which
            // sends errors as HTTP 500 with a SOAP Fault element in an envelope, so a client that
            // looks for a Fault finds none here.
            send(exchange, 500, "text/plain; charset=utf-8", "ERP stand-in error: " + e);
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The user named by valid Basic credentials, else null. */
    private String user(String header) {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = pair.indexOf(':');
        if (colon < 0) return null;
        for (JsonObject u : objects(data, "users")) {
            if (s(u, "USER").equals(pair.substring(0, colon)) && s(u, "PASSWORD").equals(pair.substring(colon + 1))) {
                return s(u, "USER");
            }
        }
        return null;
    }

    /** What a call answers: status "0" ok or "1" refused, a message, and the resultXml JSON. */
    private static final class Reply {
        final String status;
        final String message;
        final JsonElement json;

        Reply(String status, String message, JsonElement json) {
            this.status = status;
            this.message = message;
            this.json = json;
        }
    }

    private static Reply ok(String message, JsonElement json) {
        return new Reply("0", message, json);
    }

    private static Reply refused(String message, JsonElement json) {
        return new Reply("1", message, json);
    }

    private String answer(String body, String user) throws Exception {
        String name = first(PUBLIC_NAME, body);
        String op = first(OPERATION, body);
        if (name == null) throw new IllegalArgumentException("no publicName");
        if (op == null) op = "run";
        Reply reply;
        switch (name) {
            case "ZWSBPS":
                reply = suppliers(keys(body), listSize(body));
                break;
            case "ZWSPOH":
                reply = "read".equals(op) ? order(keys(body)) : orders(keys(body), listSize(body));
                break;
            case "ZPTH":
                reply = reception(JsonParser.parseString(payload(body, "objectXml")).getAsJsonObject(), user);
                break;
            default:
                reply = run(name, payload(body, "inputXml"), user);
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:wss=\"http://www.adonix.com/WSS\"><soapenv:Body>"
                + "<wss:" + op + "Response><" + op + "Return>"
                + "<status>" + reply.status + "</status>"
                + "<message>" + xml(reply.message) + "</message>"
                + "<resultXml>" + xml(reply.json.toString()) + "</resultXml>"
                + "</" + op + "Return></wss:" + op + "Response></soapenv:Body></soapenv:Envelope>";
    }

    private Reply run(String name, String inputXml, String user) throws Exception {
        Map<String, String> f = new HashMap<>();
        List<Map<String, String>> lines = new ArrayList<>();
        parseParam(inputXml, f, lines);
        switch (name) {
            case "ZSTC": return locations(f);
            case "ZPTHDETAIL": return receptionLines(f);
            case "ZXPIMPETI": return print(f, user);
            case "YXPCK": return pickingLines(f);
            case "YXALL": return allocations(f);
            case "YXSTK": return pickingStock(f);
            case "YXPICK": return pick(f, lines, user);
            case "YXDELV": return deliver(f, user);
            case "ZLISTSTK": return stockRows(st -> s(st, "ITMREF").equals(get(f, "ZITMREF"))
                    && (get(f, "ZSTOFCY").isEmpty() || s(st, "STOFCY").equals(get(f, "ZSTOFCY"))), 0, 0);
            case "ZITMLOC": return stockRows(st -> s(st, "STOFCY").equals(get(f, "ZFCY"))
                    && s(st, "LOC").equals(get(f, "ZLOC")), Math.min((int) num(get(f, "ZREG")), maxPageRows), (int) num(get(f, "ZPAG")));
            case "ZLOCBUN": return stockRows(st -> !get(f, "ZBUN").isEmpty() && s(st, "BUNDLE").equals(get(f, "ZBUN")), 0, 0);
            case "ZLOCLOT": return stockRows(st -> s(st, "LOT").equals(get(f, "ZLOT"))
                    && (get(f, "ZSLO").isEmpty() || s(st, "SLO").equals(get(f, "ZSLO"))), 0, 0);
            case "ZWSCHGSTK": return transfer(f, user);
            default: throw new IllegalArgumentException("unknown publicName " + name);
        }
    }

    // ---- request parsing (the envelope is not well-formed XML, so only the PARAM goes to DOM) ----

    private static String first(Pattern pattern, String text) {
        Matcher m = pattern.matcher(text);
        return m.find() ? m.group(1) : null;
    }

    /** The text of the first element named element: its CDATA if it has one, else its unescaped text. */
    private static String payload(String body, String element) {
        String inner = first(Pattern.compile("<" + element + "[^>]*>(.*?)</" + element + ">", Pattern.DOTALL), body);
        if (inner == null) throw new IllegalArgumentException("no " + element);
        String cdata = first(CDATA, inner);
        return (cdata != null ? cdata : unescape(inner)).trim();
    }

    private static Map<String, String> keys(String body) {
        Map<String, String> keys = new LinkedHashMap<>();
        Matcher m = KEY_VALUE.matcher(body);
        while (m.find()) keys.put(unescape(m.group(1)).trim(), unescape(m.group(2)).trim());
        return keys;
    }

    private static int listSize(String body) {
        String size = first(Pattern.compile("<listSize[^>]*>\\s*(\\d+)\\s*</listSize>"), body);
        return size == null ? Integer.MAX_VALUE : Integer.parseInt(size);
    }

    /** Fills fields from every FLD (NAME or NAM) outside a LIN, and one map a LIN in lines. */
    private static void parseParam(String xml, Map<String, String> fields, List<Map<String, String>> lines)
            throws Exception {
        // the JDK's own parser, also when the Android classes on the class path register theirs
        DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(new DefaultHandler());
        Document doc = builder.parse(new InputSource(new StringReader(xml.replaceFirst("^<\\?xml[^>]*\\?>", "").trim())));
        Map<Node, Map<String, String>> byLin = new IdentityHashMap<>();
        NodeList lins = doc.getElementsByTagName("LIN");
        for (int i = 0; i < lins.getLength(); i++) {
            Map<String, String> line = new HashMap<>();
            lines.add(line);
            byLin.put(lins.item(i), line);
        }
        NodeList flds = doc.getElementsByTagName("FLD");
        for (int i = 0; i < flds.getLength(); i++) {
            Element fld = (Element) flds.item(i);
            String name = fld.hasAttribute("NAME") ? fld.getAttribute("NAME") : fld.getAttribute("NAM");
            Map<String, String> target = byLin.get(fld.getParentNode());
            (target != null ? target : fields).put(name, fld.getTextContent().trim());
        }
    }

    // ---- ZSTC: login and a warehouse's locations ----

    /** GRP1: up to 11 locations of ZFCY after ZLOCDEB, by code; GRP2: every warehouse (ZFCY, ZFCYDES). */
    private Reply locations(Map<String, String> f) {
        JsonArray page = new JsonArray();
        JsonObject warehouse = find("warehouses", "ZFCY", get(f, "ZFCY"));
        if (warehouse != null) {
            List<JsonObject> locations = objects(warehouse, "locations");
            locations.sort((a, b) -> s(a, "ZLOC").compareTo(s(b, "ZLOC")));
            for (JsonObject loc : locations) {
                if (s(loc, "ZLOC").compareTo(get(f, "ZLOCDEB")) > 0 && page.size() < LOCATION_PAGE) {
                    page.add(row("ZLOC", s(loc, "ZLOC"), "ZDES", s(loc, "ZDES")));
                }
            }
        }
        JsonArray warehouses = new JsonArray();
        for (JsonObject w : objects(data, "warehouses")) {
            warehouses.add(row("ZFCY", s(w, "ZFCY"), "ZFCYDES", s(w, "ZFCYDES")));
        }
        JsonObject result = new JsonObject();
        result.add("GRP1", page);
        result.add("GRP2", warehouses);
        return ok("", result);
    }

    // ---- stock lists: ZLISTSTK, ZITMLOC, ZLOCBUN, ZLOCLOT ----

    /** GRP2: the stock lines held (QTY > 0) that pass; with perPage > 0 only page number page (from 1). */
    private Reply stockRows(Predicate<JsonObject> filter, int perPage, int page) {
        JsonArray rows = new JsonArray();
        int index = 0;
        for (JsonObject st : objects(data, "stock")) {
            if (num(s(st, "QTY")) <= 0 || !filter.test(st)) continue;
            if (perPage <= 0 || (index >= (page - 1) * perPage && index < page * perPage)) rows.add(stockRow(st));
            index++;
        }
        JsonObject result = new JsonObject();
        result.add("GRP2", rows);
        return ok("", result);
    }

    /** Carries both ZFCY/ZLOC and ZZFCY/ZZLOC: the app's parsers read one spelling or the other. */
    private JsonObject stockRow(JsonObject st) {
        JsonObject art = article(s(st, "ITMREF"));
        JsonObject loc = location(s(st, "STOFCY"), s(st, "LOC"));
        JsonObject warehouse = find("warehouses", "ZFCY", s(st, "STOFCY"));
        return row("ZLOT", s(st, "LOT"), "ZSLO", s(st, "SLO"), "ZBPL", s(st, "BUNDLE"),
                "ZCOM", s(art, "ZMED1"), "ZLAR", s(art, "ZMED2"), "ZESP", s(art, "ZMED3"),
                "ZDES", s(loc, "ZDES"), "ZFCY", s(st, "STOFCY"), "ZZFCY", s(st, "STOFCY"),
                "ZFCYDES", s(warehouse, "ZFCYDES"), "ZITM", s(st, "ITMREF"), "ZITMDES", s(art, "ITMDES1"),
                "ZLOC", s(st, "LOC"), "ZZLOC", s(st, "LOC"), "ZQTY", s(st, "QTY"), "ZQTYALOC", s(st, "ALLOC"),
                "ZQTYUN", s(st, "QTY"), "ZSTA", s(st, "STA"), "ZSTU", s(art, "STU"), "ZQTYUOM", s(art, "STU"));
    }

    // ---- ZWSCHGSTK: move stock ----

    private Reply transfer(Map<String, String> f, String user) {
        double qty = num(get(f, "ZQTY"));
        String destination = get(f, "ZLOCDES");
        List<JsonObject> sources = new ArrayList<>();
        double free = 0;
        for (JsonObject st : objects(data, "stock")) {
            if (s(st, "STOFCY").equals(get(f, "ZFCY")) && s(st, "ITMREF").equals(get(f, "ZITM"))
                    && s(st, "LOC").equals(get(f, "ZLOC")) && s(st, "LOT").equals(get(f, "ZLOT"))
                    && s(st, "SLO").equals(get(f, "ZSLO")) && s(st, "STA").equals(get(f, "ZSTA"))
                    && s(st, "BUNDLE").equals(get(f, "ZBUN"))) {
                sources.add(st);
                free += num(s(st, "QTY")) - num(s(st, "ALLOC"));
            }
        }
        String error = null;
        if (sources.isEmpty()) error = "Stock inexistente: " + get(f, "ZITM") + " lote " + get(f, "ZLOT") + " em " + get(f, "ZLOC");
        else if (!(qty > 0)) error = "Quantidade invalida: " + get(f, "ZQTY");
        else if (location(get(f, "ZFCY"), destination) == null) error = "Localizacao de destino inexistente: " + destination;
        else if (destination.equals(get(f, "ZLOC"))) error = "Localizacao de destino igual a origem";
        else if (qty > free + 1e-9) error = "Quantidade " + fmt(qty) + " superior ao stock livre " + fmt(free);
        if (error != null) return refused(error, status("GRP2", "1", error));

        double left = qty;
        for (JsonObject st : sources) {
            double take = Math.min(left, num(s(st, "QTY")) - num(s(st, "ALLOC")));
            if (take <= 0) continue;
            st.addProperty("QTY", fmt(num(s(st, "QTY")) - take));
            left -= take;
        }
        addStock(get(f, "ZFCY"), get(f, "ZITM"), destination, get(f, "ZLOT"), get(f, "ZSLO"), get(f, "ZSTA"),
                get(f, "ZBUN"), qty);
        String number = String.format("TRF%06d", next("transfer"));
        JsonObject record = new JsonObject();
        record.addProperty("ZTRSNUM", number);
        for (String k : new String[] {"ZTRS", "ZFCY", "ZBUN", "ZITM", "ZLOC", "ZLOT", "ZSLO", "ZSTA", "ZUNI", "ZQTY", "ZLOCDES"}) {
            record.addProperty(k, get(f, k));
        }
        record.addProperty("USER", user);
        log.getAsJsonArray("transfers").add(record);
        String message = "Transferencia " + number + " criada com sucesso";
        JsonObject result = status("GRP2", "0", message);
        result.getAsJsonObject("GRP2").addProperty("ZTRSNUM", number);
        return ok(message, result);
    }

    /** Adds qty to the stock line with these keys, or to a new stock line. */
    private void addStock(String fcy, String item, String loc, String lot, String sublot, String sta, String bundle, double qty) {
        for (JsonObject st : objects(data, "stock")) {
            if (s(st, "STOFCY").equals(fcy) && s(st, "ITMREF").equals(item) && s(st, "LOC").equals(loc)
                    && s(st, "LOT").equals(lot) && s(st, "SLO").equals(sublot) && s(st, "STA").equals(sta)
                    && s(st, "BUNDLE").equals(bundle)) {
                st.addProperty("QTY", fmt(num(s(st, "QTY")) + qty));
                return;
            }
        }
        data.getAsJsonArray("stock").add(row("STOCOU", String.valueOf(next("stock")), "STOFCY", fcy, "ITMREF", item,
                "LOC", loc, "LOT", lot, "SLO", sublot, "BUNDLE", bundle, "STA", sta, "QTY", fmt(qty), "ALLOC", "0"));
    }

    // ---- suppliers, purchase orders, receptions ----

    private Reply suppliers(Map<String, String> keys, int max) {
        JsonArray rows = new JsonArray();
        for (JsonObject sup : objects(data, "suppliers")) {
            JsonObject r = row("BPSNUM", s(sup, "BPSNUM"), "BPSNAM", s(sup, "BPSNAM"));
            if (matches(r, keys) && rows.size() < max) rows.add(r);
        }
        return ok("", rows);
    }

    private Reply orders(Map<String, String> keys, int max) {
        JsonArray rows = new JsonArray();
        for (JsonObject o : objects(data, "orders")) {
            boolean all = true;
            boolean any = false;
            for (JsonObject l : objects(o, "lines")) {
                any |= num(s(l, "RCPQTYSTU")) > 0;
                all &= num(s(l, "RCPQTYSTU")) >= num(s(l, "QTYSTU"));
            }
            String rcp = all ? "3" : any ? "2" : "1";
            JsonObject r = row("BPSNUM", s(o, "BPSNUM"), "CLEFLG", s(o, "CLEFLG"),
                    "CLEFLG_LBL", "2".equals(s(o, "CLEFLG")) ? "Sim" : "Nao", "ORDDAT", s(o, "ORDDAT"),
                    "ORDREF", s(o, "ORDREF"), "POHFCY", s(o, "POHFCY"), "POHNUM", s(o, "POHNUM"), "RCPFLG", rcp,
                    "RCPFLG_LBL", rcp.equals("1") ? "Nao recebida" : rcp.equals("2") ? "Parcialmente recebida" : "Recebida");
            if (matches(r, keys) && rows.size() < max) rows.add(r);
        }
        return ok("", rows);
    }

    /** POH0_1: the order's header; POH2_1: its lines that are not closed. */
    private Reply order(Map<String, String> keys) {
        JsonObject o = find("orders", "POHNUM", keys.getOrDefault("POHNUM", ""));
        if (o == null) return refused("Encomenda inexistente: " + keys.get("POHNUM"), new JsonObject());
        JsonObject sup = find("suppliers", "BPSNUM", s(o, "BPSNUM"));
        JsonArray lines = new JsonArray();
        for (JsonObject l : objects(o, "lines")) {
            if ("1".equals(s(l, "CLOSED"))) continue;
            JsonObject art = article(s(l, "ITMREF"));
            lines.add(row("ITMREF", s(l, "ITMREF"), "ITMDES", s(art, "ITMDES1"), "STU", s(art, "STU"),
                    "QTYSTU", s(l, "QTYSTU"), "RCPQTYSTU", s(l, "RCPQTYSTU"), "PRHFCY", s(o, "POHFCY"),
                    "POPLIN", s(l, "POPLIN"), "ITMDES1", s(art, "ITMDES1"), "ZITMDES2", s(art, "ITMDES2"),
                    "ZITMDES3", s(art, "ITMDES3"), "ZMED1", s(art, "ZMED1"), "ZMED2", s(art, "ZMED2"),
                    "ZMED3", s(art, "ZMED3"), "ZEANCOD", s(art, "EAN")));
        }
        JsonObject result = new JsonObject();
        result.add("POH0_1", row("POHNUM", s(o, "POHNUM"), "BPRNAM", s(sup, "BPSNAM"), "BPSNUM", s(o, "BPSNUM"),
                "POHFCY", s(o, "POHFCY"), "ORDDAT", s(o, "ORDDAT")));
        result.add("POH2_1", lines);
        return ok("", result);
    }

    /**
     * ZPTH save: each PTH1_2 entry raises its order line's received quantity (WSOLDE closes the line)
     * and adds stock at LOC, or else at the warehouse's location of type LOCTYP.
     */
    private Reply reception(JsonObject posted, String user) {
        JsonObject head = posted.has("PTH0_1") ? posted.getAsJsonObject("PTH0_1") : new JsonObject();
        String fcy = s(head, "PRHFCY");
        List<JsonObject> entries = objects(posted, "PTH1_2");
        String error = null;
        if (find("warehouses", "ZFCY", fcy) == null) error = "Armazem inexistente: " + fcy;
        else if (find("suppliers", "BPSNUM", s(head, "BPSNUM")) == null) error = "Fornecedor inexistente: " + s(head, "BPSNUM");
        else if (entries.isEmpty()) error = "Rececao sem linhas";
        for (JsonObject e : entries) {
            if (error != null) break;
            JsonObject o = find("orders", "POHNUM", s(e, "POHNUM"));
            if (o == null || !s(o, "BPSNUM").equals(s(head, "BPSNUM")) || !s(o, "POHFCY").equals(fcy)) {
                error = "Encomenda " + s(e, "POHNUM") + " nao e do fornecedor " + s(head, "BPSNUM") + " no armazem " + fcy;
            } else if (find(o, "lines", "POPLIN", s(e, "POPLIN")) == null) {
                error = "Linha " + s(e, "POPLIN") + " inexistente na encomenda " + s(e, "POHNUM");
            } else if (!(num(s(e, "QTYUOM")) > 0)) {
                error = "Quantidade invalida na linha " + s(e, "POPLIN");
            } else if (receivingLocation(fcy, e) == null) {
                error = "Sem localizacao de rececao " + s(e, "LOCTYP") + " no armazem " + fcy;
            }
        }
        if (error != null) return refused(error, new JsonObject());

        String number = String.format("REC%07d", next("reception"));
        JsonObject rec = row("PTHNUM", number, "PRHFCY", fcy, "BPSNUM", s(head, "BPSNUM"), "RCPDAT", s(head, "RCPDAT"),
                "BPSNDE", s(head, "BPSNDE"), "NDEDAT", s(head, "NDEDAT"), "USER", user);
        JsonArray recLines = new JsonArray();
        for (JsonObject e : entries) {
            JsonObject o = find("orders", "POHNUM", s(e, "POHNUM"));
            JsonObject line = find(o, "lines", "POPLIN", s(e, "POPLIN"));
            double qty = num(s(e, "QTYUOM"));
            line.addProperty("RCPQTYSTU", fmt(num(s(line, "RCPQTYSTU")) + qty));
            if (!s(e, "WSOLDE").isEmpty()) line.addProperty("CLOSED", "1");
            boolean open = false;
            for (JsonObject l : objects(o, "lines")) {
                open |= !"1".equals(s(l, "CLOSED")) && num(s(l, "RCPQTYSTU")) < num(s(l, "QTYSTU"));
            }
            if (!open) o.addProperty("CLEFLG", "2");
            String loc = receivingLocation(fcy, e);
            addStock(fcy, s(line, "ITMREF"), loc, s(e, "LOT"), s(e, "SLO"), s(e, "STA"), "", qty);
            recLines.add(row("VCRLIN", String.valueOf(recLines.size() + 1), "POHNUM", s(e, "POHNUM"),
                    "POPLIN", s(e, "POPLIN"), "ITMREF", s(line, "ITMREF"), "LOT", s(e, "LOT"), "SLO", s(e, "SLO"),
                    "STA", s(e, "STA"), "LOC", loc, "PALNUM", s(e, "PALNUM"), "CTRNUM", "",
                    "STU", s(e, "UOM"), "QTYSTU", fmt(qty)));
        }
        rec.add("lines", recLines);
        data.getAsJsonArray("receptions").add(rec);
        log.getAsJsonArray("receptions").add(rec.deepCopy());
        JsonObject result = new JsonObject();
        result.add("PTH0_1", row("PTHNUM", number, "RCPDAT", s(rec, "RCPDAT"), "BPSNDE", s(rec, "BPSNDE"),
                "NDEDAT", s(rec, "NDEDAT"), "PRHFCY", fcy, "BPSNUM", s(rec, "BPSNUM")));
        result.add("PTH1_2", recLines.deepCopy());
        return ok("Rececao " + number + " criada com sucesso", result);
    }

    private String receivingLocation(String fcy, JsonObject entry) {
        if (location(fcy, s(entry, "LOC")) != null) return s(entry, "LOC");
        JsonObject warehouse = find("warehouses", "ZFCY", fcy);
        if (warehouse == null) return null;
        for (JsonObject loc : objects(warehouse, "locations")) {
            if (s(loc, "TYP").equals(s(entry, "LOCTYP"))) return s(loc, "ZLOC");
        }
        return null;
    }

    /** ZPTHDETAIL: GRP2, the lines of reception PTHNUMINP. */
    private Reply receptionLines(Map<String, String> f) {
        JsonArray rows = new JsonArray();
        JsonObject rec = find("receptions", "PTHNUM", get(f, "PTHNUMINP"));
        for (JsonObject l : rec == null ? new ArrayList<JsonObject>() : objects(rec, "lines")) {
            JsonObject art = article(s(l, "ITMREF"));
            rows.add(row("VCRLINOUT", s(l, "VCRLIN"), "ITMREFOUT", s(l, "ITMREF"), "LOTOUT", s(l, "LOT"),
                    "SLOOUT", s(l, "SLO"), "STAOUT", s(l, "STA"), "LOCOUT", s(l, "LOC"), "PALNUMOUT", s(l, "PALNUM"),
                    "CTRNUMOUT", s(l, "CTRNUM"), "STUOUT", s(l, "STU"), "QTYSTUOUT", s(l, "QTYSTU"),
                    "ZITMDES1OUT", s(art, "ITMDES1"), "ZITMDES2OUT", s(art, "ITMDES2"), "ZITMDES3OUT", s(art, "ITMDES3"),
                    "ZMED1OUT", s(art, "ZMED1"), "ZMED2OUT", s(art, "ZMED2"), "ZMED3OUT", s(art, "ZMED3")));
        }
        JsonObject result = new JsonObject();
        result.add("GRP2", rows);
        return ok("", result);
    }

    /** ZXPIMPETI: records a label print of reception VCRNUMINP for user USERINP. */
    private Reply print(Map<String, String> f, String user) {
        JsonObject rec = find("receptions", "PTHNUM", get(f, "VCRNUMINP"));
        if (rec == null) {
            String error = "Rececao inexistente: " + get(f, "VCRNUMINP");
            return refused(error, status("GRP2", "1", error));
        }
        int labels = objects(rec, "lines").size();
        log.getAsJsonArray("prints").add(row("VCRNUM", get(f, "VCRNUMINP"), "VCRTYP", get(f, "VCRTYPINP"),
                "STOFCY", get(f, "STOFCYINP"), "USER", get(f, "USERINP"), "AUTHUSER", user, "LABELS", String.valueOf(labels)));
        String message = labels + " etiquetas da rececao " + get(f, "VCRNUMINP") + " enviadas para impressao";
        return ok(message, status("GRP2", "0", message));
    }

    // ---- picking: YXPCK, YXALL, YXSTK, YXPICK, YXDELV ----

    /** Picking documents of PSTOFCY from PPRHINI to PPRHFIN (either may be empty) with DLVFLG = PDLVFLG. */
    private List<JsonObject> documents(Map<String, String> f) {
        String from = get(f, "PPRHINI");
        String to = f.containsKey("PPRHFIN") ? get(f, "PPRHFIN") : get(f, "PPPRHFIN");
        List<JsonObject> docs = new ArrayList<>();
        for (JsonObject d : objects(data, "pickings")) {
            String n = s(d, "PRHNUM");
            if (s(d, "STOFCY").equals(get(f, "PSTOFCY")) && (from.isEmpty() || n.compareTo(from) >= 0)
                    && (to.isEmpty() || n.compareTo(to) <= 0)
                    && (get(f, "PDLVFLG").isEmpty() || s(d, "DLVFLG").equals(get(f, "PDLVFLG")))) {
                docs.add(d);
            }
        }
        return docs;
    }

    private static boolean lineWanted(Map<String, String> f, JsonObject line) {
        String lin = get(f, "PPRELIN");
        return lin.isEmpty() || num(lin) == 0 || s(line, "PRELIN").equals(lin);
    }

    private static String toPick(JsonObject line) {
        return fmt(Math.max(0, num(s(line, "QTYSTU")) - num(s(line, "PICKED"))));
    }

    private Reply pickingLines(Map<String, String> f) {
        JsonArray rows = new JsonArray();
        for (JsonObject d : documents(f)) {
            for (JsonObject l : objects(d, "lines")) {
                if (!lineWanted(f, l)) continue;
                JsonObject art = article(s(l, "ITMREF"));
                rows.add(row("STOFCY", s(d, "STOFCY"), "PRHNUM", s(d, "PRHNUM"), "PRELIN", s(l, "PRELIN"),
                        "DLVFLG", s(d, "DLVFLG"), "ORINUM", s(l, "ORINUM"), "ORILIN", s(l, "ORILIN"),
                        "ITMREF", s(l, "ITMREF"), "QTYSTU", toPick(l), "FLGVT", s(l, "FLGVT"), "PRLNUM", s(l, "PRLNUM"),
                        "SDHNUM", s(d, "SDHNUM"), "SHIDAT", s(d, "SHIDAT"), "ITMDES1", s(art, "ITMDES1"),
                        "ITMDES2", s(art, "ITMDES2"), "ITMDES3", s(art, "ITMDES3"), "ZPDAPCK", s(d, "ZPDAPCK"),
                        "ROTCOD", s(d, "ROTCOD"), "ROTNAM", s(d, "ROTNAM")));
            }
        }
        JsonObject result = new JsonObject();
        result.add("GRP2", rows);
        return ok("", result);
    }

    /** GRP2: one row for each stock line still allocated to a line of the documents. */
    private Reply allocations(Map<String, String> f) {
        JsonArray rows = new JsonArray();
        for (JsonObject d : documents(f)) {
            for (JsonObject l : objects(d, "lines")) {
                if (!lineWanted(f, l)) continue;
                for (JsonObject a : objects(l, "allocations")) {
                    JsonObject st = find("stock", "STOCOU", s(a, "STOCOU"));
                    if (st == null || num(s(a, "QTY")) <= 0) continue;
                    rows.add(row("STOFCY", s(d, "STOFCY"), "PRHNUM", s(d, "PRHNUM"), "PRELIN", s(l, "PRELIN"),
                            "DLVFLG", s(d, "DLVFLG"), "ORINUM", s(l, "ORINUM"), "ORILIN", s(l, "ORILIN"),
                            "ITMREF", s(l, "ITMREF"), "QTYSTUP", toPick(l), "QTYSTUA", s(a, "QTY"), "QTYSTUS", s(a, "QTY"),
                            "CUMALLQTY", s(st, "ALLOC"), "DISPONIVEL", fmt(num(s(st, "QTY")) - num(s(st, "ALLOC"))),
                            "STOCOU", s(st, "STOCOU"), "LOT", s(st, "LOT"), "SLO", s(st, "SLO"), "STA", s(st, "STA"),
                            "LOC", s(st, "LOC"), "FLGVT", s(l, "FLGVT"), "PRLNUM", s(l, "PRLNUM"), "SHIDAT", s(d, "SHIDAT")));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("GRP2", rows);
        return ok("", result);
    }

    /** GRP2: the stock lines of articles PITMINI..PITMFIN in PSTOFCY; CUNLOKFLG "1" for status A. */
    private Reply pickingStock(Map<String, String> f) {
        JsonArray rows = new JsonArray();
        for (JsonObject st : objects(data, "stock")) {
            String item = s(st, "ITMREF");
            if (!s(st, "STOFCY").equals(get(f, "PSTOFCY")) || num(s(st, "QTY")) <= 0
                    || item.compareTo(get(f, "PITMINI")) < 0 || item.compareTo(get(f, "PITMFIN")) > 0) continue;
            rows.add(row("STOFCY", s(st, "STOFCY"), "ITMREF", item, "QTYSTU", s(st, "QTY"), "CUMALLQTY", s(st, "ALLOC"),
                    "DISPONIVEL", fmt(num(s(st, "QTY")) - num(s(st, "ALLOC"))), "STOCOU", s(st, "STOCOU"),
                    "LOT", s(st, "LOT"), "SLO", s(st, "SLO"), "STA", s(st, "STA"), "LOC", s(st, "LOC"),
                    "CUNLOKFLG", "A".equals(s(st, "STA")) ? "1" : "2"));
        }
        JsonObject result = new JsonObject();
        result.add("GRP2", rows);
        return ok("", result);
    }

    /**
     * YXPICK: each LIN takes PQTYSTU + PQTYSTA2 from stock line PSTOCOU, first from what is allocated
     * to document PPRHNUM on that stock line, then from free stock. All or nothing.
     */
    private Reply pick(Map<String, String> f, List<Map<String, String>> lines, String user) {
        JsonObject doc = find("pickings", "PRHNUM", get(f, "PPRHNUM"));
        String error = null;
        Map<String, Double> wanted = new HashMap<>();
        if (doc == null) error = "Documento inexistente: " + get(f, "PPRHNUM");
        else if (lines.isEmpty()) error = "Picking sem linhas";
        for (Map<String, String> lin : lines) {
            if (error != null) break;
            JsonObject st = find("stock", "STOCOU", get(lin, "PSTOCOU"));
            double qty = num(get(lin, "PQTYSTU")) + num(get(lin, "PQTYSTA2"));
            if (st == null || !s(st, "STOFCY").equals(s(doc, "STOFCY"))) error = "Stock inexistente: " + get(lin, "PSTOCOU");
            else if (!(qty >= 0)) error = "Quantidade invalida no stock " + get(lin, "PSTOCOU");
            else wanted.merge(s(st, "STOCOU"), qty, Double::sum);
        }
        for (Map.Entry<String, Double> w : wanted.entrySet()) {
            if (error != null) break;
            JsonObject st = find("stock", "STOCOU", w.getKey());
            double available = num(s(st, "QTY")) - num(s(st, "ALLOC")) + allocatedTo(doc, w.getKey());
            if (w.getValue() > available + 1e-9) {
                error = "Quantidade " + fmt(w.getValue()) + " superior ao disponivel " + fmt(available) + " no stock " + w.getKey();
            }
        }
        if (error != null) return refused(error, status("GRP3", "1", error));

        for (Map<String, String> lin : lines) {
            JsonObject st = find("stock", "STOCOU", get(lin, "PSTOCOU"));
            double qty = num(get(lin, "PQTYSTU")) + num(get(lin, "PQTYSTA2"));
            double left = qty;
            for (JsonObject l : objects(doc, "lines")) {
                for (JsonObject a : objects(l, "allocations")) {
                    if (!s(a, "STOCOU").equals(s(st, "STOCOU")) || left <= 0) continue;
                    double take = Math.min(left, num(s(a, "QTY")));
                    a.addProperty("QTY", fmt(num(s(a, "QTY")) - take));
                    st.addProperty("ALLOC", fmt(num(s(st, "ALLOC")) - take));
                    left -= take;
                }
            }
            st.addProperty("QTY", fmt(num(s(st, "QTY")) - qty));
            JsonObject line = find(doc, "lines", "PRELIN", get(f, "PPRELIN"));
            if (line != null) line.addProperty("PICKED", fmt(num(s(line, "PICKED")) + qty));
            log.getAsJsonArray("picks").add(row("PRHNUM", s(doc, "PRHNUM"), "PRELIN", get(f, "PPRELIN"),
                    "STOCOU", s(st, "STOCOU"), "PQTYSTU", get(lin, "PQTYSTU"), "PQTYSTA2", get(lin, "PQTYSTA2"), "USER", user));
        }
        doc.addProperty("ZPDAPCK", "2");
        String message = "Picking do documento " + s(doc, "PRHNUM") + " linha " + get(f, "PPRELIN") + " registado";
        return ok(message, status("GRP3", "0", message));
    }

    private static double allocatedTo(JsonObject doc, String stocou) {
        double sum = 0;
        for (JsonObject l : objects(doc, "lines")) {
            for (JsonObject a : objects(l, "allocations")) if (s(a, "STOCOU").equals(stocou)) sum += num(s(a, "QTY"));
        }
        return sum;
    }

    /** YXDELV: marks document PPRHNUM deliverable (DLVFLG 2). */
    private Reply deliver(Map<String, String> f, String user) {
        JsonObject doc = find("pickings", "PRHNUM", get(f, "PPRHNUM"));
        if (doc == null) {
            String error = "Documento inexistente: " + get(f, "PPRHNUM");
            return refused(error, status("GRP2", "1", error));
        }
        doc.addProperty("DLVFLG", "2");
        log.getAsJsonArray("deliveries").add(row("PRHNUM", s(doc, "PRHNUM"), "USER", user));
        String message = "Documento " + s(doc, "PRHNUM") + " marcado como entregavel";
        return ok(message, status("GRP2", "0", message));
    }

    // ---- small helpers ----

    /** {group: {"RTNSTS": status, "RTNMSG": message}} */
    private static JsonObject status(String group, String status, String message) {
        JsonObject result = new JsonObject();
        result.add(group, row("RTNSTS", status, "RTNMSG", message));
        return result;
    }

    private int next(String counter) {
        JsonObject counters = data.getAsJsonObject("counters");
        int n = counters.get(counter).getAsInt() + 1;
        counters.addProperty(counter, n);
        return n;
    }

    private JsonObject article(String item) {
        return find("articles", "ITMREF", item);
    }

    private JsonObject location(String fcy, String loc) {
        JsonObject warehouse = find("warehouses", "ZFCY", fcy);
        return warehouse == null || loc.isEmpty() ? null : find(warehouse, "locations", "ZLOC", loc);
    }

    private JsonObject find(String array, String key, String value) {
        return find(data, array, key, value);
    }

    private static JsonObject find(JsonObject parent, String array, String key, String value) {
        for (JsonObject o : objects(parent, array)) if (s(o, key).equals(value)) return o;
        return null;
    }

    private static List<JsonObject> objects(JsonObject parent, String array) {
        List<JsonObject> list = new ArrayList<>();
        if (parent != null && parent.has(array)) {
            for (JsonElement e : parent.getAsJsonArray(array)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static boolean matches(JsonObject row, Map<String, String> keys) {
        for (Map.Entry<String, String> k : keys.entrySet()) {
            if (row.has(k.getKey()) && !s(row, k.getKey()).equals(k.getValue())) return false;
        }
        return true;
    }

    /** A JSON object of string values from name, value pairs. */
    private static JsonObject row(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String get(Map<String, String> map, String key) {
        return map.getOrDefault(key, "");
    }

    /** The number in text (empty: 0; not a number: NaN). */
    private static double num(String text) {
        try {
            return text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Whole numbers without decimals ("5", not "5.0"): the app reads some quantities with toInt(). */
    private static String fmt(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String unescape(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
                .replace("&amp;", "&");
    }
}
