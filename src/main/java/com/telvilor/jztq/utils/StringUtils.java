package com.telvilor.jztq.utils;

public class StringUtils {
    /**
     * Null and "" are empty; blanks are not.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
