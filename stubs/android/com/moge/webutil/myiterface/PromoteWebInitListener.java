/*
 * Stand-in for the web-ad library's init callback, which no registry serves.
 */
package com.moge.webutil.myiterface;

public interface PromoteWebInitListener {
    void initError(String string);

    void initSuccess(String string);
}
