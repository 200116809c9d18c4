package com.telvilor.jztq.bean;

/**
 * Ad configuration of the start. statusType "2" asks for the reward videos of MainAdsDialog,
 * videoNum of them.
 */
public class AdsBean {
    private String statusType;
    private int videoNum;

    public String getStatusType() {
        return statusType;
    }

    public int getVideoNum() {
        return videoNum;
    }
}
