/*
 * Watch history reply in which data.list holds one HistoryBean per watched show, each with its
 * link, title, id, index and cover image kept as strings. MineHistoryAdapter binds these entries,
 * showing each title and loading sourceImg only when it is not empty.
 */
package com.telvilor.jztq.bean;

import java.util.List;

public class HistoryListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HistoryBean> list;

        public List<HistoryBean> getList() {
            return list;
        }
    }

    public static class HistoryBean {
        private String sourceUrl;
        private String sourceTitle;
        private String sourceId;
        private String sourceIndex;
        private String sourceImg;

        public String getSourceUrl() {
            return sourceUrl;
        }

        public String getSourceTitle() {
            return sourceTitle;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getSourceIndex() {
            return sourceIndex;
        }

        public String getSourceImg() {
            return sourceImg;
        }
    }
}
