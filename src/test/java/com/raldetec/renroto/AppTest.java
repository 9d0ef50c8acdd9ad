/*
 * Abstract Robolectric base for the app's end-to-end tests: each test drives real activities
 * against a StubServer over HTTP and checks outcomes on the server through api. Before each test
 * the server is started or reused and reset. After each test every activity started through launch
 * is torn down, and after the class the server stops. Tests sign in with signedInUser, open
 * screens with launch, press views with type and click, and use await to pump the main looper
 * until asynchronous work shows up.
 */
package com.raldetec.renroto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;
import stub.server.StubServer;

/**
 * Base of the app's tests: the replacement server runs in-process on the port config_domain
 * names, emptied before each test; background work is awaited by idling the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    /**
     * Static so it outlives the per-test instances JUnit creates; destroyScreens empties it after
     * every test.
     */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    /** Ends the screens a test started, so that none of their work reaches a later test. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : launched) {
            // Each controller goes through pause, stop and destroy, so each activity gets the
            // framework's teardown callbacks in their usual order.
            controller.pause().stop().destroy();
        }
        launched.clear();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * Starts the server (once) on the port that config_domain names, and empties it. Robolectric
     * starts no content providers: Picasso's, which hands Picasso.get() its context, by hand.
     */
    @Before
    public void resetServer() throws IOException {
        // Uri.getPort returns -1 when config_domain carries no explicit port, so that URL must
        // name one.
        server = StubServer.start(Uri.parse(app().getString(R.string.config_domain)).getPort());
        server.reset();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    protected static RenroToApplication app() {
        return (RenroToApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper until the condition holds, letting io-thread work land; its clock moves
     * a frame each round, so that layout passes waiting for the next frame run too.
     */
    protected static void await(BooleanSupplier condition) {
        // A 20-second wall-clock limit; the looper's own clock advances separately, 16 ms per
        // round.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (true) {
            // idleFor runs every main-looper task due within the next 16 ms of looper time and
            // moves that clock forward by the same amount.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > deadline) {
                throw new AssertionError("condition not reached");
            }
            try {
                // The short real sleep gives io threads time to finish and post their results
                // before the next round.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another one, and returns that intent. */
    protected static Intent awaitStarted(Activity activity, Class<? extends Activity> expected) {
        Intent[] started = new Intent[1];
        // Each poll pops the next started intent and keeps it, so an earlier unrelated start would
        // be taken first and fail the assertEquals below.
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The activity just started for a result with the request code, taken off both lists of started ones. */
    protected static Intent startedForResult(Activity activity, Class<?> type, int requestCode) {
        // Nothing is awaited here, so the start must already have happened synchronously; with no
        // entry, started is null and the next line throws NullPointerException.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        // Robolectric also records the start in the plain started-activities list; popping it
        // keeps a later awaitStarted from seeing this intent.
        shadowOf(activity).getNextStartedActivity();
        return started.intent;
    }

    /** Starts the activity the way the app's intent asks for it, through its whole start. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the returned activity is
        // fully started and can be tapped at once.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Recorded so that destroyScreens can tear it down after the test.
        launched.add(controller);
        return controller.get();
    }

    /** Calls the replacement server as the app does, and returns its JSON answer (null if empty). */
    protected static JsonObject api(String method, String path, String token, String json) throws IOException {
        // server.base is joined directly to api/, so it must end with a slash. Without JSON,
        // methods that require a body, such as POST, PUT or PATCH, get an empty one, because
        // OkHttp rejects them otherwise; other methods send none.
        Request.Builder request = new Request.Builder().url(server.base + "api/" + path)
                .header("Accept", "application/vnd.linkmy.photos; version=1")
                .method(method, json != null ? RequestBody.create(MediaType.get("application/json"), json)
                        : HttpMethod.requiresRequestBody(method) ? RequestBody.create(null, new byte[0]) : null);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        // try-with-resources closes the response even when the assertion fails.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // Any non-2xx status fails the test and reports the path and status code.
            assertTrue(path + " answered " + response.code(), response.isSuccessful());
            String body = response.body().string();
            // A body that is JSON but not an object throws from getAsJsonObject.
            return body.isEmpty() ? null : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** A user made on the server, signed in on the app: its access token. */
    protected static String signedInUser(String email) throws IOException {
        // The JSON is built by string concatenation, so the email must contain nothing that needs
        // escaping.
        String token = api("POST", "users/sign_up", null,
                "{\"email\":\"" + email + "\",\"password\":\"secret-pass\"}").get("access_token").getAsString();
        // The token goes straight to the app's repository, with no screen involved.
        app().mediaRepository.setAccessToken(token);
        return token;
    }

    /** Links a new stand-in Instagram account to the user: the identity's JSON. */
    protected static JsonObject linkedIdentity(String token) throws IOException {
        // Each call asks the server for a fresh Instagram token, so repeated calls link further
        // identities to the same user.
        return api("POST", "identities", token, "{\"access_token\":\"" + server.newInstagramToken() + "\"}");
    }

    protected static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        // The text is set directly, so no key events or IME actions fire.
        view.setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Fails with a clear assertion instead of a NullPointerException when the id is not in the
        // current layout; performClick then runs the listener synchronously on the test thread.
        assertNotNull(view);
        view.performClick();
    }
}
