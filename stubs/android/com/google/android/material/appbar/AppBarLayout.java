/*
 * Stand-in for Material's AppBarLayout, only because SmartRefreshLayout's DesignUtil names it and
 * the real library outgrows that one caller (see README): a plain vertical layout that never
 * scrolls, so its offset never changes.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTotalScrollRange() {
        return 0;
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}
