/*
 * Unit checks on the config bean's getters and their fallbacks, and on the two list builders made
 * from it. They also cover how JumpAppUtils.openApp chooses between a launch, a link and a toast,
 * and how CommonJumpConfigManager saves to and restores from preferences. Configs are parsed with
 * Gson from JSON built by config() and app(). The manager's static cache is cleared before each
 * test so that nothing carries over in memory.
 */
package com.telvilor.jztq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.google.gson.Gson;
import com.telvilor.jztq.bean.CommonJumpConfigBean;
import com.telvilor.jztq.bean.RetainAppBean;
import com.telvilor.jztq.bean.RetainJumpBean;
import com.telvilor.jztq.manage.CommonJumpConfigManager;
import com.telvilor.jztq.utils.JumpAppUtils;
import com.telvilor.jztq.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules the exit flow and the jump row rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpRulesTest {
    private static final String APP = "[{\"packageName\":\"p.%s\",\"downloadUrl\":\"https://%s.example\"}]";
    /**
     * All six categories with one usable entry each; aiChat uses the name ai, so its package is
     * p.ai.
     */
    private static final String ALL = "{\"selfEnabled\":true,\"configs\":{\"comic\":" + app("comic") + ",\"game\":"
            + app("game") + ",\"anime\":" + app("anime") + ",\"short\":" + app("short") + ",\"novel\":"
            + app("novel") + ",\"aiChat\":" + app("ai") + "}}";
    private final Application context = RuntimeEnvironment.getApplication();

    private static String app(String name) {
        return String.format(APP, name, name);
    }

    private static CommonJumpConfigBean config(String data) {
        // Wraps the data JSON in a response envelope with code 200; config("null") gives a bean
        // whose data is null.
        return new Gson().fromJson("{\"code\":200,\"data\":" + data + "}", CommonJumpConfigBean.class);
    }

    private static List<String> packages(List<?> beans) {
        List<String> names = new ArrayList<>();
        for (Object bean : beans) {
            // Accepts lists of either bean type; any other element type fails the cast.
            names.add(bean instanceof RetainAppBean ? ((RetainAppBean) bean).getPackageName()
                    : ((RetainJumpBean) bean).getPackageName());
        }
        return names;
    }

    @Before
    public void clearCache() throws Exception {
        AppHarness.setStatic(CommonJumpConfigManager.class, "cache", null);
    }

    @Test
    public void shortAndGameFallBackWhenNullOrEmpty() {
        // Here short is an empty list and game is absent, so the getters fall back to
        // videoShortPlay and gameLibraryAds.
        CommonJumpConfigBean.DataBean empty = config("{\"configs\":{\"short\":[],\"videoShortPlay\":" + app("v")
                + ",\"gameLibraryAds\":" + app("g") + "}}").getData();
        assertEquals("p.v", empty.getShortList().get(0).getPackageName());
        assertEquals("p.g", empty.getGame().get(0).getPackageName());
        // Non-empty lists of their own win over the fallbacks.
        CommonJumpConfigBean.DataBean own = config("{\"configs\":{\"short\":" + app("s") + ",\"videoShortPlay\":"
                + app("v") + ",\"game\":" + app("x") + "}}").getData();
        assertEquals("p.s", own.getShortList().get(0).getPackageName());
        assertEquals("p.x", own.getGame().get(0).getPackageName());
        // An empty game list with no fallback key gives null, not an empty list.
        CommonJumpConfigBean.DataBean none = config("{\"configs\":{\"game\":[]}}").getData();
        assertNull(none.getShortList());
        assertNull(none.getGame());
        assertNull(config("{}").getData().getComic());
        // A null data object reads as switched off.
        assertFalse(config("null").isSelfEnabled());
    }

    @Test
    public void retainAppsKeepTheFirstThreeUsableCategoriesInOrder() {
        List<RetainAppBean> all = RetainAppBean.fromConfig(config(ALL));
        // Only the first three usable categories are kept, so short, novel and aiChat are dropped.
        assertEquals(List.of("p.comic", "p.game", "p.anime"), packages(all));
        assertEquals("dongman", all.get(2).getTag());
        assertEquals(R.drawable.ic_retain_jump_dongman, all.get(2).getIconRes());
        // substring(1) drops the leading bracket, so comic becomes [null, {p.c}]. Its first entry
        // is null, so the category is skipped even though its second entry is usable. Game's entry
        // has an empty package and no link and is also skipped. Anime's entry has a link but no
        // package and is kept.
        String skipping = "{\"configs\":{\"comic\":[null," + app("c").substring(1) + ",\"game\":[{\"packageName\":\"\"}],"
                + "\"anime\":[{\"downloadUrl\":\"https://a.example\"}],\"aiChat\":" + app("ai") + "}}";
        List<RetainAppBean> some = RetainAppBean.fromConfig(config(skipping));
        assertEquals(2, some.size());
        assertEquals("https://a.example", some.get(0).getDownloadUrl());
        assertEquals("p.ai", some.get(1).getPackageName());
        // A null config or null data yields an empty list, not null.
        assertTrue(RetainAppBean.fromConfig(null).isEmpty());
        assertTrue(RetainAppBean.fromConfig(config("null")).isEmpty());
    }

    @Test
    public void jumpRowTakesEveryUsableCategoryInItsOwnOrder() {
        // The jump row keeps every usable category, in its own order rather than the retain
        // dialog's.
        assertEquals(List.of("p.anime", "p.short", "p.novel", "p.comic", "p.game", "p.ai"),
                packages(RetainJumpBean.fromConfig(config(ALL))));
        assertTrue(RetainJumpBean.fromConfig(config("null")).isEmpty());
        List<RetainJumpBean> defaults = RetainJumpBean.getDefaultList();
        assertEquals(5, defaults.size());
        // Default entries carry no package, which is why clicking one in the mine tab ends in the
        // no-link toast.
        assertNull(defaults.get(0).getPackageName());
    }

    @Test
    public void openAppLaunchesAnInstalledPackageElseTheLinkElseToasts() {
        // Registering a launcher activity for p.installed lets the package manager resolve it, so
        // openApp can launch it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("p.installed");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "p.installed";
        info.activityInfo.name = "p.installed.Main";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(launcher, info);
        // The package is passed with spaces around it and still matches, so it is trimmed before
        // the lookup.
        JumpAppUtils.openApp(context, " p.installed ", "https://x.example");
        assertEquals("p.installed", shadowOf(context).getNextStartedActivity().getComponent().getPackageName());
        // An unresolved package falls back to the link, also trimmed, which is opened as intent
        // data.
        JumpAppUtils.openApp(context, "p.missing", " https://x.example ");
        assertEquals("https://x.example", shadowOf(context).getNextStartedActivity().getDataString());
        JumpAppUtils.openApp(context, null, "  ");
        assertEquals("暂无可跳转的链接", ShadowToast.getTextOfLatestToast());
        // A market link is rejected with a toast, so not every scheme is accepted.
        JumpAppUtils.openApp(context, "", "market://details?id=x");
        assertEquals("链接无效", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity already consumed the earlier starts, so null here shows that the
        // two toast cases started nothing.
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void managerKeepsOnlyConfigsWithDataAndRestoresThemFromPreferences() throws Exception {
        CommonJumpConfigManager.save(context, null);
        CommonJumpConfigManager.save(context, config("null"));
        // Neither a null bean nor a bean with null data is stored.
        assertNull(CommonJumpConfigManager.get(context));
        CommonJumpConfigManager.save(context, config(ALL));
        // Dropping the in-memory cache forces get() to rebuild the config from preferences.
        AppHarness.setStatic(CommonJumpConfigManager.class, "cache", null);
        assertEquals("p.novel", CommonJumpConfigManager.get(context).getData().getNovel().get(0).getPackageName());
        AppHarness.setStatic(CommonJumpConfigManager.class, "cache", null);
        // Stored data without configs, and malformed JSON, both read back as null instead of
        // throwing.
        SpUtils.putString(context, "key_common_jump_config_data_cache", "{\"data\":{\"selfEnabled\":true}}");
        assertNull(CommonJumpConfigManager.get(context));
        SpUtils.putString(context, "key_common_jump_config_data_cache", "{not json");
        assertNull(CommonJumpConfigManager.get(context));
    }
}
