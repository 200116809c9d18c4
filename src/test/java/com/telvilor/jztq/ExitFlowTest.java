/*
 * Drives the back-key exit flow of the main activity against the harness server. The first back
 * press of a day opens a dialog listing up to three apps to jump to. A press on a day already
 * marked, or with the self switch off, shows a toast and needs a second press within two seconds.
 * A config with no usable category is fetched again before a different retain dialog opens. Every
 * test begins through start(), so the jump config has been asked for before any back press.
 */
package com.telvilor.jztq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvilor.jztq.ui.activity.MainActivity;
import com.telvilor.jztq.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ExitFlowTest extends AppHarness {
    /**
     * Toast text for a back press that needs a second one to exit.
     */
    private static final String TWICE = "再按一次退出应用";

    private MainActivity start() throws Exception {
        MainActivity main = quietLaunch();
        // Waiting for this request means the tests below press back only after the jump config was
        // requested.
        awaitRequest("/api/system/commonJumpConfig");
        return main;
    }

    private static void back(MainActivity main) {
        // A down and an up event make one full press; settle() then lets posted work run before
        // the caller checks dialogs or toasts.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    private static RecyclerView apps(Dialog dialog) {
        return dialog.findViewById(R.id.recyclerView);
    }

    /**
     * Reads the name label of the child at index i; child indexes match list positions only while
     * every row is laid out, as with the three rows here.
     */
    private static String name(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void firstBackOfTheDayOpensRetainAppDialogToClaimOrClose() throws Exception {
        MainActivity main = start();
        back(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = apps(dialog);
        assertEquals(3, list.getChildCount());
        assertEquals("漫画", name(list, 0));
        assertEquals("游戏库", name(list, 1));
        assertEquals("动漫", name(list, 2));
        assertEquals("全网热门番剧，高清随心刷",
                ((TextView) list.getChildAt(2).findViewById(R.id.desc)).getText().toString());
        ImageView icon = list.getChildAt(1).findViewById(R.id.avatar);
        assertEquals(R.drawable.ic_retain_jump_game, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The first row starts selected; clicking row 1 moves the selection, so the button then
        // acts on the game entry.
        assertTrue(list.getChildAt(0).isSelected());
        list.getChildAt(1).performClick();
        settle();
        assertFalse(list.getChildAt(0).isSelected());
        assertTrue(list.getChildAt(1).isSelected());
        click(dialog, R.id.button);
        // No package is installed in the test, so the button falls back to the entry's download
        // link as the intent data.
        assertEquals("https://game.app.example",
                shadowOf((Application) app()).getNextStartedActivity().getDataString());
        click(dialog, R.id.close);
        // Close only dismisses the dialog, and the activity keeps running.
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backOnTheRetainAppDialogExits() throws Exception {
        MainActivity main = start();
        back(main);
        ShadowDialog.getLatestDialog().onBackPressed();
        settle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void sameDayBackNeedsASecondPressWithinTwoSeconds() throws Exception {
        // Storing today's date in the yyyyMMdd form marks the dialog as already shown today, so
        // back takes the double-press path.
        SpUtils.putString(app(), "retain_app_show_date", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
        MainActivity main = start();
        back(main);
        assertEquals(TWICE, ShadowToast.getTextOfLatestToast());
        assertNull(dialogWith("立即领取"));
        // Sleeping past the two-second window makes the next press count as a first press again,
        // which shows the toast instead of exiting.
        Thread.sleep(2100);
        ShadowToast.reset();
        back(main);
        assertEquals(TWICE, ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void selfSwitchOffGoesStraightToDoublePressExit() throws Exception {
        server.state.getAsJsonObject("commonJumpConfig").addProperty("selfEnabled", false);
        MainActivity main = start();
        back(main);
        assertEquals(TWICE, ShadowToast.getTextOfLatestToast());
        assertNull(dialogWith("立即领取"));
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void noUsableConfigFetchesItAndOpensRetainDialogThatExitsOnClose() throws Exception {
        // An empty configs object leaves no usable category, so back fetches the config again and
        // opens the retain dialog with the booking text instead of the app list.
        server.state.getAsJsonObject("commonJumpConfig").add("configs", new JsonObject());
        MainActivity main = start();
        // Clearing the log here lets the check below see only the fetch caused by the back press.
        server.requests.clear();
        back(main);
        assertTrue(server.requests.contains("/api/system/commonJumpConfig"));
        Dialog retain = dialogWith("新番预约");
        assertNotNull(retain);
        click(retain, R.id.close);
        settle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void jumpConfigReplyRefreshesTheOpenDialogAndClosesItWhenSwitchedOff() throws Exception {
        MainActivity main = start();
        back(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        JsonObject configs = server.state.getAsJsonObject("commonJumpConfig").getAsJsonObject("configs");
        // Emptying comic and gameLibraryAds removes the first two rows, so the refreshed list
        // starts with anime and then short.
        configs.add("comic", new JsonArray());
        configs.add("gameLibraryAds", new JsonArray());
        main.presenter.commonJumpConfig();
        await(() -> apps(dialog).getChildCount() == 3 && name(apps(dialog), 0).equals("动漫"));
        assertEquals("短剧", name(apps(dialog), 1));
        assertEquals(View.VISIBLE, apps(dialog).getVisibility());
        // With the switch off, the reply closes the open dialog without finishing the activity.
        server.state.getAsJsonObject("commonJumpConfig").addProperty("selfEnabled", false);
        main.presenter.commonJumpConfig();
        await(() -> !dialog.isShowing());
        assertFalse(main.isFinishing());
    }
}
