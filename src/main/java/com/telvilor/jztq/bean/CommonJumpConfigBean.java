/*
 * Holds a per-category app configuration that Gson can fill from JSON. The outer bean wraps a
 * DataBean, which holds a self-enabled flag and a ConfigsBean with one list of AppBean entries per
 * category. DataBean's getters are the read path used by RetainAppBean and RetainJumpBean. Each
 * getter returns null when no ConfigsBean is present, and the short and game getters substitute a
 * secondary list when the primary one is null or empty. Setters store the given lists by
 * reference.
 */
package com.telvilor.jztq.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonJumpConfigBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return this.data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A missing data block reads as false instead of throwing, so the flag can be checked straight
     * after parsing.
     */
    public boolean isSelfEnabled() {
        return data != null && data.isSelfEnabled();
    }

    public static class DataBean {
        private ConfigsBean configs;
        private boolean selfEnabled;

        public boolean isSelfEnabled() {
            return this.selfEnabled;
        }

        public void setSelfEnabled(boolean selfEnabled) {
            this.selfEnabled = selfEnabled;
        }

        public ConfigsBean getConfigs() {
            return this.configs;
        }

        public void setConfigs(ConfigsBean configs) {
            this.configs = configs;
        }

        /**
         * Returns null, not an empty list, when configs is absent, so callers must handle both
         * null and empty.
         */
        public List<AppBean> getNovel() {
            if (configs == null) {
                return null;
            }
            return configs.getNovel();
        }

        // Falls back to the video short play list when "short" is empty.
        public List<AppBean> getShortList() {
            if (configs == null) {
                return null;
            }
            List<AppBean> shortList = configs.getShortList();
            // If "short" parsed as [] and videoShortPlay holds two entries, those two are
            // returned. If both are null or empty, the videoShortPlay value itself (possibly null)
            // is returned.
            return isEmpty(shortList) ? configs.getVideoShortPlay() : shortList;
        }

        // Falls back to the game library ads when "game" is empty.
        public List<AppBean> getGame() {
            if (configs == null) {
                return null;
            }
            List<AppBean> game = configs.getGame();
            // Same rule as the short list: the gameLibraryAds value is returned as-is, even when
            // it is also null or empty.
            return isEmpty(game) ? configs.getGameLibraryAds() : game;
        }

        public List<AppBean> getAnime() {
            if (configs == null) {
                return null;
            }
            return configs.getAnime();
        }

        public List<AppBean> getComic() {
            if (configs == null) {
                return null;
            }
            return configs.getComic();
        }

        public List<AppBean> getAiChat() {
            if (configs == null) {
                return null;
            }
            return configs.getAiChat();
        }

        /**
         * Null and zero-length count alike, so an explicit empty JSON array triggers a fallback
         * just as a missing key does.
         */
        private static boolean isEmpty(List<AppBean> list) {
            return list == null || list.isEmpty();
        }
    }

    public static class ConfigsBean {
        /**
         * short is a Java keyword, so the field is named shortList and the annotation maps the
         * JSON key "short" to it. The field can be renamed, but the annotation value must stay.
         */
        @SerializedName("short")
        private List<AppBean> shortList;
        private List<AppBean> novel;
        private List<AppBean> game;
        private List<AppBean> anime;
        private List<AppBean> comic;
        private List<AppBean> aiChat;
        /**
         * These two lists have no DataBean getter of their own; DataBean reads them only as
         * fallbacks for the short and game categories.
         */
        private List<AppBean> videoShortPlay;
        private List<AppBean> gameLibraryAds;

        public List<AppBean> getNovel() {
            return this.novel;
        }

        public void setNovel(List<AppBean> novel) {
            this.novel = novel;
        }

        public List<AppBean> getShortList() {
            return this.shortList;
        }

        public void setShortList(List<AppBean> shortList) {
            this.shortList = shortList;
        }

        public List<AppBean> getGame() {
            return this.game;
        }

        public void setGame(List<AppBean> game) {
            this.game = game;
        }

        public List<AppBean> getAnime() {
            return this.anime;
        }

        public void setAnime(List<AppBean> anime) {
            this.anime = anime;
        }

        public List<AppBean> getComic() {
            return this.comic;
        }

        public void setComic(List<AppBean> comic) {
            this.comic = comic;
        }

        public List<AppBean> getAiChat() {
            return this.aiChat;
        }

        public void setAiChat(List<AppBean> aiChat) {
            this.aiChat = aiChat;
        }

        public List<AppBean> getVideoShortPlay() {
            return this.videoShortPlay;
        }

        public void setVideoShortPlay(List<AppBean> videoShortPlay) {
            this.videoShortPlay = videoShortPlay;
        }

        public List<AppBean> getGameLibraryAds() {
            return this.gameLibraryAds;
        }

        public void setGameLibraryAds(List<AppBean> gameLibraryAds) {
            this.gameLibraryAds = gameLibraryAds;
        }
    }

    /**
     * One app entry from the config. The retain beans decide whether an entry is usable from
     * packageName and downloadUrl alone.
     */
    public static class AppBean {
        private String appName;
        private String downloadUrl;
        private String icon;
        private String id;
        private String packageName;

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppName() {
            return this.appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getIcon() {
            return this.icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDownloadUrl() {
            return this.downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
