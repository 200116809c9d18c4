/*
 * Turns a CommonJumpConfigBean into a short list of display entries. Each entry pairs a local icon
 * resource and a fixed name and description with the package name and download URL of the first
 * app in one category. fromConfig walks the categories in a set order and calls add for each one;
 * add filters out unusable categories and appends the rest. fromConfig then trims the result to
 * the display cap.
 */
package com.telvilor.jztq.bean;

import android.text.TextUtils;

import com.telvilor.jztq.R;

import java.util.ArrayList;
import java.util.List;

public class RetainAppBean {
    /**
     * The cap is applied after every category is collected, so earlier categories win. If comic,
     * game, anime and video all qualify, the result is comic, game, anime.
     */
    private static final int MAX_DISPLAY_COUNT = 3;
    private String desc;
    private int iconRes;
    private String name;
    private String downloadUrl;
    private String packageName;
    private String tag;

    public RetainAppBean() {
    }

    /**
     * The parameter order differs from the field order: tag comes before packageName and
     * downloadUrl.
     */
    public RetainAppBean(int iconRes, String name, String desc, String tag, String packageName, String downloadUrl) {
        this.iconRes = iconRes;
        this.name = name;
        this.desc = desc;
        this.tag = tag;
        this.packageName = packageName;
        this.downloadUrl = downloadUrl;
    }

    // Builds at most three entries, in a fixed category order.
    public static List<RetainAppBean> fromConfig(CommonJumpConfigBean commonJumpConfigBean) {
        List<RetainAppBean> list = new ArrayList<>();
        // A null config or missing data yields an empty mutable list, never null.
        if (commonJumpConfigBean == null || commonJumpConfigBean.getData() == null) {
            return list;
        }
        CommonJumpConfigBean.DataBean data = commonJumpConfigBean.getData();
        // The order of these calls sets both the display order and which entries survive the cap.
        // The tag is a fixed label separate from the config key: for example, anime yields the tag
        // "dongman".
        add(list, data.getComic(), "comic", R.drawable.ic_retain_jump_comic, "\u6f2b\u753b", "\u6d77\u91cf\u7cbe\u54c1\u6f2b\u753b\uff0c\u514d\u8d39\u65e0\u9650\u7545\u770b");
        add(list, data.getGame(), "game", R.drawable.ic_retain_jump_game, "\u6e38\u620f\u5e93", "\u5343\u6b3e\u70ed\u95e8\u597d\u6e38\uff0c\u514d\u4e0b\u8f7d\u5373\u5f00\u73a9");
        add(list, data.getAnime(), "dongman", R.drawable.ic_retain_jump_dongman, "\u52a8\u6f2b", "\u5168\u7f51\u70ed\u95e8\u756a\u5267\uff0c\u9ad8\u6e05\u968f\u5fc3\u5237");
        // getShortList already applies its fallback, so this entry may come from videoShortPlay.
        add(list, data.getShortList(), "video", R.drawable.ic_retain_jump_video, "\u77ed\u5267", "\u767e\u90e8\u9ad8\u80fd\u77ed\u5267\uff0c\u53cd\u8f6c\u723d\u770b\u4e0d\u505c");
        add(list, data.getNovel(), "book", R.drawable.ic_retain_jump_aibook, "\u5c0f\u8bf4", "\u5168\u7f51\u7206\u6b3e\u597d\u4e66\uff0c\u4e00\u6b21\u770b\u4e2a\u8fc7\u763e");
        add(list, data.getAiChat(), "ai", R.drawable.ic_retain_jump_ai, "AI\u804a\u5929", "\u751c\u871c AI \u604b\u4eba\uff0c\u968f\u5fc3\u7545\u804a\u4e92\u52a8\u65e0\u9650\u5236");
        // subList is only a view, so it is copied into a new ArrayList to give the caller an
        // independent list. With six qualifying entries, the first three are copied.
        return list.size() > MAX_DISPLAY_COUNT ? new ArrayList<>(list.subList(0, MAX_DISPLAY_COUNT)) : list;
    }

    // Adds the first app of a category if it has a package name or a download URL.
    private static void add(List<RetainAppBean> list, List<CommonJumpConfigBean.AppBean> apps, String tag, int iconRes, String name, String desc) {
        // Only index 0 is considered. A null first element drops the whole category; later
        // elements are not tried.
        if (apps == null || apps.isEmpty() || apps.get(0) == null) {
            return;
        }
        CommonJumpConfigBean.AppBean appBean = apps.get(0);
        // An entry with just one of the two values still qualifies, and the other is stored as it
        // was (null or empty).
        if (TextUtils.isEmpty(appBean.getPackageName()) && TextUtils.isEmpty(appBean.getDownloadUrl())) {
            return;
        }
        list.add(new RetainAppBean(iconRes, name, desc, tag, appBean.getPackageName(), appBean.getDownloadUrl()));
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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
