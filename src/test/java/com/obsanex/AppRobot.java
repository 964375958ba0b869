package com.obsanex;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.TextView;

import backend.BackendServer;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would, with the backend stand-in running on this machine: each test
 * gets a fresh server and data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRobot {
    protected BackendServer server;
    protected Activity activity;

    @Before
    public void startServer() throws Exception {
        // The session state is static and would otherwise pass from one test to the next.
        com.obsanex.application.AppState.setLoggedIn(false);
        com.obsanex.application.AppState.setLoginData(null);
        com.obsanex.application.AppState.setToken(null);
        server = BackendServer.start(0);
        System.setProperty("obsanex.backend", server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The phone's media store, which Android asks when a camera intent names a file: it scans the file a camera is to write and tells the path of a picked picture. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {1, uri.getQueryParameter("path")});
            return cursor;
        }
        public String getType(Uri uri) { return "image/jpeg"; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Registers the phone's media store. */
    protected void mediaStore() {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    /** Opens the main screen (what the splash opens) and lets its first requests finish. */
    protected QDMainActivity launch() {
        activity = Robolectric.buildActivity(QDMainActivity.class).setup().get();
        settle();
        return (QDMainActivity) activity;
    }

    /** Chooses a tab of the home screen: 查询, 业务 or 更多. */
    protected void tab(String text) {
        View tab = find(activity.findViewById(R.id.tabs), text);
        assertNotNull("no tab " + text, tab);
        clickable(tab).performClick();
        settle();
    }

    /** Logs in on the 业务 page and waits for the reply. */
    protected void login(String user, String password) {
        tab("业务");
        type(R.id.et_username, user);
        type(R.id.et_psw, password);
        clickId(R.id.btn_login);
    }

    /** Runs the main looper for a while so that requests to the stand-in server are answered. */
    protected void settle() {
        for (int i = 0; i < 15; i++) {
            idle();
            sleep(20);
        }
        idle();
    }

    /** Lets a 2 s tip close (and run what follows it). */
    protected void passTip() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        settle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for 10 s at most. */
    protected void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(20);
        }
        fail("condition not met; screen shows: " + texts());
    }

    /** Starts the activity that the current one asked for, as the system would, and makes it current. */
    protected Activity next() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        settle();
        return activity;
    }

    /** The page on top of the current activity's fragment container. */
    protected Fragment page() {
        return ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.qmuidemo);
    }

    /** Clicks the visible view showing this text (in a dialog on top, else on the screen). */
    protected void click(String text) {
        View view = find(text);
        assertNotNull("no \"" + text + "\" on screen: " + texts(), view);
        clickable(view).performClick();
        settle();
    }

    /** Taps the list row that shows this text (in a dialog on top, else on the screen), as a finger would. */
    protected void row(String text) {
        row(null, text);
    }

    /** Taps the list row that shows this text within root (all screens when null). */
    protected void row(View root, String text) {
        View view = root == null ? find(text) : find(root, text);
        assertNotNull("no row " + text + ": " + texts(), view);
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        settle();
    }

    /** Clicks the view with this id of the current screen. */
    protected void clickId(int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Types into the field with this id of the current screen. */
    protected void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        settle();
    }

    /** The text of the field with this id of the current screen. */
    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected boolean shows(String... texts) {
        return texts().containsAll(Arrays.asList(texts));
    }

    /** Asserts that the screen (or the tip or dialog on top) shows these texts. */
    protected void see(String... texts) {
        assertTrue(texts().toString(), shows(texts));
    }

    /** What the server answers now to type=query, asked directly. */
    protected String ask(String query) throws IOException {
        try (InputStream in = new URL(server.url() + "/handler/ajaxIJM.ashx?type=" + query).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Starts a server that gives every request this body (none when empty) and points the app at it; the caller stops it. */
    protected static HttpServer answering(String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        HttpServer answering = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answering.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        answering.start();
        System.setProperty("obsanex.backend", "http://127.0.0.1:" + answering.getAddress().getPort());
        return answering;
    }

    /** The number wheels (of a picker) within view, in order. */
    protected static List<NumberPicker> wheels(View view) {
        List<NumberPicker> wheels = new ArrayList<>();
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels.addAll(wheels(((ViewGroup) view).getChildAt(i)));
        }
        return wheels;
    }

    private static View clickable(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    protected View find(String text) {
        for (View root : roots()) {
            View view = find(root, text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The title in the top bar of the screen or page on top. */
    protected String title() {
        List<String> texts = new ArrayList<>();
        Fragment page = page();
        View root = page != null && page.getView() != null ? page.getView() : activity.getWindow().getDecorView();
        collect(root.findViewById(R.id.topbar), texts);
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** All visible texts of the dialog on top and of the screen. */
    protected List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (activity != null) {
            roots.add(activity.getWindow().getDecorView());
        }
        return roots;
    }

    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
