package com.lorrato.drivertestapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.lorrato.drivertestapp.server.LocalServer;

import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.core.PrefsManager;

/**
 * Base of the app's tests: the local server from stubs/ behind the app's server setting, a fresh
 * process-wide state for each test (each test class runs in its own JVM; within a class the
 * statics that outlive an Application are reset here), and the steps a user takes: launch,
 * click, follow the screen a click opened, wait for a network answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** What background threads (OkHttp's among them) threw: on Android each of these ends the app. */
    private static final List<Throwable> CRASHES = new CopyOnWriteArrayList<>();

    /**
     * The server started by answerEvery; it is stopped after each test.
     */
    private static HttpServer answering;

    @Before
    public void resetProcessState() throws Exception {
        CRASHES.clear();
        // Uncaught exceptions on background threads go into CRASHES, so noThreadCrashed fails the
        // test instead of losing them.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> CRASHES.add(e));
        LocalServer.start();
        // activities of an earlier test must not receive this test's events
        setStatic(EventBus.class, "defaultInstance", null);
        // PrefsManager keeps the prefs of the first Application it saw
        setStatic(PrefsManager.class, "prefs", null);
        // The field is nulled first, so init binds to this test's Application.
        PrefsManager.getInstance().init();
    }

    @After
    public void noThreadCrashed() {
        // The server is stopped before the crash check, so a failing test still frees its port.
        if (answering != null) {
            answering.stop(0);
            answering = null;
        }
        if (!CRASHES.isEmpty()) {
            throw new AssertionError("a background thread crashed", CRASHES.get(0));
        }
    }

    /**
     * Points the app's server setting at a server that answers every request with this status and
     * body, after the delay; the next test's setup points it back at the local server.
     */
    protected static void answerEvery(int status, String body, long delayMillis) throws IOException {
        // Port 0 picks a free loopback port, which is read back below.
        answering = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        answering.createContext("/", exchange -> {
            try {
                // The delay runs on the server's thread, not on the app's.
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body; otherwise the exact length is
            // sent, and writing the empty array sends nothing.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        answering.start();
        // Set after start, so the bound port is known.
        System.setProperty(LocalServer.PROPERTY, "http://127.0.0.1:" + answering.getAddress().getPort());
    }

    /** Lets a server answer arrive and runs what it posted to the main thread. */
    protected static void settle(long millis) {
        try {
            // A real sleep: the answer arrives on a real thread, and idle then runs what it
            // posted.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on that class, not inherited ones.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** The car type and subject as SelectQuestionBankActivity saves them. */
    protected static void chooseBank(String carType, String carTypeNum, String stage, int stageNum) {
        DrivingTestTypeBean bean = new DrivingTestTypeBean();
        bean.setCarType(carType);
        bean.setCarTypeNum(carTypeNum);
        bean.setLearningStage(stage);
        bean.setLearningStageNum(stageNum);
        PrefsManager.saveDrivingTestType(bean);
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume; idle then drains what they
        // posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Builds the activity that {@code from} started last, as the system would. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails when the click started nothing.
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), next);
        try {
            return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until {@code done} holds, e.g. once an OkHttp answer was posted back. */
    protected static void waitUntil(BooleanSupplier done) {
        // Waits at most 10 s, checking every 20 ms and running the main looper between checks.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
