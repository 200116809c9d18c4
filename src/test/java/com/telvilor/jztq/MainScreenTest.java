/*
 * Exercises MainActivity after a full launch. It covers tab switching and how the tab is restored
 * after the activity comes back, the start ad dialog and the interstitial after it, and the update
 * and device-risk dialogs. It also covers fetching and caching the jump config, the retain dialog
 * with its newcomer guide, reward outcomes keyed by ad name, and the web ad page. Tests shape
 * replies by editing server.state before launch(), look dialogs up by a text they show with
 * dialogWith, and read the API paths the app called from server.requests.
 */
package com.telvilor.jztq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.moge.webutil.WebAdUtil;
import com.telvilor.jztq.manage.CommonJumpConfigManager;
import com.telvilor.jztq.ui.activity.MainActivity;
import com.telvilor.jztq.ui.activity.dongman.DongManFragment;
import com.telvilor.jztq.ui.activity.filter.FilterFragment;
import com.telvilor.jztq.ui.activity.home.HomeFragment;
import com.telvilor.jztq.ui.activity.mine.MineFragment;
import com.telvilor.jztq.ui.activity.ranking.RankingFragment;
import com.telvilor.jztq.ui.activity.search.SearchFragment;
import com.telvilor.jztq.ui.activity.task.TaskFragment;
import com.telvilor.jztq.ui.dialog.MainAdsDialog;
import com.telvilor.jztq.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.AdNetwork;

public class MainScreenTest extends AppHarness {
    /**
     * Texts that identify the start ad dialog and the retain dialog.
     */
    private static final String ADS = "看视频领会员";
    private static final String RETAIN = "新番预约";

    /**
     * Returns the first visible fragment, or null; it relies on a tab switch leaving only one
     * fragment visible.
     */
    private Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void tabsShowTheirFragmentAndHighlightTheirText() throws Exception {
        MainActivity main = launch();
        // The video and search tabs start hidden, so only the five others are clicked here.
        assertEquals(View.GONE, main.findViewById(R.id.video_ll).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.search_ll).getVisibility());
        int[] tabs = {R.id.rank_ll, R.id.task_ll, R.id.game_ll, R.id.mine_ll, R.id.home_ll};
        TextView[] texts = {main.rank_txt, main.task_txt, main.game_txt, main.mine_txt, main.home_txt};
        Class<?>[] pages = {RankingFragment.class, TaskFragment.class, FilterFragment.class, MineFragment.class, DongManFragment.class};
        int selected = main.getResources().getColor(R.color.main);
        int other = main.getResources().getColor(R.color.menu_txt_color);
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            assertTrue(pages[i].isInstance(shown(main)));
            for (int j = 0; j < texts.length; j++) {
                // Only the current tab's text has the main colour; every other tab's text has the
                // menu colour.
                assertEquals(i == j ? selected : other, texts[j].getCurrentTextColor());
            }
        }
        // Home was already shown at launch and is clicked again last; five fragments in all shows
        // that revisiting a tab does not add another.
        assertEquals(5, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void comingBackRestoresTheTabOfThePage() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.rank_ll).performClick();
        settle();
        // The static page field records the chosen tab, and the rank tab stores 2.
        assertEquals(2, MainActivity.page);
        // Pausing, stopping, restarting and resuming must bring back this page's fragment, not the
        // default one.
        mainController.pause().stop().restart().resume();
        settle();
        assertTrue(shown(main) instanceof RankingFragment);
        main.findViewById(R.id.game_ll).performClick();
        mainController.pause().stop().restart().resume();
        settle();
        assertTrue(shown(main) instanceof FilterFragment);
        assertEquals(main.getResources().getColor(R.color.main), main.game_txt.getCurrentTextColor());
        // performClick still works on the hidden video and search tabs, which map to HomeFragment
        // and SearchFragment.
        main.findViewById(R.id.video_ll).performClick();
        mainController.pause().stop().restart().resume();
        settle();
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.search_ll).performClick();
        mainController.pause().stop().restart().resume();
        settle();
        assertTrue(shown(main) instanceof SearchFragment);
    }

    @Test
    public void watchingEveryStartVideoGivesMembershipThenTheInterstitial() throws Exception {
        launch();
        Dialog ads = dialogWith(ADS);
        assertNotNull(ads);
        // The interstitial waits until the start ad dialog is done.
        assertNull(dialogWith(AdNetwork.INTERSTITIAL));
        click(ads, R.id.button);
        // Each watched video adds one to adsNum and to MainAdsDialog.num, and the label shows
        // progress such as (1/2).
        assertEquals(1, SpUtils.getInt(app(), "adsNum", 0));
        assertEquals(1, MainAdsDialog.num);
        assertTrue(hasText(ads.getWindow().getDecorView(), "（1/2）"));
        click(ads, R.id.button);
        // The second watch closes the dialog, sets LOOKADS and asks the server to grant
        // membership, and only then does the interstitial show.
        assertFalse(ads.isShowing());
        assertTrue(SpUtils.getBoolean(app(), "LOOKADS", false));
        awaitRequest("/api/vip/giftMembership");
        assertTrue(server.state.getAsJsonObject("user").get("vip").getAsBoolean());
        assertNotNull(dialogWith(AdNetwork.INTERSTITIAL));
    }

    @Test
    public void otherAdStatusShowsOnlyTheInterstitial() throws Exception {
        // With statusType 1 the start ad dialog is skipped.
        server.state.getAsJsonObject("ads").addProperty("statusType", "1");
        launch();
        assertNull(dialogWith(ADS));
        assertNotNull(dialogWith(AdNetwork.INTERSTITIAL));
    }

    @Test
    public void watchedOrVipUserGetsOnlyTheInterstitial() throws Exception {
        // A VIP flag in preferences skips it as well.
        SpUtils.putBoolean(app(), "VIP", true);
        launch();
        assertNull(dialogWith(ADS));
        assertNotNull(dialogWith(AdNetwork.INTERSTITIAL));
    }

    @Test
    public void newerVersionOpensUncancelableUpdateDialogWithDownloadLink() throws Exception {
        launch();
        // The version reply arrives later, so the test waits for the dialog before checking it.
        await(() -> dialogWith("发现新版本 2.3.4.6") != null);
        Dialog update = dialogWith("发现新版本 2.3.4.6");
        assertTrue(hasText(update.getWindow().getDecorView(), "修复已知问题"));
        // The dialog cannot be cancelled, and its button opens the download link as a VIEW intent.
        assertFalse(shadowOf(update).isCancelable());
        click(update, R.id.button);
        Intent browser = shadowOf((android.app.Application) app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://app.example/download/jztq.apk", browser.getDataString());
    }

    @Test
    public void currentVersionOpensNoUpdateDialog() throws Exception {
        // Version code 2345 counts as current, so no dialog opens. Waiting for the version request
        // first keeps the null check from running before the reply.
        server.state.getAsJsonObject("version").addProperty("versionCode", 2345);
        launch();
        awaitRequest("/api/system/versionUpdate");
        assertNull(dialogWith("发现新版本"));
    }

    @Test
    public void riskyDeviceGetsExceptionDialogWithCustomerServiceAndExit() throws Exception {
        server.state.addProperty("risk", true);
        MainActivity main = launch();
        Dialog risk = dialogWith("设备异常");
        assertNotNull(risk);
        // The risk dialog cannot be cancelled. Its customer-service button opens the chat link and
        // leaves the activity running, while button2 finishes it.
        assertFalse(shadowOf(risk).isCancelable());
        click(risk, R.id.button);
        assertEquals("https://kefu.app.example/chat",
                shadowOf((android.app.Application) app()).getNextStartedActivity().getDataString());
        assertFalse(main.isFinishing());
        click(risk, R.id.button2);
        assertTrue(main.isFinishing());
    }

    @Test
    public void exceptionDialogHidesCustomerServiceWhenConfiguredOffAndCloseExits() throws Exception {
        server.state.addProperty("risk", true);
        server.state.getAsJsonObject("allConfiguration").getAsJsonObject("sys")
                .getAsJsonObject("complaintConfig").addProperty("showCustomerService", false);
        MainActivity main = launch();
        Dialog risk = dialogWith("设备异常");
        // showCustomerService false hides that button, and close finishes the activity.
        assertEquals(View.GONE, risk.findViewById(R.id.button).getVisibility());
        click(risk, R.id.close);
        assertTrue(main.isFinishing());
    }

    @Test
    public void startFetchesAndSavesTheJumpConfigWhenNoneIsCached() throws Exception {
        launch();
        awaitRequest("/api/system/commonJumpConfig");
        assertEquals("com.example.comic", CommonJumpConfigManager.get(app()).getData().getComic().get(0).getPackageName());
        // Clearing the cache and reading again shows that the fetched config was also written to
        // preferences.
        setStatic(CommonJumpConfigManager.class, "cache", null);
        assertEquals("com.example.comic", CommonJumpConfigManager.get(app()).getData().getComic().get(0).getPackageName());
    }

    @Test
    public void startDoesNotFetchTheJumpConfigWhenTheCachedOneHasEntries() throws Exception {
        launch();
        awaitRequest("/api/system/commonJumpConfig");
        // The first launch saved a config with entries, so the second launch must not request it
        // again.
        server.requests.clear();
        launch();
        settle();
        assertFalse(server.requests.contains("/api/system/commonJumpConfig"));
    }

    @Test
    public void retainDialogBooksAndItsCloseRunsTheGuideOnce() throws Exception {
        MainActivity main = launch();
        Dialog retain = dialogWith(RETAIN);
        click(retain, R.id.button);
        // Booking stores a positive appointment time, shows a toast and relabels the button.
        assertTrue(SpUtils.getLong(app(), "appointment_time", 0) > 0);
        assertEquals("已预约成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已预约", ((TextView) retain.findViewById(R.id.button)).getText().toString());
        click(retain, R.id.close);
        // The first close runs the two-step guide and sets yindao_done without finishing the
        // activity.
        Dialog step0 = dialogWith("新手引导（1/2）");
        click(step0, R.id.button);
        assertNotNull(dialogWith("新手引导（2/2）"));
        assertTrue(SpUtils.getBoolean(app(), "yindao_done", false));
        assertFalse(main.isFinishing());
        // Showing the dialog again and closing it opens no guide once yindao_done is set.
        main.showRetainDialog(false);
        click(retain, R.id.close);
        assertNull(dialogWith("新手引导（1/2）"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void rewardOutcomesFollowTheAdName() throws Exception {
        MainActivity main = launch();
        JsonObject user = server.state.getAsJsonObject("user");
        // The vip name reports the reward, after which the server allows 8 plays.
        main.showRewardAds("vip");
        awaitRequest("/api/AD/incentiveCallback");
        assertEquals(8, server.state.getAsJsonObject("play").get("max").getAsInt());
        main.showRewardAds("jili");
        await(() -> dialogWith("已领取") != null);
        // The jili name grants coins: the default user has 120, as the profile test shows, and
        // ends with 170.
        assertEquals(170, user.get("goldCoin").getAsInt());
        main.showRewardAds("UnlockAds");
        main.showRewardAds("adFreeAds");
        main.showRewardAds("adFreeAds");
        settle();
        // After launch the home tab's DongManFragment is shown; it counts UnlockAds once and
        // adFreeAds twice in its own counters.
        DongManFragment dongMan = (DongManFragment) shown(main);
        assertEquals(1, getField(dongMan, "unlockAdsNum"));
        assertEquals(2, getField(dongMan, "adFreeAdsNum"));
        // Any other name is taken as a show to request, and it reaches the server's requestedFans
        // list.
        main.showRewardAds("进击的巨人");
        await(() -> "求番成功，我们尽快为您找到此资源".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("进击的巨人", server.state.getAsJsonArray("requestedFans").get(0).getAsString());
    }

    @Test
    public void webAdLoadsItsPageAtStart() throws Exception {
        MainActivity main = launch();
        WebView webView = main.findViewById(R.id.webView);
        // The web ad page loads at launch without any click.
        assertEquals(WebAdUtil.PAGE, shadowOf(webView).getLastLoadedUrl());
    }
}
