package com.norbevo.bookkeeping;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbevo.bookkeeping.ui.activity.LoginActivity;
import com.norbevo.bookkeeping.utils.SPUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.ledger.LedgerStubServer;

/**
 * Shared by the job tests: one ledger stand-in per Robolectric sandbox, started before the
 * application (and so ConfigUtil) reads the {@code ledger.api} setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestSupport {

    protected static LedgerStubServer server;

    /**
     * Shared like the server, so no two tests sign in with the same number.
     */
    private static int phones;

    @BeforeClass
    public static void startLedger() {
        // Runs for every test class but starts the server only once. Port 0 lets the system choose
        // a free port.
        if (server == null) {
            server = LedgerStubServer.start(0);
            // Set before any activity is built, so the app reads this URL.
            System.setProperty("ledger.api", server.baseUrl());
        }
    }

    /** A mobile number no other test has used with this stand-in. */
    protected static String newPhone() {
        // 139 followed by 8 zero-padded digits, for example 13900000001 on the first call, always
        // 11 characters.
        return String.format("139%08d", ++phones);
    }

    /**
     * Signs in as the app does after SendMessageActivity has asked for a code: LoginActivity with
     * the "phone" extra, the stand-in's code typed in, sign-in clicked; returns when the "user"
     * preferences say so.
     */
    protected static void signIn(String phone) {
        // Asks for a code first so lastSmsCode has one for this phone. The body is read to finish
        // the request.
        try (InputStream in = new URL(server.baseUrl() + "SMS/Send?type=1&mobile=" + phone).openStream()) {
            in.readAllBytes();
        } catch (IOException e) {
            // A setup failure fails the test.
            throw new AssertionError(e);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("phone", phone);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_code)).setText(server.lastSmsCode(phone));
        click(login.findViewById(R.id.tv_login));
        // Sign-in finishes asynchronously, and the isLogin flag marks when it is done.
        waitFor(() -> (Boolean) SPUtils.get(login, "user", "isLogin", false));
    }

    /** Setup only: one call straight to the stand-in with the token, its answer as JSON. */
    protected static JsonObject callLedger(String path, String token, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // The token travels in a header named "token".
        c.setRequestProperty("token", token);
        if (body != null) {
            // Only a body makes the request write. Without one, HttpURLConnection sends a GET.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // An HTTP error status makes getInputStream throw, so codes such as 401 are read from the
        // JSON body.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Setup only: the signed-in user books an entry on its subject of that name at the stand-in. */
    protected static void book(String subjectName, String date, String amount) throws IOException {
        String token = (String) SPUtils.get(RuntimeEnvironment.getApplication(), "user", "token", "");
        JsonObject lists = callLedger("AccountingSubject/List", token, null).getAsJsonObject("data");
        // Income subjects are searched first, then outlay, and the first subject with the name is
        // used.
        for (String side : new String[]{"accounting_subject_in_list", "accounting_subject_out_list"}) {
            for (JsonElement subject : lists.getAsJsonArray(side)) {
                if (subject.getAsJsonObject().get("subject_name").getAsString().equals(subjectName)) {
                    JsonObject entry = new JsonObject();
                    // The id is copied as the server's own JSON element, keeping its type.
                    entry.add("accounting_subject_id", subject.getAsJsonObject().get("accounting_subject_id"));
                    entry.addProperty("date_time", date);
                    entry.addProperty("amount", amount);
                    entry.addProperty("description", "");
                    JsonObject answer = callLedger("AccountBookOutIn/Insert", token, entry);
                    // Any code other than 200 fails the setup and reports the whole answer.
                    if (answer.get("code").getAsInt() != 200) {
                        throw new AssertionError(answer.toString());
                    }
                    return;
                }
            }
        }
        // The name was in neither list.
        throw new AssertionError("no subject " + subjectName);
    }

    /** A tap, then the main looper runs (ButterKnife's click debounce is reset by a posted task). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; requests are answered on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds. The 20 ms sleep lets other threads answer between checks.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idles first, so callbacks posted by answered requests run before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown TextViews below the view, in layout order. */
    protected static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown also checks ancestors, so a hidden view and everything below it are skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
