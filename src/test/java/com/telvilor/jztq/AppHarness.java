package com.telvilor.jztq;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telvilor.jztq.manage.CommonJumpConfigManager;
import com.telvilor.jztq.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import standin.ApiServer;

/**
 * Starts the server replacement for each test and the app from its launcher, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected ApiServer server;
    protected ActivityController<MainActivity> mainController;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // Statics outlive the app between tests in one sandbox.
        MainActivity.page = 1;
        setStatic(CommonJumpConfigManager.class, "cache", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Launches the manifest's launcher and follows it to the screen it opens. */
    protected MainActivity launch() throws Exception {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = mainController.get();
        await(() -> main.getSupportFragmentManager().getFragments().size() > 0);
        return main;
    }

    /** Launches without the dialogs of the start: no ads dialog, no update, the rest dismissed. */
    protected MainActivity quietLaunch() throws Exception {
        server.state.getAsJsonObject("ads").addProperty("statusType", "1");
        server.state.getAsJsonObject("version").addProperty("versionCode", 2345);
        MainActivity main = launch();
        settle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        return main;
    }

    /** Runs the main looper until the condition holds, while requests finish on their threads. */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Waits until the server was asked for the path and the app has handled the reply. */
    protected void awaitRequest(String path) {
        await(() -> server.requests.contains(path));
        settle();
    }

    /** Runs the main looper until no request of the app is in flight and nothing is left to run. */
    protected static void settle() {
        await(() -> {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().startsWith("request ")) {
                    return false;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    protected static Object getField(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing dialog whose title or content reads the text, or null. */
    protected static Dialog dialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && hasText(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }

    protected static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)
                && view.isShown()) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
