/*
 * Profile reply of the logged-in user. On findUserInfo, BaseActivity and BaseFragment keep it in
 * MyApp.userInfoBean and store data.vip under the "VIP" key, so data must be present by then.
 */
package com.telvilor.jztq.bean;

public class UserInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String id;
        /**
         * goldCoin and grade are ints, so a value the reply leaves out reads as 0 rather than
         * null.
         */
        private int goldCoin;
        private String avatarUrl;
        private int grade;
        private boolean vip;
        /**
         * Either a date ("yyyy-MM-dd HH:mm:ss") the membership ends at, or a text containing "VIP".
         */
        private String vipTime;

        public String getNickname() {
            return nickname;
        }

        public String getId() {
            return id;
        }

        public int getGoldCoin() {
            return goldCoin;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getGrade() {
            return grade;
        }

        public boolean isVip() {
            return vip;
        }

        public String getVipTime() {
            return vipTime;
        }
    }
}
