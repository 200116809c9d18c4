package com.telvilor.jztq;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.manmanyou.jwly.g7634d1de559c40f28635d7e69bbf34ac";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 2345;
    public static final String VERSION_NAME = "2.3.4.5";
}
