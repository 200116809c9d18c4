package com.telvilor.jztq.bean;

/**
 * Fields every server reply carries.
 */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
