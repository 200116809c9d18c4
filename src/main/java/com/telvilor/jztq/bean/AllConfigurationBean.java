/*
 * Server reply that carries the whole app configuration, nested as data.sys with an ad part and a
 * complaint part. SplashActivity stores it in MyApp.allConfigData. The getters return the fields
 * as they stand with no defaults, so every object level may be null when the reply lacks it, and
 * readers must check data, sys and then ad or complaintConfig in turn.
 */
package com.telvilor.jztq.bean;

public class AllConfigurationBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private SysBean sys;

        public SysBean getSys() {
            return sys;
        }
    }

    public static class SysBean {
        private AdBean ad;
        private ComplaintConfigBean complaintConfig;

        public AdBean getAd() {
            return ad;
        }

        public ComplaintConfigBean getComplaintConfig() {
            return complaintConfig;
        }
    }

    public static class AdBean {
        private String id;

        public String getId() {
            return id;
        }
    }

    public static class ComplaintConfigBean {
        private boolean showCustomerService;
        private String customerServiceUrl;

        public boolean isShowCustomerService() {
            return showCustomerService;
        }

        public String getCustomerServiceUrl() {
            return customerServiceUrl;
        }
    }
}
