/*
 * Reply handed to BaseView.determineWhetherTheVideoCanBePlayed, in which data.bool carries the
 * answer and played and max sit beside it as plain counts.
 */
package com.telvilor.jztq.bean;

public class UserPlayPermissionBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * True while free plays are left.
         */
        private boolean bool;
        private int played;
        private int max;

        public boolean isBool() {
            return bool;
        }

        public int getPlayed() {
            return played;
        }

        public int getMax() {
            return max;
        }
    }
}
