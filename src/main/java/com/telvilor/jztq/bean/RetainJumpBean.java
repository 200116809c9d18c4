/*
 * Builds the entries for a category jump list, either from a CommonJumpConfigBean or from a fixed
 * default set. Both paths use the same icon, title and description for each category. Default
 * entries carry no package name or download URL. Unlike RetainAppBean, there is no cap and no tag,
 * the order starts with anime, and AI chat appears only in the config path.
 */
package com.telvilor.jztq.bean;

import android.text.TextUtils;

import com.telvilor.jztq.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RetainJumpBean {
    private String desc;
    private int iconRes;
    private String packageName;
    private String downloadUrl;
    private String title;

    public static List<RetainJumpBean> getDefaultList() {
        // Five entries whose package name and URL are null; AI chat is absent. Each call returns a
        // fresh mutable ArrayList, so changing one result does not affect later calls.
        return new ArrayList<>(Arrays.asList(new RetainJumpBean(R.drawable.ic_jump_dongman, "\u52a8\u6f2b", "\u5168\u54c1\u7c7b\u52a8\u6f2b\u5e73\u53f0"), new RetainJumpBean(R.drawable.ic_jump_video, "\u77ed\u5267", "\u9ad8\u80fd\u77ed\u5267\u89c2\u5f71"), new RetainJumpBean(R.drawable.ic_jump_book, "\u5c0f\u8bf4", "\u6b63\u7248\u6d77\u91cf\u5c0f\u8bf4"), new RetainJumpBean(R.drawable.ic_jump_comic, "\u6f2b\u753b", "\u6d77\u91cf\u6b63\u7248\u6f2b\u753b"), new RetainJumpBean(R.drawable.ic_jump_game, "\u6e38\u620f\u5e93", "\u5373\u70b9\u5373\u73a9\u6e38\u620f")));
    }

    /**
     * There is no cap, so the result can hold up to six entries. A null config or null data yields
     * an empty list rather than the defaults; falling back to getDefaultList is left to the
     * caller.
     */
    public static List<RetainJumpBean> fromConfig(CommonJumpConfigBean commonJumpConfigBean) {
        List<RetainJumpBean> list = new ArrayList<>();
        if (commonJumpConfigBean != null && commonJumpConfigBean.getData() != null) {
            CommonJumpConfigBean.DataBean data = commonJumpConfigBean.getData();
            // The call order is the display order: anime, short, novel, comic, game, AI chat.
            addBean(list, data.getAnime(), R.drawable.ic_jump_dongman, "\u52a8\u6f2b", "\u5168\u54c1\u7c7b\u52a8\u6f2b\u5e73\u53f0");
            // getShortList may have substituted videoShortPlay, and getGame below may substitute
            // gameLibraryAds.
            addBean(list, data.getShortList(), R.drawable.ic_jump_video, "\u77ed\u5267", "\u9ad8\u80fd\u77ed\u5267\u89c2\u5f71");
            addBean(list, data.getNovel(), R.drawable.ic_jump_book, "\u5c0f\u8bf4", "\u6b63\u7248\u6d77\u91cf\u5c0f\u8bf4");
            addBean(list, data.getComic(), R.drawable.ic_jump_comic, "\u6f2b\u753b", "\u6d77\u91cf\u6b63\u7248\u6f2b\u753b");
            addBean(list, data.getGame(), R.drawable.ic_jump_game, "\u6e38\u620f\u5e93", "\u5373\u70b9\u5373\u73a9\u6e38\u620f");
            addBean(list, data.getAiChat(), R.drawable.ic_jump_ai, "AI\u804a\u5929", "AI \u865a\u62df\u966a\u4f34");
        }
        return list;
    }

    // Adds the first app of a category if it has a package name or a download URL.
    private static void addBean(List<RetainJumpBean> list, List<CommonJumpConfigBean.AppBean> apps, int iconRes, String title, String desc) {
        // Only the first app of each category is used. A null first element skips the category
        // even if later elements are valid.
        if (apps != null && !apps.isEmpty() && apps.get(0) != null) {
            CommonJumpConfigBean.AppBean appBean = apps.get(0);
            // At least one of package name or download URL must be non-empty; an entry with only
            // one of them is kept.
            if (TextUtils.isEmpty(appBean.getPackageName()) && TextUtils.isEmpty(appBean.getDownloadUrl())) {
                return;
            }
            list.add(new RetainJumpBean(iconRes, title, desc, appBean.getPackageName(), appBean.getDownloadUrl()));
        }
    }

    public RetainJumpBean(int iconRes, String title, String desc) {
        // Leaves the package name and download URL null; this is the form getDefaultList uses.
        this(iconRes, title, desc, null, null);
    }

    public RetainJumpBean(int iconRes, String title, String desc, String packageName, String downloadUrl) {
        this.iconRes = iconRes;
        this.title = title;
        this.desc = desc;
        this.packageName = packageName;
        this.downloadUrl = downloadUrl;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
