package com.telvilor.jztq.bean;

/**
 * Reply of the requests whose callers only need to know that they went through.
 */
public class ResultBean extends BaseBean {
}
