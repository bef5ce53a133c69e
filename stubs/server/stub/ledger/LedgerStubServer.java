package stub.ledger;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * A stand-in for the app's ledger server, which cannot be had here. It does the server's work for
 * real, in memory: users signed in by SMS code, their subjects, entries, budgets, recurring plans
 * and feedback, with every total, group and share computed from what the app has sent. It answers
 * every call of the app's ApiService under {@code /api/} with the envelope {code, message, data}
 * (always HTTP 200, except App/Upgrade when there is no newer version), and also serves the
 * placeholder icon of every subject ({@code /icons/<name>.png}) and the update package
 * ({@code /files/app.apk}).
 *
 * Codes: 200 success (a write answers with an empty message, so the app shows its own text), 401 not
 * signed in (the message contains "401"), 400 a business error with a Chinese message.
 * use_type: 0 income, 1 outlay. Dates are yyyy-MM-dd. Only 127.0.0.1 is bound.
 */
public class LedgerStubServer {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM");
    private static final DateTimeFormatter MONTH_DAY = DateTimeFormatter.ofPattern("MM月dd日");
    /** Calls that need no token. */
    private static final Set<String> OPEN = Set.of("SMS/Send", "Account/Login", "App/Init", "App/Upgrade",
            "AccountingSubject/SystemList");
    /** The system catalogue: subject name, icon name, description; income first, then outlay. */
    private static final String[][] SYSTEM_IN = {{"工资", "salary", "工资收入"}, {"奖金", "bonus", "奖金收入"},
            {"理财", "finance", "理财收益"}, {"兼职", "parttime", "兼职收入"}, {"其他", "other_in", "其他收入"}};
    private static final String[][] SYSTEM_OUT = {{"餐饮", "food", "吃饭喝水"}, {"交通", "traffic", "出行交通"},
            {"购物", "shopping", "日常购物"}, {"住房", "housing", "房租水电"}, {"娱乐", "fun", "休闲娱乐"},
            {"医疗", "medical", "看病买药"}, {"其他", "other_out", "其他支出"}};

    private final Object lock = new Object();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final byte[] iconPng = placeholderPng();
    private final byte[] apk = "PK\u0003\u0004 ledger stand-in update package".getBytes(StandardCharsets.ISO_8859_1);

    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private int initCount;
    private int latestVersionCode;
    private boolean forcedUpgrade;

    static class User {
        String id, mobile, nickName = "";
        LocalDate registerDate;
        final List<Subject> subjects = new ArrayList<>();
        final Map<String, Entry> entries = new LinkedHashMap<>();
        final Map<YearMonth, Budget> budgets = new HashMap<>();
        final Map<String, Plan> plans = new LinkedHashMap<>();
    }

    static class Subject {
        String id, name, icon, description;
        int useType;
        long displayOrder;
    }

    static class Entry {
        String id, description;
        Subject subject;   // kept by reference, so an entry still names a subject deleted later
        LocalDate date;
        BigDecimal amount;
        long seq;          // insertion order, newest first within a day
    }

    static class Budget {
        String id, description = "";
        BigDecimal in = BigDecimal.ZERO.setScale(2), out = BigDecimal.ZERO.setScale(2);
    }

    static class Plan {
        String id, description;
        Subject subject;
        LocalDate start, end;
        int cycleType, day, state;
        BigDecimal amount;
        final Set<YearMonth> booked = new HashSet<>();   // months whose entry has been made
    }

    /** A business or auth error: answered as the envelope with this code and message. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private long seq;
    /** The token header of the request being answered. */
    private String token;

    private LedgerStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static LedgerStubServer start(int port) {
        try {
            LedgerStubServer s = new LedgerStubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the ledger stand-in on port " + port, e);
        }
    }

    public static void main(String[] args) {
        LedgerStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8096);
        System.out.println("Ledger stand-in listening at " + s.baseUrl());
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** "http://127.0.0.1:PORT/api/" */
    public String baseUrl() {
        return root() + "/api/";
    }

    private String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The last code sent to this mobile, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (lock) {
            return smsCodes.get(mobile);
        }
    }

    /** App/Upgrade offers an update to callers whose version_code is below this one. */
    public void setLatestVersionCode(int versionCode) {
        synchronized (lock) {
            latestVersionCode = versionCode;
        }
    }

    public void setLatestVersionCode(int versionCode, boolean forced) {
        synchronized (lock) {
            latestVersionCode = versionCode;
            forcedUpgrade = forced;
        }
    }

    public void setForcedUpgrade(boolean forced) {
        synchronized (lock) {
            forcedUpgrade = forced;
        }
    }

    /** How many App/Init calls arrived. */
    public int initCount() {
        synchronized (lock) {
            return initCount;
        }
    }

    /** The feedback texts received, oldest first. */
    public List<String> feedback() {
        synchronized (lock) {
            return new ArrayList<>(feedback);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/icons/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", iconPng);
            } else if (path.equals("/files/app.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (path.startsWith("/api/")) {
                api(ex, path.substring("/api/".length()));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String call) throws IOException {
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        Map<String, Object> envelope = new LinkedHashMap<>();
        synchronized (lock) {
            try {
                JsonObject body = parseBody(raw);
                User user = null;
                token = ex.getRequestHeaders().getFirst("token");
                if (!OPEN.contains(call)) {
                    user = usersByToken.get(token);
                    if (user == null) throw new ApiError(401, "401 请先登录");
                    bookPlans(user);
                }
                if (call.equals("App/Upgrade") && !upgradeAvailable(query)) {
                    send(ex, 404, "text/plain; charset=utf-8", "no update".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Object data = dispatch(call, user, query, body);
                envelope.put("code", 200);
                envelope.put("message", "");
                envelope.put("data", data);
            } catch (ApiError e) {
                envelope.put("code", e.code);
                envelope.put("message", e.getMessage());
                envelope.put("data", null);
            } catch (UnknownCall e) {
                send(ex, 404, "text/plain; charset=utf-8", ("unknown call " + call).getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    static class UnknownCall extends RuntimeException {
    }

    private Object dispatch(String call, User u, Map<String, String> q, JsonObject b) {
        switch (call) {
            case "SMS/Send": return sendSms(q);
            case "Account/Login": return login(b);
            case "Account/Logout": return logout(u);
            case "Users/SetNickname": return setNickname(u, b);
            case "Users/CloseAccount": return closeAccount(u);
            case "Feedback/Post": return postFeedback(b);
            case "App/Init": initCount++; return null;
            case "App/Upgrade": return upgrade();
            case "AccountingSubject/SystemList": return systemList();
            case "AccountingSubject/List": return subjectList(u);
            case "AccountingSubject/Insert": return subjectSave(u, b, false);
            case "AccountingSubject/Update": return subjectSave(u, b, true);
            case "AccountingSubject/Delete": return subjectDelete(u, b);
            case "AccountingSubject/Sort": return subjectSort(u, b);
            case "AccountBookOutIn/Insert": return entrySave(u, b, false);
            case "AccountBookOutIn/Update": return entrySave(u, b, true);
            case "AccountBookOutIn/Delete": return entryDelete(u, b);
            case "AccountBookOutIn/Get": return entryJson(entry(u, q.get("account_book_out_in_id")));
            case "Home/Index": return homeIndex(u, q);
            case "AccountBookBudget/List": return budgetList(u, q);
            case "AccountBookBudget/Save": return budgetSave(u, b);
            case "Users/OutInReport": return report(u, q);
            case "CycleAccountingPlan/Insert": return planSave(u, b, false);
            case "CycleAccountingPlan/Update": return planSave(u, b, true);
            case "CycleAccountingPlan/Delete": return planDelete(u, b);
            case "CycleAccountingPlan/Get": return planJson(plan(u, q.get("cycle_accounting_plan_id")));
            case "CycleAccountingPlan/List": return planList(u);
            default: throw new UnknownCall();
        }
    }

    // ---------------------------------------------------------------- users

    private Object sendSms(Map<String, String> q) {
        String mobile = q.get("mobile");
        if (mobile == null || !mobile.matches("\\d{11}")) throw new ApiError(400, "请输入正确的手机号");
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        System.out.println("[ledger stand-in] SMS code for " + mobile + ": " + code);
        return null;
    }

    private Object login(JsonObject b) {
        String mobile = str(b, "mobile");
        String code = str(b, "sms_code");
        if (mobile.isEmpty() || code.isEmpty()) throw new ApiError(400, "请输入手机号和验证码");
        if (!code.equals(smsCodes.get(mobile))) throw new ApiError(400, "验证码错误");
        User u = usersByMobile.get(mobile);
        if (u == null) {
            u = new User();
            u.id = newId("usr");
            u.mobile = mobile;
            u.registerDate = LocalDate.now();
            for (String[] s : SYSTEM_IN) u.subjects.add(copySystem(u, s, 0));
            for (String[] s : SYSTEM_OUT) u.subjects.add(copySystem(u, s, 1));
            usersByMobile.put(mobile, u);
        }
        String token = newId("tok");
        usersByToken.put(token, u);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("token", token);
        d.put("user_id", u.id);
        d.put("mobile", u.mobile);
        d.put("nick_name", u.nickName);
        d.put("register_date", u.registerDate.format(DAY));
        d.put("total_days", ChronoUnit.DAYS.between(u.registerDate, LocalDate.now()) + 1);
        return d;
    }

    private Subject copySystem(User u, String[] s, int useType) {
        Subject c = new Subject();
        c.id = newId("sub");
        c.name = s[0];
        c.icon = iconUrl(s[1]);
        c.description = s[2];
        c.useType = useType;
        c.displayOrder = nextOrder(u, useType);
        return c;
    }

    private Object logout(User u) {
        usersByToken.remove(token);
        return null;
    }

    private Object setNickname(User u, JsonObject b) {
        String name = str(b, "nick_name").trim();
        if (name.isEmpty()) throw new ApiError(400, "昵称不能为空");
        u.nickName = name;
        return name;
    }

    private Object closeAccount(User u) {
        usersByToken.values().removeIf(v -> v == u);
        usersByMobile.remove(u.mobile);
        return null;
    }

    private Object postFeedback(JsonObject b) {
        String content = str(b, "content").trim();
        if (content.isEmpty()) throw new ApiError(400, "反馈内容不能为空");
        feedback.add(content);
        return null;
    }

    private boolean upgradeAvailable(Map<String, String> q) {
        int caller;
        try {
            caller = Integer.parseInt(q.getOrDefault("version_code", "0"));
        } catch (NumberFormatException e) {
            caller = 0;
        }
        return latestVersionCode > caller;
    }

    private Object upgrade() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("url", root() + "/files/app.apk");
        d.put("forced_upgrade", forcedUpgrade ? 1 : 0);
        return d;
    }

    // ---------------------------------------------------------------- subjects

    private Object systemList() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("system_accounting_subject_in_list", systemItems(SYSTEM_IN, 0));
        d.put("system_accounting_subject_out_list", systemItems(SYSTEM_OUT, 1));
        return d;
    }

    private List<Object> systemItems(String[][] catalogue, int useType) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < catalogue.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("system_accounting_subject_id", "sys-" + catalogue[i][1]);
            m.put("subject_name", catalogue[i][0]);
            m.put("icon", iconUrl(catalogue[i][1]));
            m.put("use_type", useType);
            m.put("description", catalogue[i][2]);
            m.put("display_order", i + 1);
            list.add(m);
        }
        return list;
    }

    private Object subjectList(User u) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("accounting_subject_in_list", subjectItems(u, 0));
        d.put("accounting_subject_out_list", subjectItems(u, 1));
        return d;
    }

    private List<Object> subjectItems(User u, int useType) {
        List<Object> list = new ArrayList<>();
        u.subjects.stream().filter(s -> s.useType == useType)
                .sorted(Comparator.comparingLong(s -> s.displayOrder)).forEach(s -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("accounting_subject_id", s.id);
                    m.put("subject_name", s.name);
                    m.put("icon", s.icon);
                    m.put("use_type", s.useType);
                    m.put("description", s.description);
                    m.put("display_order", s.displayOrder);
                    list.add(m);
                });
        return list;
    }

    private Object subjectSave(User u, JsonObject b, boolean update) {
        String name = str(b, "subject_name").trim();
        if (name.isEmpty()) throw new ApiError(400, "分类名称不能为空");
        int useType = useType(b);
        Subject s;
        if (update) {
            s = subject(u, str(b, "accounting_subject_id"));
            if (s.useType != useType) s.displayOrder = nextOrder(u, useType);   // moves to the end of the other side
        } else {
            s = new Subject();
            s.id = newId("sub");
            s.description = "";
            s.displayOrder = nextOrder(u, useType);
            u.subjects.add(s);
        }
        s.name = name;
        s.icon = str(b, "icon");
        s.useType = useType;
        return null;
    }

    private Object subjectDelete(User u, JsonObject b) {
        u.subjects.remove(subject(u, str(b, "accounting_subject_id")));
        return null;
    }

    /** The two subjects trade places in the display order. */
    private Object subjectSort(User u, JsonObject b) {
        Subject current = subject(u, str(b, "current_accounting_subject_id"));
        Subject target = subject(u, str(b, "target_accounting_subject_id"));
        long order = current.displayOrder;
        current.displayOrder = target.displayOrder;
        target.displayOrder = order;
        return null;
    }

    private Subject subject(User u, String id) {
        for (Subject s : u.subjects) if (s.id.equals(id)) return s;
        throw new ApiError(400, "记账科目不存在");
    }

    private long nextOrder(User u, int useType) {
        return u.subjects.stream().filter(s -> s.useType == useType)
                .mapToLong(s -> s.displayOrder).max().orElse(0) + 1;
    }

    // ---------------------------------------------------------------- entries

    private Object entrySave(User u, JsonObject b, boolean update) {
        Entry e = update ? entry(u, str(b, "account_book_out_in_id")) : new Entry();
        Subject s = subject(u, str(b, "accounting_subject_id"));
        BigDecimal amount = positive(b, "amount", "金额必须大于0");
        LocalDate date = date(str(b, "date_time"));
        if (!update) {
            e.id = newId("acc");
            e.seq = ++seq;
            u.entries.put(e.id, e);
        }
        e.subject = s;
        e.amount = amount;
        e.date = date;
        e.description = str(b, "description");
        return null;
    }

    private Object entryDelete(User u, JsonObject b) {
        u.entries.remove(entry(u, str(b, "account_book_out_in_id")).id);
        return null;
    }

    private Entry entry(User u, String id) {
        Entry e = id == null ? null : u.entries.get(id);
        if (e == null) throw new ApiError(400, "账目不存在");
        return e;
    }

    private Object entryJson(Entry e) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("account_book_out_in_id", e.id);
        m.put("accounting_subject_id", e.subject.id);
        m.put("subject_name", e.subject.name);
        m.put("use_type", e.subject.useType);
        m.put("amount", e.amount);
        m.put("date_time", e.date.format(DAY));
        m.put("description", e.description);
        return m;
    }

    /** Sum of one side (use_type) of the entries dated in [from, to]. */
    private BigDecimal sum(User u, int useType, LocalDate from, LocalDate to) {
        BigDecimal total = zero();
        for (Entry e : u.entries.values())
            if (e.subject.useType == useType && !e.date.isBefore(from) && !e.date.isAfter(to)) total = total.add(e.amount);
        return total;
    }

    private Object homeIndex(User u, Map<String, String> q) {
        YearMonth ym;
        try {
            ym = YearMonth.parse(q.getOrDefault("year_month", ""), MONTH);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "月份格式错误");
        }
        LocalDate from = ym.atDay(1), to = ym.atEndOfMonth();
        BigDecimal in = sum(u, 0, from, to), out = sum(u, 1, from, to);
        Budget budget = u.budgets.getOrDefault(ym, new Budget());
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("month_balance", in.subtract(out));
        total.put("month_actual_in", in);
        total.put("month_actual_out", out);
        total.put("month_budget_out", budget.out);
        total.put("month_budget_in", budget.in);

        List<Entry> month = new ArrayList<>();
        for (Entry e : u.entries.values()) if (YearMonth.from(e.date).equals(ym)) month.add(e);
        month.sort(Comparator.comparing((Entry e) -> e.date).thenComparingLong(e -> e.seq).reversed());
        List<Object> groups = new ArrayList<>();
        Map<String, Object> group = null;
        List<Object> items = null;
        LocalDate day = null;
        for (Entry e : month) {
            if (!e.date.equals(day)) {
                day = e.date;
                items = new ArrayList<>();
                group = new LinkedHashMap<>();
                group.put("date", day.format(DAY));
                group.put("date_description", day.format(MONTH_DAY));
                group.put("sub_in_total", sum(u, 0, day, day));
                group.put("sub_out_total", sum(u, 1, day, day));
                group.put("out_in_list", items);
                groups.add(group);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("account_book_out_in_id", e.id);
            m.put("use_type", e.subject.useType);
            m.put("subject_name", e.subject.name);
            m.put("month", e.date.getMonthValue());
            m.put("day", e.date.getDayOfMonth());
            m.put("amount", e.amount);
            items.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("month_total", total);
        d.put("out_in_group_list", groups);
        return d;
    }

    // ---------------------------------------------------------------- budgets and report

    private Object budgetList(User u, Map<String, String> q) {
        int year = year(q.get("year"));
        List<Object> list = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            YearMonth ym = YearMonth.of(year, month);
            Budget b = u.budgets.getOrDefault(ym, new Budget());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("account_book_budget_id", b.id);
            m.put("year", year);
            m.put("month", month);
            m.put("budget_in_amount", b.in);
            m.put("budget_out_amount", b.out);
            m.put("actual_in_amount", sum(u, 0, ym.atDay(1), ym.atEndOfMonth()));
            m.put("actual_out_amount", sum(u, 1, ym.atDay(1), ym.atEndOfMonth()));
            m.put("description", b.description);
            list.add(m);
        }
        return list;
    }

    private Object budgetSave(User u, JsonObject body) {
        int month = intv(body, "month");
        if (month < 1 || month > 12) throw new ApiError(400, "月份错误");
        YearMonth ym = YearMonth.of(year(str(body, "year")), month);
        Budget b = u.budgets.get(ym);
        if (b == null) {
            b = new Budget();
            b.id = newId("bud");
        }
        BigDecimal in = amount(body, "budget_in_amount", b.in), out = amount(body, "budget_out_amount", b.out);
        if (in.signum() < 0 || out.signum() < 0) throw new ApiError(400, "预算不能为负数");
        b.in = in;
        b.out = out;
        b.description = str(body, "description");
        u.budgets.put(ym, b);
        return null;
    }

    private Object report(User u, Map<String, String> q) {
        LocalDate from = date(q.get("start_date")), to = date(q.get("end_date"));
        if (to.isBefore(from)) throw new ApiError(400, "结束时间要晚于开始时间");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("in_subtotal_list", subtotals(u, 0, from, to));
        d.put("out_subtotal_list", subtotals(u, 1, from, to));
        return d;
    }

    private List<Object> subtotals(User u, int useType, LocalDate from, LocalDate to) {
        Map<Subject, BigDecimal> totals = new LinkedHashMap<>();
        for (Entry e : u.entries.values())
            if (e.subject.useType == useType && !e.date.isBefore(from) && !e.date.isAfter(to))
                totals.merge(e.subject, e.amount, BigDecimal::add);
        BigDecimal all = totals.values().stream().reduce(zero(), BigDecimal::add);
        List<Map.Entry<Subject, BigDecimal>> sorted = new ArrayList<>(totals.entrySet());
        sorted.sort(Map.Entry.<Subject, BigDecimal>comparingByValue().reversed());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Subject, BigDecimal> t : sorted) {
            BigDecimal percent = t.getValue().multiply(BigDecimal.valueOf(100)).divide(all, 2, RoundingMode.HALF_UP);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("subject_name", t.getKey().name);
            m.put("total_amount", t.getValue());
            m.put("perpercent_str", percent.toPlainString() + "%");
            m.put("perpercent", percent.doubleValue());
            list.add(m);
        }
        return list;
    }

    // ---------------------------------------------------------------- recurring plans

    private Object planSave(User u, JsonObject b, boolean update) {
        Plan p = update ? plan(u, str(b, "cycle_accounting_plan_id")) : new Plan();
        Subject s = subject(u, str(b, "accounting_subject_id"));
        LocalDate start = date(str(b, "start_date_time")), end = date(str(b, "end_date_time"));
        if (end.isBefore(start)) throw new ApiError(400, "结束时间要晚于开始时间");
        int day = intv(b, "day");
        if (day < 1 || day > 31) throw new ApiError(400, "记账日期错误");
        BigDecimal amount = positive(b, "amount", "请输入记账金额");
        if (!update) {
            p.id = newId("cyc");
            u.plans.put(p.id, p);
        }
        p.subject = s;
        p.start = start;
        p.end = end;
        p.cycleType = intv(b, "cycle_type");
        p.day = day;
        p.amount = amount;
        p.description = str(b, "description");
        p.state = intv(b, "state") == 1 ? 1 : 0;
        bookPlans(u);
        return null;
    }

    private Object planDelete(User u, JsonObject b) {
        u.plans.remove(plan(u, str(b, "cycle_accounting_plan_id")).id);
        return null;
    }

    private Plan plan(User u, String id) {
        Plan p = id == null ? null : u.plans.get(id);
        if (p == null) throw new ApiError(400, "计划不存在");
        return p;
    }

    private Object planJson(Plan p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cycle_accounting_plan_id", p.id);
        m.put("accounting_subject_id", p.subject.id);
        m.put("accounting_subject_name", p.subject.name);
        m.put("use_type", p.subject.useType);
        m.put("start_date_time", p.start.format(DAY));
        m.put("end_date_time", p.end.format(DAY));
        m.put("day", p.day);
        m.put("amount", p.amount);
        m.put("state", p.state);
        return m;
    }

    private Object planList(User u) {
        List<Object> list = new ArrayList<>();
        for (Plan p : u.plans.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cycle_accounting_plan_id", p.id);
            m.put("title", "每月" + p.day + "号 " + p.subject.name + " " + p.amount.toPlainString());
            m.put("state", p.state);
            list.add(m);
        }
        return list;
    }

    /**
     * Books the entry of every plan that is on, for each month from its start to its end date, on
     * its day (the month's last day when shorter), up to today. A month is booked once, even if its
     * entry is later edited or deleted, so this runs on every signed-in request.
     */
    private void bookPlans(User u) {
        LocalDate today = LocalDate.now();
        for (Plan p : u.plans.values()) {
            if (p.state != 1) continue;
            for (YearMonth ym = YearMonth.from(p.start); !ym.isAfter(YearMonth.from(p.end)); ym = ym.plusMonths(1)) {
                LocalDate day = ym.atDay(Math.min(p.day, ym.lengthOfMonth()));
                if (day.isAfter(today)) break;
                if (day.isBefore(p.start) || day.isAfter(p.end) || !p.booked.add(ym)) continue;
                Entry e = new Entry();
                e.id = newId("acc");
                e.seq = ++seq;
                e.subject = p.subject;
                e.amount = p.amount;
                e.date = day;
                e.description = p.description;
                u.entries.put(e.id, e);
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    private String newId(String prefix) {
        return prefix + "-" + String.format("%016x", random.nextLong());
    }

    private String iconUrl(String name) {
        return root() + "/icons/" + name + ".png";
    }

    private static BigDecimal zero() {
        return BigDecimal.ZERO.setScale(2);
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int intv(JsonObject b, String key) {
        try {
            return new BigDecimal(str(b, key)).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new ApiError(400, "参数错误：" + key);
        }
    }

    private static int useType(JsonObject b) {
        int t = intv(b, "use_type");
        if (t != 0 && t != 1) throw new ApiError(400, "收支类型错误");
        return t;
    }

    /** An amount with two decimals, or the fallback when the key is absent. */
    private static BigDecimal amount(JsonObject b, String key, BigDecimal fallback) {
        String s = str(b, key);
        if (s.isEmpty()) return fallback;
        try {
            return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "金额格式错误");
        }
    }

    private static BigDecimal positive(JsonObject b, String key, String message) {
        BigDecimal a = amount(b, key, BigDecimal.ZERO);
        if (a.signum() <= 0) throw new ApiError(400, message);
        return a;
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s == null ? "" : s, DAY);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "日期格式错误");
        }
    }

    private static int year(String s) {
        try {
            int y = Integer.parseInt(s == null ? "" : s);
            if (y >= 1900 && y <= 9999) return y;
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError(400, "年份错误");
    }

    private static JsonObject parseBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        throw new ApiError(400, "请求格式错误");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One plain 16x16 grey PNG (8-bit greyscale), served for every subject icon. */
    private static byte[] placeholderPng() {
        int size = 16;
        byte[] raw = new byte[size * (size + 1)];
        for (int y = 0; y < size; y++) {
            raw[y * (size + 1)] = 0;   // filter type "none" before each row
            for (int x = 1; x <= size; x++) raw[y * (size + 1) + x] = (byte) 0x9E;
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[512];
        int packed = deflater.deflate(buf);
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 0)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", Arrays.copyOf(buf, packed));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(head);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
